/* Stand-in for the VPN SDK (served by no registry): completes its task, with no value, when the API reports back. */
package app.tracker;

import bolts.TaskCompletionSource;

public class VoidResultCollector extends TaskCompletionSource<Void> {
}
