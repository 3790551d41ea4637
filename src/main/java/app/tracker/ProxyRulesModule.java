/*
 * Proxy module that builds proxy rules from the source's rules and options with the stored
 * Context, and writes them into the target under one key path.
 */
package app.tracker;

import android.content.Context;

import org.json.JSONException;

public class ProxyRulesModule implements ProxyModule {

    public final Context context;

    public ProxyRulesModule(Context context) {
        this.context = context;
    }

    @Override
    public void apply(ProxyTarget target, ProxySource settings, ClientInfo clientInfo) throws JSONException {
        // Each escaped pair in the literal is one backslash, so the segments are joined by single
        // backslashes.
        target.put("modules\\viper\\generic-proxy\\proxy-rules", ProxyRules.build(context, settings.rules, settings.options));
    }
}
