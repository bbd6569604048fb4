/*
 * Pairs a ProgressLayoutBinding row with the adapter that created it, keeping the adapter so later
 * code can notify it from this row.
 */
package app.ui.saved.item;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ProgressLayoutBinding;
import app.ui.ComicAdapter;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public ProgressLayoutBinding binding;
    public ComicAdapter listener;

    public HeaderViewHolder(ProgressLayoutBinding binding, Context context, ComicAdapter listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
