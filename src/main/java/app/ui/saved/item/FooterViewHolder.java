/*
 * Holds a TextFrameItemBinding row; the context argument is not kept, so only the binding is
 * available to code that binds this row.
 */
package app.ui.saved.item;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TextFrameItemBinding;

public class FooterViewHolder extends RecyclerView.ViewHolder {

    public TextFrameItemBinding binding;

    public FooterViewHolder(TextFrameItemBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
