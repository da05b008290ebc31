/*
 * A RecyclerView subclass that adds paged loading and chooses which row should hold the playing
 * video. Scroll events drive both jobs: setEndlessRecyclerViewScrollListener installs a listener
 * whose onScrolled asks the LoadMoreCallBack for more rows near the end, and whose
 * onScrollStateChanged calls playVideo once scrolling settles. playVideo picks a target row from
 * the visible linear range, compares it with playPosition and posts it to videoPlayHandler, which
 * records it through setUpVideo. The viewVisable flag, toggled by playvideoWidthVisble and
 * stopVideoWithInvisable, gates that choice. setDataList supplies the list whose size decides the
 * end-of-list target.
 */
package com.dorvarix.android.up.widget.PointerRecyclerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.customexoplayer.PlayerManager;
import com.dorvarix.android.up.R;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.up.util.MatomoLogUtil;
import com.dorvarix.android.up.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PointerRecyclerView extends RecyclerView {
    private static String videoType_hero = "hero";
    private static String videoType_videoAd = "videoAd";
    //request load more callback
    public interface LoadMoreCallBack{
        void onLoadMore();
    }

    private static String TAG = "PointerRecyclerView";

    private Context context;
    private LoadMoreCallBack loadMoreCallBack;
    private FrameLayout frameLayout;
    private final LayoutInflater mLayoutInflater;

    private View viewHolderParent;

    private SimpleDraweeView thumbnail;
    private TextView videoPlayer_btn;
    private TextView muteButton;
    public RelativeLayout adMoveLayout;
    private ProgressBar loading_hint;

    /**
     * Only assigned here; nothing in this class reads or changes it.
     */
    private String currentPlayVdieoType = "";

    private RecyclerView.LayoutManager mLayoutManager;

    private List<UlStandardDocument> mediaObjects = new ArrayList<>();

    private int screenDefaultHeight = 0;
    /**
     * Adapter position of the row last sent to setUpVideo; -1 means none yet, so the next pick
     * always goes through.
     */
    private int playPosition = -1;

    private RecyclerView.OnScrollListener endlessRecyclerViewScrollListener;

    private MatomoLogUtil matomoLogUtil;
    private boolean mainListShouldLoadMore = true;
    /**
     * How many trailing items still count as near the end; read by both load-more branches in
     * onScrolled.
     */
    private int loadMoreLastCount = 5;

    private boolean videoLoading_AUTO = true;

    /**
     * Cleared while the list is hidden; every playVideo call from the scroll listener and the
     * visibility methods is skipped while it is false.
     */
    private boolean viewVisable = true;

    private boolean isVideoViewAdded;
    private SuperSwipeRefreshLayout superSwipeRefreshLayout;
    private int targetADPosition = 0;

    private boolean firstInit = true;

    // The list's video ad player; the video ad rows (adapter/holder/VideoADViewHolder) mute it.
    private PlayerManager currentPlayerManager;

    /**
     * Builds one PlayerManager on the first call and returns that same instance afterwards;
     * nothing in this class replaces or clears it.
     */
    public PlayerManager getCurrentPlayerManager() {
        if (currentPlayerManager == null) {
            currentPlayerManager = new PlayerManager(getContext(), "", getContext().getString(R.string.app_name), "", null);
        }
        return currentPlayerManager;
    }

    public PointerRecyclerView(Context context) {
        super(context);
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        initPlayerView(context);
    }

    public PointerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        initPlayerView(context);
    }

    public PointerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        initPlayerView(context);
    }

    /**
     * Reopens the linear-layout load-more trigger, which onScrolled closes after each request;
     * until a caller passes true again, no further page is asked for. A null argument throws
     * NullPointerException when it is unboxed.
     */
    public void setMainListCouldLoadMore(Boolean couldLoadMore){
        mainListShouldLoadMore = couldLoadMore;
    }


    public void setEndlessRecyclerViewScrollListener() {

        // Removes every scroll listener, including ones other callers added, so repeated calls
        // leave exactly one endless listener attached.
        clearOnScrollListeners();

        this.endlessRecyclerViewScrollListener = new RecyclerView.OnScrollListener() {
            private int visibleThreshold = 5;
            private int currentPage = 0;
            private int previousTotalItemCount = 0;
            private boolean loading = true;
            private int startingPageIndex = 0;

            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {

                super.onScrollStateChanged(view, scrollState);
                Log.d(TAG, "onScrollStateChanged: called.");
                Log.i(TAG,"paging check  onScrollStateChanged" );

                // Any change of scroll state hides both the refresh and the load-more indicators
                // of the attached swipe layout.
                if(superSwipeRefreshLayout != null){
                    superSwipeRefreshLayout.setLoadMore(false);
                    superSwipeRefreshLayout.setRefreshing(false);
                }

                // There's a special case when the end of the list has been reached.
                // Need to handle that with this bit of logic
                if(scrollState == 0){
                    // With no room left to scroll down, the last data item becomes the target
                    // instead of measuring the visible rows.
                    if(!view.canScrollVertically(1)){
                        if(viewVisable){

                            playVideo(true,false);
                        }

                    }
                    else{
                        if(viewVisable){

                            playVideo(false,false);
                        }

                    }


                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (getLayoutManager() instanceof LinearLayoutManager) {
                    int visibleItemCount = recyclerView.getChildCount();

                    // Only the first completely visible position is used for the decision below;
                    // the other values here are computed but not compared.
                    int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();

                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();


                    int getLoadMoreLastCount = loadMoreLastCount;
                    if(mainListShouldLoadMore) {
                        // With 20 items and loadMoreLastCount 5, this fires once the first fully
                        // visible item is at position 15 or later. If no item is completely
                        // visible the position is -1, which passes only when there are 4 items or
                        // fewer.
                        if (pastVisiblesItems >= (totalItemCount - getLoadMoreLastCount)) {
                            if (loadMoreCallBack != null) loadMoreCallBack.onLoadMore();
                            // Cleared even when no callback is set, so paging stays off until
                            // setMainListCouldLoadMore(true) is called.
                            mainListShouldLoadMore = false;
                        }
                    }

                } else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    int visibleItemCount = ((StaggeredGridLayoutManager) getLayoutManager()).getChildCount();
                    int totalItemCount = ((StaggeredGridLayoutManager) getLayoutManager()).getItemCount();
                    // A staggered grid reports one last position per span; the largest of them
                    // stands for the whole list.
                    int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) getLayoutManager()).findLastCompletelyVisibleItemPositions(null);
                    int lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);

                    int[] firstVisibleItemPositions = ((StaggeredGridLayoutManager) getLayoutManager()).findFirstVisibleItemPositions(null);
                    int firstVisibleItemPosition = 0;
                    if (firstVisibleItemPositions != null && firstVisibleItemPositions.length>0)
                        firstVisibleItemPosition = firstVisibleItemPositions[0];

                    // The staggered branch keeps its own gate in mLoading and mPreviousTotal
                    // instead of mainListShouldLoadMore.
                    int visibleThreshold = loadMoreLastCount;

                    // mLoading is true before the first load and is set again on each load-more
                    // call; once the adapter grows past the last seen total, the check
                    // opens again. If the item count never grows, it stays closed.
                    if (mLoading && totalItemCount > mPreviousTotal) {
                        mLoading = false;
                        mPreviousTotal = totalItemCount;
                    }

                    // With 40 items, threshold 5 and a last visible position of 36, 36 + 5 = 41 >
                    // 40, so one request is made and the gate closes until the item count grows.
                    if (!mLoading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
                        mLoading = true;
                        if(loadMoreCallBack != null) loadMoreCallBack.onLoadMore();
                        // re-arm the loading check after a short delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mLoading = true;
                            }
                        }, 200);
                    }
                }
            }

            // Item count seen when the gate last reopened; a larger total is taken as proof that
            // the previous page arrived.
            private int mPreviousTotal = 0;
            // Starts true, so the first pass only records the initial item count before any
            // request can fire.
            private boolean mLoading = true;

        };

        addOnScrollListener(endlessRecyclerViewScrollListener);
    }

    public void setSuperSwipeRefreshLayout(SuperSwipeRefreshLayout superSwipeRefreshLayout){
        this.superSwipeRefreshLayout = superSwipeRefreshLayout;

    }

    /**
     * Returns the largest entry, seeded from the first one so that all-negative input is kept:
     * {-1, 7, 4} gives 7 and {-1, -1} gives -1. An empty array gives 0.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            }
            else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    public void firstCheckPlayVideo(){
        // Forgetting the last played row stops playVideo's same-target check from skipping, so the
        // current row is sent to setUpVideo again.
        playPosition = -1;
        if(!canScrollVertically(1)){
            if(viewVisable)
            playVideo(true,false);
        }
        else{
            if(viewVisable)
            playVideo(false,false);
        }

    }

    public boolean getVideoLoadingAUTO(){
        return videoLoading_AUTO;
    }
    public void setVideoLoadingAUTO(boolean AUTO){
        this.videoLoading_AUTO = AUTO;
    }

    /**
     * Stores the threshold as given, with no lower bound, unlike setLoadMoreCallBackLastCount.
     */
    public void setLoadMoreCallBack(LoadMoreCallBack loadMoreCallBack, int lastVisibleItemsGetMoreCount)
    {
        this.loadMoreCallBack = loadMoreCallBack;
        this.loadMoreLastCount = lastVisibleItemsGetMoreCount;
    }

    public void setLoadMoreCallBackLastCount(int lastVisibleItemsGetMoreCount)
    {
        // Values of 5 or less are ignored: passing 3 keeps whatever threshold was set before.
        if(lastVisibleItemsGetMoreCount > 5){
            this.loadMoreLastCount = lastVisibleItemsGetMoreCount;
        }


    }

    /**
     * This override and the two after it pass straight through to RecyclerView.
     */
    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
    }


    @Override
    public boolean isComputingLayout() {
        return super.isComputingLayout();
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling(velocityX, velocityY);
    }

    /**
     *
     * show the thumbnail if the target position differs from playPosition;
     *
     * @param isEndOfList check is end of list or not
     */
    private void old_thumbnail_checkVisable(boolean isEndOfList){
        int targetPosition;
        if (!isEndOfList) {
            int startPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
            int endPosition = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();

            // if there is more than 2 list-items on the screen, set the difference to be 1
            if (endPosition - startPosition > 1) {
                endPosition = startPosition + 1;
            }

            // something is wrong. return.
            if (startPosition < 0 || endPosition < 0) {
                return;
            }

            // if there is more than 1 list-item on the screen
            if (startPosition != endPosition) {
                int startPositionVideoHeight = getVisibleVideoSurfaceHeight(startPosition);
                int endPositionVideoHeight = getVisibleVideoSurfaceHeight(endPosition);

                targetPosition = startPositionVideoHeight > endPositionVideoHeight ? startPosition : endPosition;
            } else {
                targetPosition = startPosition;
            }
        } else {
            targetPosition = mediaObjects.size() - 1;
        }

        if (targetPosition == playPosition) {
            return;
        }

        if (thumbnail != null) {
            thumbnail.setVisibility(VISIBLE);
        }
    }


    private void initPlayerView(Context context){
        // Display height in pixels, read once here; getVisibleVideoSurfaceHeight measures rows
        // against it and nothing updates it later.
        screenDefaultHeight = context.getResources().getDisplayMetrics().heightPixels;

    }

    public void startEXOPlayer(){

    }

    public void stopEXOPlayer(){

    }

    /**
     * Raises the given layout to the top of its parent's drawing order; a null argument throws
     * NullPointerException.
     */
    public void setAdMoveView(RelativeLayout adMoveLayout){
        this.adMoveLayout = adMoveLayout;
        this.adMoveLayout.bringToFront();
    }

    /**
     * Works only with a LinearLayoutManager; any exception during the pick is logged and dropped,
     * so a failed pick leaves playPosition unchanged.
     */
    public void playVideo(boolean isEndOfList, boolean holderClick) {
        try {
            if (getLayoutManager() instanceof LinearLayoutManager) {
                Log.i(TAG,"playerVideo : " + isEndOfList);
                Rect rect = new Rect();
                Log.i(TAG,"firstCheckPlayVideo : " + getGlobalVisibleRect(rect));
                // False when no part of the list is on screen, so a hidden list never picks a row.
                if (!getGlobalVisibleRect(rect))
                    return;

                int targetPosition;

                if (!isEndOfList) {
                    int startPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                    int endPosition = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();

                    // if there is more than 2 list-items on the screen, set the difference to be 1
                    if (endPosition - startPosition > 1) {
                        endPosition = startPosition + 1;
                    }

                    // something is wrong. return.
                    if (startPosition < 0 || endPosition < 0) {
                        return;
                    }

                    // if there is more than 1 list-item on the screen
                    if (startPosition != endPosition) {
                        // Compares only the first two visible rows and keeps the one showing more
                        // of itself: 400 px visible at position 3 against 900 px at position 4
                        // picks 4, and a tie picks the later row.
                        int startPositionVideoHeight = getVisibleVideoSurfaceHeight(startPosition);
                        int endPositionVideoHeight = getVisibleVideoSurfaceHeight(endPosition);

                        targetPosition = startPositionVideoHeight > endPositionVideoHeight ? startPosition : endPosition;
                    } else {
                        targetPosition = startPosition;
                    }
                } else {
                    // An empty list gives -1, which equals the starting playPosition and so
                    // returns below.
                    targetPosition = mediaObjects.size() - 1;
                }

                // Skips resending the row already in play, so repeated idle events do not rerun
                // setup.
                if (targetPosition == playPosition) {
                    return;
                }

                if (videoPlayHandler != null) {
                    // The target travels boxed as an Integer in obj and is unboxed again in
                    // handleMessage.
                    final Message msg = Message.obtain();
                    msg.obj = targetPosition;
                    msg.what = MSG_SET_UP_VIDEO;
                    videoPlayHandler.sendMessage(msg);
                }

            }
        } catch (Exception ex) {
            Log.e(TAG, "Exception videoPlay ." + ex);
        }
    }

    /**
     * The only message code handled by videoPlayHandler.
     */
    private int MSG_SET_UP_VIDEO = 0;

    @SuppressLint("HandlerLeak")
    private Handler videoPlayHandler = new Handler(){
        @Override
        public void handleMessage(final Message msg) {
            if (msg.what == MSG_SET_UP_VIDEO) {
                int targetPosition = (int) msg.obj;
                setUpVideo(targetPosition);
            }
        }
    };

    private Thread videoPlayThread;

    private void setUpVideo(int targetPosition) {

        Log.d(TAG, "setUpVideo: target position: " + targetPosition);

        if (thumbnail != null) {
            thumbnail.setVisibility(VISIBLE);
        }

        // Recording the target here is what playVideo compares against to skip repeat picks.
        playPosition = targetPosition;


        // Turns an adapter position into a child index: target 12 with first visible 10 gives
        // child 2.
        int currentPosition =
                targetPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();

        Log.d(TAG, "setUpVideo: current Position: "
                + targetPosition + " "
                + ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition() + " "
        );

        getChildAt(currentPosition);

    }

    /**
     * Returns how many pixels of the row at the given adapter position are on screen, or 0 when
     * that row has no attached child view.
     */
    private int getVisibleVideoSurfaceHeight(int playPosition) {
        int at = playPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        Log.d(TAG, "getVisibleVideoSurfaceHeight: at: " + at);

        // The child index is the adapter position minus the first visible one; an index outside
        // the attached children gives null.
        View child = getChildAt(at);
        if (child == null) {
            return 0;
        }

        int[] location = new int[2];
        child.getLocationInWindow(location);

        // A negative y means the item's top is above the window, so the visible part is its
        // height minus the hidden offset. Otherwise it is the distance from the item's top
        // to the screen height.
        if (location[1] < 0) {
            // Uses the item's measured height and the display height.
            return location[1] + child.getHeight();
        } else {
            // Example: on a 1920 px display, a top at 1200 gives 720.
            return screenDefaultHeight - location[1];
        }
    }

    public void playvideoWidthVisble(){
        // Setting the flag first lets the checks below pass; playPosition is kept, so if the same
        // row is still the best one nothing is sent.
        viewVisable = true;
        if(!canScrollVertically(1)){
            if(viewVisable)
            playVideo(true,false);
        }
        else{
            if(viewVisable)
            playVideo(false,false);
        }
    }

    public void stopVideoWithInvisable(){
        // Marks the list as hidden, so no video is picked until playvideoWidthVisble runs again.
        viewVisable = false;
        stopEXOPlayer();
    }

    public void setDataList(List<UlStandardDocument> list){
        // Keeps the caller's list itself, so later changes to it are seen here; only its size is
        // read, to find the last position.
        this.mediaObjects = list;
    }

    //scroll the recyclerview to postion
    private void moveToPosition(final int index) {

        if (getLayoutManager() instanceof LinearLayoutManager) {

            int firstItem = ((LinearLayoutManager)getLayoutManager()).findFirstVisibleItemPosition();


            int lastItem = ((LinearLayoutManager)getLayoutManager()).findLastVisibleItemPosition();

            View viewAtPosition = getLayoutManager().findViewByPosition(index);

            if (viewAtPosition != null) {
                int move_top = getChildAt(index - firstItem).getTop();
                int move_bottom = getChildAt(index - firstItem).getBottom();
                Log.i(TAG,"moveToPosition mid move : " + index + " " + firstItem + " " + lastItem + " " + move_top + " " + getChildAt(index).getBottom() + " " + getChildAt(index).getTop());
                postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        int move_bottom = getChildAt(index - firstItem).getBottom();

                        smoothScrollBy(0, move_bottom);

                    }
                }, 200);
            }
        }
    }
}
