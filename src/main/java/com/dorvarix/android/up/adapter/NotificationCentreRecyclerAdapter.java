/*
 * Shows notification-centre entries in a RecyclerView, pairing each Notification with a read flag
 * stored in NotificationCentreDB under the notification id. A null list entry is drawn as an
 * auto-delete placeholder instead of a notification. Tapping a row restyles it as read at once,
 * opens its deeplink through AppInUtil, writes "true" to the database if it was unread, and logs a
 * Firebase "content_tap" event tagged with the segment string given to the constructor. Holders
 * are marked non-recyclable and every position reports its own view type, so each row keeps the
 * styling it was bound with.
 */
package com.dorvarix.android.up.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.ui.notification.centre.model.Notification;
import com.dorvarix.android.ul.util.StringUtils;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.util.AppInUtil;
import com.dorvarix.android.up.widget.NotificationCentreDB.NotificationCentre;
import com.dorvarix.android.up.widget.NotificationCentreDB.NotificationCentreDB;

import java.util.List;

public class NotificationCentreRecyclerAdapter extends RecyclerView.Adapter<NotificationCentreRecyclerAdapter.MyViewHolder>
        implements View.OnClickListener{
    /**
     * Entries in display order; null entries mark items shown as the auto-delete placeholder.
     */
    private List<Notification> notificationList;
    private List<NotificationCentre> dbList;
    /**
     * Holds read state as the string "true" keyed by the notification id in string form; queried
     * on every bind and on every tap.
     */
    private NotificationCentreDB notificationCentreDB;
    private Context context;
    /**
     * Sent as the "segment" analytics parameter on each tap.
     */
    private String type;
    /**
     * Used only by the adapter's own onClick, which expects the clicked view's tag to hold an
     * Integer position.
     */
    private OnItemClickListener mOnItemClickListener;
    private FirebaseAnalytics firebaseAnalytics;


    /**
     * Caches the row's views; item_layout and autoDeleteLayout are alternatives and exactly one is
     * made visible per bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        public View view;
        TextView title;
        TextView message;
        TextView date;
        ImageView dot;
        ConstraintLayout itemLayout;
        View itemIndicator;
        LinearLayout item_layout;
        LinearLayout autoDeleteLayout;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            this.title = (TextView) view.findViewById(R.id.title);
            this.message = (TextView) view.findViewById(R.id.message);
            this.date = (TextView) view.findViewById(R.id.date);
            this.dot = (ImageView) view.findViewById(R.id.notification_dot);
            this.itemLayout = (ConstraintLayout) view.findViewById(R.id.recycler_item_layout);
            this.itemIndicator = view.findViewById(R.id.recycler_item_indicator);
            this.item_layout = (LinearLayout) view.findViewById(R.id.item_layout);
            this.autoDeleteLayout = (LinearLayout) view.findViewById(R.id.auto_delete_layout);

        }
    }

    public NotificationCentreRecyclerAdapter(Context context,
                                             List<Notification> notificationList,
                                             NotificationCentreDB notificationCentreDB,
                                             List<NotificationCentre> dbList,
                                             String type){
        this.notificationList = notificationList;
        this.context = context;
        this.notificationCentreDB = notificationCentreDB;
        this.dbList = dbList;
        this.type = type;

        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification_centre_recycler, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Keeps this holder out of the recycled pool, so read-row colours set below are never
        // carried into another position; that is why no branch restores unread colours.
        holder.setIsRecyclable(false);

        if(notificationList.get(position)!=null){
            holder.item_layout.setVisibility(View.VISIBLE);
            holder.autoDeleteLayout.setVisibility(View.GONE);
            holder.title.setText(notificationList.get(position).getTitle());

            String main_message = notificationList.get(position).getMessage();
            String temp;
            // Puts a space before each line break, e.g. "Sale\nToday" becomes "Sale \nToday".
            if(main_message.contains("\n")){
                temp = main_message.replaceAll("\n", " \n");
                main_message = temp;
            }

            holder.message.setText(main_message);

            holder.date.setText(notificationList.get(position).getDisplayDateStr());
            // Read rows hide the unread dot and switch to the grey row and white indicator; unread
            // rows keep the layout's default look.
            if(isItemRead(String.valueOf(notificationList.get(position).getId()))){
                holder.dot.setVisibility(View.INVISIBLE);
                holder.itemLayout.setBackgroundColor(Color.parseColor("#F3F6F8"));
                holder.itemIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            // The listener captures the bound position, so it reads the entry at that index in
            // notificationList when tapped.
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String notification_id = String.valueOf(notificationList.get(position).getId());
                    String deeplink = notificationList.get(position).getDeeplink();
                    // Styling changes before the database write, so the row looks read even if the
                    // deeplink navigation happens first.
                    holder.dot.setVisibility(View.INVISIBLE);
                    holder.itemLayout.setBackgroundColor(Color.parseColor("#F3F6F8"));
                    holder.itemIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    if(deeplink!=null && !StringUtils.isEmpty(deeplink)) {

                        String internalUrlLink;
                        String temp;
                        if (deeplink.contains("ulapp://")) {
                            temp = deeplink.replace("ulapp://", "");
                            internalUrlLink = temp;
                        } else {
                            internalUrlLink = deeplink;
                        }

                        AppInUtil.getInstance(context).fromNotificationCentreToDeepLink(context, internalUrlLink);
                    }

                    // Writes only when the stored flag is not yet "true", avoiding a repeat update
                    // on later taps.
                    if(!isItemRead(notification_id)){
                        notificationCentreDB.update(notification_id, "true");
                    }
                    logFirebase(position);
                }
            });

        } else {
            // Placeholder for a null entry; it is made non-clickable and no tap listener is
            // attached.
            holder.item_layout.setVisibility(View.GONE);
            holder.autoDeleteLayout.setVisibility(View.VISIBLE);
            holder.autoDeleteLayout.setClickable(false);
        }

    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    private Boolean isItemRead(String notification_id){
        NotificationCentre item = notificationCentreDB.get(notification_id);
        // Read only when the stored string equals "true" exactly; any other value counts as
        // unread.
        if(item.getIsRead().equals("true")){
            return true;
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so RecyclerView never hands a holder built for
        // one position to another.
        return position;
    }

    @Override
    public void onClick(View v) {
        if (this.mOnItemClickListener != null) {
            this.mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public static interface OnItemClickListener {
        public void onItemClick(View view , int position);
    }
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private void logFirebase(int position){
        Bundle params = new Bundle();
        params.putString("channel", "ulifestyle");
        params.putString("screen_name", "notification_center");
        params.putString("title", notificationList.get(position).getTitle());
        params.putString("url", notificationList.get(position).getDeeplink());
        params.putString("segment", type);

        firebaseAnalytics.logEvent("content_tap", params);

    }
}
