/* Stand-in for the VPN SDK (served by no registry): the proxy settings. */
package app.tracker;

import org.json.JSONObject;

import java.util.List;

public class ProxySource {
    public List<String> rules;
    public JSONObject options;
}
