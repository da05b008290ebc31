/*
 * Binds a campaign banner row from a UlStandardDocument and restores the row when campaign data
 * returns after it was collapsed. With campaign info present, it loads the banner image resized to
 * the screen size and installs a tap handler. The handler logs a "campaign_tap" analytics event
 * with the row and the first headline's name, then opens ULCampaignActivity for a logged-in user
 * or the login page otherwise. rowCollapsed and the saved width and height carry the row's layout
 * size across binds of a recycled holder.
 */
package com.dorvarix.android.up.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleCampaign;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.activity.campaign.ULCampaignActivity;
import com.dorvarix.android.up.ui.login.LoginMasterActivity;
import com.dorvarix.android.up.util.FrescoUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.ToPageUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

// Campaign banner row; collapses itself when the document carries no campaign data
public class ULMemberViewHolder extends BaseViewHolder2 {

    public CardView videoTimeLayout;
    public TextView videoTime;
    public TextView item_Title;
    public TextView item_postType;
    public TextView video_icon;
    public TextView hotTag;
    public TextView item_postTime;
    public SimpleDraweeView item_Image;
    public TextView item_Channel_Title;

    private UlStandardDocument ulStandardDocument;

    /**
     * Used only as the resize target when the banner image is requested.
     */
    private int screenWidth, screenHeight;
    private Context context;
    private FirebaseAnalytics firebaseAnalytics;
    private PreferencesUtils preferencesUtils;
    /**
     * True from a collapsing bind until the next bind that has campaign data; the saved width and
     * height hold the size from before the first collapse.
     */
    private boolean rowCollapsed;
    private int expandedWidth, expandedHeight;

    /**
     * Only item_Image is looked up here; the other public view fields are not assigned in this
     * constructor.
     */
    public ULMemberViewHolder(View itemView, Context mContext, int screenWidth, int screenHeight) {
        super(itemView);

        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.context = mContext;

        firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(context);
        preferencesUtils = PreferencesUtils.getInstance(context);

        item_Image = itemView.findViewById(R.id.item_Image);
    }


    @Override
    public void onBind(final int position, Object object) {
        try {
            // Any other object type leaves the row exactly as the previous bind left it.
            if (object instanceof UlStandardDocument) {
                ulStandardDocument = (UlStandardDocument) object;

                LegacyUlifestyleCampaign.Data campaignItem = ulStandardDocument.getUlifestyleCampaignInformation();

                if (campaignItem != null) {
                    // This restores the size saved at collapse time. For example, width -1
                    // (MATCH_PARENT) and height 200 are saved, set to 0 and 0 while collapsed,
                    // then set back to -1 and 200 here.
                    if (rowCollapsed) {
                        itemView.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams expandedParams = itemView.getLayoutParams();
                        expandedParams.width = expandedWidth;
                        expandedParams.height = expandedHeight;
                        itemView.setLayoutParams(expandedParams);
                        rowCollapsed = false;
                    }
                    // A null banner URL skips loading, so the image view keeps whatever it last
                    // showed.
                    if (campaignItem.getBanner_url() != null) {
                        loadImage(itemView, item_Image, campaignItem.getBanner_url());
                    }

                    // The handler captures this bind's position and campaign item, but reads
                    // ulStandardDocument from the field when tapped; both match because every bind
                    // installs a new handler.
                    item_Image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.i("test", "check test :  click");

                            Bundle bundle = new Bundle();
                            bundle.putString("screen_name", "campaign_listing");
                            bundle.putString("channel", "ulifestyle");
                            bundle.putString("row", PushLogUtil.Companion.getRowOrPositionIndex(position));
                            // A document without headline items logs an empty title.
                            String title = "";
                            // The handler runs after onBind's try has ended, so getHeadlines() and
                            // its item list must be non-null here.
                            if (!ulStandardDocument.getHeadlines().getItems().isEmpty() && ulStandardDocument.getHeadlines().getItems().get(0).getName() != null) {
                                title = ulStandardDocument.getHeadlines().getItems().get(0).getName();
                            }
                            bundle.putString("title", title);
                            firebaseAnalytics.logEvent("campaign_tap", bundle);

                            // The application context must be EpcApp. With no current activity,
                            // the event is still logged but no page opens.
                            Activity activity = ((EpcApp) context.getApplicationContext()).getCurrentActivity();
                            if (activity != null) {
                                if (preferencesUtils.getIsLogin()) {
                                    Intent intent = new Intent(activity, ULCampaignActivity.class);
                                    intent.putExtra("menuHeader", false);
                                    // The campaign id extra is added only when the id is non-null.
                                    if (campaignItem.getId() != null) {
                                        intent.putExtra("camgaignId", campaignItem.getId());
                                    }
                                    intent.putExtra("userId", preferencesUtils.getMemberId());
                                    activity.startActivity(intent);
                                } else {
                                    ToPageUtil.toLoginPage(context, LoginMasterActivity.PageType.LOGIN_MASTER, false, false, false, true);
                                }
                            }
                        }
                    });
                } else {
                    // Hiding alone would keep the row's space, so its layout size is also set to
                    // zero; a later bind with campaign data restores visibility and size.
                    itemView.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                    // The size is saved only on the first collapse; otherwise a second empty bind
                    // in a row would save 0 and 0 and the row could never be restored.
                    if (!rowCollapsed) {
                        expandedWidth = layoutParams.width;
                        expandedHeight = layoutParams.height;
                        rowCollapsed = true;
                    }
                    // The size is zeroed on the same params object the row already uses, so no new
                    // params are set.
                    layoutParams.width = 0;
                    layoutParams.height = 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null view skips loading; otherwise the image is decoded at most at screen width by screen
     * height.
     */
    private void loadImage(View itemView, final SimpleDraweeView simpleDraweeView, String url) {
        if (simpleDraweeView != null) {
            FrescoUtil.setSimpleDraweeViewWithResize(simpleDraweeView, url, new ResizeOptions(screenWidth, screenHeight));
        }
    }

}
