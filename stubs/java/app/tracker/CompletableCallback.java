package app.tracker;

/** Stand-in for the VPN SDK's completion callback (see VpnSdk); EMPTY ignores both outcomes. */
public interface CompletableCallback {
    CompletableCallback EMPTY = new CompletableCallback() {
        @Override
        public void error(VpnException error) {
        }

        @Override
        public void complete() {
        }
    };

    void error(VpnException error);

    void complete();
}
