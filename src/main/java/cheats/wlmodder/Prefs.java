/*
 * Wraps the app-private preferences file named prefs so string values can be stored in it.
 */
package cheats.wlmodder;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    
    private final SharedPreferences preferences;
    
    private Prefs(Context context) {
        preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }
    
    public static Prefs with(Context context) {
        return new Prefs(context);
    }
    
    public void write(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after sees the value; an existing key is overwritten.
        preferences.edit().putString(key, value).apply();
    }
}
