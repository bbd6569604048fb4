/*
 * Holds a ListItemBinding2 row and its adapter. ItemSelectListener reads the adapter's item count
 * and notifies it when the row is clicked.
 */
package app.ui.saved.item;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ListItemBinding2;
import app.ui.ComicAdapter;

public class TextViewHolder extends RecyclerView.ViewHolder {

    public ListItemBinding2 binding;
    public ComicAdapter listener;

    public TextViewHolder(ListItemBinding2 binding, Context context, ComicAdapter listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
