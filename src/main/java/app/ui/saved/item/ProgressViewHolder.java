/*
 * Holds a CardBaseBinding row and its context; ReadClickListener starts DetailsActivity from that
 * context, which must be an Activity.
 */
package app.ui.saved.item;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CardBaseBinding;

public class ProgressViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    public CardBaseBinding binding;

    public ProgressViewHolder(CardBaseBinding binding, Context context) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }
}
