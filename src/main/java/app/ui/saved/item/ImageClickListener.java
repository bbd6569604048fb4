/*
 * A click reloads the model's thumbnail through the holder's loadThumbnail, which first resets the
 * row's reload control, image and spinner.
 */
package app.ui.saved.item;

import android.view.View;

import com.huydev.readcomic.model.CommonModel;

public class ImageClickListener implements View.OnClickListener {

    public final ImageViewHolder holder;
    public final CommonModel model;

    public ImageClickListener(ImageViewHolder holder, CommonModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        holder.loadThumbnail(model);
    }
}
