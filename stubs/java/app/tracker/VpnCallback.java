package app.tracker;

/** Stand-in for the VPN SDK's result callback (see VpnSdk). */
public interface VpnCallback<T> {
    void failure(VpnException error);

    void success(T result);
}
