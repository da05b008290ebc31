/*
 * Connects the social links layout to a SocialLinksViewModel. The isLoading StateFlow drives the
 * swipe-refresh spinner, and the merchant-member flag hides or shows the post type group. State
 * changes only set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, and updates only the views those bits cover. setVm
 * sets 0x2, a new isLoading value sets 0x1 through onFieldChange, and invalidateAll sets 0x4.
 */
package com.dorvarix.android.up.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentSocialLinksBindingImpl extends FragmentSocialLinksBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 2 (the
        // root, the refresh layout and the post type group) are not listed here and are located by
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_social_links, 3);
        sViewsWithIds.put(R.id.social_links_toolbar_back, 4);
        sViewsWithIds.put(R.id.social_links_toolbar_title, 5);
        sViewsWithIds.put(R.id.sv_social_links, 6);
        sViewsWithIds.put(R.id.txv_post_type_title, 7);
        sViewsWithIds.put(R.id.rv_post_type, 8);
        sViewsWithIds.put(R.id.txv_add_link_title, 9);
        sViewsWithIds.put(R.id.rv_add_link, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSocialLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each view index from 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSocialLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which holds the isLoading
        // StateFlow.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views, so the tags are free again.
        this.gpPostType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srlRefreshSocialLink.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // Marks the views dirty so that the first pass sets both the refresh state and the group
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because both masks tested in executeBindings
                // (0x7 and 0x6) include 0x4.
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
        // 35 is the only variable id accepted, the same id setVm reports through
        // notifyPropertyChanged. Any other id returns false, so the caller knows nothing was
        // applied.
        if (35 == variableId) {
            setVm((com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isLoading flow registered in executeBindings, so the cast matches
                // what was stored in that slot.
                return onChangeVmIsLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Only fieldId 0 sets the loading bit. Returning true tells the base class to rebind.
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
            // Taking the snapshot and clearing the flags under the lock means a change that
            // arrives during this pass sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialLinksViewModel vm = mVm;
        int postTypeVisibility = 0;
        StateFlow<Boolean> vmIsLoading = null;
        boolean vmIsLoadingValue = false;
        boolean vmIsMerchantMember = false;

        // 0x7 matches any of the three causes. Example: an isLoading emission leaves only 0x1, so
        // the spinner is updated but the 0x6 branch is skipped and the group keeps its visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.isLoading
                vmIsLoading = vm.isLoading();
            }
            // Registers slot 0 on the current flow, replacing the one registered before. With a
            // null vm no flow is registered, and the spinner below is turned off.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsLoading);
            // safeUnbox turns a null value into false.
            vmIsLoadingValue = ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);

            // isMerchantMember is not observed, so it is re-read only for a new vm (0x2) or
            // invalidateAll (0x4).
            if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.isMerchantMember()
                    vmIsMerchantMember = vm.isMerchantMember();
                }
                if (vmIsMerchantMember) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // merchant members do not see the post type section
                postTypeVisibility = ((vmIsMerchantMember) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // postTypeVisibility is computed only inside the matching branch above, so the same 0x6
        // test guards its use here.
        if ((dirtyFlags & 0x6L) != 0) {
            this.gpPostType.setVisibility(postTypeVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.srlRefreshSocialLink.setRefreshing(vmIsLoadingValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
