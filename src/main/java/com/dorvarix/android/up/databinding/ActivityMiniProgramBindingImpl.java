/*
 * Connects the mini-program screen's layout to a MiniProgramViewModel and an Activity. The
 * topArticle text is bound both ways to the view model's topArticleLiveData: executeBindings
 * copies the LiveData value into the view, and topArticleandroidTextAttrChanged writes typed text
 * back with setValue. Setters and LiveData changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and updates only the affected
 * views. A click on headerBack goes through mCallback1 to _internalCallbackOnClick, which calls
 * onBackPressed on the bound activity.
 */
package com.dorvarix.android.up.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.android.customexoplayer.R;

public class ActivityMiniProgramBindingImpl extends ActivityMiniProgramBinding implements com.dorvarix.android.up.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array for views found by id; slots 0 to 2 hold
        // the tagged root, topArticle and headerBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvarix.android.up.R.id.divider, 3);
        sViewsWithIds.put(com.dorvarix.android.up.R.id.toolbar, 4);
        sViewsWithIds.put(com.dorvarix.android.up.R.id.setting_btn, 5);
        sViewsWithIds.put(com.dorvarix.android.up.R.id.recyclerView_mp, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener topArticleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the topArticle text changes; it does nothing when either the view model or its
        // LiveData is null, so the typed text is then not stored anywhere.
        @Override
        public void onChange() {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTopArticleLiveData = null;
            // viewmodel
            com.dorvarix.android.up.viewmodel.MiniProgramViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.topArticleLiveData != null
            boolean viewmodelTopArticleLiveDataJavaLangObjectNull = false;

            // current text of topArticle
            java.lang.String topArticleTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(topArticle);

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelTopArticleLiveData = viewmodel.getTopArticleLiveData();

                viewmodelTopArticleLiveDataJavaLangObjectNull = (viewmodelTopArticleLiveData) != (null);
                if (viewmodelTopArticleLiveDataJavaLangObjectNull) {

                    viewmodelTopArticleLiveData.setValue(((java.lang.String) (topArticleTextString)));
                }
            }
        }
    };

    // State variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMiniProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: three tagged views plus the four ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMiniProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, the single topArticleLiveData registered as
        // local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.headerBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topArticle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorvarix.android.up.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them: 0x8 alone runs every branch of
                // executeBindings, since both masks tested there include that bit.
                mDirtyFlags = 0x8L;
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
        // Ids 1 and 4 match the ids that setActivity and setViewmodel pass to
        // notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.dorvarix.android.up.viewmodel.MiniProgramViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity bit triggers no view update in executeBindings, because the activity is
            // read only when the back button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dorvarix.android.up.viewmodel.MiniProgramViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // This bit is part of mask 0xd, so a new view model registers its LiveData again and
            // reapplies its text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTopArticleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTopArticleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTopArticleLiveData, int fieldId) {
        // fieldId 0 signals a change in the LiveData's value; only then is bit 0x1 set and true
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits: 0x1 LiveData value changed, 0x2 activity set, 0x4 view model set, 0x8 full
            // rebind; the starting value -1 marks everything pending. Copying and clearing inside
            // the lock means changes that arrive during binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTopArticleLiveData = null;
        java.lang.String viewmodelTopArticleLiveDataGetValue = null;
        android.app.Activity activity = mActivity;
        com.dorvarix.android.up.viewmodel.MiniProgramViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.topArticleLiveData
                    viewmodelTopArticleLiveData = viewmodel.getTopArticleLiveData();
                }
                // Called even with a null LiveData, which drops any observation of a previous view
                // model's LiveData.
                updateLiveDataRegistration(0, viewmodelTopArticleLiveData);

                if (viewmodelTopArticleLiveData != null) {
                    // read viewmodel.topArticleLiveData.getValue()
                    viewmodelTopArticleLiveDataGetValue = viewmodelTopArticleLiveData.getValue();
                }
        }
        // The click listener and text watcher are installed only on a full rebind, which happens
        // once from the constructor unless invalidateAll is called again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.headerBack.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.topArticle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, topArticleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the value, or null when the view model or its LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topArticle, viewmodelTopArticleLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        android.app.Activity activity = mActivity;

        // With no activity bound, the click is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.onBackPressed();
        }
    }
}
