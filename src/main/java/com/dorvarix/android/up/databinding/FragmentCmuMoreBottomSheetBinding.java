/*
 * Binds the more bottom sheet layout, whose root is a ConstraintLayout and whose single required
 * child is llCmuMoreBottomSheet3. Inflate builds the tree and hands it to bind, which either
 * returns a binding holding both views or throws with the missing id's name.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

@SuppressWarnings("unchecked")
public final class FragmentCmuMoreBottomSheetBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final LinearLayout llCmuMoreBottomSheet3;
    
    private FragmentCmuMoreBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llCmuMoreBottomSheet3) {
        this.rootView = rootView;
        this.llCmuMoreBottomSheet3 = llCmuMoreBottomSheet3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attach, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentCmuMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCmuMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the root by hand below, when asked, so bind
        // runs on the same tree either way.
        View root = inflater.inflate(R.layout.fragment_cmu_more_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCmuMoreBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, but it uses the same labeled-break pattern: a missing view
        // skips the constructor and falls through to the throw.
        missingId: {
            id = R.id.llCmuMoreBottomSheet3;
            LinearLayout llCmuMoreBottomSheet3 = ViewBindings.findChildViewById(rootView, id);
            if (llCmuMoreBottomSheet3 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other type raises
            // ClassCastException here.
            return new FragmentCmuMoreBottomSheetBinding((ConstraintLayout) rootView,
                    llCmuMoreBottomSheet3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
