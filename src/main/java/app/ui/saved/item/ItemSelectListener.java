/*
 * Before reporting a click to the adapter, stamps the model with the row's bound position and the
 * adapter's current item count. Example: the third row of ten sends position 2 and itemCount 10.
 */
package app.ui.saved.item;

import android.view.View;

import com.huydev.readcomic.model.CommonModel;

public class ItemSelectListener implements View.OnClickListener {

    public final TextViewHolder holder;
    public final CommonModel model;
    public final int position;

    public ItemSelectListener(TextViewHolder holder, CommonModel model, int position) {
        this.holder = holder;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        model.position = position;
        model.itemCount = holder.listener.getItemCount();
        holder.listener.notifyItemClick(model);
    }
}
