/*
 * A RecyclerView adapter for a list of transaction history results. The constructor parses each
 * result's date once and records the positions where the calendar day changes. Binding passes each
 * result to its view holder, then turns on the date display when the position is one of those
 * recorded day-change positions. The positions are computed only from the list as it is at
 * construction, so later changes to that list are not reflected in them.
 */
package com.dorvarix.android.up.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarTransactionHistory;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2;
import com.dorvarix.android.up.adapter.holder.UDTransactionViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UDTransactionAdapter extends RecyclerView.Adapter<BaseViewHolder2> {

    private static String TAG = UDTransactionAdapter.class.getSimpleName();
    private final LayoutInflater mLayoutInflater;
    private Context context;
    private List<UdollarTransactionHistory.Result> historyResultList;

    /*
    Get the  date changes index
     */
    private List<Integer> showDateViewHolderList = new ArrayList<>();

    /**
     * For example, if entries 0 and 1 share a day, entry 2 has no date and entry 3 falls on a
     * later day, then positions 0 and 3 are recorded.
     */
    public UDTransactionAdapter(Context context, List<UdollarTransactionHistory.Result> historyResultList) {
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(this.context);
        this.historyResultList = historyResultList;

        /*
        Check the list all date if have any date change
         */
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
        showDateViewHolderList.clear();
        // A result with a null date or an unparsable date is skipped without updating
        // previousDate, so the next dated result is compared with the last one that did parse.
        Date previousDate = null;
        for (int i = 0; i < historyResultList.size(); i++) {
            try {
                UdollarTransactionHistory.Result result = historyResultList.get(i);
                if (null == result.getDate()) {
                    continue;
                }
                // SimpleDateFormat.parse(String) reads from the start of the text and ignores any
                // trailing characters, such as a time of day. Each value becomes midnight of its
                // day, so results on the same day compare as equal.
                Date currentDate = simpleDateFormat.parse(result.getDate());
                // The first result that parses is always recorded, which places a date above the
                // top of the list.
                if (null == previousDate) {
                    previousDate = currentDate;
                    showDateViewHolderList.add(i);
                } else if(previousDate.before(currentDate) || previousDate.after(currentDate)) {
                    previousDate = currentDate;
                    showDateViewHolderList.add(i);
                }
            } catch (Exception e) {
                // entries with an unparsable date are skipped
            }

        }
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_ud_transaction, parent, false);
        // Only one view type is created, so every holder is a UDTransactionViewHolder, and the
        // cast in onBindViewHolder depends on that.
        return new UDTransactionViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        holder.onBind(position, this.historyResultList.get(position));
        /*
        If the date changes index setting the date show
         */
        for (Integer i : showDateViewHolderList) {
            // This scans every recorded position on each bind, so the cost grows with the number
            // of day changes.
            if (position == i) {
                ((UDTransactionViewHolder) holder).viewDateshow();
            }
        }
    }

    @Override
    public int getItemCount() {
        return historyResultList.size();
    }
}
