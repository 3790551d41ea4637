/*
 * Records when each URL last failed, returned or succeeded, using TimeSource.DEFAULT, under
 * preference keys made from a fixed prefix plus the URL. The getters read these values back and
 * give 0 when nothing is stored.
 */
package app.tracker;

/**
 * Each stored value is the time of the last event for that URL.
 */
public class UrlStatsStore {
    public final PrefsStore prefs;
    public final TimeSource timeSource;

    public UrlStatsStore(
            PrefsStore prefs
    ) {
        this.prefs = prefs;
        this.timeSource = TimeSource.DEFAULT;
    }

    /**
     * A result of 0 means no failure has been recorded for this URL.
     */
    public long getLastFailTime(String url) {
        return prefs.getLong("pref:sdk:url:fail:" + url, 0L);
    }

    public long getLastReturnTime(String url) {
        return prefs.getLong("pref:sdk:url:return:" + url, 0L);
    }

    public long getLastSuccessTime(String url) {
        return prefs.getLong("pref:sdk:url:success:" + url, 0L);
    }

    /**
     * Each record call overwrites the previous time for that URL and kind; the failure reason is
     * not stored.
     */
    public void recordFailure(String url, Throwable reason) {
        PrefsStore.Editor editor = prefs.edit();
        editor.putLong("pref:sdk:url:fail:" + url, timeSource.now());
        editor.apply();
    }

    public void recordReturn(String url) {
        PrefsStore.Editor editor = prefs.edit();
        editor.putLong("pref:sdk:url:return:" + url, timeSource.now());
        editor.apply();
    }

    public void recordSuccess(String url) {
        PrefsStore.Editor editor = prefs.edit();
        editor.putLong("pref:sdk:url:success:" + url, timeSource.now());
        editor.apply();
    }
}
