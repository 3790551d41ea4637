package app.tracker;

/** Stand-in for the VPN SDK's notification config (see vp): title and channel id, built with nn.b. */
public class nn {
    public final String title;
    public final String channelId;

    nn(String title, String channelId) {
        this.title = title;
        this.channelId = channelId;
    }

    public static b j() {
        return new b();
    }

    public static class b {
        String title;
        String channelId;

        public b w(String title) {
            this.title = title;
            return this;
        }

        public b m(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public nn l() {
            return new nn(title, channelId);
        }
    }
}
