/*
 * Confirm action of the delete dialog: it starts a DeleteTask for the same holder, model and
 * captured position, so the database removal runs off the main thread.
 */
package app.ui.saved.item;

import app.details.dialog.ConfirmAction;

import com.huydev.readcomic.model.CommonModel;

public class DeleteConfirmListener implements ConfirmAction {

    public final StoryViewHolder holder;
    public final CommonModel model;
    public final int position;

    public DeleteConfirmListener(StoryViewHolder holder, CommonModel model, int position) {
        this.holder = holder;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        new DeleteTask(holder, model, position).execute();
    }
}
