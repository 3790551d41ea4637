/* Stand-in for the VPN SDK (served by no registry): builds the proxy-rules section from the settings. */
package app.tracker;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class ProxyRules {
    public static JSONObject build(Context context, List<String> rules, JSONObject options) throws JSONException {
        return new JSONObject().put("rules", new JSONArray(rules)).put("options", options);
    }
}
