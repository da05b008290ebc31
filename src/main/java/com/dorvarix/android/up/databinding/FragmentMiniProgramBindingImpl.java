/*
 * Concrete binding for fragment_mini_program that pushes MiniProgramViewModel data into the views
 * and sends user input back. Setting either variable, or a change in the view model's topArticle
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears the flags
 * and applies only the work those bits call for. Text typed into topArticle flows back through an
 * inverse listener into the same LiveData, and a tap on headerBack calls outThisPage on the bound
 * activity. The flag bits are 0x1 for a LiveData change, 0x2 for the activity, 0x4 for the view
 * model and 0x8 for a full refresh.
 */
package com.dorvarix.android.up.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.up.R;

public class FragmentMiniProgramBindingImpl extends FragmentMiniProgramBinding implements com.dorvarix.android.up.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps view ids to slots in the bindings array filled by mapBindings. Views absent
        // here (the root, topArticle and headerBack in slots 0, 1 and 2) are found through their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.setting_btn, 5);
        sViewsWithIds.put(R.id.tagViewRV, 6);
        sViewsWithIds.put(R.id.refreshRV, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener topArticleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // When topArticle's text changes, this does nothing if either the view model or its
        // LiveData is null, so edits made before setViewmodel are not stored.
        @Override
        public void onChange() {
            // Inverse of viewmodel.topArticle: pushes the edited text into the live data
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(topArticle);
            // viewmodel
            com.dorvarix.android.up.ui.miniProgram.MiniProgramViewModel viewmodel = mViewmodel;
            // viewmodel.topArticle
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTopArticleLiveData = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelTopArticleLiveData = viewmodel.getTopArticleLiveData();

                boolean viewmodelTopArticleJavaLangObjectNull = false;
                viewmodelTopArticleJavaLangObjectNull = (viewmodelTopArticleLiveData) != (null);
                if (viewmodelTopArticleJavaLangObjectNull) {




                    // setValue must run on the main thread, which holds here because text change
                    // callbacks are delivered on the UI thread.
                    viewmodelTopArticleLiveData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * All bits start set, so hasPendingBindings reports true even before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentMiniProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMiniProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, since only the topArticle LiveData is tracked, as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags used to locate views during mapBindings are cleared so they do not stay on the
        // views afterwards.
        this.headerBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topArticle.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorvarix.android.up.generated.callback.OnClickListener(this, 1);
        // This sets flag 0x8, so the first executeBindings also attaches the click listener and
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by the full-refresh
                // bit. 0x8 lies in the 0xd mask, so the text is still rebound.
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
        // 1 and 34 are the variable ids for activity and viewmodel. Any other id returns false,
        // telling the caller that this layout does not use that variable.
        if (1 == variableId) {
            setActivity((com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity) variable);
        }
        else if (34 == variableId) {
            setViewmodel((com.dorvarix.android.up.ui.miniProgram.MiniProgramViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, because the click callback reads mActivity
            // when tapped rather than at bind time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.dorvarix.android.up.ui.miniProgram.MiniProgramViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies in the 0xd mask, so the next pass re-reads topArticle from the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the topArticle LiveData registered in executeBindings.
            case 0 :
                return onChangeViewmodelTopArticleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTopArticleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTopArticleLiveData, int fieldId) {
        // fieldId 0 is the all-properties id, which is what a LiveData change reports.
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
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity activity = mActivity;
        java.lang.String viewmodelTopArticle = null;
        com.dorvarix.android.up.ui.miniProgram.MiniProgramViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTopArticleLiveData = null;

        // The 0xd mask covers a LiveData change, a new view model, or a full refresh. For example,
        // after setViewmodel the flags are 0x4, and 0x4 & 0xd = 0x4 is nonzero, so the text is
        // rebound.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.topArticle
                    viewmodelTopArticleLiveData = viewmodel.getTopArticleLiveData();
                }
                // This call runs even with null, so the previous view model's LiveData stops being
                // observed when the view model is replaced or cleared.
                updateLiveDataRegistration(0, viewmodelTopArticleLiveData);


                if (viewmodelTopArticleLiveData != null) {
                    // read viewmodel.topArticle.getValue()
                    viewmodelTopArticle = viewmodelTopArticleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This happens only on a full refresh, because the listener and watcher are fixed
            // objects and attaching them once is enough.
            this.headerBack.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.topArticle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, topArticleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the update when the text is unchanged, which stops the two-way
            // loop with the inverse listener from cycling. A null view model or LiveData passes
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topArticle, viewmodelTopArticle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity activity = mActivity;



        // sourceId is not checked because only callback 1 exists, and a tap before setActivity
        // does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.outThisPage();
        }
    }
}
