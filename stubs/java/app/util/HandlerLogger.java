/* Stand-in for the handler library NoOpHandler extends (served by no registry): its logger. */
package app.util;

public interface HandlerLogger {
}
