/*
 * Implements the setting layout binding. It finds the views once, records which bound variables
 * changed in a dirty-bit mask, and applies pending work in executeBindings. A single click
 * callback on the back icon leads to _internalCallbackOnClick, which reads the current
 * MenuActivity at click time and calls its onBackPressed.
 */
package com.dorvarix.android.up.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.android.customexoplayer.R;

public class SettingBindingImpl extends SettingBinding implements com.dorvarix.android.up.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 0 and 1 are not
        // in this map, and the constructor reads them as the root layout and the back icon and
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvarix.android.up.R.id.header, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.dorvarix.android.up.R.id.header_logo_button, 4);
        sViewsWithIds.put(com.dorvarix.android.up.R.id.channel_recycle_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Bit 0x1 marks a new activity and 0x4 a full rebind; starting at -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public SettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.headerBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dorvarix.android.up.generated.callback.OnClickListener(this, 1);
        // Sets the 0x4 bit and schedules the first rebind, which attaches the click callback
        // created just above with source id 1; that callback is reused across rebinds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 1: activity, 4: viewmodel
        if (1 == variableId) {
            setActivity((com.dorvarix.android.up.activity.MenuActivity) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.dorvarix.android.up.viewmodel.MenuViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller the value
            // was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dorvarix.android.up.activity.MenuActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dorvarix.android.up.viewmodel.MenuViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during the
            // rebind marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvarix.android.up.activity.MenuActivity activity = mActivity;
        // Only a full invalidation attaches the click listener; setActivity alone sets 0x1 and
        // leaves it as is, which works because the callback reads mActivity when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.headerBack.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorvarix.android.up.activity.MenuActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // With a null activity the click does nothing, e.g. a tap before setActivity has been
        // called.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onBackPressed();
        }
    }
}
