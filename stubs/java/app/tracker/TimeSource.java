/* Stand-in for the VPN SDK (served by no registry): the clock. */
package app.tracker;

public interface TimeSource {
    TimeSource DEFAULT = System::currentTimeMillis;

    long now();
}
