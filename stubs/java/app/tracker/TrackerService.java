/* Stand-in for the VPN SDK (served by no registry): the service that hosts the tracker. */
package app.tracker;

public class TrackerService {
}
