/*
 * A singleton over the "prefs" file. getInstance must be called before putString or getString,
 * because it is what sets the static preferences field they use.
 */
package prefs.core.store;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings file: the ad ids that the splash fetches, among others. */
public class PrefsHelper {
    private static final PrefsHelper instance = new PrefsHelper();
    public static SharedPreferences preferences;

    public static PrefsHelper getInstance(Context context) {
        // Each call reopens the file through the application context and reassigns the field, so
        // the field never keeps an activity alive.
        preferences = context.getApplicationContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        return instance;
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background; the new value is readable at once.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
