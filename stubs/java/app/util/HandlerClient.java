/* Stand-in for the handler library NoOpHandler extends (served by no registry): its client. */
package app.util;

public interface HandlerClient {
}
