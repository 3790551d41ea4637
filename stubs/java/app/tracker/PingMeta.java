/* Stand-in for the VPN SDK (served by no registry): extra data of a report. */
package app.tracker;

public class PingMeta {
}
