/*
 * Binds the draft list screen's views to a DraftViewModel and two Boolean flags, isLoading and
 * isEmptyList, and passes a delete-enable state into an included delete-toolbar binding. Setters
 * and observer callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then updates only the views whose inputs
 * are marked. The view model's selectedDraftItems StateFlow is watched through observer slot 0 and
 * the included toolbar through slot 1, and both report back through onFieldChange.
 */
package com.dorvarix.android.up.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.community.draftList.draft.DraftViewModel;
import com.dorvarix.android.up.ui.general.model.GenAdapterModel;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentDraftBindingImpl extends FragmentDraftBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Pending-change bits: 0x1 selectedDraftItems emitted, 0x2 toolbar binding changed, 0x4 vm,
     * 0x8 isLoading, 0x10 isEmptyList, 0x20 full invalidate. Every read-modify-write of this field
     * happens under synchronized(this).
     */
    private long mDirtyFlags;

    public FragmentDraftBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Maps the six views of the inflated layout into an array using the include and id tables
        // built in the static block; index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, FragmentDraftBindingImpl.sIncludes, FragmentDraftBindingImpl.sViewsWithIds));
    }

    private FragmentDraftBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A slot count of 2 covers the selectedDraftItems flow (slot 0) and the included toolbar
        // (slot 1). Array indices 1 to 5 are the recycler, the empty-state group, the toolbar
        // include, the Lottie view and the title text.
        super(bindingComponent, root, 2, (CellDraftListDeleteToolbarBinding) bindings[3], (Group) bindings[2], (LottieAnimationView) bindings[4], (RefreshRecyclerView) bindings[1], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        // Makes this binding the container of the included toolbar binding, so the toolbar's
        // pending work runs through this binding.
        this.setContainedBinding(this.draftDeleteToolbar);
        (this.gpDraftEmpty).setTag(null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        (this.rvDraft).setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every bound view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. The value 0x20 alone matches every mask tested in
            // executeBindings (0x25, 0x38 and 0x30), so every branch runs.
            this.mDirtyFlags = 32L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        this.draftDeleteToolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are clear, so the answer depends only on whether the included toolbar still
        // has work.
        return this.draftDeleteToolbar.hasPendingBindings();
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller knows nothing was applied, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (35 == variableId) {
            this.setVm((DraftViewModel) variable);
        } else if (15 == variableId) {
            this.setIsLoading((Boolean) variable);
        } else {
            if (14 != variableId) {
                variableSet = false;
            } else {
                this.setIsEmptyList((Boolean) variable);
            }
        }
        return variableSet;
    }

    public void setVm(@Nullable final DraftViewModel Vm) {
        // Only 0x4 is set here; executeBindings turns that into re-pointing the observer at the
        // new view model's selectedDraftItems flow.
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setIsLoading(@Nullable final Boolean isLoading) {
        // The bit 0x8 falls only inside mask 0x38, so a loading change refreshes toolbar
        // visibility and nothing else.
        this.mIsLoading = isLoading;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setIsEmptyList(@Nullable final Boolean isEmptyList) {
        // The bit 0x10 falls inside both 0x30 and 0x38, so an isEmptyList change refreshes the
        // empty group, the recycler background and the toolbar visibility.
        this.mIsEmptyList = isEmptyList;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar receives the same owner, so flows it observes follow this screen's
        // lifecycle.
        this.draftDeleteToolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean localizedFieldId = false;
        // localFieldId is the slot given at registration: 0 for selectedDraftItems in
        // executeBindings and 1 for the contained toolbar. Returning true makes the library
        // schedule a rebind.
        switch (localFieldId) {
            case 0: {
                localizedFieldId = this.onChangeVmSelectedDraftItems((StateFlow<List<GenAdapterModel>>) object, fieldId);
                break;
            }
            case 1: {
                localizedFieldId = this.onChangeDraftDeleteToolbar((CellDraftListDeleteToolbarBinding) object, fieldId);
                break;
            }
        }
        return localizedFieldId;
    }

    private boolean onChangeVmSelectedDraftItems(final StateFlow<List<GenAdapterModel>> stateFlow, final int fieldId) {
        // Only fieldId 0 sets 0x1; any other id reports no change and so causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDraftDeleteToolbar(final CellDraftListDeleteToolbarBinding cellDraftListDeleteToolbarBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The bit 0x2 is outside every mask tested in executeBindings, so it only marks
                // work as pending; the rebind then reaches the toolbar through executeBindingsOn.
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means changes that arrive during this pass
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DraftViewModel vm = this.mVm;
        final Boolean isLoading = this.mIsLoading;
        final Boolean isEmptyList = this.mIsEmptyList;
        int isEnableDelete = 0;
        int drawableEmpty = 0;
        int isDeleteEnable = 0;
        boolean isEmptyList2 = false;
        // 0x25 means the selection emitted, the vm was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x25L) != 0x0L) {
            List<GenAdapterModel> value = null;
            StateFlow<List<GenAdapterModel>> selectedDraftItems = null;
            if (vm != null) {
                selectedDraftItems = vm.getSelectedDraftItems();
            }
            // Re-points observer slot 0 at the current view model's flow; with a null vm the flow
            // is null and slot 0 has nothing to observe.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedDraftItems);

            if (selectedDraftItems != null) {
                value = selectedDraftItems.getValue();
            }
            // Delete is enabled unless the current selection is an empty list: an empty list gives
            // false, while a non-empty list or a null value gives true.
            isDeleteEnable = (!((value != null) ? value.isEmpty() : false) ? 1 : 0);
        }
        int colorFromResource = 0;
        bindEmptyList:
        {
            // 0x38 covers an isLoading change, an isEmptyList change or a full invalidate; a null
            // isEmptyList unboxes to false.
            if ((dirtyFlags & 0x38L) != 0x0L) {
                isEmptyList2 = ViewDataBinding.safeUnbox(isEmptyList);
                if ((dirtyFlags & 0x30L) != 0x0L) {
                    if (isEmptyList2) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0x0L) {
                    if (isEmptyList2) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Empty list: transparent recycler background and the group shown (0). Otherwise:
                // white background and the group hidden (8).
                if ((dirtyFlags & 0x30L) != 0x0L) {
                    int n;
                    if (isEmptyList2) {
                        n = R.color.full_transparent;
                    } else {
                        n = R.color.white;
                    }
                    colorFromResource = getColorFromResource(this.rvDraft, n);
                    if (isEmptyList2) {
                        drawableEmpty = 0;
                    } else {
                        drawableEmpty = 8;
                    }
                    break bindEmptyList;
                }
            }
            // Reached only when no isEmptyList or invalidate bit is set; drawableEmpty is then not
            // applied, because its write is guarded by 0x30.
            drawableEmpty = 0;
        }
        boolean isLoading2;
        // 0x400 was set above only when isEmptyList is false under a 0x38 change, so isLoading is
        // read only while the list is non-empty.
        if ((dirtyFlags & 0x400L) != 0x0L) {
            isLoading2 = ViewDataBinding.safeUnbox(isLoading);
        } else {
            isLoading2 = false;
        }
        // The toolbar is hidden (8) when the list is empty or loading. For example,
        // isEmptyList=false with isLoading=true gives GONE, while both values null gives VISIBLE
        // (0).
        if ((dirtyFlags & 0x38L) != 0x0L) {
            if (isEmptyList2) {
                isLoading2 = true;
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                if (isLoading2) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (isLoading2) {
                isEnableDelete = 8;
            }
        }
        if ((dirtyFlags & 0x25L) != 0x0L) {
            // The delete-enable state is pushed only when the selection, vm or full invalidate
            // bits are set.
            this.draftDeleteToolbar.setIsDeleteEnable(isDeleteEnable != 0);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            this.draftDeleteToolbar.getRoot().setVisibility(isEnableDelete);
        }
        if ((dirtyFlags & 0x30L) != 0x0L) {
            this.gpDraftEmpty.setVisibility(drawableEmpty);
            // The color int is wrapped in a ColorDrawable before being set as the background.
            ViewBindingAdapter.setBackground((View) this.rvDraft, Converters.convertColorToDrawable(colorFromResource));
        }
        // Runs the included toolbar's pending bindings, including the setIsDeleteEnable value
        // above, in this same pass.
        this.executeBindingsOn(this.draftDeleteToolbar);
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(6)).setIncludes(0, new String[]{"cell_draft_list_delete_toolbar"}, new int[]{3}, new int[]{R.layout.cell_draft_list_delete_toolbar});
        (sViewsWithIds = new SparseIntArray()).put(R.id.no_draft_icon, 4);
        // Index 3 is the included toolbar layout placed under the root (index 0), and indices 4
        // and 5 are found by their resource ids.
        FragmentDraftBindingImpl.sViewsWithIds.put(R.id.txv_draft_empty_title, 5);
    }
}
