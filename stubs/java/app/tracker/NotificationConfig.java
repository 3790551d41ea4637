package app.tracker;

/** Stand-in for the VPN SDK's notification config (see VpnSdk): title and channel id, built with NotificationConfig.Builder. */
public class NotificationConfig {
    public final String title;
    public final String channelId;

    NotificationConfig(String title, String channelId) {
        this.title = title;
        this.channelId = channelId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        String title;
        String channelId;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public NotificationConfig build() {
            return new NotificationConfig(title, channelId);
        }
    }
}
