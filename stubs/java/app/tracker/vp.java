package app.tracker;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VPN SDK's entry point (no registry serves the SDK): keeps the transports and
 * notification it is given, logs in an anonymous user and hands out the VPN; answers come on the
 * main looper. No tunnel is opened.
 */
public class vp {
    static vp instance;
    static final List<String> transports = new ArrayList<>();
    static nn notification;
    final md clientInfo;
    final zp config;
    lq user;
    final mq vpn = new mq(this);

    vp(md clientInfo, zp config) {
        this.clientInfo = clientInfo;
        this.config = config;
    }

    /** Registers the transports the sessions may use. */
    public static void f(List<? extends ip> configs, wd callback) {
        transports.clear();
        for (ip config : configs) transports.add(config.b());
        post(callback::complete);
    }

    public static void g(nn config) {
        notification = config;
    }

    /** A new SDK instance for this client; the previous one's login and session end. */
    public static vp d(md clientInfo, zp config) {
        instance = new vp(clientInfo, config);
        return instance;
    }

    /** The current instance; an unconfigured one until d() is called. */
    public static vp a() {
        if (instance == null) instance = new vp(null, null);
        return instance;
    }

    /** Logs in; fails when the SDK has no client info. */
    public void b(kc method, bd<lq> callback) {
        post(() -> {
            if (clientInfo == null) {
                callback.a(new tq("not configured"));
            } else {
                user = new lq(method);
                callback.b(user);
            }
        });
    }

    public mq b() {
        return vpn;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
