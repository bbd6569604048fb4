/*
 * Deletes the app's cache directory on a background thread through AppUtils.deleteRecursive and
 * logs when the task finishes.
 */
package app.comic.scrape;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

public final class CacheClearTask extends AsyncTask<String, String, String> {

    public final Context context;

    public CacheClearTask(Context context) {
        this.context = context;
    }

    @Override
    public String doInBackground(String... params) {
        try {
            // Any exception is printed and swallowed, so the task returns null and onPostExecute
            // receives null whether or not the delete worked.
            AppUtils.deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(String file_url) {
        super.onPostExecute(file_url);
        Log.d("Utils", "onPostExecute");
    }
}
