/*
 * Turns a Payload into the redeemed-reward detail screen. setPayload stores the payload and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2; each then calls requestRebind, after which
 * executeBindings copies the names, cost, quantity, issue date, photo and status into the views.
 * The views are located once, in the constructor, through mapBindings into a 29-slot array. Slots
 * 11 to 28 come from the id table in the static block, and slots 0 to 10 hold the root and the ten
 * views whose tags the constructor clears. mDirtyFlags is the only state shared between the
 * setters and executeBindings, and every access to it synchronizes on this.
 */
package com.dorvarix.android.up.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.holder.MiniProgramViewHolder;
import com.dorvarix.android.up.data.model.STATUS;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.Payload;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetailKt;

public class FragmentRedeemedRewardDetailBindingImpl extends FragmentRedeemedRewardDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These slot numbers must match the
        // indices that the private constructor reads; for example, R.id.toolbar_reward_detail is
        // read back as bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_reward_detail, 11);
        sViewsWithIds.put(R.id.img_reward_detail_back, 12);
        sViewsWithIds.put(R.id.txv_reward_detail_title, 13);
        sViewsWithIds.put(R.id.txv_reward_detail_contact_us, 14);
        sViewsWithIds.put(R.id.pb_redeemed_reward_detail, 15);
        sViewsWithIds.put(R.id.sv_redeem_reward, 16);
        sViewsWithIds.put(R.id.txv_reward_qty_title, 17);
        sViewsWithIds.put(R.id.txv_reward_total_title, 18);
        sViewsWithIds.put(R.id.img_reward_u_fun_icon, 19);
        sViewsWithIds.put(R.id.barrier_reward_info, 20);
        sViewsWithIds.put(R.id.reward_processing_status_bg_bottom_spacer, 21);
        sViewsWithIds.put(R.id.txv_reward_summary_title, 22);
        sViewsWithIds.put(R.id.rv_reward_summary, 23);
        sViewsWithIds.put(R.id.reward_personal_info_separator, 24);
        sViewsWithIds.put(R.id.txv_reward_personal_data_title, 25);
        sViewsWithIds.put(R.id.txv_reward_personal_data_desc, 26);
        sViewsWithIds.put(R.id.rv_reward_personal_data, 27);
        sViewsWithIds.put(R.id.bg_reward_bottom, 28);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a binding is pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public FragmentRedeemedRewardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot, 28, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemedRewardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. The arguments are positional: each bindings index must line up with the
        // superclass parameter for the same view, so slot 7 is bgRewardStatusDetail and slot 10 is
        // txvRewardApplyDate.
        super(bindingComponent, root, 0
            , (Barrier) bindings[20]
            , (View) bindings[28]
            , (View) bindings[7]
            , (ImageView) bindings[2]
            , (AppCompatImageView) bindings[12]
            , (SimpleDraweeView) bindings[1]
            , (ImageView) bindings[19]
            , (ProgressBar) bindings[15]
            , (View) bindings[24]
            , (View) bindings[21]
            , (RecyclerView) bindings[27]
            , (RecyclerView) bindings[23]
            , (NestedScrollView) bindings[16]
            , (Toolbar) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            );
        // These ten views are the ones executeBindings writes to. Their tags and the root's tag
        // are cleared, and then setRootTag records this binding on root.
        this.bgRewardStatusDetail.setTag(null);
        this.imgRewardCancelled.setTag(null);
        this.imgRewardProduct.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvRewardApplyDate.setTag(null);
        this.txvRewardProcessingDesc.setTag(null);
        this.txvRewardProcessingStatus.setTag(null);
        this.txvRewardProductSubtitle.setTag(null);
        this.txvRewardProductTitle.setTag(null);
        this.txvRewardQty.setTag(null);
        this.txvRewardTotal.setTag(null);
        setRootTag(root);
        // Makes sure a binding pass runs even if setPayload is never called. With a null payload,
        // the views get the empty-payload values computed in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it in. 0x2 alone is enough, because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted. Any other id returns false and its value is ignored,
        // and a non-Payload object passed with id 23 throws ClassCastException at the cast.
        if (23 == variableId) {
            setPayload((Payload) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayload(@Nullable Payload Payload) {
        // The field is written before the flag, so a binding pass that sees the flag reads this
        // value.
        this.mPayload = Payload;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 23 that setVariable accepts, then schedules
        // the rebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A setPayload that arrives during the pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The payload is read once into a local, so every value below comes from this one snapshot
        // even if mPayload changes during the pass.
        Payload Payload = mPayload;
        String statusRemark = null;
        String name2 = null;
        String payloadName1 = null;
        String payloadPhoto = null;
        String applyDateText = null;
        String statusText = null;
        String costText = null;
        String quantityText = null;
        boolean statusRemarkIsNull = false;
        boolean name2IsNull = false;
        int statusTextColor = 0;
        int statusBgColor = 0;
        int cancelledVisibility = 0;

        // Entered when the payload changed (0x1) or everything was invalidated (0x2). With a null
        // payload the getters are skipped, and the strings and boxed numbers stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            String payloadIssueDate = null;
            Integer payloadCost = null;
            Integer payloadQuantity = null;
            if (Payload != null) {
                payloadIssueDate = Payload.getIssueDate();
                payloadCost = Payload.getCost();
                payloadName1 = Payload.getName1();
                statusRemark = Payload.getStatusRemark();
                name2 = Payload.getName2();
                payloadQuantity = Payload.getQuantity();
                payloadPhoto = Payload.getPhoto();
            }
            // The status text and status object come from the helper functions, which are called
            // even when Payload is null.
            statusText = RedeemedRewardDetailKt.getStatusText(Payload);
            STATUS payloadStatus = RedeemedRewardDetailKt.getStatusObject(Payload);
            // The issue date fills the reward_apply_date_desc format string. A null date is passed
            // on as the format argument.
            applyDateText = txvRewardApplyDate.getResources().getString(R.string.reward_apply_date_desc, payloadIssueDate);
            statusRemarkIsNull = statusRemark == null;
            name2IsNull = name2 == null;
            // Any other status, including null, counts as not cancelled.
            boolean isCancelledStatus = payloadStatus == STATUS.CANCELLED;

            // The flag bits record which branch each expression took; 0x1000 and 0x4 gate the isEmpty() checks below.
            dirtyFlags |= statusRemarkIsNull ? 0x2000L : 0x1000L;
            dirtyFlags |= name2IsNull ? 0x8L : 0x4L;
            dirtyFlags |= isCancelledStatus ? (0x80L | 0x200L | 0x8000L) : (0x40L | 0x100L | 0x4000L);

            // safeUnbox turns a null Integer into 0, so a missing cost shows "0", while a cost of
            // 150 shows "150".
            costText = String.valueOf(ViewDataBinding.safeUnbox(payloadCost));
            quantityText = String.valueOf(ViewDataBinding.safeUnbox(payloadQuantity));
            // A cancelled status gives cancel_gray text on the cancelled background with
            // imgRewardCancelled visible. Any other status gives confirm_green text on the normal
            // background with imgRewardCancelled gone.
            statusTextColor = getColorFromResource(txvRewardProcessingStatus,
                    isCancelledStatus ? R.color.cancel_gray : R.color.confirm_green);
            statusBgColor = isCancelledStatus
                    ? getColorFromResource(bgRewardStatusDetail, R.color.reward_detail_status_canceled_bg)
                    : getColorFromResource(bgRewardStatusDetail, R.color.reward_detail_status_bg);
            cancelledVisibility = isCancelledStatus ? View.VISIBLE : View.GONE;
        }

        boolean statusRemarkIsEmpty = false;
        // For example, a remark of "" gives statusRemarkIsNull as false with 0x1000 set, so
        // isEmpty returns true and the remark view is hidden below.
        if ((dirtyFlags & 0x1000L) != 0 && statusRemark != null) {
            statusRemarkIsEmpty = statusRemark.isEmpty();
        }
        boolean name2IsEmpty = false;
        // The same test is applied to name2, so both a null and an empty name2 hide the subtitle.
        if ((dirtyFlags & 0x4L) != 0 && name2 != null) {
            name2IsEmpty = name2.isEmpty();
        }

        int subtitleVisibility = 0;
        int remarkVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Null and empty are treated alike: either one gives GONE, and any non-empty text
            // gives VISIBLE.
            boolean hideSubtitle = name2IsNull || name2IsEmpty;
            boolean hideRemark = statusRemarkIsNull || statusRemarkIsEmpty;
            dirtyFlags |= hideSubtitle ? 0x800L : 0x400L;
            dirtyFlags |= hideRemark ? 0x20L : 0x10L;
            subtitleVisibility = hideSubtitle ? View.GONE : View.VISIBLE;
            remarkVisibility = hideRemark ? View.GONE : View.VISIBLE;
        }

        // Every bound view is written together whenever 0x1 or 0x2 was set. A new payload
        // therefore replaces all values from the previous one, including null texts and GONE
        // visibilities.
        if ((dirtyFlags & 0x3L) != 0) {
            // The chosen status color is turned into a ColorDrawable and set as the background.
            ViewBindingAdapter.setBackground(this.bgRewardStatusDetail, Converters.convertColorToDrawable(statusBgColor));
            this.imgRewardCancelled.setVisibility(cancelledVisibility);
            // payloadPhoto is null when the payload is absent, and it is passed on unchanged.
            MiniProgramViewHolder.loadImage(this.imgRewardProduct, payloadPhoto);
            TextViewBindingAdapter.setText(this.txvRewardApplyDate, applyDateText);
            TextViewBindingAdapter.setText(this.txvRewardProcessingDesc, statusRemark);
            this.txvRewardProcessingDesc.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.txvRewardProcessingStatus, statusText);
            this.txvRewardProcessingStatus.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.txvRewardProductSubtitle, name2);
            this.txvRewardProductSubtitle.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.txvRewardProductTitle, payloadName1);
            TextViewBindingAdapter.setText(this.txvRewardQty, quantityText);
            TextViewBindingAdapter.setText(this.txvRewardTotal, costText);
        }
    }
}
