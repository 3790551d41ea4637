/* Stand-in for the VPN SDK (served by no registry): a module that writes into the transport config. */
package app.tracker;

import org.json.JSONException;

public interface ProxyModule {
    void apply(ProxyTarget target, ProxySource settings, ClientInfo clientInfo) throws JSONException;
}
