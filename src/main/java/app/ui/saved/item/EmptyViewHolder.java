/*
 * Minimal holder wrapping an already inflated view, with no binding or adapter reference.
 */
package app.ui.saved.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
