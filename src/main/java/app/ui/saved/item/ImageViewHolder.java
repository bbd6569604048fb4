/*
 * Holds an image row and loads its picture. loadThumbnail puts the view into a loading state, then
 * hands the model's thumbnail to AppUtils.loadScaledImage. Its callback settles the spinner and
 * reload control when the load ends.
 */
package app.ui.saved.item;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BasePageImageBinding;
import app.comic.scrape.AppUtils;
import app.ui.ComicAdapter;

import com.huydev.readcomic.model.CommonModel;

import listener.ErrorCallback;

public class ImageViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    public BasePageImageBinding binding;

    public ImageViewHolder(BasePageImageBinding binding, Context context, ComicAdapter listener) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    /**
     * Hiding reload and clearing the image before each load keeps a previous error or picture from
     * showing while the new one loads.
     */
    public final void loadThumbnail(CommonModel model) {
        binding.reload.setVisibility(View.GONE);
        binding.iv.setImageResource(android.R.color.transparent);
        binding.progressBar.setVisibility(View.VISIBLE);
        AppUtils.loadScaledImage(context, model.thumbnail, binding.iv, new ErrorCallback() {
            @Override
            public void onError(Exception e) {
                // On error the reload control reappears and the spinner stops; on completion only
                // the spinner is hidden.
                binding.reload.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }
}
