/*
 * A BaseHandler whose every callback has an empty body and whose isEnabled reports false; its
 * constructor passes all arguments unchanged to the superclass.
 */
package app.util;

import com.util.tasks.TaskHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoOpHandler extends BaseHandler {
    public NoOpHandler(HandlerClient client, HandlerConfig config, HandlerLogger logger, HandlerSettings settings, TaskHelper helper) {
        super(client, config, logger, settings, helper);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public boolean isEnabled() {
        // Returns a constant false, so any check of this flag treats the handler as off, whatever
        // its settings.
        return false;
    }

    @Override
    public void onItemAdded(HandlerItem item) {

    }

    @Override
    public void onItemUpdated(HandlerItem item, JSONObject raw) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onItemRemoved(HandlerItem item, JSONObject raw) {

    }

    @Override
    public void onBatchLoaded(JSONArray response) {

    }
}
