/* Stand-in for the handler library NoOpHandler extends (served by no registry): its config. */
package app.util;

public interface HandlerConfig {
}
