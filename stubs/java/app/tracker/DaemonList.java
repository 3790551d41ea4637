/* Stand-in for the VPN SDK (served by no registry): the stored list of daemon specs. */
package app.tracker;

import app.core.util.reflection.ClassSpec;

import java.util.List;

public class DaemonList {
    private List<ClassSpec<DaemonConfig>> items;

    public List<ClassSpec<DaemonConfig>> getItems() {
        return items;
    }
}
