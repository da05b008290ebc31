/*
 * Concrete data binding for the social links bottom sheet layout, holding its root
 * ConstraintLayout and passing three child views with ids to the superclass. The constructor fills
 * a four-slot array through mapBindings, then marks the binding dirty so a first pass runs. No
 * variables or observed fields are handled, so the dirty flags only record that a pass is pending.
 */
package com.dorvarix.android.up.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.android.up.R;

/**
 * Binding for the social links bottom sheet: its handle, title and list.
 */
public class FragmentSocialLinksBottomSheetBindingImpl extends FragmentSocialLinksBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registration order fixes the slots: the list is slot 1, the title slot 2 and the handle
        // slot 3, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.rv_social_links, 1);
        sViewsWithIds.put(R.id.txv_social_links_dialog_title, 2);
        sViewsWithIds.put(R.id.view_social_links_dialog_handle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSocialLinksBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSocialLinksBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then associates root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings report true from construction until the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since the superclass was given a count of 0, so this
        // method never handles a change.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No view of this layout is bound to an expression, so a pass only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
