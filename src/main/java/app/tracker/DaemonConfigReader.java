/*
 * Builds the daemon configuration list from JSON held in the config store: Gson parses it into a
 * DaemonList, and the ClassInflator turns each ClassSpec item into a DaemonConfig.
 */
package app.tracker;

import app.core.util.reflection.ClassInflateException;
import app.core.util.reflection.ClassInflator;
import app.core.util.reflection.ClassSpec;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DaemonConfigReader {
    public static final Logger log = Logger.create("DaemonConfigReader");

    public final ConfigStore configStore;
    public final Gson gson;
    public final ClassInflator converter;

    public DaemonConfigReader(ConfigStore configStore, Gson gson, ClassInflator converter) {
        this.configStore = configStore;
        this.gson = gson;
        this.converter = converter;
    }

    /**
     * Items that fail to inflate are logged and skipped, so the result can be shorter than the
     * stored list. When the stored JSON parses to null, the result is an empty list.
     */
    public List<DaemonConfig> getDaemons() {
        String json = configStore.get("com.anchorfree.sdk.daemons");
        DaemonList daemonList = gson.fromJson(json, DaemonList.class);
        List<DaemonConfig> result = new LinkedList<>();
        if (daemonList != null) {
            for (ClassSpec<DaemonConfig> daemonHolder : daemonList.getItems()) {
                try {
                    result.add(converter.inflate(daemonHolder));
                } catch (ClassInflateException e) {
                    log.error(e);
                }
            }
        }
        // Callers get a read-only view, so adding or removing daemons through the returned list
        // throws.
        return Collections.unmodifiableList(result);
    }
}
