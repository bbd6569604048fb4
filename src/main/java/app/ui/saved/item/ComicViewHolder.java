/*
 * Plain holder that keeps a ListBaseBinding row and the context it was built with, for later
 * binding code.
 */
package app.ui.saved.item;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ListBaseBinding;

public class ComicViewHolder extends RecyclerView.ViewHolder {

    public ListBaseBinding binding;
    public Context context;

    public ComicViewHolder(ListBaseBinding binding, Context context) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }
}
