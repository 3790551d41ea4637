/* Stand-in for the VPN SDK (served by no registry): fallback values. */
package app.tracker;

public class Fallbacks {
    public static String defaultClientIp() {
        return "0.0.0.0";
    }
}
