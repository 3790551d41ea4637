package app.tracker;

import g.c.e.a.a;
import g.c.e.a.b;
import g.c.e.a.c;
import g.e.f.e_2;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DaemonConfigReader {
    public static final Logger log = Logger.create("DaemonConfigReader");

    public final ConfigStore configStore;
    public final e_2 gson;
    public final b converter;

    public DaemonConfigReader(ConfigStore configStore, e_2 gson, b converter) {
        this.configStore = configStore;
        this.gson = gson;
        this.converter = converter;
    }

    /**
     * Entries that fail conversion are logged and skipped, so one bad daemon does not drop the
     * rest.
     */
    public List<DaemonConfig> getDaemons() {
        String json = configStore.get("com.anchorfree.sdk.daemons");
        DaemonList daemonList = gson.k(json, DaemonList.class);
        List<DaemonConfig> result = new LinkedList<>();
        // Parsing can yield null for missing or empty JSON; the result is then an empty list, not
        // null.
        if (daemonList != null) {
            for (c<DaemonConfig> daemonHolder : daemonList.getItems()) {
                try {
                    result.add((DaemonConfig) converter.b(daemonHolder));
                } catch (a e) {
                    log.error(e);
                }
            }
        }
        // Callers get a read-only view and cannot alter the list.
        return Collections.unmodifiableList(result);
    }
}
