/*
 * Reads and writes string values in one private preferences file; every call opens that file by
 * name from the given context, so callers share no object but always reach the same stored data.
 */
package g.main;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's persisted key-value store: one private SharedPreferences file, so that what is
 * written is still there when a new process reads it.
 */
public class SharedPreferencesUtil {

    private static final String PREFS_NAME = "gsdk_core_data";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, Context context, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(String key, String value, Context context) {
        // apply() changes the in-memory values at once and writes to disk in the background, so a
        // read straight after already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }
}
