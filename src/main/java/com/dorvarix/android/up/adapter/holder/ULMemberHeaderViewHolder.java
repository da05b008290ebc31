/*
 * Runs a campaign results header row: tapping its image logs a "campaign_result_tap" analytics
 * event. It then opens UDollar_TC_Activity on a fixed campaign result page with its own title and
 * campaign-web flag, with request code 124 and a slide-in animation.
 */
package com.dorvarix.android.up.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.activity.UDollar_TC_Activity;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

/**
 * The stored context must be an Activity, because the click handler casts it to start the page and
 * set the transition.
 */
public class ULMemberHeaderViewHolder extends BaseViewHolder2 {
    private SimpleDraweeView item_Image;
    private View rootView;
    private Context mContext;
    private FirebaseAnalytics firebaseAnalytics;

    public ULMemberHeaderViewHolder(View itemView, Context mContext) {
        super(itemView);
        rootView = itemView;
        this.mContext = mContext;
        firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(mContext);
        item_Image = (SimpleDraweeView) itemView.findViewById(R.id.item_Image);
    }

    @Override
    public void onBind(int position, Object object) {
        try {
            // The handler depends on nothing that was bound, so every bind installs the same
            // behaviour again.
            item_Image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("channel", "ulifestyle");
                    bundle.putString("screen_name", "campaign_listing");
                    firebaseAnalytics.logEvent("campaign_result_tap", bundle);

                    // The try around this setup does not cover the handler, which runs later, so a
                    // non-Activity context throws out of the click instead of being caught.
                    Intent intent = new Intent(mContext, UDollar_TC_Activity.class);
                    intent.putExtra("menuHeader", false);
                    intent.putExtra(UDollar_TC_Activity.CUSTOM_URL, "https://www.lifestyle-portal.example/api/v1/app_campaigns/result");
                    intent.putExtra(UDollar_TC_Activity.CUSTOM_TITLE, "結果公佈");
                    intent.putExtra(UDollar_TC_Activity.CAMPAIGN_WEB, true);
                    ((Activity) mContext).startActivityForResult(intent, 124);
                    ((Activity) mContext).overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
