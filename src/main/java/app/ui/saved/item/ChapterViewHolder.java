/*
 * Keeps an EmptyStateBinding row together with its owning adapter, which ItemClickListener uses to
 * report clicks on the row's model.
 */
package app.ui.saved.item;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EmptyStateBinding;
import app.ui.ComicAdapter;

public class ChapterViewHolder extends RecyclerView.ViewHolder {

    public EmptyStateBinding binding;
    public ComicAdapter listener;

    public ChapterViewHolder(EmptyStateBinding binding, Context context, ComicAdapter listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
