/* Stand-in for the handler library NoOpHandler extends (served by no registry): an item it handles. */
package app.util;

public interface HandlerItem {
}
