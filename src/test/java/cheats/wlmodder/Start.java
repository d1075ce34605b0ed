/*
 * Provides helpers for the tests and a runnable walkthrough. shown() drains the main looper and
 * returns the latest dialog, ok() taps the positive button and returns the login layout,
 * tapLogin() fills the field and taps the button, and answer() waits for a toast. The start test
 * launches the activity with a loopback host, prints each screen and types the text given in the
 * login system property.
 */
package cheats.wlmodder;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import host.LoginHost;
import java.util.Objects;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's host here: launches BadOfTrueH4x as Android does, taps as a user would and prints what shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static AlertDialog shown() {
        // Idling the main looper runs posted work first, so a dialog shown through a post is
        // already recorded.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static LinearLayout ok(AlertDialog notice) {
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog opened by Ok must have a LinearLayout as its custom view, or the cast fails.
        return (LinearLayout) shadowOf(shown()).getView();
    }

    static void tapLogin(LinearLayout login, String text) {
        ((EditText) login.getChildAt(1)).setText(text);
        // Child 2 is the login button, clicked after the field text is set.
        login.getChildAt(2).performClick();
    }

    static String answer() throws InterruptedException {
        // Polls up to 200 times at 50 ms, about ten seconds, idling the looper each round so
        // onPostExecute can run once the background request ends; the result is null if no toast
        // appears.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static HttpServer host(BadOfTrueH4x app) throws Exception {
        // Only the port of login_url is used, since the host always listens on loopback.
        return LoginHost.start(Uri.parse(app.getString(R.string.login_url)).getPort());
    }

    @Test
    public void start() throws Exception {
        BadOfTrueH4x app = Robolectric.setupActivity(BadOfTrueH4x.class);
        HttpServer server = host(app);
        try {
            AlertDialog notice = shown();
            RelativeLayout sellers = (RelativeLayout) shadowOf(notice).getView();
            System.out.println("[" + shadowOf(notice).getTitle() + "]\n" + ((TextView) sellers.getChildAt(0)).getText()
                    + "\n" + ((TextView) sellers.getChildAt(1)).getText() + "\n[" + notice.getButton(AlertDialog.BUTTON_NEGATIVE).getText()
                    + "] [" + notice.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]\n-- tap Ok");
            LinearLayout login = ok(notice);
            EditText field = (EditText) login.getChildAt(1);
            // Without the property the login is empty, which takes the path that sends nothing.
            String text = System.getProperty("login", "");
            System.out.println(((TextView) login.getChildAt(0)).getText() + "\nfield: hint \"" + field.getHint() + "\", text \""
                    + field.getText() + "\"\n[" + ((TextView) login.getChildAt(2)).getText() + "]\n-- type \"" + text + "\", tap the button");
            tapLogin(login, text);
            // Objects.toString prints (none) when no toast came.
            System.out.println("answer: " + Objects.toString(answer(), "(none)") + "\nlogin dialog showing: " + shown().isShowing());
        } finally {
            server.stop(0);
        }
    }
}
