package com.dorvarix.android.up.adapter.holder;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.up.ui.general.adapter.IBaseAdapterFeature;
import com.dorvarix.android.up.ui.general.model.GenAdapterModel;
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel;
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem;
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel;
import com.dorvarix.android.up.util.ChannelArticleRevampUtil;
import com.dorvarix.android.up.util.FrescoUtil;
import com.dorvarix.android.up.util.ImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dorvarix.android.up.util.pushLog.PushLogCallBack;

/**
 * Base of the app's view holders: the adapter binds a row with onBind(position, item) and hands
 * every holder the list's logging callback, analytics bundle and cell view model. Holders with a
 * nested list can save and restore its scroll position through getLayoutManagerState and
 * refreshPosState; the attach, detach and recycle hooks are called by adapters that need them.
 */
public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {

    private PushLogCallBack pushLogCallBack;
    private Bundle fbBundle;
    private BaseCellViewModel baseCellViewModel;
    private IBaseAdapterFeature iBaseAdapterFeature;
    private GenAdapterModel containerGenAdapterModel;
    private boolean slideEnd;
    /** Set by the list's adapter: ad rows load their ad only while the page is visible. */
    public boolean adCheckPageVisible = true;
    /** The player of this cell's video, handed over by the cell's player item. */
    private SimpleExoPlayer exoPlayerCore;

    public BaseViewHolder2(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void onBind(int position, Object item);

    public SimpleExoPlayer getExoPlayerCore() {
        return exoPlayerCore;
    }

    public void setExoPlayerCore(SimpleExoPlayer exoPlayerCore) {
        this.exoPlayerCore = exoPlayerCore;
    }

    public PushLogCallBack getPushLogCallBack() {
        return pushLogCallBack;
    }

    public void setPushLogCallBack(PushLogCallBack pushLogCallBack) {
        this.pushLogCallBack = pushLogCallBack;
    }

    public Bundle getFbBundle() {
        return fbBundle;
    }

    public void setFbBundle(Bundle fbBundle) {
        this.fbBundle = fbBundle;
    }

    public BaseCellViewModel getBaseCellViewModel() {
        return baseCellViewModel;
    }

    public void setBaseCellViewModel(BaseCellViewModel baseCellViewModel) {
        this.baseCellViewModel = baseCellViewModel;
    }

    /** The list's container (view model, root fragment, data), handed on by the adapter. */
    public IBaseAdapterFeature getIBaseAdapterFeature() {
        return iBaseAdapterFeature;
    }

    public void setIBaseAdapterFeature(IBaseAdapterFeature iBaseAdapterFeature) {
        this.iBaseAdapterFeature = iBaseAdapterFeature;
    }

    /** The row of the outer list that holds this holder's list, when the holder is nested. */
    public GenAdapterModel getContainerGenAdapterModel() {
        return containerGenAdapterModel;
    }

    public void setContainerGenAdapterModel(GenAdapterModel containerGenAdapterModel) {
        this.containerGenAdapterModel = containerGenAdapterModel;
    }

    /** Whether this row is the last of its slider (set by the slider adapter). */
    public boolean isSlideEnd() {
        return slideEnd;
    }

    public void setSlideEnd(boolean slideEnd) {
        this.slideEnd = slideEnd;
    }

    /** Loads an image URL into a view of the row (ImageUtils), keeping the view's size. */
    public void setSimpleDraweeViewImage(SimpleDraweeView view, String url) {
        setSimpleDraweeViewImage(view, url, false);
    }

    /** As above; with shouldUpdateViewHeight the view takes the image's aspect ratio. */
    public void setSimpleDraweeViewImage(SimpleDraweeView view, String url, boolean shouldUpdateViewHeight) {
        ImageUtils.setSimpleDraweeViewImage(view, url == null ? "" : url, shouldUpdateViewHeight);
    }

    /** The channel's icon (ChannelArticleRevampUtil), or none for a channel without one. */
    public void setDisplayChannelIcon(Context context, ImageView imageView, String displayChannelIcon) {
        int res = ChannelArticleRevampUtil.displayChannelIconMapping(context, displayChannelIcon == null ? "" : displayChannelIcon);
        imageView.setImageDrawable(res != -1 ? context.getResources().getDrawable(res, null) : null);
    }

    /** The author's picture, in a circle, in place of the channel icon. */
    public void setDisplayAuthorIcon(Context context, ImageView imageView, String authorImage) {
        FrescoUtil.getBitmapToImageView(context, authorImage, true, imageView, null);
    }

    /** Column articles show their author (icon and name) instead of the channel. */
    public boolean checkIsDisplayAuthorIcon(SliderItem sliderItem) {
        return sliderItem != null && isColumnArt(sliderItem.getSignatureCodeDetail());
    }

    public boolean checkIsDisplayAuthorIcon(MCListingModel mcListingModel) {
        return mcListingModel != null && isColumnArt(mcListingModel.getSignatureCodeDetail());
    }

    /** The rule of PushLogUtil.isColumnArt: a column article's signature code ends in "-column". */
    private static boolean isColumnArt(String signatureCodeDetail) {
        return signatureCodeDetail != null && signatureCodeDetail.endsWith("-column");
    }

    /** A column article's item opens its author's column search instead of the channel's. */
    public static boolean checkIsAuthorClickCase(MCListingModel mcListingModel) {
        return mcListingModel != null && isColumnArt(mcListingModel.getSignatureCodeDetail());
    }

    /** The item's label names for logging, joined by ",", or "" when it has none. */
    public String getLabelLogString(SliderItem sliderItem) {
        List<String> names = new ArrayList<>();
        if (sliderItem != null && sliderItem.getLabels() != null) {
            for (Map<String, String> label : sliderItem.getLabels()) {
                String name = label == null ? null : label.get("name");
                if (name != null && !name.isEmpty()) names.add(name);
            }
        }
        return String.join(",", names);
    }

    /** Collapses the row so it takes no space in the list (no data to show). */
    public void setViewHolderInvisible() {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        itemView.setVisibility(View.GONE);
        if (params != null) {
            params.height = 0;
            params.width = 0;
            itemView.setLayoutParams(params);
        }
    }

    /** Hands the scroll states of a holder's horizontal list to handleOnScrollStateChange. */
    public final RecyclerView.OnScrollListener horizontalScrollableListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            handleOnScrollStateChange(recyclerView, newState);
        }
    };

    /** Scroll state of the holder's horizontal list (see horizontalScrollableListener). */
    public void handleOnScrollStateChange(RecyclerView recyclerView, int newState) {
    }

    public Parcelable getLayoutManagerState() {
        return null;
    }

    public void refreshPosState(Parcelable state) {
    }

    public void onViewAttachedToWindow() {
    }

    public void onViewDetachedFromWindow() {
    }

    public void onViewRecycled() {
    }
}
