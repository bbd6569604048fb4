/*
 * Opens a comic from a thumbnail row. It first lets the application object show an ad, then
 * records the hosting activity's simple class name on the model. Inside SavedActivity the click is
 * handed to the adapter; in any other activity, DetailsActivity is started with the model in the
 * intent extras.
 */
package app.ui.saved.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.huydev.readcomic.DetailsActivity;
import com.huydev.readcomic.MyApp;
import com.huydev.readcomic.SavedActivity;
import com.huydev.readcomic.model.CommonModel;

public class ComicClickListener implements View.OnClickListener {

    public final ThumbnailViewHolder holder;
    public final CommonModel model;

    public ComicClickListener(ThumbnailViewHolder holder, CommonModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        Context target = holder.context.getApplicationContext();
        if (target instanceof MyApp) ((MyApp) target).showAdIfDue();
        // The cast requires the holder's context to be an AppCompatActivity; the name written here
        // travels with the model into the intent.
        model.className = ((AppCompatActivity) holder.context).getClass().getSimpleName();
        if (model.className.equals(SavedActivity.TAG)) {
            holder.listener.notifyItemClick(model);
        } else {
            Intent intent = new Intent(holder.context, DetailsActivity.class);
            intent.putExtra(CommonModel.KEY, model);
            holder.context.startActivity(intent);
        }
    }
}
