/*
 * Callback for a load that fills in a row's cover. On success it copies the first result's
 * thumbnail into the row's model and asks the adapter to rebind the position captured when the
 * load began.
 */
package app.ui.saved.item;

import com.huydev.readcomic.model.CommonModel;

import java.util.List;

import listener.LoadCallback;

public class ComicsLoadListener implements LoadCallback {

    public final ThumbnailViewHolder holder;
    public final CommonModel model;
    public final int position;

    public ComicsLoadListener(ThumbnailViewHolder holder, CommonModel model, int position) {
        this.holder = holder;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onSuccess(List<CommonModel> items) {
        // A null context stops the update. The success path reads items.get(0), so it expects at
        // least one result.
        if (holder.context == null) return;
        model.thumbnail = items.get(0).thumbnail;
        holder.listener.notifyItemChanged(position);
    }

    @Override
    public void onEmpty() {
        if (holder.context == null) return;
    }
}
