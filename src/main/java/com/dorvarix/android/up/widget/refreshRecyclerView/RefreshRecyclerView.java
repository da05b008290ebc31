/*
 * Wraps a SwipeRefreshLayout that holds a RecyclerView, both from the inflated binding, and passes
 * the layout's refresh gesture to a single listener. The getters hand out the inner views, and the
 * refresh state is read from and set on the SwipeRefreshLayout.
 */
package com.dorvarix.android.up.widget.refreshRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvarix.android.up.databinding.ViewRefreshRecyclerviewBinding;

/**
 * A RecyclerView inside a pull-to-refresh layout (view_refresh_recyclerview). A pull calls the
 * listener's onRefresh; the caller ends the spinner with finishRefresh or setRefreshing(false).
 */
public class RefreshRecyclerView extends FrameLayout {

    public interface RefreshRecyclerViewListener {
        void onRefresh();
    }

    private final ViewRefreshRecyclerviewBinding binding;
    private RefreshRecyclerViewListener listener;

    public RefreshRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attached to this frame at once, so the binding's views exist before the constructor
        // returns.
        binding = ViewRefreshRecyclerviewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.srlRefreshRV.setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onRefresh();
            } else {
                // With no listener, nothing would end the refresh, so the spinner stops at once.
                binding.srlRefreshRV.setRefreshing(false);
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return binding.rvRefreshRV;
    }

    public SwipeRefreshLayout getSrlRefreshRV() {
        return binding.srlRefreshRV;
    }

    public RefreshRecyclerViewListener getListener() {
        return listener;
    }

    /**
     * May be set or replaced at any time; the refresh callback reads it when the pull happens.
     */
    public void setListener(RefreshRecyclerViewListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return binding.srlRefreshRV.isRefreshing();
    }

    /**
     * Gives the same answer as isRefreshing, under the other getter name.
     */
    public boolean getRefreshing() {
        return isRefreshing();
    }

    public void setRefreshing(boolean refreshing) {
        binding.srlRefreshRV.setRefreshing(refreshing);
    }

    /**
     * Same as setRefreshing(false).
     */
    public void finishRefresh() {
        setRefreshing(false);
    }
}
