/*
 * Holds a saved-story card with its context and owning adapter; DeleteClickListener, DeleteTask
 * and DetailsOpenListener read these to confirm, remove and open stories. The showOptions argument
 * is not stored.
 */
package app.ui.saved.item;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CardLayoutBaseBinding;
import app.ui.ComicAdapter;

public class StoryViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    public CardLayoutBaseBinding binding;
    public ComicAdapter listener;

    public StoryViewHolder(CardLayoutBaseBinding binding, Context context, boolean showOptions, ComicAdapter listener) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.listener = listener;
    }
}
