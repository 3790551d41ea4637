/* Stand-in for the VPN SDK (served by no registry): reports errors. */
package app.tracker;

public interface ErrorReporter {
}
