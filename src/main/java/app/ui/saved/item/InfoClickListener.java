/*
 * Shows a StoryDetailsDialog for the row's model, built on the MenuViewHolder's context, each time
 * the view it is attached to is clicked.
 */
package app.ui.saved.item;

import android.view.View;

import app.details.StoryDetailsDialog;

import com.huydev.readcomic.model.CommonModel;

public class InfoClickListener implements View.OnClickListener {

    public final MenuViewHolder holder;
    public final CommonModel model;

    public InfoClickListener(MenuViewHolder holder, CommonModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        new StoryDetailsDialog(holder.context, model).show();
    }
}
