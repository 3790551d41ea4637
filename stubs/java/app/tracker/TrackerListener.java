/* Stand-in for the VPN SDK (served by no registry): a listener on the event bus. */
package app.tracker;

public interface TrackerListener {
    void onEvent(Object event);
}
