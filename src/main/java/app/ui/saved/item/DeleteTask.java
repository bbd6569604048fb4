/*
 * Deletes one saved story from save_table on a background thread. Then, on the main thread, it
 * removes the row from the adapter and shows a toast for success or failure. The background step
 * returns 1 or 0 instead of throwing, and onPostExecute reads that value as the outcome.
 */
package app.ui.saved.item;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;

import app.comic.scrape.AppUtils;
import app.ui.ComicAdapter;
import app.database.DatabaseHelper;

import com.huydev.readcomic.model.CommonModel;

import java.util.List;

public class DeleteTask extends AsyncTask {

    public final StoryViewHolder holder;
    public final CommonModel model;
    public final int position;

    public DeleteTask(StoryViewHolder holder, CommonModel model, int position) {
        this.holder = holder;
        this.model = model;
        this.position = position;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        try {
            // A fresh helper opens the writable database on each run, and the database is closed
            // before returning.
            SQLiteOpenHelper helper = new DatabaseHelper(holder.context);
            SQLiteDatabase db = helper.getWritableDatabase();
            db.delete("save_table", "id = ?", new String[]{String.valueOf(model.id)});
            db.close();
            return 1;
        } catch (Exception exc) {
            // Any exception, including one from opening the database, yields 0, so the list is
            // left untouched and the failure toast is shown.
            return 0;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        boolean success = (Integer) result == 1;
        if (success) {
            ComicAdapter adapter = holder.listener;
            if (adapter != null) {
                List<CommonModel> items = adapter.items;
                if (items != null && items.size() != 0) {
                    // Uses the position captured at bind time; rows after it shift up by one and
                    // are rebound. Example: deleting at position 2 from 5 items leaves 4, and
                    // change is notified for 4 entries starting at 2.
                    items.remove(position);
                    adapter.notifyItemRangeRemoved(position, 1);
                    adapter.notifyItemRangeChanged(position, adapter.getItemCount());
                }
            }
        }
        // The toast is shown whatever the outcome, with a different message for success and
        // failure.
        AppUtils.showToast(holder.context, success ? "Đã xóa" : "Xóa thất bại");
    }
}
