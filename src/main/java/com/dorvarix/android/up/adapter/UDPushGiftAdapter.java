/*
 * Shows a list of gift banners as fixed-size cards and turns a tap into an analytics event plus
 * navigation. The constructor reads the screen width once and derives the card size that
 * onCreateViewHolder applies to every item. onBindViewHolder loads the banner image for the item
 * at that position. It also attaches a click listener that logs the tap and then opens a deep
 * link, a web page or a gift detail screen, depending on the item's target URL. Every launch goes
 * through the app's current activity, not the adapter's context.
 */
package com.dorvarix.android.up.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.activity.GiftDetailsActivity;
import com.dorvarix.android.up.activity.WebActivity;
import com.dorvarix.android.up.util.DeepLinkSpecialCaseModel;
import com.dorvarix.android.up.util.ToPageUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import java.util.List;

public class UDPushGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Height-to-width factors: 3/4 is 0.75 and 9/16 is 0.5625, so multiplying a width by one of
     * them gives the height for that aspect.
     */
    public static float Ratio_3_4 = (float) 3 / 4;
    public static float Ratio_16_9 = (float) 9 / 16;

    /**
     * Must be an Activity, because the constructor casts it to read the screen size; onClick also
     * casts its application context to EpcApp.
     */
    private Context context;
    private final LayoutInflater mLayoutInflater;
    private List<UdollarRewardList.Result> ulBannerList;
    private FirebaseAnalytics firebaseAnalytics;
    //Custom size
    private int screenWidth;
    private int customWidth;
    private int custom_16_9_height;
    private int custom_3_4_height;

    public UDPushGiftAdapter(Context context, List<UdollarRewardList.Result> ulBannerList) {
        this.context = context;
        this.firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(context);
        mLayoutInflater = LayoutInflater.from(context);
        this.ulBannerList = ulBannerList;
        DisplayMetrics dm = new DisplayMetrics();
        // The cast throws ClassCastException if the adapter is built with a context that is not an
        // Activity.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // Card width is the screen width minus 5% of it, truncated: a 1080-pixel screen gives 1080
        // - 54 = 1026. The heights follow from that width, both truncated: 1026 * 0.5625 = 577 for
        // 16:9 and 1026 * 0.75 = 769 for 3:4.
        customWidth = screenWidth - (int) (screenWidth * 0.05);
        custom_3_4_height = (int) (customWidth * UDPushGiftAdapter.Ratio_3_4);
        custom_16_9_height = (int) (customWidth * UDPushGiftAdapter.Ratio_16_9);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching so the parent's layout params exist, then overrides them so
        // every card has the precomputed width and the 16:9 height.
        final View view = mLayoutInflater.inflate(R.layout.item_ud_push_gift, parent, false);
        view.getLayoutParams().width = customWidth;
        view.getLayoutParams().height = custom_16_9_height;
        return new UDPushGiftViewHolder(view);
    }

    class UDPushGiftViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imageView;
        public TextView push_gift_title;
        public TextView push_gift_desc;

        public UDPushGiftViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.imageView);
            push_gift_title = itemView.findViewById(R.id.push_gift_title);
            push_gift_desc = itemView.findViewById(R.id.push_gift_desc);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // A null or empty list binds nothing and attaches no click listener; getItemCount
            // returns 0 in that case, so RecyclerView does not call this.
            if (ulBannerList != null && ulBannerList.size() != 0) {
                final UdollarRewardList.Result bennerItem = ulBannerList.get(position);
                if (bennerItem != null) {
                    // When the banner URL is null, the view gets a URI parsed from an empty string
                    // instead of keeping whatever image a recycled holder showed before.
                    if (bennerItem.getBanner() != null) {
                        ((UDPushGiftViewHolder) holder).imageView.setImageURI(Uri.parse(bennerItem.getBanner()));
                    } else {
                        ((UDPushGiftViewHolder) holder).imageView.setImageURI(Uri.parse(""));
                    }

                }

                ((UDPushGiftViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The listener is attached even when the item is null; a click then
                            // does nothing.
                            if (bennerItem != null) {
                                // The event is logged before any navigation, so it is sent even
                                // when no current activity is found and nothing opens.
                                Bundle bundle = new Bundle();
                                bundle.putString("screen_name", "jetso");
                                bundle.putString("channel", "ulifestyle");
                                bundle.putString("segment", "精彩禮遇");
                                bundle.putString("gift_name", bennerItem.getName1());
                                bundle.putString("gift_id", bennerItem.getId());
                                // position is the adapter position at bind time, converted by
                                // PushLogUtil before logging.
                                bundle.putString("position", PushLogUtil.Companion.getRowOrPositionIndex(position));
                                firebaseAnalytics.logEvent("suggested_gift_tap", bundle);


                                // A non-empty toUrl opens as a deep link or a web page; an empty
                                // or null one opens the gift detail screen built from the item's
                                // own fields.
                                if (!TextUtils.isEmpty(bennerItem.getToUrl())) {
                                    String url = bennerItem.getToUrl();
                                    // The prefix test uses a trimmed, lower-cased copy against the
                                    // app-link scheme string resource, but the untouched url is
                                    // what gets parsed and passed on. A url with leading spaces or
                                    // upper-case letters still matches here.
                                    if (url.trim().toLowerCase().startsWith(context.getResources().getString(R.string.appLinkIn_scheme))) {
                                        Uri uri = Uri.parse(url);
                                        String link = "";
                                        if (uri != null)
                                            link = uri.toString();
                                        // The application context must be EpcApp; its current
                                        // activity starts the deep link, and a null activity skips
                                        // navigation.
                                        Activity mActivity = ((EpcApp) context.getApplicationContext()).getCurrentActivity();
                                        if (mActivity != null) {

                                            ToPageUtil.toNormalDeepLink(link, mActivity, null, new DeepLinkSpecialCaseModel());
                                        }
                                    } else {

                                        Activity mActivity = ((EpcApp) context.getApplicationContext()).getCurrentActivity();
                                        if (mActivity != null) {
                                            Intent intent = new Intent(mActivity, WebActivity.class);
                                            intent.putExtra("menuHeader", false);
                                            intent.putExtra("url", url);
                                            // Started for a result with request code 124 plus the
                                            // slide-in-bottom and fade-out animations; the result
                                            // goes to the current activity, not to this adapter.
                                            mActivity.startActivityForResult(intent, 124);
                                            mActivity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
                                        }


                                    }

                                } else {
                                    Activity mActivity = ((EpcApp) context.getApplicationContext()).getCurrentActivity();
                                    if (mActivity != null) {

                                        Intent intent = new Intent(mActivity, GiftDetailsActivity.class);
                                        intent.putExtra("menuHeader", false);
                                        intent.putExtra("title", "禮遇詳情");
                                        intent.putExtra("id", bennerItem.getId());
                                        intent.putExtra("name1", bennerItem.getName1());
                                        intent.putExtra("name2", bennerItem.getName2());
                                        intent.putExtra("desc", bennerItem.getDesc());
                                        // The image array is preferred. Otherwise a single photo
                                        // URL is wrapped in a one-element array so the extra keeps
                                        // the String[] type; with neither, no photo extra is sent.
                                        if (bennerItem.getImages() != null) {
                                            intent.putExtra("photo", bennerItem.getImages());
                                        } else if (bennerItem.getPhoto() != null) {
                                            String[] img_array = {bennerItem.getPhoto()};
                                            intent.putExtra("photo", img_array);
                                        }
                                        intent.putExtra("deliverable", bennerItem.getDeliverable());
                                        intent.putExtra("available", bennerItem.getAvailable());
                                        intent.putExtra("cost", bennerItem.getCost());
                                        // A null maxRedeem is replaced by the string "0", so the
                                        // extra is always present.
                                        if (bennerItem.getMaxRedeem() != null) {
                                            intent.putExtra("maxRedeem", bennerItem.getMaxRedeem());
                                        } else {
                                            intent.putExtra("maxRedeem", "0");
                                        }

                                        intent.putExtra("merchantId", bennerItem.getMerchantId());

                                        mActivity.startActivity(intent);
                                    }

                                }
                            }
                        } catch (Exception e) {
                            // Any exception during logging or navigation is printed and dropped,
                            // so a failing tap leaves the screen as it was.
                            e.printStackTrace();
                        }

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size, or 0 when the list is null or empty.
        if (ulBannerList != null && ulBannerList.size() != 0) {
            return ulBannerList.size();
        } else {
            return 0;
        }

    }
}
