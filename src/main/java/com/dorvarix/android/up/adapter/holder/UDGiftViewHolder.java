/*
 * Binds one gift reward row and opens its details when tapped. onBind reads "displayType" and
 * "mUlReward" from a map, builds a price/cost model and lets JetSoUfunView pick a layout type.
 * That type decides which label and which unavailable image show. onBind stores the reward,
 * display type and position in fields that onClick reads later. onClick logs a "gift_tap"
 * analytics event, whose screen name and parameters depend on the flags given to the constructor,
 * and then starts GiftDetailsActivity for the reward.
 */
package com.dorvarix.android.up.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.activity.GiftDetailsActivity;
import com.dorvarix.android.up.ui.general.view.JetSoUfunView;
import com.dorvarix.android.up.util.FrescoUtil;
import com.dorvarix.android.up.util.ToPageUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import java.util.HashMap;

public class UDGiftViewHolder extends BaseViewHolder2 implements View.OnClickListener {
    private TextView gift_title;
    private TextView gift_desc;
    private TextView gift_text1;
    private TextView gift_text2;
    private TextView gift_count;
    private LinearLayout originalCostLayout;
    private TextView originalCostTv;
    private LinearLayout dotcept_price_layout;
    private String originalCost;

    private UdollarRewardList.Result mUlReward;
    private Context context;
    private SimpleDraweeView imageView;
    private SimpleDraweeView reward_unavailable;
    private SimpleDraweeView reward_isPreview;
    private SimpleDraweeView earnUfunLabel;
    private SimpleDraweeView rebateUfunlabel;
    private JetSoUfunView jetSoUfunView;
    /**
     * Both flags are unboxed in onClick's non-keyword branch, so they must be non-null there; a
     * null makes the catch in onClick swallow the tap.
     */
    private Boolean isSearchReward, merchantProfileCall;
    private String searchKeyword, fbSegment, merchantProfileName, displayType;
    /**
     * The default is always replaced by the constructor argument, which must also be non-null
     * because onClick unboxes it first.
     */
    private Boolean isKeywordSearchJetso = false;
    /**
     * Set on every bind and read by onClick for the row or position analytics parameter.
     */
    private int position = 0;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * The flags and names are fixed for the holder's life and only shape the analytics bundle, not
     * what is displayed.
     */
    public UDGiftViewHolder(View itemView, final Context context, Boolean isSearchReward, String searchKeyword, Boolean isKeywordSearchJetso, Boolean merchantProfileCall, String merchantProfileName, String fbSegment) {
        super(itemView);

        this.context = context;
        this.isSearchReward = isSearchReward;
        this.isKeywordSearchJetso = isKeywordSearchJetso;
        this.searchKeyword = searchKeyword;
        this.merchantProfileCall = merchantProfileCall;
        this.merchantProfileName = merchantProfileName;
        this.fbSegment = fbSegment;

        firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(context);

        gift_title = itemView.findViewById(R.id.gift_title);
        gift_desc = itemView.findViewById(R.id.gift_desc);
        imageView = itemView.findViewById(R.id.imageView);
        reward_unavailable = itemView.findViewById(R.id.reward_unavailable);
        reward_isPreview = itemView.findViewById(R.id.reward_is_preview);
        earnUfunLabel = itemView.findViewById(R.id.earn_ufun_label);
        rebateUfunlabel = itemView.findViewById(R.id.rebate_ufun_label);
        jetSoUfunView = itemView.findViewById(R.id.jetso_ufun_view);

    }

