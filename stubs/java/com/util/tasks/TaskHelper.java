/* Stand-in for the handler library NoOpHandler extends (served by no registry): its task helper. */
package com.util.tasks;

public class TaskHelper {
}
