/*
 * Binds a layout whose root view is itself the RefreshRecyclerView. There are no child lookups, so
 * refreshRV and getRoot return the same object.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

@SuppressWarnings("unchecked")
public final class FragmentCmuMostUpdateBinding implements ViewBinding {
    
    @NonNull
    private final RefreshRecyclerView rootView;
    
    @NonNull
    public final RefreshRecyclerView refreshRV;
    
    private FragmentCmuMostUpdateBinding(@NonNull RefreshRecyclerView rootView,
            @NonNull RefreshRecyclerView refreshRV) {
        this.rootView = rootView;
        this.refreshRV = refreshRV;
    }

    @Override
    @NonNull
    public RefreshRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCmuMostUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCmuMostUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the root by hand below, when asked, before
        // binding.
        View root = inflater.inflate(R.layout.fragment_cmu_most_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCmuMostUpdateBinding bind(@NonNull View rootView) {
        // With no child to look up, the only check is on the root itself, and a null root fails
        // with the parameter name rather than a resource id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the same object as rootView, not a child of it. A root of any other type raises
        // ClassCastException here.
        RefreshRecyclerView refreshRV = (RefreshRecyclerView) rootView;

        return new FragmentCmuMostUpdateBinding((RefreshRecyclerView) rootView, refreshRV);
    }
}
