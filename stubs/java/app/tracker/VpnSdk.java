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
public class VpnSdk {
    static VpnSdk instance;
    static final List<String> transports = new ArrayList<>();
    static NotificationConfig notification;
    final ClientSettings clientInfo;
    final SdkConfig config;
    VpnUser user;
    final Vpn vpn = new Vpn(this);

    VpnSdk(ClientSettings clientInfo, SdkConfig config) {
        this.clientInfo = clientInfo;
        this.config = config;
    }

    /** Registers the transports the sessions may use. */
    public static void registerTransports(List<? extends TransportConfig> configs, CompletableCallback callback) {
        transports.clear();
        for (TransportConfig config : configs) transports.add(config.getName());
        post(callback::complete);
    }

    public static void setNotification(NotificationConfig config) {
        notification = config;
    }

    /** A new SDK instance for this client; the previous one's login and session end. */
    public static VpnSdk init(ClientSettings clientInfo, SdkConfig config) {
        instance = new VpnSdk(clientInfo, config);
        return instance;
    }

    /** The current instance; an unconfigured one until init() is called. */
    public static VpnSdk getInstance() {
        if (instance == null) instance = new VpnSdk(null, null);
        return instance;
    }

    /** Logs in; fails when the SDK has no client info. */
    public void login(AuthMethod method, VpnCallback<VpnUser> callback) {
        post(() -> {
            if (clientInfo == null) {
                callback.failure(new VpnException("not configured"));
            } else {
                user = new VpnUser(method);
                callback.success(user);
            }
        });
    }

    public Vpn getVpn() {
        return vpn;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
