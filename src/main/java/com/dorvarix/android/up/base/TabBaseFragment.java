/*
 * Base class for tab pages that load their data lazily: a page requests data once it is both
 * marked visible to the user and its activity has been created, whichever of the two happens last.
 * setUserVisibleHint and onActivityCreated both call prepareRequestData, which runs the subclass's
 * requestData and sets isDataLoaded, so later swipes skip the reload unless it is forced.
 * Visibility changes also drive onVisible and lazyLoad and, once data has been loaded,
 * onFragmentInvisible. The remaining fields are plain tab attributes: title, colors, icon,
 * bookmark map and a real-time flag.
 */
package com.dorvarix.android.up.base;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvarix.android.up.activity.ULDisconnectDialogFragment;

import java.util.List;
import java.util.Map;

abstract public class TabBaseFragment extends Fragment {
    private Map<String, Object> bookmarkMap;

    private String title = "";
    private int indicatorColor = Color.BLUE;
    private int dividerColor = Color.GRAY;
    private int iconResId = 0;

    public Map<String, Object> getBookmarkMap() {
        return bookmarkMap;
    }

    public void setBookmarkMap(Map<String, Object> bookmarkMap) {
        this.bookmarkMap = bookmarkMap;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setRealTime(Boolean realTime) {
        this.realTime = realTime;
    }

    public Boolean getRealTime() {
        return realTime;
    }

    private Boolean realTime;


    protected boolean isVisible;
    /**
     * 是否加载完毕
     * 当Fragment已经初始化向用户展示了View，那么就为true
     */
    protected boolean isViewInitiated;

    /**
     * 是否已被加载过一次，第二次就不再去请求数据了
     */
    protected boolean isDataLoaded;
    protected boolean isViewShown;

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs before isVisible is updated, so a hint that arrives after the activity is created
        // triggers the first load here.
        prepareRequestData();
        if (this.getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {

            isVisible = false;
            // Only a page whose view is initiated and whose data has been loaded is told it went
            // invisible.
            if(isViewInitiated && isDataLoaded){
                onFragmentInvisible();
            }


            onInvisible();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before prepareRequestData, so a page that was already hinted visible loads now
        // rather than waiting for another hint.
        isViewInitiated = true;
        prepareRequestData();
    }

    public abstract void requestData();


    /**
     * 准备要加载的数据,
     * 判断 当前fragment是否可见,以及试图是否已经加载完毕,请求数据后将isDataLoaded设置为真,
     * 设置为true后,当滑动fragment时不再重复加载
     */
    public boolean prepareRequestData() {
        return prepareRequestData(false);
    }

    public boolean prepareRequestData(boolean forceUpdate) {
        // Example: visible, initiated and already loaded with forceUpdate false gives no request
        // and returns false; passing true reloads and returns true.
        if (getUserVisibleHint() && isViewInitiated && (!isDataLoaded || forceUpdate)) {
            requestData();
            isDataLoaded = true;
            return true;
        }
        return false;
    }


    protected void onVisible() {
        // The hint can arrive before the view exists; lazyLoad is then skipped and isViewShown
        // records that.
        if(this.getView()!=null) {
            isViewShown = true;
            lazyLoad();
        }else{
            isViewShown = false;
        }
    }

    protected abstract void lazyLoad();

    protected void onInvisible() {
        Log.d("test", "on invisible");
    }

    public abstract void onFragmentInvisible() ;


    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // Returns the first fragment in the manager's list that has a visible hint, or null if
        // there is none; the fragment must be attached, because getActivity is dereferenced.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.getUserVisibleHint())
                return fragment;
        }
        return null;
    }

    public void showDisconnectDialogFragment(FragmentActivity activity, Fragment targetFragment, ULDisconnectDialogFragment.DisconnectDialogCallback disconnectDialogCallback){
        // Adds the dialog as an ordinary fragment over the activity's content view with a
        // back-stack entry, so Back removes it; any exception thrown during creation or commit is
        // swallowed.
        try {
            ULDisconnectDialogFragment dialog = ULDisconnectDialogFragment.newInstance(activity,targetFragment, disconnectDialogCallback);
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.add(android.R.id.content, dialog).addToBackStack(null).commit();
        }catch (Exception e){
            e.fillInStackTrace();
        }
    }
}
