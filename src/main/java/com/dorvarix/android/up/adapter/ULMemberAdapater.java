/*
 * A RecyclerView adapter for a member list led by two fixed rows. Position 0 is a campaign header,
 * position 1 is a campaign ad, and each later position p shows response item p - 2. Sizes come
 * from the screen width measured once in the constructor. Member rows are given a 16:9 height, and
 * that size is passed to their holders. The class also implements the sticky header interfaces.
 */
package com.dorvarix.android.up.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2;
import com.dorvarix.android.up.adapter.holder.CampaignADHolder;
import com.dorvarix.android.up.adapter.holder.StickyHeaderViewHolder;
import com.dorvarix.android.up.adapter.holder.ULMemberHeaderViewHolder;
import com.dorvarix.android.up.adapter.holder.ULMemberViewHolder;
import com.dorvarix.android.up.widget.stickyHeader.StickyHeaders;

import java.util.List;

public class ULMemberAdapater extends RecyclerView.Adapter<BaseViewHolder2> implements StickyHeaders, StickyHeaders.ViewSetup {

    /**
     * These are view type tags. Each must be distinct from the others and from the default type 0
     * that member rows use.
     */
    private static final int HEADER_ITEM = 123;
    private static final int HEADER_ITEM_CAMPAIGN = 111;
    private static final int HEADER_CAMPAIGN_AD = 112;

    private final LayoutInflater mLayoutInflater;
    private final Activity mContext;
    private int screenWidth;
    private int screen_16_9_height;
    private ResizeOptions resizeOptions_16_9;

    private List<UlStandardDocument> response;

    /**
     * Height per unit of width for a 16:9 frame (9 / 16).
     */
    public static float Ratio_16_9 = 0.5625f;

    private DisplayMetrics dm;

    private String listType;

    public ULMemberAdapater(Activity context, String type, List<UlStandardDocument> response) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.response = response;

        this.listType = type;

        dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is reduced by 20 pixels. On a 1080-pixel-wide display, screenWidth becomes
        // 1060 and screen_16_9_height becomes (int)(1060 × 0.5625) = 596.
        screenWidth = dm.widthPixels - 20;
        screen_16_9_height = (int) ((float) screenWidth * Ratio_16_9);
        // resizeOptions_16_9 holds that same width and height as a Fresco ResizeOptions.
        resizeOptions_16_9 = new ResizeOptions(screenWidth, screen_16_9_height);

    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType never returns HEADER_ITEM, so isStickyHeader is always false.
        if (viewType == HEADER_ITEM) {
            View view = mLayoutInflater.inflate(R.layout.item_sort_header, parent, false);
            return new StickyHeaderViewHolder(view, mContext, listType, null, null);
        } else if (viewType == HEADER_ITEM_CAMPAIGN) {
            View view = mLayoutInflater.inflate(R.layout.item_campaign_header, parent, false);
            return new ULMemberHeaderViewHolder(view, mContext);
        } else if (viewType == HEADER_CAMPAIGN_AD) {
            CampaignADHolder vh = CampaignADHolder.Companion.create(parent, mContext, screenWidth);
            // The ad holder is marked not recyclable, so RecyclerView does not put it back into
            // its pool for reuse.
            vh.setIsRecyclable(false);
            return vh;
        } else {
            View view = mLayoutInflater.inflate(R.layout.item_member_or_news, parent, false);
            // Fixing the row height before binding keeps each member row at the 16:9 size whatever
            // its content is.
            view.getLayoutParams().height = screen_16_9_height;
            return new ULMemberViewHolder(view, mContext, screenWidth, screen_16_9_height);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        // the first two positions are the campaign header and the ad
        int tempPosition = position - 2;
        // Both fixed rows map to index 0, but they are bound with null data, so that index is
        // never used to read response for them.
        if (tempPosition < 0) {
            tempPosition = 0;
        }

        try {
            if (holder instanceof ULMemberHeaderViewHolder) {
                ((ULMemberHeaderViewHolder) holder).onBind(tempPosition, null);
            } else if (holder instanceof CampaignADHolder) {
                ((CampaignADHolder) holder).onBind(tempPosition, null);
            } else if (holder instanceof ULMemberViewHolder) {
                // Every null entry in response is bound as null, so the member holder has to
                // accept null.
                if (response.get(tempPosition) != null) {
                    ((ULMemberViewHolder) holder).onBind(tempPosition, response.get(tempPosition));
                } else {
                    ((ULMemberViewHolder) holder).onBind(tempPosition, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // The two fixed rows are counted even when response is empty, so the list then has exactly
        // two rows.
        return response.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_ITEM_CAMPAIGN;
        } else if (position == 1) {
            return HEADER_CAMPAIGN_AD;
        }
        // The default type is 0, which sends every position from 2 onward to the member row
        // layout.
        return super.getItemViewType(position);
    }

    @Override
    public boolean isStickyHeader(int position) {
        return getItemViewType(position) == HEADER_ITEM;
    }

    /**
     * Both sticky header hooks are empty, so sticky views are shown and removed without any
     * changes.
     */
    @Override
    public void setupStickyHeaderView(View stickyHeader) {
    }

    @Override
    public void teardownStickyHeaderView(View stickyHeader) {
    }

}
