/*
 * Updates the loading indicator of a thumbnail row when its image load ends: a warning icon on
 * error, and hidden once the load completes. Both callbacks do nothing if the holder has no
 * context.
 */
package app.ui.saved.item;

import android.view.View;

import com.huydev.readcomic.R;

import listener.ErrorCallback;

public class CoverLoadCallback implements ErrorCallback {

    public final ThumbnailViewHolder holder;

    public CoverLoadCallback(ThumbnailViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(Exception e) {
        if (holder.context == null) return;
        holder.binding.ivLoading.setImageResource(R.drawable.ic_warning);
    }

    @Override
    public void onComplete() {
        if (holder.context == null) return;
        holder.binding.ivLoading.setVisibility(View.GONE);
    }
}
