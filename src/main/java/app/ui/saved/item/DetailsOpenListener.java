/*
 * Opens DetailsActivity for a story row, passing the model in the intent under CommonModel.KEY. It
 * clears isDetails first while ReadClickListener sets it, so the two entry points send the model
 * with opposite isDetails values.
 */
package app.ui.saved.item;

import android.content.Intent;
import android.view.View;

import com.huydev.readcomic.DetailsActivity;
import com.huydev.readcomic.model.CommonModel;

public class DetailsOpenListener implements View.OnClickListener {

    public final StoryViewHolder holder;
    public final CommonModel model;

    public DetailsOpenListener(StoryViewHolder holder, CommonModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.isDetails = false;
        Intent intent = new Intent(holder.context, DetailsActivity.class);
        intent.putExtra(CommonModel.KEY, model);
        holder.context.startActivity(intent);
    }
}
