/*
 * Renders a mixed list of CommonModel rows in a RecyclerView, choosing each row's layout and
 * holder from the model's type field. getItemViewType hands that type to onCreateViewHolder, which
 * inflates a data-binding layout and wraps it in a holder. onBindViewHolder then picks the binding
 * work by the holder's class and wires click and load listeners that receive the holder, the model
 * and sometimes the position. The items list is public and shared: callers append through addItem
 * or replace it outright, and the adapter reads it on every count, type and bind call. Holders
 * given the adapter itself can send clicks out through notifyItemClick.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.comic.scrape.AppUtils;
import app.comic.scrape.PageParser;
import app.ui.saved.item.AdViewHolder;
import app.ui.saved.item.ChapterClickListener;
import app.ui.saved.item.ChapterViewHolder;
import app.ui.saved.item.ComicClickListener;
import app.ui.saved.item.ComicViewHolder;
import app.ui.saved.item.ComicsLoadListener;
import app.ui.saved.item.CoverLoadCallback;
import app.ui.saved.item.DeleteClickListener;
import app.ui.saved.item.DetailsOpenListener;
import app.ui.saved.item.EmptyCallback;
import app.ui.saved.item.EmptyViewHolder;
import app.ui.saved.item.FooterViewHolder;
import app.ui.saved.item.HeaderViewHolder;
import app.ui.saved.item.ImageClickListener;
import app.ui.saved.item.ImageViewHolder;
import app.ui.saved.item.InfoClickListener;
import app.ui.saved.item.ItemClickListener;
import app.ui.saved.item.ItemSelectListener;
import app.ui.saved.item.LoadingViewHolder;
import app.ui.saved.item.MenuViewHolder;
import app.ui.saved.item.ProgressViewHolder;
import app.ui.saved.item.ReadClickListener;
import app.ui.saved.item.RetryClickListener;
import app.ui.saved.item.StoryViewHolder;
import app.ui.saved.item.TextViewHolder;
import app.ui.saved.item.ThumbnailViewHolder;

import app.binding2.BaseCommentBinding;
import app.binding2.BaseComicThumbBinding;
import app.binding2.BasePageImageBinding;
import app.binding2.CardBaseBinding;
import app.binding2.CardLayoutBaseBinding;
import app.binding2.EmptyStateBinding;
import app.binding2.IncludeCardBinding;
import app.binding2.ListBaseBinding;
import app.binding2.ListItemBinding;
import app.binding2.ListItemBinding2;
import app.binding2.ProgressLayoutBinding;
import app.binding2.TextFrameItemBinding;

import com.huydev.readcomic.R;
import com.huydev.readcomic.model.CommonModel;

import listener.ItemCallback;

import java.util.List;

public class ComicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The constructor stores the caller's list reference, so later changes through that reference
     * show up here. Any change made outside addItem needs a matching notify call before the
     * RecyclerView redraws.
     */
    public List<CommonModel> items;
    /**
     * Receives the clicks forwarded by notifyItemClick. It may be null, and then those clicks are
     * dropped.
     */
    public ItemCallback listener;
    /**
     * Only the story card holder built in the fallback branch of onCreateViewHolder gets this
     * flag.
     */
    public boolean isDetails;
    public ComicAdapter(Context context, List<CommonModel> list, ItemCallback cb, boolean isDetails) {
        this.context = context;
        this.items = list;
        this.listener = cb;
        this.isDetails = isDetails;
    }
    @Override
    public int getItemCount() {
        // Reads the live list size, so replacing items without a notify call leaves the view's row
        // count stale.
        return this.items.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // The loading row is checked first. Every other type goes through the chain below, and any
        // type the chain does not name falls to the story card at the end.
        if (viewType == CommonModel.LOADING) {
            IncludeCardBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()), R.layout.loading_item, parent, false);
            viewHolder = new LoadingViewHolder(binding, this.context, this.listener, this);
        } else {
            if (viewType == CommonModel.VIDEO) {
                // no holder for videos: an empty row
                viewHolder = new EmptyViewHolder(new View(parent.getContext()));
            } else if (viewType == CommonModel.ADS){
                ListBaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.ads_item, parent, false);
                // The ad type is built with ComicViewHolder, whose bind step fills its content
                // layout with a banner ad rather than model data.
                viewHolder = new ComicViewHolder(binding, this.context);
            } else if (viewType == CommonModel.STORY){
                BaseCommentBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.story_item, parent, false);
                viewHolder = new MenuViewHolder(binding, this.context);
            } else if (viewType == CommonModel.GIF){
                // no holder for gifs: an empty row
                viewHolder = new EmptyViewHolder(new View(parent.getContext()));
            } else if (viewType == CommonModel.ONLY_TEXT){
                CardBaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.only_text_item, parent, false);
                viewHolder = new ProgressViewHolder(binding, this.context);
            } else if (viewType == CommonModel.ONLY_IMAGE){
                BasePageImageBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.image_item, parent, false);
                viewHolder = new ImageViewHolder(binding, this.context, this);
            } else if (viewType == CommonModel.TITLE){
                TextFrameItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.title_item, parent, false);
                viewHolder = new FooterViewHolder(binding, this.context);
            } else if (viewType == CommonModel.APP_NAME){
                ListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.app_name_item, parent, false);
                viewHolder = new AdViewHolder(binding, this.context, this);
            } else if (viewType == CommonModel.TITLE_WITH_ICON){
                EmptyStateBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.title_with_icon_item, parent, false);
                viewHolder = new ChapterViewHolder(binding, this.context, this);
            } else if (viewType == CommonModel.CATEGORY){
                BaseComicThumbBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.category_item, parent, false);
                viewHolder = new ThumbnailViewHolder(binding, this.context, this);
            } else if(viewType == CommonModel.LOADMORE){
                ProgressLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.loadmore_item, parent, false);
                viewHolder = new HeaderViewHolder(binding, this.context, this);
            } else if(viewType == CommonModel.CHAPTER){
                ListItemBinding2 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.chapter_item, parent, false);
                viewHolder = new TextViewHolder(binding, this.context,this);
            } else {
                // Fallback for every type not matched above, and the only branch that passes
                // isDetails to its holder.
                CardLayoutBaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.funny_item, parent, false);
                viewHolder = new StoryViewHolder(binding, this.context, this.isDetails, this);
            }
        }
        return viewHolder;
    }
    
    @Override
    public int getItemViewType(int position) {
        // The model's type is the view type, so rows with the same type recycle holders of the
        // same class.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommonModel model = items.get(position);
        // Dispatch goes by holder class, not by view type, so each branch must match the class
        // that onCreateViewHolder creates for that type.
        if (holder instanceof ThumbnailViewHolder) {
            ThumbnailViewHolder thumbnailHolder = (ThumbnailViewHolder) holder;
            thumbnailHolder.binding.setModel(model);
            // With no thumbnail, the item's page URL is parsed, and ComicsLoadListener gets the
            // holder, model and position to finish the row. Otherwise the stored thumbnail is
            // loaded straight into the image view with CoverLoadCallback.
            if (AppUtils.isBlank(model.thumbnail)) {
                PageParser.parseUrl(context, model.url, 5, new ComicsLoadListener(thumbnailHolder, model, position));
            } else {
                AppUtils.loadImage(context, model.thumbnail, thumbnailHolder.binding.iv, new CoverLoadCallback(thumbnailHolder));
            }
            holder.itemView.setOnClickListener(new ComicClickListener(thumbnailHolder, model));
        } else if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).binding.setComic(model);
            holder.itemView.setOnClickListener(new ItemSelectListener((TextViewHolder) holder, model, position));
        } else if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            imageHolder.loadThumbnail(model);
            imageHolder.binding.reload.setOnClickListener(new ImageClickListener(imageHolder, model));
        } else if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).binding.setCommonModel(model);
            holder.itemView.setOnClickListener(new ChapterClickListener((AdViewHolder) holder, model));
        } else if (holder instanceof ChapterViewHolder) {
            ChapterViewHolder chapterHolder = (ChapterViewHolder) holder;
            chapterHolder.binding.icon.setImageResource(model.icon);
            chapterHolder.binding.message.setText(model.title);
            holder.itemView.setOnClickListener(new ItemClickListener(chapterHolder, model));
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).binding.setComic(model);
        } else if (holder instanceof ComicViewHolder) {
            ComicViewHolder adHolder = (ComicViewHolder) holder;
            // Holders are recycled, so the old banner is removed first. Without this, each rebind
            // would stack another banner into the same layout.
            adHolder.binding.contentLayout.removeAllViews();
            adHolder.binding.contentLayout.addView(AppUtils.createBannerAd(adHolder.context));
        } else if (holder instanceof MenuViewHolder) {
            ((MenuViewHolder) holder).binding.setModel(model);
            holder.itemView.setOnClickListener(new InfoClickListener((MenuViewHolder) holder, model));
        } else if (holder instanceof ProgressViewHolder) {
            ProgressViewHolder textHolder = (ProgressViewHolder) holder;
            textHolder.binding.bindModel(model);
            textHolder.binding.cardView.setOnClickListener(new ReadClickListener(textHolder, model));
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
            // Both flags are applied on every bind, so a recycled loading row always reflects the
            // current model. For example, isLoading false with isLoadingFail true shows only the
            // retry button.
            loadingHolder.binding.listScreen.progressBar.setVisibility(model.isLoading ? View.VISIBLE : View.GONE);
            loadingHolder.binding.listScreen.reloadButton.setVisibility(model.isLoadingFail ? View.VISIBLE : View.GONE);
            // The retry listener keeps the position from bind time, so it refers to the row's
            // index as it was when bound.
            loadingHolder.binding.listScreen.reloadButton.setOnClickListener(new RetryClickListener(loadingHolder, model, position));
        } else if (holder instanceof StoryViewHolder) {
            StoryViewHolder storyHolder = (StoryViewHolder) holder;
            storyHolder.binding.setModel(model);
            // Story cards always load model.thumbnail, with no blank check like the one in the
            // thumbnail branch.
            AppUtils.loadImage(context, model.thumbnail, storyHolder.binding.iconView, new EmptyCallback(storyHolder));
            storyHolder.binding.cardView.setOnClickListener(new DetailsOpenListener(storyHolder, model));
            // The delete listener gets the bound position as well as the model.
            storyHolder.binding.deleteFrame.setOnClickListener(new DeleteClickListener(storyHolder, model, position));
        }
    }

    public void addItem(CommonModel item) {
        // Appends at the end and reports that single index. For example, a list of three grows to
        // four and row 3 is reported, so only that row animates instead of the whole list
        // redrawing.
        items.add(item);
        int loc = items.size() - 1;
        notifyItemInserted(loc);
    }
    
    public void notifyItemClick(CommonModel item) {
        // The null check makes forwarding optional, so an adapter built without a callback ignores
        // item clicks.
        if (this.listener != null)
            this.listener.onItemClick(item);
    }
}
