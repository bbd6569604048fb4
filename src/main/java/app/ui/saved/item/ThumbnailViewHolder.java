/*
 * Holds a comic thumbnail row with its context and adapter. ComicClickListener, ComicsLoadListener
 * and CoverLoadCallback use these, and the latter two stop when the context is null.
 */
package app.ui.saved.item;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BaseComicThumbBinding;
import app.ui.ComicAdapter;

public class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    public BaseComicThumbBinding binding;
    public Context context;
    public ComicAdapter listener;

    public ThumbnailViewHolder(BaseComicThumbBinding binding, Context context, ComicAdapter listener) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.listener = listener;
    }
}
