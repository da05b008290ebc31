/*
 * Lists hot search keywords as numbered rows and sends a tap on a keyword back to the hosting
 * SearchActivity together with the type string given to the constructor. The adapter reads its
 * data straight from the list it was handed, so changes to that list show only after the caller
 * notifies the adapter.
 */
package com.dorvarix.android.up.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.activity.SearchActivity;
import com.dorvarix.android.up.util.PreferencesUtils;

import java.util.ArrayList;

public class SearchPageAdapter extends RecyclerView.Adapter<SearchPageAdapter.SearchPageViewHolder> {

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private ArrayList<String> response;
    private Fragment parentFragment;

    private PreferencesUtils preferencesUtils;
    private String upDownColor;
    /**
     * Passed back unchanged with each tapped keyword so the activity knows which keyword group the
     * tap came from.
     */
    private String type;

    public SearchPageAdapter(Context context, ArrayList<String> response, String type) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
        this.type = type;
    }

    @NonNull
    @Override
    public SearchPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Runs on each holder creation, so the up-down colour preference is re-read whenever a new
        // row view is built.
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        upDownColor = preferencesUtils.getUpDownColor();

        return new SearchPageViewHolder(mLayoutInflater.inflate(R.layout.search_hot_topic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchPageViewHolder holder, int position) {
        final String keyword = response.get(position);
        holder.hotTitle.setText(keyword);
        // Rank shown is 1-based, e.g. the keyword at position 0 is labelled "1".
        holder.hotWordNum.setText(""+(position + 1));
        holder.hotTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SearchActivity)mContext).hotWordsClick(keyword, type);
            }
        });

    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    /**
     * Caches the row's keyword and rank views so binding needs no lookups.
     */
    public static class SearchPageViewHolder extends RecyclerView.ViewHolder {
        LinearLayout hotTitleItemLinear;
        TextView hotTitle;
        TextView hotWordNum;

        SearchPageViewHolder(View view) {
            super(view);
            this.hotTitleItemLinear = (LinearLayout) view.findViewById(R.id.hot_title_item_linear);
            this.hotTitle = (TextView) view.findViewById(R.id.topic);
            this.hotWordNum = (TextView) view.findViewById(R.id.hot_num);
        }
    }

}
