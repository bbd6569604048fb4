/*
 * Retry handler for a loading row: clears the failure flag, marks the model as loading again and
 * asks the adapter to rebind the captured position, so the row redraws from the updated flags.
 */
package app.ui.saved.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huydev.readcomic.model.CommonModel;

public class RetryClickListener implements View.OnClickListener {

    public final LoadingViewHolder holder;
    public final CommonModel model;
    public final int position;

    public RetryClickListener(LoadingViewHolder holder, CommonModel model, int position) {
        this.holder = holder;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        model.isLoadingFail = false;
        model.isLoading = true;
        // Only notifyItemChanged is used. A holder with no adapter skips the rebind, leaving the
        // flags changed but the row not redrawn.
        RecyclerView.Adapter listener = holder.listener;
        if (listener != null) {
            listener.notifyItemChanged(position);
        }
    }
}
