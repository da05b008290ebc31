/*
 * Turns touches on a RecyclerView into item taps and long presses, and for UDMissionVH rows also
 * finds which listed inner view was tapped. A GestureDetector built in the constructor confirms
 * taps inside onInterceptTouchEvent and reports long presses from its own callback. Taps on
 * holders whose canonical class name is in the ignore list are let through. Other taps go to
 * findExactChild, and whatever it finds, or null, goes to the OnItemClickListener.
 */
package com.dorvarix.android.up.widget.PointerRecyclerView;

import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.up.ui.jetso.mission.viewHolder.UDMissionVH;

import java.util.ArrayList;

public class PointerRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener mListener;
    private int[] specialViewIDs;
    private int[] specialViewIDs_supTag;
    /**
     * Extra touch margin around each listed view, in dp.
     */
    private int SPECIAL_VIEW_CLICK_AREA_EXTENSION = 5;
    private ArrayList<String> ignoreViewHolderTypeList;
    GestureDetector mGestureDetector;
    private float clickPadding;
    private Rect recyclerViewRect;
    private RecyclerView recyclerView;


    public PointerRecyclerItemClickListener(Context context, final RecyclerView recyclerView, int[] specialViewIDs, int[] specialViewIDs_supTag, OnItemClickListener listener) {
        mListener = listener;
        this.specialViewIDs = specialViewIDs;
        this.specialViewIDs_supTag = specialViewIDs_supTag;

        // Converted to pixels by screen density, so a density of 3 gives 15 px on every side.
        clickPadding = SPECIAL_VIEW_CLICK_AREA_EXTENSION * recyclerView.getResources().getDisplayMetrics().density;

        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent report true on the lift of a
                // tap, which is what lets the item path below run.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && mListener != null) {
                    // The position comes from getChildAdapterPosition and can be
                    // RecyclerView.NO_POSITION for a child with no adapter position.
                    mListener.onLongItemClick(childView, recyclerView.getChildAdapterPosition(childView));
                }
            }
        });

        recyclerViewRect = new Rect();
        this.recyclerView = recyclerView;
    }


    public void setIgnoreViewHolderTypeList(ArrayList<String> ignoreViewHolderTypeList) {
        this.ignoreViewHolderTypeList = ignoreViewHolderTypeList;
    }

    public ArrayList<String> getIgnoreViewHolderTypeList() {
        return ignoreViewHolderTypeList;
    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so touches during a drag or fling never count as
        // taps.
        if (rv.getScrollState() == 0) {
            View _childView = rv.findChildViewUnder(e.getX(), e.getY());
            // Because of short-circuiting, the detector only sees events that land on a child
            // while a listener is set.
            if (_childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
                int _adapterPosition = rv.getChildAdapterPosition(_childView);

                // filter view holder type
                RecyclerView.ViewHolder usedViewHolder = rv.getChildViewHolder(_childView);
                // Returning false leaves the event to the RecyclerView, so rows of ignored holder
                // types get no click callback.
                if (ignoreViewHolderTypeList!=null && ignoreViewHolderTypeList.contains(usedViewHolder.getClass().getCanonicalName())) {
                    return false;
                }

                // find view by touch point
                View specialView = null;

                // Only this holder type is searched for listed views; every other type reports a
                // null special view.
                if (usedViewHolder instanceof UDMissionVH) {
                    specialView = findExactChild(_childView, e.getX(), e.getY(), clickPadding, specialViewIDs);
                }

                if (specialView != null) {
                    mListener.onItemClick(_childView, specialView, _adapterPosition);
                }else{
                    mListener.onItemClick(_childView, null, _adapterPosition);
                }
                // Intercepting sends the rest of the gesture to onTouchEvent, which ignores it.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    // Returns the listed child view under the touch point, null if none; a parent that is not a ViewGroup is returned as is.
    private View findExactChild(View parent, float x, float y, float specialViewClickPadding, int[] specialViewIDs) {
        // A parent that is not a ViewGroup falls straight through and is returned unchanged.
        View specialView = parent;
        if (parent != null && parent instanceof ViewGroup) {
            if (specialViewIDs != null && specialViewIDs.length != 0) {

                // IDs are tried in array order and the first hit wins; findViewById returns the
                // first match in the subtree.
                for (int specialViewID : specialViewIDs) {

                    View target = parent.findViewById(specialViewID);

                    if (target != null) {
                        Rect areaRect = new Rect();
                        target.getGlobalVisibleRect(areaRect);
                        // x and y are relative to the RecyclerView, while both rectangles are in
                        // screen coordinates, so only the RecyclerView's top offset is subtracted.
                        recyclerView.getGlobalVisibleRect(recyclerViewRect);

                        float globalTargetLeft = areaRect.left - specialViewClickPadding;
                        float globalTargetRight = areaRect.right + specialViewClickPadding;
                        // For example, a target top of 500, a RecyclerView top of 200 and 15 px
                        // padding give a top bound of 285.
                        float globalTargetTop = areaRect.top - specialViewClickPadding - recyclerViewRect.top;
                        float globalTargetBottom = areaRect.bottom + specialViewClickPadding - recyclerViewRect.top;
                        if (x >= globalTargetLeft && x <= globalTargetRight && y >= globalTargetTop && y <= globalTargetBottom) {
                            return target;
                        }
                    }
                }
            }
            // A ViewGroup with no listed view under the point yields null.
            specialView = null;
        }
        return specialView;
    }


    public interface OnItemClickListener {
        /**
         * specialView is null when no listed view was hit or the holder type is not searched.
         */
        void onItemClick(View view, View specialView, int position);

        void onLongItemClick(View view, int position);
    }
}
