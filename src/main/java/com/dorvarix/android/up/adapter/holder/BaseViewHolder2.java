package com.dorvarix.android.up.adapter.holder;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel;
import com.dorvarix.android.up.util.pushLog.PushLogCallBack;

/**
 * Base of the app's view holders: the adapter binds a row with onBind(position, item) and hands
 * every holder the list's logging callback, analytics bundle and cell view model. Holders with a
 * nested list can save and restore its scroll position through getLayoutManagerState and
 * refreshPosState; the attach, detach and recycle hooks are called by adapters that need them.
 */
public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {

    private PushLogCallBack pushLogCallBack;
    private Bundle fbBundle;
    private BaseCellViewModel baseCellViewModel;

    public BaseViewHolder2(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void onBind(int position, Object item);

    public PushLogCallBack getPushLogCallBack() {
        return pushLogCallBack;
    }

    public void setPushLogCallBack(PushLogCallBack pushLogCallBack) {
        this.pushLogCallBack = pushLogCallBack;
    }

    public Bundle getFbBundle() {
        return fbBundle;
    }

    public void setFbBundle(Bundle fbBundle) {
        this.fbBundle = fbBundle;
    }

    public BaseCellViewModel getBaseCellViewModel() {
        return baseCellViewModel;
    }

    public void setBaseCellViewModel(BaseCellViewModel baseCellViewModel) {
        this.baseCellViewModel = baseCellViewModel;
    }

    public Parcelable getLayoutManagerState() {
        return null;
    }

    public void refreshPosState(Parcelable state) {
    }

    public void onViewAttachedToWindow() {
    }

    public void onViewDetachedFromWindow() {
    }

    public void onViewRecycled() {
    }
}
