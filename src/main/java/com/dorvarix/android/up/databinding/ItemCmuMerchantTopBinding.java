/*
 * Holds typed references to the root ConstraintLayout of item_cmu_merchant_top and twenty-two of
 * its descendant views, so callers can reach them without their own findViewById calls. Both
 * inflate overloads end in bind. bind looks up each view by id and passes them all to the private
 * constructor. An instance therefore exists only when every view was found; otherwise bind throws
 * before any object is built. The fields are final and set once, so a binding always refers to the
 * same view tree it was built from.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemCmuMerchantTopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cmuMerchantTopSelfMenu;

  @NonNull
  public final TextView cmuProfileLink;

  @NonNull
  public final TextView cmuProfileLinkIcon;

  @NonNull
  public final ConstraintLayout cmuProfileLinkLayout;

  @NonNull
  public final TextView cmuProfileLinkMore;

  @NonNull
  public final ImageView ivCmuMerchantVerify;

  @NonNull
  public final LinearLayout llCmuMerchantData;

  @NonNull
  public final LinearLayout llCmuMerchantDraft;

  @NonNull
  public final LinearLayout llCmuMerchantFollow;

  @NonNull
  public final LinearLayout llCmuMerchantSelfAddLink;

  @NonNull
  public final LinearLayout llCmuMerchantSetting;

  @NonNull
  public final LinearLayout llCmuMerchantTopDesc;

  @NonNull
  public final LinearLayout llCmuMerchantTopDescEdit;

  @NonNull
  public final LinearLayout llCmuMerchantTopDiscount;

  @NonNull
  public final LinearLayout llCmuMerchantTopFan;

  @NonNull
  public final LinearLayout llCmuMerchantTopFollow;

  @NonNull
  public final LinearLayout llCmuMerchantTopLink;

  @NonNull
  public final LinearLayout llCmuMerchantTopPost;

  @NonNull
  public final TextView tvCmuMerchantName;

  @NonNull
  public final TextView tvCmuMerchantTopDesc;

  @NonNull
  public final TextView tvMerchantTopFollow;

  @NonNull
  public final TextView tvMerchantTopPost;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * Arguments are positional and many share a type (twelve LinearLayouts), so a swapped pair would
   * still compile but bind the wrong views.
   */
  private ItemCmuMerchantTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cmuMerchantTopSelfMenu, @NonNull TextView cmuProfileLink,
      @NonNull TextView cmuProfileLinkIcon, @NonNull ConstraintLayout cmuProfileLinkLayout,
      @NonNull TextView cmuProfileLinkMore, @NonNull ImageView ivCmuMerchantVerify,
      @NonNull LinearLayout llCmuMerchantData, @NonNull LinearLayout llCmuMerchantDraft,
      @NonNull LinearLayout llCmuMerchantFollow, @NonNull LinearLayout llCmuMerchantSelfAddLink,
      @NonNull LinearLayout llCmuMerchantSetting, @NonNull LinearLayout llCmuMerchantTopDesc,
      @NonNull LinearLayout llCmuMerchantTopDescEdit, @NonNull LinearLayout llCmuMerchantTopDiscount,
      @NonNull LinearLayout llCmuMerchantTopFan, @NonNull LinearLayout llCmuMerchantTopFollow,
      @NonNull LinearLayout llCmuMerchantTopLink, @NonNull LinearLayout llCmuMerchantTopPost,
      @NonNull TextView tvCmuMerchantName, @NonNull TextView tvCmuMerchantTopDesc,
      @NonNull TextView tvMerchantTopFollow, @NonNull TextView tvMerchantTopPost) {
    this.rootView = rootView;
    this.cmuMerchantTopSelfMenu = cmuMerchantTopSelfMenu;
    this.cmuProfileLink = cmuProfileLink;
    this.cmuProfileLinkIcon = cmuProfileLinkIcon;
    this.cmuProfileLinkLayout = cmuProfileLinkLayout;
    this.cmuProfileLinkMore = cmuProfileLinkMore;
    this.ivCmuMerchantVerify = ivCmuMerchantVerify;
    this.llCmuMerchantData = llCmuMerchantData;
    this.llCmuMerchantDraft = llCmuMerchantDraft;
    this.llCmuMerchantFollow = llCmuMerchantFollow;
    this.llCmuMerchantSelfAddLink = llCmuMerchantSelfAddLink;
    this.llCmuMerchantSetting = llCmuMerchantSetting;
    this.llCmuMerchantTopDesc = llCmuMerchantTopDesc;
    this.llCmuMerchantTopDescEdit = llCmuMerchantTopDescEdit;
    this.llCmuMerchantTopDiscount = llCmuMerchantTopDiscount;
    this.llCmuMerchantTopFan = llCmuMerchantTopFan;
    this.llCmuMerchantTopFollow = llCmuMerchantTopFollow;
    this.llCmuMerchantTopLink = llCmuMerchantTopLink;
    this.llCmuMerchantTopPost = llCmuMerchantTopPost;
    this.tvCmuMerchantName = tvCmuMerchantName;
    this.tvCmuMerchantTopDesc = tvCmuMerchantTopDesc;
    this.tvMerchantTopFollow = tvMerchantTopFollow;
    this.tvMerchantTopPost = tvMerchantTopPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuMerchantTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams for the root,
    // and nothing is attached; the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuMerchantTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. parent is used only to build the root's
    // LayoutParams, and the call then returns the layout's own root rather than parent, which bind
    // needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.item_cmu_merchant_top, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuMerchantTopBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup either stores a local or breaks out of this block. Reaching the return means
    // every view was found. A break skips to the error code below with id still set to the view
    // that failed.
    missingId: {
      id = R.id.cmuMerchantTopSelfMenu;
      // findChildViewById searches the root's descendants, not the root itself. If a view of
      // another class carries this id, the assignment fails with ClassCastException rather than
      // returning null.
      ConstraintLayout cmuMerchantTopSelfMenu = ViewBindings.findChildViewById(rootView, id);
      if (cmuMerchantTopSelfMenu == null) {
        break missingId;
      }

      id = R.id.cmuProfileLink;
      TextView cmuProfileLink = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLink == null) {
        break missingId;
      }

      id = R.id.cmuProfileLinkIcon;
      TextView cmuProfileLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLinkIcon == null) {
        break missingId;
      }

      id = R.id.cmuProfileLinkLayout;
      ConstraintLayout cmuProfileLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLinkLayout == null) {
        break missingId;
      }

      id = R.id.cmuProfileLinkMore;
      TextView cmuProfileLinkMore = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLinkMore == null) {
        break missingId;
      }

      id = R.id.ivCmuMerchantVerify;
      ImageView ivCmuMerchantVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivCmuMerchantVerify == null) {
        break missingId;
      }

      id = R.id.llCmuMerchantData;
      LinearLayout llCmuMerchantData = ViewBindings.findChildViewById(rootView, id);
      if (llCmuMerchantData == null) {
        break missingId;
      }

      // Lookup order decides which name is reported when several views are absent, because only
      // the first is. With both llCmuMerchantDraft and tvCmuMerchantName missing, the message
      // names llCmuMerchantDraft.
      id = R.id.llCmuMerchantDraft;
      LinearLayout llCmuMerchantDraft = ViewBindings.findChildViewById(rootView, id);
      if (llCmuMerchantDraft == null) {
        break missingId;
      }

      id = R.id.llCmuMerchantFollow;
      LinearLayout llCmuMerchantFollow = ViewBindings.findChildViewById(rootView, id);
      if (llCmuMerchantFollow == null) {
        break missingId;
      }

      id = R.id.llCmuMerchantSelfAddLink;
      LinearLayout llCmuMerchantSelfAddLink = ViewBindings.findChildViewById(rootView, id);
      if (llCmuMerchantSelfAddLink == null) {
        break missingId;
      }

      id = R.id.llCmuMerchantSetting;
      LinearLayout llCmuMerchantSetting = ViewBindings.findChildViewById(rootView, id);
      if (llCmuMerchantSetting == null) {
        break missingId;
      }

      id = R.id.llCmuMerchantTopDesc;
      LinearLayout llCmuMerchantTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (llCmuMerchantTopDesc == null) {
        break missingId;
      }

      id = R.id.llCmuMerchantTopDescEdit;
      LinearLayout llCmuMerchantTopDescEdit = ViewBindings.findChildViewById(rootView, id);
      if (llCmuMerchantTopDescEdit == null) {
        break missingId;
      }

      id = R.id.llCmuMerchantTopDiscount;
      LinearLayout llCmuMerchantTopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llCmuMerchantTopDiscount == null) {
        break missingId;
      }

      id = R.id.llCmuMerchantTopFan;
      LinearLayout llCmuMerchantTopFan = ViewBindings.findChildViewById(rootView, id);
      if (llCmuMerchantTopFan == null) {
        break missingId;
      }

      id = R.id.llCmuMerchantTopFollow;
      LinearLayout llCmuMerchantTopFollow = ViewBindings.findChildViewById(rootView, id);
      if (llCmuMerchantTopFollow == null) {
        break missingId;
      }

      id = R.id.llCmuMerchantTopLink;
      LinearLayout llCmuMerchantTopLink = ViewBindings.findChildViewById(rootView, id);
      if (llCmuMerchantTopLink == null) {
        break missingId;
      }

      id = R.id.llCmuMerchantTopPost;
      LinearLayout llCmuMerchantTopPost = ViewBindings.findChildViewById(rootView, id);
      if (llCmuMerchantTopPost == null) {
        break missingId;
      }

      id = R.id.tvCmuMerchantName;
      TextView tvCmuMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuMerchantName == null) {
        break missingId;
      }

      id = R.id.tvCmuMerchantTopDesc;
      TextView tvCmuMerchantTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuMerchantTopDesc == null) {
        break missingId;
      }

      id = R.id.tvMerchantTopFollow;
      TextView tvMerchantTopFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTopFollow == null) {
        break missingId;
      }

      id = R.id.tvMerchantTopPost;
      TextView tvMerchantTopPost = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTopPost == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. It runs only after all
      // twenty-two lookups succeed, so a missing child is reported before a wrong root type is.
      return new ItemCmuMerchantTopBinding((ConstraintLayout) rootView, cmuMerchantTopSelfMenu,
          cmuProfileLink, cmuProfileLinkIcon, cmuProfileLinkLayout, cmuProfileLinkMore,
          ivCmuMerchantVerify, llCmuMerchantData, llCmuMerchantDraft, llCmuMerchantFollow,
          llCmuMerchantSelfAddLink, llCmuMerchantSetting, llCmuMerchantTopDesc,
          llCmuMerchantTopDescEdit, llCmuMerchantTopDiscount, llCmuMerchantTopFan,
          llCmuMerchantTopFollow, llCmuMerchantTopLink, llCmuMerchantTopPost, tvCmuMerchantName,
          tvCmuMerchantTopDesc, tvMerchantTopFollow, tvMerchantTopPost);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, a missing
    // cmuProfileLinkMore gives a name ending in id/cmuProfileLinkMore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind and both inflate overloads never hand
    // back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
