/* Stand-in for the VPN SDK (served by no registry): collects telemetry. */
package app.tracker;

public interface TelemetryHub {
}
