/*
 * Holds the views of a sticky list header row and sets them up once, in the constructor: it looks
 * up the type and sort text views and their layouts, and shows the about block only when the list
 * type is "mission". Sort and type values passed through the two setters are stored in fields, and
 * binding only writes them to the log, so binding changes no view.
 */
package com.dorvarix.android.up.adapter.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickyHeaderViewHolder extends BaseViewHolder2  {
    public TextView list_type_text;
    public TextView list_sort_text;
    public TextView list_type_icon;
    public TextView list_sort_icon;
    public TextView about_ud_icon;
    public LinearLayout list_type_layout;
    public LinearLayout list_sort_layout;
    public RelativeLayout sticky_header;

    public TextView aboutUFunText;
    public LinearLayout about_ud;
    private String TAG = "StickyHeaderViewHolder";
    public Context context;
    private List<RadioButton> buttonTagList = new ArrayList<>();
    private List<UdollarRewardList.RewardTag> rewardTagList;
    private Map<String, String> sortList = new HashMap<>();
    /**
     * Compared case-insensitively with "mission" in the constructor; it must be non-null whenever
     * the layout contains about_ud, or equalsIgnoreCase throws.
     */
    public String listType;

    private FirebaseAnalytics firebaseAnalytics;
    private Fragment fragment;

    public enum HEADER_LIST_TYPE {
        SORT, TYPE
    }

    private String customSort,customType;

    /**
     * Stored only for onBind, which writes it to the log together with the custom type; no view
     * reads it.
     */
    public void setCurrentSort(String sort){
        customSort = sort;
    }

    /**
     * Like the sort value, this is only read by the log line in onBind.
     */
    public void setCustomType(String type){
        this.customType = type;
    }

    /**
     * The list type, fragment and reward tag list are stored as given; the header's look is fixed
     * here and not by onBind.
     */
    public StickyHeaderViewHolder(View itemView, Context context, String list_type, Fragment fragment, List<UdollarRewardList.RewardTag> rewardTagList) {
        super(itemView);
        this.context = context;
        this.listType = list_type;
        this.rewardTagList = rewardTagList;
        this.fragment = fragment;

        sortList.put("1", "最新發佈");
        sortList.put("3", "積分 : 高至低");
        sortList.put("2", "積分 : 低至高");
        sortList.put("9", "價格 : 低至高");
        sortList.put("10", "價格 : 高至低");

        firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(context);

        list_type_text = itemView.findViewById(R.id.list_type);
        list_sort_text = itemView.findViewById(R.id.list_sort);

        list_sort_layout = itemView.findViewById(R.id.list_sort_layout);
        list_type_layout = itemView.findViewById(R.id.list_type_layout);

        sticky_header = itemView.findViewById(R.id.sticky_header);
        sticky_header = itemView.findViewById(R.id.sticky_header);
        about_ud = itemView.findViewById(R.id.about_ud);
        aboutUFunText = itemView.findViewById(R.id.aboutUFunText);
        // The layout may lack about_ud, and then the list type is never examined; for example
        // "Mission" shows the block and "reward" hides it.
        if(about_ud!=null){
            if(listType.equalsIgnoreCase("mission")){
                about_ud.setVisibility(View.VISIBLE);
            }else{
                about_ud.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBind(final int position, Object object) {
        // Binding neither reads the position and object nor touches a view, so a recycled header
        // keeps the state set up when it was constructed.
        Log.i(TAG, "check stickyHeader :: "+customSort+" "+customType);

    }

}
