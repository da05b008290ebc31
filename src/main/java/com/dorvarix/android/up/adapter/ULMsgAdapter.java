/*
 * Shows a list of UlStandardDocument items as message cards with the first headline's name and the
 * publish time. Tapping a card logs a "content_tap" event with the 1-based row to Firebase
 * Analytics and to the Matomo tracker. It then opens WebActivity on the document's desktop share
 * URL with a slide-up transition. A row whose data can't be read is shown blank and is not
 * clickable.
 */
package com.dorvarix.android.up.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.activity.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

/**
 * Display message list adapter
 *
 */
public class ULMsgAdapter extends RecyclerView.Adapter<ULMsgAdapter.MsgHolder> {
    private final Activity mContext;

    private final LayoutInflater mLayoutInflater;
    private List<UlStandardDocument> response;
    private Tracker tracker;
    private FirebaseAnalytics firebaseAnalytics;

    public ULMsgAdapter(Activity context, List<UlStandardDocument> response) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        // The Activity's Application must be EpcApp. The Matomo tracker is fetched from it once
        // and reused for every tap.
        EpcApp app = (EpcApp) mContext.getApplication();
        tracker = app.getTracker();
    }

    @Override
    public MsgHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new MsgHolder(mLayoutInflater.inflate(R.layout.ul_msg_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MsgHolder itemView, final int position) {
        final UlStandardDocument ulStandardDocument = response.get(position);
        try{
            /**
             * Set Data to views
             */

            itemView.msg.setText(ulStandardDocument.getHeadlines().getItems().get(0).getName());

            Date date = new Date(ulStandardDocument.getPublishDate());
            // Uses a 12-hour clock with an English AM/PM marker in the device's default time zone,
            // so 14:05 shows as "02:05 PM".
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
            itemView.time.setText(sdf.format(date));
            // The listener captures this bind's position and document. It is replaced on every
            // bind, so a recycled card reports its current row.
            itemView.msgItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", "jetso");
                    bundle.putString("channel", "ulifestyle");
                    bundle.putInt("row",position+1);//start count with 1
                    firebaseAnalytics.logEvent("content_tap", bundle);
                    // Matomo receives the same row as a float value, so position 0 is sent as 1.0.
                    TrackHelper.track().event("profile","Tap on Contetnt").name("content_tap").value((position+1)*1.0f).with(tracker);

                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("menuHeader", false);
                    intent.putExtra("url", ulStandardDocument.getShareDesktopUrl());
                    // Started for a result with request code 124, so this Activity's
                    // onActivityResult receives the outcome under that code.
                    mContext.startActivityForResult(intent, 124);
                    mContext.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
                }
            });
        }catch (Exception e){
            // Clearing the text and the listener keeps a recycled card from showing or opening a
            // previous row's document.
            itemView.msg.setText("");
            itemView.time.setText("");
            itemView.msgItem.setOnClickListener(null);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    /**
     * message item holder
     */
    public static class MsgHolder extends RecyclerView.ViewHolder {
        CardView cvItem;
        TextView msg;
        TextView time;
        LinearLayout msgItem;
        MsgHolder(View v) {
            super(v);
            cvItem = (CardView) v.findViewById(R.id.cv_item);
            msg = (TextView) v.findViewById(R.id.msg);
            time = (TextView) v.findViewById(R.id.time);
            // The click listener is set on this comment_item layout rather than on the card.
            msgItem = (LinearLayout) v.findViewById(R.id.comment_item);

        }
    }
}
