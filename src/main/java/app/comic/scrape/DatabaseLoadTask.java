/*
 * Reads saved data from the bundled database on a background thread and hands it to a Tracker on
 * the main thread, wrapped in one CommonModel whose list field carries the rows.
 */
package app.comic.scrape;

import android.content.Context;
import android.os.AsyncTask;

import listener.Tracker;

import com.huydev.readcomic.model.CommonModel;

import java.io.IOException;

public final class DatabaseLoadTask extends AsyncTask<String, Object, CommonModel> {

    public final Context context;
    public final int type;
    public final Tracker tracker;

    public DatabaseLoadTask(Context context, int type, Tracker tracker) {
        this.context = context;
        this.type = type;
        this.tracker = tracker;
    }

    @Override
    public CommonModel doInBackground(String... strings) {
        CommonModel commonModel = new CommonModel();
        try {
            ComicDatabase comicDatabase = new ComicDatabase(context, "db.db", "db.db");
            // Type 1 loads categories and type 2 loads saved stories. Any other type, or a failed
            // database copy, leaves the list unset.
            if (type == 1) {
                commonModel.list = comicDatabase.getCategories();
            }
            if (type == 2) {
                commonModel.list = comicDatabase.getSavedStories();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return commonModel;
    }

    @Override
    public void onPostExecute(CommonModel commonModel) {
        super.onPostExecute(commonModel);
        // The tracker is called only when both the context and the tracker are non-null.
        if (context != null && tracker != null) {
            tracker.onLoadSaved(commonModel);
        }
    }
}
