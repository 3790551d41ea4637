/* Stand-in for the handler library NoOpHandler extends (served by no registry): the handler base class. */
package app.util;

import com.util.tasks.TaskHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseHandler {
    public BaseHandler(HandlerClient client, HandlerConfig config, HandlerLogger logger, HandlerSettings settings, TaskHelper helper) {
    }

    public abstract void onStart();

    public abstract void onError(String errorMessage);

    public abstract void onStop();

    public abstract void onPause();

    public abstract boolean isEnabled();

    public abstract void onItemAdded(HandlerItem item);

    public abstract void onItemUpdated(HandlerItem item, JSONObject raw);

    public abstract void onReset();

    public abstract void onItemRemoved(HandlerItem item, JSONObject raw);

    public abstract void onBatchLoaded(JSONArray response);
}
