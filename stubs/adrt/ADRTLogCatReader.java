// Stand-in for the IDE's runtime log reader (a host program, not rebuilt here):
// the app calls it when it starts; outside the IDE there is no log to hand on, so it does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

    public static void onContext(Context context, String ideId) {
    }
}
