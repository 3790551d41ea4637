/* Stand-in for the VPN SDK (served by no registry): sends a telemetry report and answers with a Bundle. */
package app.tracker;

import android.os.Bundle;

import java.util.function.Consumer;

public interface PingSender {
    void send(String action, Bundle data, String channel, Consumer<Bundle> callback);
}
