/* Stand-in for the VPN SDK (served by no registry): completes its task when the API reports back. */
package app.tracker;

import bolts.TaskCompletionSource;

public class ResultCollector<T> extends TaskCompletionSource<T> {
}
