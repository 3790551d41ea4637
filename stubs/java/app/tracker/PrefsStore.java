/* Stand-in for the VPN SDK (served by no registry): the SDK's preferences, kept in SharedPreferences. */
package app.tracker;

import android.content.SharedPreferences;

public class PrefsStore {
    private final SharedPreferences prefs;

    public PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public Editor edit() {
        return new Editor(prefs.edit());
    }

    public static class Editor {
        private final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor putLong(String key, long value) {
            editor.putLong(key, value);
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}
