/*
 * Opens DetailsActivity for the row's model with isDetails set to true, and swaps in custom enter
 * and exit animations for the launch.
 */
package app.ui.saved.item;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.huydev.readcomic.DetailsActivity;
import com.huydev.readcomic.R;
import com.huydev.readcomic.model.CommonModel;

public class ReadClickListener implements View.OnClickListener {

    public final ProgressViewHolder holder;
    public final CommonModel model;

    public ReadClickListener(ProgressViewHolder holder, CommonModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.isDetails = true;
        Intent intent = new Intent(holder.context, DetailsActivity.class);
        intent.putExtra(CommonModel.KEY, model);
        // overridePendingTransition has to follow startActivity to apply to this launch; the cast
        // throws if the holder's context is not an Activity.
        holder.context.startActivity(intent);
        ((Activity) holder.context).overridePendingTransition(
                R.anim.move_right_in_activity,
                R.anim.move_left_out_activity
        );
    }
}