    @Override
    public void onBind(final int position, Object listObj) {
        try {
            if (listObj != null) {
                // The bound object must be a HashMap of String keys; anything else throws here,
                // the empty catch ends the bind, and the views and listener stay as they were.
                HashMap<String, Object> obj = (HashMap<String, Object>) listObj;
                // When the key is absent, displayType keeps the value from the holder's previous
                // bind.
                if (obj.get("displayType") != null) {
                    displayType = (String) obj.get("displayType");
                }
                // A missing reward skips every view update, but the click listener is still set;
                // onClick then does nothing.
                mUlReward = (UdollarRewardList.Result) obj.get("mUlReward");
                this.position = position;
                if (mUlReward != null) {

                    // Every null field becomes an empty string, except the original price, which
                    // falls back to "HK$0" before the view type is derived.
                    JetSoUfunView.JetSoUfunViewModel model = new JetSoUfunView.JetSoUfunViewModel();
                    model.setLayoutType(displayType != null ? displayType : "");
                    model.setOriginalPrice(mUlReward.getOriginalPrice() != null ? mUlReward.getOriginalPrice() : "HK$0");
                    model.setPrice(mUlReward.getPrice() != null ? mUlReward.getPrice() : "");
                    model.setOriginalCost(mUlReward.getOriginalCost() != null ? mUlReward.getOriginalCost() : "");
                    model.setCost(mUlReward.getCost() != null ? mUlReward.getCost() : "");

                    JetSoUfunView.JetSoUfunViewType jetSoUfunViewType = JetSoUfunView.Companion.getJetSoUfunViewType(model);
                    // Each branch shows only one label and hides the other, so on a recycled
                    // holder no label from an earlier item stays visible.
                    if (jetSoUfunViewType == JetSoUfunView.JetSoUfunViewType.Merchant_Have_Origianl_Price ||
                            jetSoUfunViewType == JetSoUfunView.JetSoUfunViewType.Merchant_No_Origianl_Price) {
                        earnUfunLabel.setVisibility(View.VISIBLE);
                        rebateUfunlabel.setVisibility(View.GONE);
                    } else if (jetSoUfunViewType == JetSoUfunView.JetSoUfunViewType.Cash_Have_Original_Price ||
                            jetSoUfunViewType == JetSoUfunView.JetSoUfunViewType.Cash_No_Original_Price) {
                        rebateUfunlabel.setVisibility(View.VISIBLE);
                        earnUfunLabel.setVisibility(View.GONE);
                    } else {
                        earnUfunLabel.setVisibility(View.GONE);
                        rebateUfunlabel.setVisibility(View.GONE);
                    }
                    jetSoUfunView.setupView(model, jetSoUfunViewType);

                    // TextUtils.isEmpty treats null and "" alike, so both clear the text and no
                    // stale title stays on a recycled row.
                    gift_title.setText(!TextUtils.isEmpty(mUlReward.getName1()) ? mUlReward.getName1() : "");
                    gift_desc.setText(!TextUtils.isEmpty(mUlReward.getName2()) ? mUlReward.getName2() : "");

                    // Only the two Ufun types use the reward_unavailable2 image; every other type,
                    // including Merchant and Cash, uses the sold-out image. The drawable id is
                    // passed as a string.
                    if (jetSoUfunViewType == JetSoUfunView.JetSoUfunViewType.Ufun_Have_Original_Cost ||
                            jetSoUfunViewType == JetSoUfunView.JetSoUfunViewType.Ufun_No_Original_Cost) {
                        FrescoUtil.setSimpleDraweeViewImageWithResource(reward_unavailable, String.valueOf(R.drawable.reward_unavailable2), false);
                    } else {
                        FrescoUtil.setSimpleDraweeViewImageWithResource(reward_unavailable, String.valueOf(R.drawable.reward_sold_out), false);
                    }

                    // The overlay shows only when available is exactly 0, while any nonzero
                    // isPreview shows the preview badge; for example, available 2 with isPreview 1
                    // shows only the badge.
                    reward_unavailable.setVisibility(mUlReward.getAvailable() == 0 ? View.VISIBLE : View.GONE);
                    reward_isPreview.setVisibility(mUlReward.getIsPreview() != 0 ? View.VISIBLE : View.GONE);

                    // A null or empty photo still calls the loader with "", so a recycled view
                    // does not keep the previous gift's image.
                    if (!TextUtils.isEmpty(mUlReward.getPhoto())) {

                        String imageUrl = "";

                        if (mUlReward.getPhoto() != null) {
                            imageUrl = mUlReward.getPhoto();
                        }

                        FrescoUtil.setSimpleDraweeViewNormalCase(imageView, imageUrl);
                    } else {
                        FrescoUtil.setSimpleDraweeViewNormalCase(imageView, "");
                    }
                    Log.i("tag", "onBind mUlReward " + mUlReward.getId());
                }
                // The listener is the holder itself, so taps use whichever reward was bound last.
                itemView.setOnClickListener(this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {

        try {

            // Without a bound reward the tap logs nothing and starts nothing.
            if (mUlReward != null) {

                //Log
                Bundle bundle = new Bundle();
                bundle.putString("channel", "ulifestyle");
                // The keyword jetso flag is checked first. It uses "row" instead of "position",
                // takes the segment from fbSegment and never adds a merchant id.
                if(isKeywordSearchJetso){
                    bundle.putString("screen_name", "jetso_keyword");
                    bundle.putString("row", PushLogUtil.Companion.getRowOrPositionIndex(position));
                    bundle.putString("gift_name", mUlReward.getName1());
                    bundle.putString("gift_id", mUlReward.getId());
                    bundle.putString("segment", fbSegment);
                }else {
                    // Otherwise a keyword search wins over a merchant profile, which wins over a
                    // plain listing. For example, isSearchReward false with merchantProfileCall
                    // true gives "merchant_detail", plus the merchant name and the fixed segment
                    // below.
                    if (isSearchReward) {
                        bundle.putString("screen_name", "keyword");
                    } else {
                        if (merchantProfileCall) {
                            bundle.putString("screen_name", "merchant_detail");
                        } else {
                            bundle.putString("screen_name", "gift_listing");
                        }
                    }
                    bundle.putString("position", PushLogUtil.Companion.getRowOrPositionIndex(position));
                    bundle.putString("gift_name", mUlReward.getName1());
                    bundle.putString("gift_id", mUlReward.getId());
                    // merchant_id is added only when it is non-empty.
                    if (mUlReward.getMerchantId() != null && !TextUtils.isEmpty(mUlReward.getMerchantId())) {
                        bundle.putString("merchant_id", mUlReward.getMerchantId());
                    }
                    if (merchantProfileCall) {
                        bundle.putString("merchant_name", merchantProfileName);
                        bundle.putString("segment", "優惠");
                    }
                }
                // The event is logged before navigation, so it is recorded even if starting the
                // activity then throws.
                firebaseAnalytics.logEvent("gift_tap", bundle);

                Log.i("test", "Name1: " + mUlReward.getName1());

                // The activity is started from the context that ToPageUtil.getBaseContext returns,
                // not from the stored context directly.
                Context baseContext = ToPageUtil.getBaseContext(context);
                Intent intent = new Intent(baseContext, GiftDetailsActivity.class);
                intent.putExtra("menuHeader", false);
                intent.putExtra("title", "禮品詳情");
                intent.putExtra("id", mUlReward.getId());
                intent.putExtra("isPreview", mUlReward.getIsPreview());
                intent.putExtra("merchantId", mUlReward.getMerchantId());
                // Passes the display type read at bind time; it stays null if no bound map ever
                // carried the key.
                intent.putExtra("displayType",displayType);
                baseContext.startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure is printed and the tap is dropped, with no navigation.
            e.printStackTrace();
        }
    }

}
