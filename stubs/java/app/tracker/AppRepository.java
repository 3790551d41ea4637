/* Stand-in for the VPN SDK (served by no registry): the stored tracker settings. */
package app.tracker;

import app.core.util.reflection.ClassSpec;

import bolts.Task;

public interface AppRepository {
    Task<ClassSpec<? extends TrackerDelegate>> load();
}
