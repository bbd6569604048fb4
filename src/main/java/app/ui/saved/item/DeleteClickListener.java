/*
 * Starts deletion of a saved story by showing a confirmation dialog titled with the app name, with
 * delete and cancel buttons. Only the confirm action goes on to remove the story; it is a
 * DeleteConfirmListener built from the same holder, model and position.
 */
package app.ui.saved.item;

import android.content.Context;
import android.view.View;

import app.comic.scrape.AppUtils;
import app.details.dialog.ConfirmDialogBuilder;

import com.huydev.readcomic.model.CommonModel;
import com.huydev.readcomic.R;

public class DeleteClickListener implements View.OnClickListener {

    public final StoryViewHolder holder;
    public final CommonModel model;
    public final int position;

    public DeleteClickListener(StoryViewHolder holder, CommonModel model, int position) {
        this.holder = holder;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is the one captured when the row was bound, and it is passed unchanged down
        // to DeleteTask.
        Context context = holder.context;
        new ConfirmDialogBuilder(context, AppUtils.getStringSafe(context, R.string.app_name),
                AppUtils.getStringSafe(holder.context, com.huydev.readcomic.R.string.delete_confirm),
                AppUtils.getStringSafe(holder.context, com.huydev.readcomic.R.string.delete),
                AppUtils.getStringSafe(holder.context, com.huydev.readcomic.R.string.cancel),
                new DeleteConfirmListener(holder, model, position)).show();
    }
}
