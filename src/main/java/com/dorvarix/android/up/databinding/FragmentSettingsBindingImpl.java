/*
 * Binds the settings screen and shows the account-settings group only while the view model's login
 * flow holds true. Setting the view model or invalidating marks dirty bits and requests a rebind.
 * executeBindings then reads vm.isLogin, registers the binding on that StateFlow in observer slot
 * 0, and maps the flow's value to VISIBLE or GONE on gpAccSettings. Later emissions reach
 * onFieldChange, which sets the flow's dirty bit so the next pass recomputes the visibility.
 */
package com.dorvarix.android.up.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dorvarix.android.up.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slot 1, the account group, is absent from this table because it
        // is located by its binding tag instead.
        sViewsWithIds.put(R.id.toolbar_settings, 2);
        sViewsWithIds.put(R.id.settings_toolbar_back, 3);
        sViewsWithIds.put(R.id.setings_toolbar_title, 4);
        sViewsWithIds.put(R.id.sv_settings, 5);
        sViewsWithIds.put(R.id.txv_acc_settings_title, 6);
        sViewsWithIds.put(R.id.rv_acc_settings, 7);
        sViewsWithIds.put(R.id.txv_app_settings_title, 8);
        sViewsWithIds.put(R.id.rv_app_settings, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observer slot, used for the isLogin flow.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that mapBindings used to find the group.
        this.gpAccSettings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Together with 0x1 (the flow emitted) and 0x2 (the
                // view model was replaced), it makes up the 0x7 mask tested in executeBindings.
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
        if (35 == variableId) {
            setVm((com.dorvarix.android.up.ui.settings.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorvarix.android.up.ui.settings.viewmodel.SettingsViewModel Vm) {
        // Sets bit 0x2 and notifies id 35 before rebinding, so a new view model causes isLogin to
        // be read again and the observer to move to its flow.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLogin((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; other ids leave the dirty bits alone and return false.
     */
    private boolean onChangeVmIsLogin(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmIsLogin, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits that are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsLoginGetValue = null;
        boolean vmIsLoginGpAccSettingsAndroidxDatabindingViewDataBindingSafeUnboxVmIsLoginGetValue = false;
        int gpAccSettingsVmIsLoginGpAccSettingsAndroidxDatabindingViewDataBindingSafeUnboxVmIsLoginGetValueViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmIsLogin = null;
        com.dorvarix.android.up.ui.settings.viewmodel.SettingsViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isLogin
                    vmIsLogin = vm.isLogin();
                }
                // Runs even when vm or its flow is null, so slot 0 always tracks whatever flow the
                // current view model supplies.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsLogin);


                // safeUnbox below turns null into false. With a null vm, vmIsLogin stays null, the
                // value stays null, unboxes to false and maps to GONE; a flow holding true maps to
                // VISIBLE.
                if (vmIsLogin != null) {
                    // read vm.isLogin.getValue()
                    vmIsLoginGetValue = vmIsLogin.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLogin.getValue())
                vmIsLoginGpAccSettingsAndroidxDatabindingViewDataBindingSafeUnboxVmIsLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoginGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsLoginGpAccSettingsAndroidxDatabindingViewDataBindingSafeUnboxVmIsLoginGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLogin.getValue()) ? View.VISIBLE : View.GONE
                gpAccSettingsVmIsLoginGpAccSettingsAndroidxDatabindingViewDataBindingSafeUnboxVmIsLoginGetValueViewVISIBLEViewGONE = ((vmIsLoginGpAccSettingsAndroidxDatabindingViewDataBindingSafeUnboxVmIsLoginGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Reached whenever any of the three bits is set, so every view-model change, flow
            // emission and invalidateAll reapplies the visibility.
            this.gpAccSettings.setVisibility(gpAccSettingsVmIsLoginGpAccSettingsAndroidxDatabindingViewDataBindingSafeUnboxVmIsLoginGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
