/*
 * Holds a BaseCommentBinding row and its context; InfoClickListener opens its details dialog on
 * that context.
 */
package app.ui.saved.item;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BaseCommentBinding;

public class MenuViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    public BaseCommentBinding binding;

    public MenuViewHolder(BaseCommentBinding binding, Context context) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }
}
