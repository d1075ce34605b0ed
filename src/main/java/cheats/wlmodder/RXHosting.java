/*
 * Runs the login check off the main thread. doInBackground posts the user and pass and records
 * whether the host answered 200, then onPostExecute, on the main thread, toasts the reply and
 * starts the game activity named by the activity's sGameActivity, but only when the login was
 * accepted.
 */
package cheats.wlmodder;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

public class RXHosting extends AsyncTask<String, Void, String> {
    
    private final BadOfTrueH4x activity;
    /**
     * Set in doInBackground and read in onPostExecute; AsyncTask runs the second only after the
     * first returns.
     */
    private boolean accepted;
    
    public RXHosting(BadOfTrueH4x activity) {
        this.activity = activity;
    }
    
    // Posts user and pass to the login URL; the host accepts with 200 and refuses with another code, its answer in the body.
    @Override
    protected String doInBackground(String... login) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(activity.getString(R.string.login_url)).openConnection();
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("user=" + URLEncoder.encode(login[0], "UTF-8") + "&pass=" + URLEncoder.encode(login[1], "UTF-8")).getBytes("UTF-8"));
            }
            accepted = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
            // The \A delimiter makes next() return the whole body as one token; an empty body
            // makes next() throw, which the catch turns into an Error answer.
            return new Scanner(accepted ? connection.getInputStream() : connection.getErrorStream(), "UTF-8").useDelimiter("\\A").next();
        } catch (Exception e) {
            // Any failure, such as an unreachable host, becomes the toast text instead of a reply.
            return "Error: " + e.getMessage();
        }
    }
    
    @Override
    protected void onPostExecute(String answer) {
        Toast.makeText(activity, answer, Toast.LENGTH_LONG).show();
        if (accepted) {
            String game = activity.sGameActivity;
            // The package is the text before the last dot: for a.b.Main it is a.b.
            activity.startActivity(new Intent().setClassName(game.substring(0, game.lastIndexOf('.')), game));
        }
    }
}
