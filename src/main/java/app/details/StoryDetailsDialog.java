/*
 * A dialog that inflates its layout, puts the model's title in place, shows a progress bar and
 * starts a ContentLoadTask for the model's url with itself as the callback. The task later calls
 * back through one of two methods. onSuccess hides the bar and renders the first returned model's
 * content as HTML. onEmpty hides the bar and shows an error toast.
 */
package app.details;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding2.ArticleItemBinding;
import app.comic.scrape.AppUtils;
import app.comic.scrape.ContentLoadTask;
import listener.LoadCallback;

import com.huydev.readcomic.R;
import com.huydev.readcomic.model.CommonModel;

import java.util.List;

// Shows a story's title and the text loaded from its page.
public class StoryDetailsDialog extends Dialog implements LoadCallback {

    /**
     * Inflated without a parent, so setContentView can take its root as the whole dialog content.
     */
    public final ArticleItemBinding binding;

    public StoryDetailsDialog(Context context, CommonModel model) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.story_details_dialog, null, false);
        setContentView(binding.getRoot());
        binding.tvTitle.setText(model.title);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Started only after the title and progress bar are set, so both are in place before any
        // result arrives.
        new ContentLoadTask(model.url, this).execute();
    }

    @Override
    public void onSuccess(List<CommonModel> list) {
        binding.progressBar.setVisibility(View.GONE);
        // Only the first item's content is shown; any further items in the list are ignored.
        AppUtils.setHtmlText(binding.tvContent, list.get(0).content);
    }

    @Override
    public void onEmpty() {
        binding.progressBar.setVisibility(View.GONE);
        AppUtils.showToast(getContext(), "Lỗi! vui lòng thử lại sau");
    }
}
