/*
 * View binding for fragment_dummy, whose LinearLayout root is its only exposed view. inflate
 * always inflates detached and adds the root to parent only when attachToParent is true, and bind
 * wraps the given view after a null check.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.up.R;

public final class FragmentDummyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentDummyBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDummyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDummyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false keeps parent's layout params but leaves attachment to the explicit addView
        // below; with attachToParent true and a null parent, that call throws
        // NullPointerException.
        final View root = inflater.inflate(R.layout.fragment_dummy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDummyBinding bind(@NonNull final View rootView) {
        // The explicit check is needed because @NonNull is not enforced at runtime. A root that is
        // not a LinearLayout fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentDummyBinding((LinearLayout) rootView);
    }
}
