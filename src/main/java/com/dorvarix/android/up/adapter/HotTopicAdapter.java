/*
 * RecyclerView adapter that lists hot-topic documents as numbered rows and opens the tapped one in
 * the article page. Each row shows the document's first headline and its one-based rank. A tap
 * first logs a content_tap analytics event. It then converts the tapped document and every
 * document in the list to listing models and opens the article page with them. The context must be
 * an Activity, because the click handler casts it to one.
 */
package com.dorvarix.android.up.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.ezone.standard.service.StandardHeadline;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.activity.SearchActivity;
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel;
import com.dorvarix.android.up.util.ModelConverter;
import com.dorvarix.android.up.util.ToPageUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import java.util.ArrayList;
import java.util.List;

public class HotTopicAdapter extends RecyclerView.Adapter<HotTopicAdapter.HotTopicHolder> {
    private final Context mContext;
    private final FirebaseAnalytics firebaseAnalytics;
    private final List<UlStandardDocument> response;
    private final String signatureCode;
    private final LayoutInflater mLayoutInflater;

    public static class HotTopicHolder extends RecyclerView.ViewHolder {
        CardView cvItem;
        TextView topic;
        LinearLayout hotLayout;
        TextView topicNum;

        HotTopicHolder(View itemView) {
            super(itemView);
            this.cvItem = (CardView) itemView.findViewById(R.id.cv_item);
            this.topic = (TextView) itemView.findViewById(R.id.topic);
            this.hotLayout = (LinearLayout) itemView.findViewById(R.id.hot_layout);
            // findViewById returns null when the layout has no hot_num view, so topicNum can be
            // null; binding checks for that before setting the rank.
            try {
                this.topicNum = (TextView) itemView.findViewById(R.id.hot_num);
            } catch (Exception e) {
            }
        }
    }

    public HotTopicAdapter(Context mContext, List<UlStandardDocument> response, String signatureCode) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.signatureCode = signatureCode;
        this.response = response;
        this.firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(mContext);
    }

    @Override
    public HotTopicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same layout, so the context type does not change the row's
        // look.
        if (this.mContext instanceof SearchActivity) {
            return new HotTopicHolder(this.mLayoutInflater.inflate(R.layout.search_hot_topic_item, parent, false));
        }
        return new HotTopicHolder(this.mLayoutInflater.inflate(R.layout.search_hot_topic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final HotTopicHolder holder, int position) {
        // The bind uses the holder's absolute adapter position, not the position argument. The
        // click listener captures this value and the document at it.
        final int pos = holder.getAbsoluteAdapterPosition();
        final UlStandardDocument currentItem = this.response.get(pos);
        // A document without a headline shows an empty topic.
        holder.topic.setText(firstHeadline(currentItem));
        TextView textView = holder.topicNum;
        if (textView != null) {
            // The rank is one-based: position 0 shows "1", position 4 shows "5".
            textView.setText("" + (pos + 1));
        }
        final ArrayList<String> standardDocIdList = new ArrayList<>();
        ArrayList<String> signatureCodeDetailList = new ArrayList<>();
        final ArrayList<String> childTitleList = new ArrayList<>();
        List<UlStandardDocument> list = this.response;
        if (list != null) {
            for (UlStandardDocument ulStandardDocument : list) {
                if (ulStandardDocument.getStandardDocumentId() != null && ulStandardDocument.getSignatureCodeDetail() != null) {
                    standardDocIdList.add(ulStandardDocument.getStandardDocumentId());
                    signatureCodeDetailList.add(ulStandardDocument.getSignatureCodeDetail());
                    childTitleList.add(firstHeadline(ulStandardDocument));
                }
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event records the screen, the row derived from the captured position, the
                // channel, the headline and the document id.
                Bundle params = new Bundle();
                params.putString("screen_name", "search");
                params.putString("row", PushLogUtil.Companion.getRowOrPositionIndex(pos));
                params.putString("channel", "ulifestyle");
                params.putString("title", firstHeadline(currentItem));
                params.putString("content_id", currentItem.getStandardDocumentId());
                HotTopicAdapter.this.firebaseAnalytics.logEvent("content_tap", params);
                // Sub-tab passed to the article page: the sub-tab name if it is non-empty, else
                // the main-tab name if that is non-empty, else an empty string.
                String subTab = !TextUtils.isEmpty(currentItem.getFireBaseSubTabName()) ? currentItem.getFireBaseSubTabName() : !TextUtils.isEmpty(currentItem.getFireBaseMainTabName()) ? currentItem.getFireBaseMainTabName() : "";
                if (currentItem.getUlifestyleVideoInformation() != null) {
                    if (currentItem.getUlifestyleVideoInformation().getIs_live() != null) {
                        currentItem.getUlifestyleVideoInformation().getIs_live();
                    }
                    if (currentItem.getPost_type() != null) {
                        currentItem.getPost_type();
                    }
                }
                if (currentItem.getStandardDocumentId() != null) {
                    currentItem.getStandardDocumentId();
                }
                // The tapped document and the whole list are converted with the same false flag.
                // The article page gets the tapped item plus every topic in list order.
                MCListingModel itemViewModel = ModelConverter.INSTANCE.toMCListing(currentItem, false);
                ArrayList<MCListingModel> itemListTag = new ArrayList<>();
                for (UlStandardDocument doc : HotTopicAdapter.this.response) {
                    itemListTag.add(ModelConverter.INSTANCE.toMCListing(doc, false));
                }
                // A context that is not an Activity makes this cast throw ClassCastException.
                ToPageUtil.toArticlePage((Activity) HotTopicAdapter.this.mContext, itemViewModel, itemListTag, subTab, false, null, null, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; binding also indexes it by position.
        return this.response.size();
    }

    /** The document's first headline, or "" when it has none. */
    private static String firstHeadline(UlStandardDocument document) {
        // getHeadlines itself must not return null; only a null or empty item list yields the
        // empty string.
        List<StandardHeadline> headlines = document.getHeadlines().getItems();
        return headlines == null || headlines.isEmpty() ? "" : headlines.get(0).getName();
    }
}
