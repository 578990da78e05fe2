package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences store. Every write goes through the editor and is applied at once.
 */
public class PrefsStore {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public static PrefsStore getInstance(Context context) {
        PrefsStore store = new PrefsStore();
        store.open(context);
        return store;
    }

    /**
     * Opens the store on the context kept by ContextHolder.
     */
    public void init() {
        open(ContextHolder.context);
    }

    private void open(Context context) {
        prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void apply() {
        editor.apply();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void setInt(int value, String key) {
        editor.putInt(key, value);
        apply();
    }
}
