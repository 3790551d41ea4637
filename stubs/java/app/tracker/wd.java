package app.tracker;

/** Stand-in for the VPN SDK's completion callback (see vp); a_4 ignores both outcomes. */
public interface wd {
    wd a_4 = new wd() {
        @Override
        public void a(tq error) {
        }

        @Override
        public void complete() {
        }
    };

    void a(tq error);

    void complete();
}
