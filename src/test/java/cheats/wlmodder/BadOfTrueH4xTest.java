/*
 * Drives BadOfTrueH4x under Robolectric through the Start helpers. Each test shows the sellers'
 * notice, taps Ok, types a login and taps the button, then checks the dialogs, toasts, stored
 * preferences and started intents. launch() builds a fresh activity before each test.
 */
package cheats.wlmodder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BadOfTrueH4xTest {

    private BadOfTrueH4x app;

    @Before
    public void launch() {
        app = Robolectric.setupActivity(BadOfTrueH4x.class);
    }

    /**
     * The file named shared holds the remembered user, and prefs is the file Prefs writes USER and
     * PASS to.
     */
    private SharedPreferences preferences(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void launchShowsSellersNoticeAndOkOpensLoginWithSavedUser() {
        // commit() writes synchronously, so the saved user is in place before the login dialog
        // reads it on Ok.
        preferences("shared").edit().putString("user_save", "abc").commit();
        AlertDialog notice = Start.shown();
        assertEquals("Aviso!", shadowOf(notice).getTitle());
        assertEquals("VENDEDORES OFICIAIS", ((TextView) notice.findViewById(1)).getText().toString());
        // The seller list must hold the second seller's name and number on consecutive lines.
        assertTrue(((TextView) notice.findViewById(2)).getText().toString().contains("SELLER_TWO\n+55 00 9000-0002"));
        assertFalse(shadowOf(notice).isCancelable());
        assertTrue((notice.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        // In the login layout, child 0 is the title and child 1 is the user field, prefilled from
        // user_save.
        LinearLayout login = Start.ok(notice);
        assertEquals("SAMPLE TEAM", ((TextView) login.getChildAt(0)).getText().toString());
        assertEquals("abc", ((EditText) login.getChildAt(1)).getText().toString());
    }

    @Test
    public void loginIsKeptSentAndRefusedByTheHost() throws Exception {
        // Starts the loopback host on the port of login_url; it refuses every login with 403, so
        // the toast carries its body.
        HttpServer server = Start.host(app);
        try {
            LinearLayout login = Start.ok(Start.shown());
            Start.tapLogin(login, "abc");
            assertEquals("Login abc refused", Start.answer());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
        // The typed text is saved as user_save and as both USER and PASS, and the login dialog
        // stays open after a refusal.
        assertEquals("abc", preferences("shared").getString("user_save", null));
        assertEquals("abc", preferences("prefs").getString("USER", null));
        assertEquals("abc", preferences("prefs").getString("PASS", null));
        assertTrue(Start.shown().isShowing());
    }

    @Test
    public void unreachableHostShowsAnError() throws Exception {
        // No host runs here, so the connection fails and the toast starts with the Error prefix.
        Start.tapLogin(Start.ok(Start.shown()), "abc");
        assertTrue(Start.answer().startsWith("Error: "));
    }

    @Test
    public void emptyLoginSendsNothing() {
        // An empty field must leave the dialog up, show no toast and store nothing.
        Start.tapLogin(Start.ok(Start.shown()), "");
        assertTrue(Start.shown().isShowing());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(preferences("prefs").contains("USER"));
    }

    @Test
    public void clickNumeroOpensTheSellersChat() {
        BadOfTrueH4x.clickNumero(app, "+55 00 9000-0002");
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The link keeps only the digits of the number after wa.me and appends the fixed message
        // text.
        assertEquals("http://wa.me/550090000002?text=Tenho interesse no modmenu ", chat.getDataString());
    }
}
