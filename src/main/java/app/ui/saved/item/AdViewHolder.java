/*
 * Holds a ListItemBinding row and the adapter that created it, so ChapterClickListener can report
 * clicks back through listener.
 */
package app.ui.saved.item;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ListItemBinding;
import app.ui.ComicAdapter;

public class AdViewHolder extends RecyclerView.ViewHolder {

    public ListItemBinding binding;
    public ComicAdapter listener;

    public AdViewHolder(ListItemBinding binding, Context context, ComicAdapter listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;

    }
}
