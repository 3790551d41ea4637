/* Stand-in for the handler library NoOpHandler extends (served by no registry): its settings. */
package app.util;

public interface HandlerSettings {
}
