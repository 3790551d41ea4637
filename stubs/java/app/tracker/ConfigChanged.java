/* Stand-in for the VPN SDK (served by no registry): the event sent when the config changes. */
package app.tracker;

public class ConfigChanged {
}
