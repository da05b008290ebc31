/*
 * Concrete binding that turns three inputs (the view model, the loading flag and the empty-list
 * flag) into visibility, background and enabled state on the scheduled-post views. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears all bits at once and recomputes only the outputs whose input bits are set. The
 * view model's selectedScheduledPosts flow is observed as local field 1, so a newly emitted list
 * also sets a bit and drives the delete toolbar's enabled state.
 */
package com.dorvarix.android.up.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel;
import com.dorvarix.android.up.ui.general.model.GenAdapterModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentScheduledPostBindingImpl extends FragmentScheduledPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in all; slot 3 under the root (slot 0) is filled by
        // inflating the included cell_draft_list_delete_toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"cell_draft_list_delete_toolbar"},
            new int[] {3},
            new int[] {R.layout.cell_draft_list_delete_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no binding expressions, so they are only collected into
        // slots 4 and 5 to fill the public fields.
        sViewsWithIds.put(R.id.no_scheduled_post_icon, 4);
        sViewsWithIds.put(R.id.txv_scheduled_post_empty_title, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // local field ids:
    // 0 = scheduledPostDeleteToolbar 
    // 1 = vm.selectedScheduledPosts 

    private long mDirtyFlags = -1L;

    public FragmentScheduledPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices follow the tables above: 1 is the list, 2 the empty group, 3 the toolbar
     * binding, and 4 and 5 the id-only views. The literal 2 is the number of observed local
     * fields.
     */
    private FragmentScheduledPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView) bindings[1]
            , (com.dorvarix.android.up.databinding.CellDraftListDeleteToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Views that have binding expressions carry a tag after inflation; clearing it here leaves
        // the tag free for other use.
        this.gpScheduledPostEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvScheduledPost.setTag(null);
        // Registers the toolbar as contained in this binding, which lets its pending changes be
        // flushed through executeBindingsOn below.
        setContainedBinding(this.scheduledPostDeleteToolbar);
        setRootTag(root);
        // Starts with every output dirty, so the first executeBindings pass writes all view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 stands for everything. Each mask tested in executeBindings (0x26, 0x30,
                // 0x38) includes it, so a full invalidation recomputes every output even before
                // any setter has run.
                mDirtyFlags = 0x20L;
        }
        scheduledPostDeleteToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any local bit is set, or while the included toolbar still has
        // unapplied changes of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scheduledPostDeleteToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by generated variable id: 35 is vm, 15 is isLoading and 14 is isEmptyList.
        // Any other id is ignored and reported as not set by returning false.
        if (35 == variableId) {
            setVm((com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel) variable);
        }
        else if (15 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setIsEmptyList((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks a new vm; it falls inside the 0x26 mask, so the next pass re-reads
            // selectedScheduledPosts from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x8 appears only in the 0x38 mask, so a loading change recomputes nothing but
            // the toolbar visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsEmptyList(@Nullable Boolean IsEmptyList) {
        this.mIsEmptyList = IsEmptyList;
        synchronized(this) {
            // Bit 0x10 is in both the 0x38 and 0x30 masks, because the empty flag drives the
            // group, the list background and the toolbar visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar can observe lifecycle-aware sources of its
        // own.
        scheduledPostDeleteToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids listed above the dirty flags. Returning true tells the base
        // class the change matters, and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduledPostDeleteToolbar((com.dorvarix.android.up.databinding.CellDraftListDeleteToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVmSelectedScheduledPosts((kotlinx.coroutines.flow.StateFlow<java.util.List<com.dorvarix.android.up.ui.general.model.GenAdapterModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduledPostDeleteToolbar(com.dorvarix.android.up.databinding.CellDraftListDeleteToolbarBinding ScheduledPostDeleteToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedScheduledPosts(kotlinx.coroutines.flow.StateFlow<java.util.List<com.dorvarix.android.up.ui.general.model.GenAdapterModel>> VmSelectedScheduledPosts, int fieldId) {
        // Only field id 0 is accepted; it sets bit 0x2, which the 0x26 mask picks up to refresh
        // the toolbar's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduledPostViewModel vm = mVm;
        Boolean isLoading = mIsLoading;
        Boolean isEmptyList = mIsEmptyList;
        StateFlow<List<GenAdapterModel>> vmSelectedScheduledPosts = null;
        List<GenAdapterModel> vmSelectedScheduledPostsValue = null;
        boolean vmSelectedScheduledPostsValueIsEmpty = false;
        boolean notVmSelectedScheduledPostsValueIsEmpty = false;
        boolean isEmptyListBoolean = false;
        boolean isLoadingBoolean = false;
        boolean isEmptyListOrIsLoading = false;
        int isEmptyListVISIBLEGONE = 0;
        int rvScheduledPostColorFullTransparentWhite = 0;
        int isEmptyListOrIsLoadingGONEVISIBLE = 0;

        // 0x26 covers a new flow emission (0x2), a new vm (0x4) and full invalidation (0x20).
        if ((dirtyFlags & 0x26L) != 0) {
                if (vm != null) {
                    // read vm.selectedScheduledPosts
                    vmSelectedScheduledPosts = vm.getSelectedScheduledPosts();
                }
                // Runs even when the flow is null, so a null or different model drops the observer
                // on the old flow and registers the current one in slot 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmSelectedScheduledPosts);

                // A null vm, flow or list leaves isEmpty at false. For example, with vm null the
                // negation below yields true, and the delete button is set enabled.
                if (vmSelectedScheduledPosts != null) {
                    // read vm.selectedScheduledPosts.value
                    vmSelectedScheduledPostsValue = vmSelectedScheduledPosts.getValue();
                }
 
                if (vmSelectedScheduledPostsValue != null) {
                    // read vm.selectedScheduledPosts.value.isEmpty()
                    vmSelectedScheduledPostsValueIsEmpty = vmSelectedScheduledPostsValue.isEmpty();
                }

                // read !vm.selectedScheduledPosts.value.isEmpty()
                notVmSelectedScheduledPostsValueIsEmpty = !vmSelectedScheduledPostsValueIsEmpty;
        }
        // 0x38 covers isLoading (0x8), isEmptyList (0x10) and full invalidation (0x20); safeUnbox
        // turns a null flag into false.
        if ((dirtyFlags & 0x38L) != 0) {

                // read isEmptyList
                isEmptyListBoolean = ViewDataBinding.safeUnbox(isEmptyList);

            // The group and the background depend only on the empty flag, so a change to isLoading
            // alone (0x8) skips this block. For example, isEmptyList true gives VISIBLE and
            // full_transparent, while false gives GONE and white.
            if ((dirtyFlags & 0x30L) != 0) {
                // read isEmptyList ? View.VISIBLE : View.GONE
                isEmptyListVISIBLEGONE = ((isEmptyListBoolean) ? (View.VISIBLE) : (View.GONE));
                // read isEmptyList ? R.color.full_transparent : R.color.white
                rvScheduledPostColorFullTransparentWhite = getColorFromResource(this.rvScheduledPost, ((isEmptyListBoolean) ? (R.color.full_transparent) : (R.color.white)));
            }

            // isLoading is only read when isEmptyList is false
            if (!isEmptyListBoolean) {
                isLoadingBoolean = ViewDataBinding.safeUnbox(isLoading);
            }

                // read (isEmptyList || isLoading) ? View.GONE : View.VISIBLE
                isEmptyListOrIsLoading = ((isEmptyListBoolean) ? (true) : (isLoadingBoolean));
                // The toolbar is hidden when the list is empty or still loading. For example,
                // isEmptyList false with isLoading null unboxes both to false, so the toolbar
                // stays VISIBLE.
                isEmptyListOrIsLoadingGONEVISIBLE = ((isEmptyListOrIsLoading) ? (View.GONE) : (View.VISIBLE));
        }
        // Writes are grouped by the same masks used to compute them, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x30L) != 0) {

            this.gpScheduledPostEmpty.setVisibility(isEmptyListVISIBLEGONE);
            ViewBindingAdapter.setBackground(this.rvScheduledPost, Converters.convertColorToDrawable(rvScheduledPostColorFullTransparentWhite));
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Enabled exactly when the current selection list is non-empty, as derived in the 0x26
            // block.
            this.scheduledPostDeleteToolbar.setIsDeleteEnable(notVmSelectedScheduledPostsValueIsEmpty);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.scheduledPostDeleteToolbar.getRoot().setVisibility(isEmptyListOrIsLoadingGONEVISIBLE);
        }
        // Flushes the toolbar binding now, so the enabled state passed to it above is applied in
        // this pass rather than on a later rebind.
        executeBindingsOn(scheduledPostDeleteToolbar);
    }
}
