/*
 * Fills a layout's text fields, titles, hints and group visibility from a SocialLinkDisplayObject,
 * and shows a progress bar while the view model's isLoading StateFlow holds true. Each setter
 * stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and recomputes only the views whose inputs changed. Changes
 * to the observed flow arrive through onFieldChange, which sets its own bit so the next pass
 * refreshes just the progress bar. The link's type string decides which title, hint and error
 * strings appear.
 */
package com.dorvarix.android.up.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject;
import com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObjectKt;
import com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel;

public class FragmentInsertSocialLinkBindingImpl extends FragmentInsertSocialLinkBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no binding expressions, each mapped to its slot in the bindings array;
   * slots 13 to 18 come after the bound views' slots 0 to 12.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_social_links, 13);
    sViewsWithIds.put(R.id.social_links_toolbar_cancel, 14);
    sViewsWithIds.put(R.id.social_links_toolbar_confirm, 15);
    sViewsWithIds.put(R.id.txv_link_name, 16);
    sViewsWithIds.put(R.id.gp_url, 17);
    sViewsWithIds.put(R.id.fans_answer_input, 18);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentInsertSocialLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a 19-slot array, one entry for each index read in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentInsertSocialLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields this binding tracks: only the view model's isLoading
    // flow, which is local field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[17]
        , (android.widget.ProgressBar) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.edtFansAnswer.setTag(null);
    this.edtMerchantLinkName.setTag(null);
    this.edtSocialLinkUrl.setTag(null);
    this.gpFansOptions.setTag(null);
    this.gpMerchantLinkName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressSocialLinks.setTag(null);
    this.socialLinkUrlInput.setTag(null);
    this.socialLinksToolbarTitle.setTag(null);
    this.txvDeleteLink.setTag(null);
    this.txvFansQuestionTitle.setTag(null);
    this.txvSocialLinkUrlError.setTag(null);
    this.txvSocialLinkUrlTitle.setTag(null);
    // invalidateAll comes last, after every view field is assigned, so the first binding pass has
    // all views to write to.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the full-refresh bit and is part of both masks 0x12 and 0x15 in executeBindings,
      // so the next pass recomputes every view; it replaces the flags rather than adding to them.
      mDirtyFlags = 0x10L;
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
    // These ids match the ones passed to notifyPropertyChanged in the setters; an unknown id
    // returns false and leaves every field as it was.
    if (30 == variableId) {
      setSocialLink((SocialLinkDisplayObject) variable);
    }
    else if (35 == variableId) {
      setVm((SocialLinksViewModel) variable);
    }
    else if (20 == variableId) {
      setLinkType((SocialLinkDisplayObjectKt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSocialLink(@Nullable SocialLinkDisplayObject SocialLink) {
    this.mSocialLink = SocialLink;
    synchronized(this) {
      // 0x2 marks the link as changed, which triggers the text, hint and visibility block in
      // executeBindings but not the progress bar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable SocialLinksViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 marks the view model as changed; it falls only under mask 0x15, so only the loading
      // observer and the progress bar are refreshed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setLinkType(@Nullable SocialLinkDisplayObjectKt LinkType) {
    // Only stores the value: it sets no dirty bit and requests no rebind, so a call by itself
    // changes no view.
    this.mLinkType = LinkType;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Local field 0 is the slot that executeBindings registers the isLoading flow under; any other
    // id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmIsLoading, int fieldId) {
    // Only fieldId 0, a change to the flow as a whole, sets bit 0x1; returning true tells the base
    // class that the binding needs a rebind.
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
    // Reading and zeroing the flags in one locked step means a setter that runs during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SocialLinkDisplayObject socialLink = mSocialLink;
    SocialLinksViewModel vm = mVm;
    java.lang.String socialLinkDisplayFans = null;
    java.lang.String socialLinkDisplayPrefix = null;
    java.lang.String socialLinkDisplayPath = null;
    java.lang.String socialLinkDisplayFansQuestion = null;
    java.lang.String socialLinkDisplayName = null;
    java.lang.String socialLinkDisplayType = null;
    boolean socialLinkDisplayPathEmpty = false;
    boolean socialLinkDisplayFansQuestionEmpty = false;
    boolean socialLinkDisplayTypeMerchant = false;
    boolean socialLinkDisplayTypeRedbook = false;
    boolean socialLinkDisplayTypeIsLink = false;
    int txvDeleteLinkVisibility = 0;
    int gpFansOptionsVisibility = 0;
    int gpMerchantLinkNameVisibility = 0;
    int progressSocialLinksVisibility = 0;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmIsLoading = null;
    boolean vmIsLoadingGetValue = false;
    java.lang.String txvSocialLinkUrlTitleText = null;
    java.lang.String txvSocialLinkUrlErrorText = null;
    java.lang.String edtSocialLinkUrlHint = null;

    // Link block: runs when the link changed or a full refresh is due. With a null link every
    // string stays null and all three checks are false, so the delete link and the fans group show
    // and the merchant name group hides.
    if ((dirtyFlags & 0x12L) != 0) {
      if (socialLink != null) {
        socialLinkDisplayFans = socialLink.getDisplayFans();
        socialLinkDisplayPrefix = socialLink.getDisplayPrefix();
        socialLinkDisplayPath = socialLink.getDisplayPath();
        socialLinkDisplayFansQuestion = socialLink.getDisplayFansQuestion();
        socialLinkDisplayName = socialLink.getDisplayName();
        socialLinkDisplayType = socialLink.getDisplayType();
      }

      // Only an empty path hides the delete link, and a null path counts as not empty. Example:
      // path "" gives true and visibility 8 (GONE); path null gives false and visibility 0
      // (VISIBLE).
      socialLinkDisplayPathEmpty = (socialLinkDisplayPath != null) ? socialLinkDisplayPath.equals("") : false;
      if ((dirtyFlags & 0x12L) != 0) {
        dirtyFlags |= socialLinkDisplayPathEmpty ? 0x4000L : 0x2000L;
      }

      socialLinkDisplayFansQuestionEmpty = (socialLinkDisplayFansQuestion != null) ? socialLinkDisplayFansQuestion.equals("") : false;
      if ((dirtyFlags & 0x12L) != 0) {
        dirtyFlags |= socialLinkDisplayFansQuestionEmpty ? 0x400000L : 0x200000L;
      }

      // Type "merchant" sets 0x100, 0x10000 and 0x40000; any other type sets 0x80 and 0x8000,
      // which let the redbook check below choose the title.
      socialLinkDisplayTypeMerchant = (socialLinkDisplayType != null) ? socialLinkDisplayType.equals("merchant") : false;
      if ((dirtyFlags & 0x12L) != 0) {
        if (socialLinkDisplayTypeMerchant) {
          dirtyFlags |= 0x100L | 0x10000L | 0x40000L;
        }
        else {
          dirtyFlags |= 0x80L | 0x8000L | 0x20000L;
        }
      }

      txvDeleteLinkVisibility = socialLinkDisplayPathEmpty ? 8 : 0;
      gpFansOptionsVisibility = socialLinkDisplayFansQuestionEmpty ? 8 : 0;
      gpMerchantLinkNameVisibility = socialLinkDisplayTypeMerchant ? 0 : 8;
    }
    // Loading block: runs for a new flow value (0x1), a new view model (0x4) or a full refresh
    // (0x10).
    if ((dirtyFlags & 0x15L) != 0) {
      if (vm != null) {
        vmIsLoading = vm.isLoading();
      }

      // Points observer slot 0 at the current view model's flow, or at null when there is no view
      // model, so later values reach onFieldChange from this flow only.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsLoading);

      // A null flow or a null value unboxes to false, so the progress bar stays GONE (8) until the
      // flow holds true, when it becomes VISIBLE (0).
      vmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmIsLoading != null) ? vmIsLoading.getValue() : null);
      if ((dirtyFlags & 0x15L) != 0) {
        dirtyFlags |= vmIsLoadingGetValue ? 0x400L : 0x200L;
      }
      progressSocialLinksVisibility = vmIsLoadingGetValue ? 0 : 8;
    }
    // Runs only when the link block set 0x80 or 0x8000, that is for a non-merchant type, and must
    // come before the next block, which reads socialLinkDisplayTypeRedbook. Example: type
    // "redbook" picks social_links_account_link_title, and any other non-merchant type picks
    // social_links_account_title.
    if ((dirtyFlags & 0x8080L) != 0) {
      socialLinkDisplayTypeRedbook = (socialLinkDisplayType != null) ? socialLinkDisplayType.equals("redbook") : false;
      if ((dirtyFlags & 0x8000L) != 0) {
        dirtyFlags |= socialLinkDisplayTypeRedbook ? 0x1000L : 0x800L;
      }
      if ((dirtyFlags & 0x8000L) != 0) {
        txvSocialLinkUrlTitleText = txvSocialLinkUrlTitle.getResources().getString(socialLinkDisplayTypeRedbook
            ? R.string.social_links_account_link_title : R.string.social_links_account_title);
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // merchant and redbook entries take a link, other types an account name
      socialLinkDisplayTypeIsLink = socialLinkDisplayTypeMerchant ? true : socialLinkDisplayTypeRedbook;
      // For a merchant the redbook check above is skipped, so the title is set here to
      // R.string.url instead.
      if (socialLinkDisplayTypeMerchant) {
        txvSocialLinkUrlTitleText = txvSocialLinkUrlTitle.getResources().getString(R.string.url);
      }
      if ((dirtyFlags & 0x12L) != 0) {
        if (socialLinkDisplayTypeIsLink) {
          dirtyFlags |= 0x40L | 0x100000L;
        }
        else {
          dirtyFlags |= 0x20L | 0x80000L;
        }
      }
      // Example: type "redbook" or "merchant" gives the link error text and url_hint, while type
      // null or any other gives the account error text and the username hint.
      txvSocialLinkUrlErrorText = txvSocialLinkUrlError.getResources().getString(socialLinkDisplayTypeIsLink
          ? R.string.social_links_correct_link_title : R.string.social_links_correct_acc_title);
      edtSocialLinkUrlHint = edtSocialLinkUrl.getResources().getString(socialLinkDisplayTypeIsLink
          ? R.string.url_hint : R.string.username);
    }
    // All link-derived view writes happen together, after every value is computed; a null link
    // writes nulls into these views.
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFansAnswer, socialLinkDisplayFans);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMerchantLinkName, socialLinkDisplayName);
      this.edtSocialLinkUrl.setHint(edtSocialLinkUrlHint);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSocialLinkUrl, socialLinkDisplayPath);
      this.gpFansOptions.setVisibility(gpFansOptionsVisibility);
      this.gpMerchantLinkName.setVisibility(gpMerchantLinkNameVisibility);
      this.socialLinkUrlInput.setPrefixText(socialLinkDisplayPrefix);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.socialLinksToolbarTitle, socialLinkDisplayName);
      this.txvDeleteLink.setVisibility(txvDeleteLinkVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvFansQuestionTitle, socialLinkDisplayFansQuestion);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvSocialLinkUrlError, txvSocialLinkUrlErrorText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvSocialLinkUrlTitle, txvSocialLinkUrlTitleText);
    }
    // The progress bar is written only in its own pass, so a change to the link alone leaves it
    // untouched.
    if ((dirtyFlags & 0x15L) != 0) {
      this.progressSocialLinks.setVisibility(progressSocialLinksVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
