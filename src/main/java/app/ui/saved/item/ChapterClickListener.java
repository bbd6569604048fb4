/*
 * Forwards a click to the adapter held by an AdViewHolder, passing the row's model; a holder built
 * without an adapter ignores clicks.
 */
package app.ui.saved.item;

import android.view.View;

import com.huydev.readcomic.model.CommonModel;

public class ChapterClickListener implements View.OnClickListener {

    public final AdViewHolder holder;
    public final CommonModel model;

    public ChapterClickListener(AdViewHolder holder, CommonModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        if (holder.listener != null) holder.listener.notifyItemClick(model);
    }
}
