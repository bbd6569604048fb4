/*
 * Holds a card row used for a loading entry, with an ItemCallback and its adapter.
 * RetryClickListener uses that adapter to rebind the row after resetting the model's loading
 * flags.
 */
package app.ui.saved.item;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.IncludeCardBinding;
import app.ui.ComicAdapter;

import listener.ItemCallback;

public class LoadingViewHolder extends RecyclerView.ViewHolder {

    public IncludeCardBinding binding;
    public String tag = "LoadingItemVH";
    public ItemCallback callback;
    public ComicAdapter listener;

    public LoadingViewHolder(IncludeCardBinding binding, Context context, ItemCallback callback, ComicAdapter listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.listener = listener;
    }
}
