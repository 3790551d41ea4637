/* Stand-in for the VPN SDK (served by no registry): the type of an event sent to the VPN process. */
package app.tracker;

public class EventType {
}
