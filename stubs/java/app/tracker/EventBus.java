/* Stand-in for the VPN SDK (served by no registry): the SDK's event bus. */
package app.tracker;

public interface EventBus {
    void register(Object listener);
}
