/*
 * Bundle callback stub whose constructor ignores the service and whose onResult discards each
 * result.
 */
package app.tracker;

import android.os.Bundle;

public class BundleCallback extends IBundleCallback.Stub {
  public BundleCallback(final TrackerService service) {
  }

  @Override
  public void onResult(final Bundle result) {
  }
}
