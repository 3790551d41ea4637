/* Stand-in for the VPN SDK (served by no registry): starts the tracking of a session's error (the task carries that error on). */
package app.tracker;

import android.os.Bundle;

import bolts.Task;

public class SessionErrorTracker {
    public static Task<Exception> create(Bundle extras, Exception error) {
        return Task.forResult(error);
    }
}
