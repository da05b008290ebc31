/*
 * Abstract data-binding holder for the fragment_draft_list layout, exposing its back image, tab
 * layout, toolbar and ViewPager2 as final fields. Each static inflate or bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the result is the binding the
 * data-binding library creates for it.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public abstract class FragmentDraftListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgDraftListBack;
    @NonNull
    public final TabLayout tlDraftList;
    @NonNull
    public final Toolbar toolbarDraftList;
    @NonNull
    public final ViewPager2 vp2DraftList;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass uses; the four
     * views are stored exactly as passed.
     */
    protected FragmentDraftListBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AppCompatImageView imgDraftListBack, final TabLayout tlDraftList, final Toolbar toolbarDraftList, final ViewPager2 vp2DraftList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDraftListBack = imgDraftListBack;
        this.tlDraftList = tlDraftList;
        this.toolbarDraftList = toolbarDraftList;
        this.vp2DraftList = vp2DraftList;
    }

    @NonNull
    public static FragmentDraftListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDraftListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The view is added to root only when attachToRoot is true; otherwise root only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_draft_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDraftListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDraftListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // With no parent, the layout root's params are not resolved against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_draft_list, null, false, component);
    }

    public static FragmentDraftListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDraftListBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Binds an already inflated fragment_draft_list view instead of inflating a new one, and
        // casts the result to this abstract type.
        return (FragmentDraftListBinding) bind(component, view, R.layout.fragment_draft_list);
    }
}
