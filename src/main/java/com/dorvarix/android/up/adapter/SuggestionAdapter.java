/*
 * RecyclerView adapter for search suggestions that renders each string as HTML. The leading part,
 * as long as the typed text, is wrapped in a fixed font colour. Taps go to the listener passed to
 * setOnItemClickListener. Rows bound before that listener is set get no click handler.
 */
package com.dorvarix.android.up.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.up.R;

import java.util.List;

public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder> implements View.OnClickListener {
    private final Context mContext;
    private List<String> filterResultList;
    private List<String> items;
    private final LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private String searchText;
    private boolean mShowAllBlackText = false;
    private String type;

    public static class SuggestionViewHolder extends RecyclerView.ViewHolder {
        TextView suggestionLabel;

        SuggestionViewHolder(View view) {
            super(view);
            this.suggestionLabel = (TextView) view.findViewById(R.id.suggestion_label);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    public SuggestionAdapter(Context context, List<String> titleList, String searchText) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.items = titleList;
        this.searchText = searchText;
    }

    public void setShowAllBlackText(boolean show) {
        this.mShowAllBlackText = show;
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuggestionViewHolder(this.mLayoutInflater.inflate(R.layout.item_search_suggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(final SuggestionViewHolder holder, int position) {
        String str;
        String item = this.items.get(position);
        // With all-black mode on, or when the item is no longer than the search text, the whole
        // item is wrapped in the colour tag. Otherwise only the first searchText.length()
        // characters are. Example: search "ca" and item "cake" give the tag around "ca", followed
        // by plain "ke".
        if (this.mShowAllBlackText) {
            str = "<font color='#525252'>" + item + "</font>";
        } else if (item.length() > this.searchText.length()) {
            int itemLength = item.length();
            // The prefix is cut by length only; its characters are not compared with searchText.
            str = "<font color='#525252'>" + item.substring(0, this.searchText.length()) + "</font>" + item.substring(this.searchText.length(), itemLength);
        } else {
            str = "<font color='#525252'>" + item + "</font>";
        }
        holder.suggestionLabel.setText(Html.fromHtml(str));
        if (this.mOnItemClickListener != null) {
            holder.suggestionLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the index still matches the row if
                    // items have moved since binding.
                    int position2 = holder.getLayoutPosition();
                    SuggestionAdapter.this.mOnItemClickListener.onItemClick(holder.itemView, position2);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onClick(View v) {
        if (this.mOnItemClickListener != null) {
            this.mOnItemClickListener.onItemClick(v, ((Integer) v.getTag()).intValue());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
