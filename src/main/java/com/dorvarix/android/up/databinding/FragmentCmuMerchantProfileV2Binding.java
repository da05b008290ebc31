/*
 * Gives typed access to the views of the fragment_cmu_merchant_profile_v2 layout through one final
 * field per view. Both inflate overloads inflate that layout and pass its root to bind, which
 * looks up every required ID under the root in a fixed order, stops at the first one not found and
 * throws a NullPointerException naming it. Only when all lookups succeed does bind call the
 * private constructor, so a binding object exists only with every field filled. The object keeps
 * no state besides these view references, and getRoot returns the root, which fvCmuMerchantProfile
 * also holds.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView;
import com.dorvarix.android.up.ui.general.view.hashTagView.EllipsizingTextView;
import com.dorvarix.android.up.widget.ViewPager2Container;
import com.dorvarix.android.up.widget.flexibleView.ULFlexibleView;

public final class FragmentCmuMerchantProfileV2Binding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; the same object is also stored in
   * fvCmuMerchantProfile, so either reaches it.
   */
  @NonNull
  private final ULFlexibleView rootView;

  /**
   * Found through R.id.app_bar, not an ID spelled like the field; header_background_layout,
   * header_relative_layout, invalid_header_back, invalid_layout and the merchant_profile_* IDs map
   * to camelCase fields the same way, so search the layout by the R.id names used in bind.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clCmuMerchantProfile;

  @NonNull
  public final ConstraintLayout clCmuProfileLandingProgressBarLayout;

  @NonNull
  public final ConstraintLayout cmuMerchantTopSelfMenu;

  @NonNull
  public final TextView cmuProfileLandingBack;

  @NonNull
  public final TextView cmuProfileLandingBookmark;

  @NonNull
  public final TextView cmuProfileLandingEdit;

  /**
   * Declared as CmuFollowView, so the view carrying this ID must be that class or a subclass;
   * bind's typed lookup casts it and fails with ClassCastException, not with the missing-view
   * exception, when it is not.
   */
  @NonNull
  public final CmuFollowView cmuProfileLandingFollow;

  @NonNull
  public final TextView cmuProfileLandingMore;

  @NonNull
  public final ProgressBar cmuProfileLandingProgressBar;

  @NonNull
  public final TextView cmuProfileLandingShare;

  @NonNull
  public final TextView cmuProfileLink;

  @NonNull
  public final TextView cmuProfileLinkIcon;

  @NonNull
  public final ConstraintLayout cmuProfileLinkLayout;

  @NonNull
  public final TextView cmuProfileLinkMore;

  @NonNull
  public final CardView cvCmuChangePostType;

  @NonNull
  public final CardView cvCmuCreatePost;

  /**
   * Not searched for by ID: bind casts the root view itself into this field, so it is the same
   * object as rootView and the layout root must be a ULFlexibleView.
   */
  @NonNull
  public final ULFlexibleView fvCmuMerchantProfile;

  @NonNull
  public final CollapsingToolbarLayout headerBackgroundLayout;

  @NonNull
  public final ConstraintLayout headerRelativeLayout;

  @NonNull
  public final AppCompatImageView invalidHeaderBack;

  @NonNull
  public final LinearLayout invalidLayout;

  @NonNull
  public final SimpleDraweeView ivCmuMerchantLabel;

  @NonNull
  public final LinearLayout llCmuMerchantBottom;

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
  public final LinearLayout llCmuMerchantTop;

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
  public final SimpleDraweeView merchantProfileBanner;

  @NonNull
  public final SimpleDraweeView merchantProfileBannerSmall;

  @NonNull
  public final SimpleDraweeView merchantProfileLogo;

  @NonNull
  public final TextView merchantProfileNameSmall;

  /**
   * Holds a CustomNoRewardBinding rather than a View: bind finds the noMerchant view and passes it
   * to CustomNoRewardBinding.bind, and this field keeps that result.
   */
  @NonNull
  public final CustomNoRewardBinding noMerchant;

  @NonNull
  public final LinearLayout rightFuncMenu;

  /**
   * Typed as plain View, so bind accepts any view class under this ID and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TabLayout tabItemCmuMerchantTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCmuChangePostType;

  @NonNull
  public final TextView tvCmuMerchantLabelLV1;

  @NonNull
  public final EllipsizingTextView tvCmuMerchantName;

  @NonNull
  public final TextView tvCmuMerchantRewards;

  @NonNull
  public final TextView tvCmuMerchantTopDesc;

  @NonNull
  public final TextView tvMerchantTopFan;

  @NonNull
  public final TextView tvMerchantTopFollow;

  @NonNull
  public final TextView tvMerchantTopPost;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewPager2Container viewPager2Container;

  private FragmentCmuMerchantProfileV2Binding(@NonNull ULFlexibleView rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clCmuMerchantProfile,
      @NonNull ConstraintLayout clCmuProfileLandingProgressBarLayout,
      @NonNull ConstraintLayout cmuMerchantTopSelfMenu, @NonNull TextView cmuProfileLandingBack,
      @NonNull TextView cmuProfileLandingBookmark, @NonNull TextView cmuProfileLandingEdit,
      @NonNull CmuFollowView cmuProfileLandingFollow, @NonNull TextView cmuProfileLandingMore,
      @NonNull ProgressBar cmuProfileLandingProgressBar, @NonNull TextView cmuProfileLandingShare,
      @NonNull TextView cmuProfileLink, @NonNull TextView cmuProfileLinkIcon,
      @NonNull ConstraintLayout cmuProfileLinkLayout, @NonNull TextView cmuProfileLinkMore,
      @NonNull CardView cvCmuChangePostType, @NonNull CardView cvCmuCreatePost,
      @NonNull ULFlexibleView fvCmuMerchantProfile,
      @NonNull CollapsingToolbarLayout headerBackgroundLayout,
      @NonNull ConstraintLayout headerRelativeLayout,
      @NonNull AppCompatImageView invalidHeaderBack, @NonNull LinearLayout invalidLayout,
      @NonNull SimpleDraweeView ivCmuMerchantLabel,
      @NonNull LinearLayout llCmuMerchantBottom,
      @NonNull LinearLayout llCmuMerchantData,
      @NonNull LinearLayout llCmuMerchantDraft,
      @NonNull LinearLayout llCmuMerchantFollow,
      @NonNull LinearLayout llCmuMerchantSelfAddLink,
      @NonNull LinearLayout llCmuMerchantSetting,
      @NonNull LinearLayout llCmuMerchantTop,
      @NonNull LinearLayout llCmuMerchantTopDesc,
      @NonNull LinearLayout llCmuMerchantTopDescEdit,
      @NonNull LinearLayout llCmuMerchantTopDiscount,
      @NonNull LinearLayout llCmuMerchantTopFan,
      @NonNull LinearLayout llCmuMerchantTopFollow,
      @NonNull LinearLayout llCmuMerchantTopLink,
      @NonNull LinearLayout llCmuMerchantTopPost,
      @NonNull SimpleDraweeView merchantProfileBanner,
      @NonNull SimpleDraweeView merchantProfileBannerSmall,
      @NonNull SimpleDraweeView merchantProfileLogo, @NonNull TextView merchantProfileNameSmall,
      @NonNull CustomNoRewardBinding noMerchant, @NonNull LinearLayout rightFuncMenu,
      @NonNull View space, @NonNull TabLayout tabItemCmuMerchantTab, @NonNull Toolbar toolbar,
      @NonNull TextView tvCmuChangePostType, @NonNull TextView tvCmuMerchantLabelLV1,
      @NonNull EllipsizingTextView tvCmuMerchantName, @NonNull TextView tvCmuMerchantRewards,
      @NonNull TextView tvCmuMerchantTopDesc, @NonNull TextView tvMerchantTopFan,
      @NonNull TextView tvMerchantTopFollow, @NonNull TextView tvMerchantTopPost,
      @NonNull ViewPager2 viewPager2, @NonNull ViewPager2Container viewPager2Container) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // rejected missing views first.
    this.rootView = rootView;
    this.appBar = appBar;
    this.clCmuMerchantProfile = clCmuMerchantProfile;
    this.clCmuProfileLandingProgressBarLayout = clCmuProfileLandingProgressBarLayout;
    this.cmuMerchantTopSelfMenu = cmuMerchantTopSelfMenu;
    this.cmuProfileLandingBack = cmuProfileLandingBack;
    this.cmuProfileLandingBookmark = cmuProfileLandingBookmark;
    this.cmuProfileLandingEdit = cmuProfileLandingEdit;
    this.cmuProfileLandingFollow = cmuProfileLandingFollow;
    this.cmuProfileLandingMore = cmuProfileLandingMore;
    this.cmuProfileLandingProgressBar = cmuProfileLandingProgressBar;
    this.cmuProfileLandingShare = cmuProfileLandingShare;
    this.cmuProfileLink = cmuProfileLink;
    this.cmuProfileLinkIcon = cmuProfileLinkIcon;
    this.cmuProfileLinkLayout = cmuProfileLinkLayout;
    this.cmuProfileLinkMore = cmuProfileLinkMore;
    this.cvCmuChangePostType = cvCmuChangePostType;
    this.cvCmuCreatePost = cvCmuCreatePost;
    this.fvCmuMerchantProfile = fvCmuMerchantProfile;
    this.headerBackgroundLayout = headerBackgroundLayout;
    this.headerRelativeLayout = headerRelativeLayout;
    this.invalidHeaderBack = invalidHeaderBack;
    this.invalidLayout = invalidLayout;
    this.ivCmuMerchantLabel = ivCmuMerchantLabel;
    this.llCmuMerchantBottom = llCmuMerchantBottom;
    this.llCmuMerchantData = llCmuMerchantData;
    this.llCmuMerchantDraft = llCmuMerchantDraft;
    this.llCmuMerchantFollow = llCmuMerchantFollow;
    this.llCmuMerchantSelfAddLink = llCmuMerchantSelfAddLink;
    this.llCmuMerchantSetting = llCmuMerchantSetting;
    this.llCmuMerchantTop = llCmuMerchantTop;
    this.llCmuMerchantTopDesc = llCmuMerchantTopDesc;
    this.llCmuMerchantTopDescEdit = llCmuMerchantTopDescEdit;
    this.llCmuMerchantTopDiscount = llCmuMerchantTopDiscount;
    this.llCmuMerchantTopFan = llCmuMerchantTopFan;
    this.llCmuMerchantTopFollow = llCmuMerchantTopFollow;
    this.llCmuMerchantTopLink = llCmuMerchantTopLink;
    this.llCmuMerchantTopPost = llCmuMerchantTopPost;
    this.merchantProfileBanner = merchantProfileBanner;
    this.merchantProfileBannerSmall = merchantProfileBannerSmall;
    this.merchantProfileLogo = merchantProfileLogo;
    this.merchantProfileNameSmall = merchantProfileNameSmall;
    this.noMerchant = noMerchant;
    this.rightFuncMenu = rightFuncMenu;
    this.space = space;
    this.tabItemCmuMerchantTab = tabItemCmuMerchantTab;
    this.toolbar = toolbar;
    this.tvCmuChangePostType = tvCmuChangePostType;
    this.tvCmuMerchantLabelLV1 = tvCmuMerchantLabelLV1;
    this.tvCmuMerchantName = tvCmuMerchantName;
    this.tvCmuMerchantRewards = tvCmuMerchantRewards;
    this.tvCmuMerchantTopDesc = tvCmuMerchantTopDesc;
    this.tvMerchantTopFan = tvMerchantTopFan;
    this.tvMerchantTopFollow = tvMerchantTopFollow;
    this.tvMerchantTopPost = tvMerchantTopPost;
    this.viewPager2 = viewPager2;
    this.viewPager2Container = viewPager2Container;
  }

  /**
   * Returns the stored root with its type narrowed from View to ULFlexibleView, so callers get it
   * without a cast; it is the same object as fvCmuMerchantProfile.
   */
  @Override
  @NonNull
  public ULFlexibleView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater ignores the layout parameters
   * declared on the layout's root element; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentCmuMerchantProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuMerchantProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params of the
    // parent's type for the root without adding it; attachment, when requested, is done by the
    // next lines instead.
    View root = inflater.inflate(R.layout.fragment_cmu_merchant_profile_v2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it; with
    // false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so when bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate; rootView must be the layout's
   * root and a ULFlexibleView, because it is cast to that type, and each required view must be
   * among its descendants.
   */
  @NonNull
  public static FragmentCmuMerchantProfileV2Binding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id, which names the missing view below.
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw at the end with
    // id still holding the failing ID; only a run in which every lookup passes reaches the return
    // inside the block.
    missingId: {
      // id is set before each lookup so it always names the view being searched for; for example
      // if app_bar is missing, the break leaves id equal to R.id.app_bar and the exception message
      // names that ID.
      id = R.id.app_bar;
      // findChildViewById returns null when no descendant has the ID; its return type is inferred
      // from the variable, so a view found under the ID but of another class throws
      // ClassCastException here instead of taking the null path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clCmuMerchantProfile;
      CoordinatorLayout clCmuMerchantProfile = ViewBindings.findChildViewById(rootView, id);
      if (clCmuMerchantProfile == null) {
        break missingId;
      }

      id = R.id.clCmuProfileLandingProgressBarLayout;
      ConstraintLayout clCmuProfileLandingProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCmuProfileLandingProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.cmuMerchantTopSelfMenu;
      ConstraintLayout cmuMerchantTopSelfMenu = ViewBindings.findChildViewById(rootView, id);
      if (cmuMerchantTopSelfMenu == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingBack;
      TextView cmuProfileLandingBack = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingBack == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingBookmark;
      TextView cmuProfileLandingBookmark = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingBookmark == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingEdit;
      TextView cmuProfileLandingEdit = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingEdit == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingFollow;
      CmuFollowView cmuProfileLandingFollow = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingFollow == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingMore;
      TextView cmuProfileLandingMore = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingMore == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingProgressBar;
      ProgressBar cmuProfileLandingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingProgressBar == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingShare;
      TextView cmuProfileLandingShare = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingShare == null) {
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

      // Lookups run in the order of these blocks, so when several IDs are absent only the first
      // one reached is reported; if both cvCmuChangePostType and toolbar are missing, the message
      // names only cvCmuChangePostType.
      id = R.id.cvCmuChangePostType;
      CardView cvCmuChangePostType = ViewBindings.findChildViewById(rootView, id);
      if (cvCmuChangePostType == null) {
        break missingId;
      }

      id = R.id.cvCmuCreatePost;
      CardView cvCmuCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (cvCmuCreatePost == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given and searches only its descendants, so the
      // root is cast directly instead; a root of another class throws ClassCastException here, and
      // id is not updated for this step.
      ULFlexibleView fvCmuMerchantProfile = (ULFlexibleView) rootView;

      id = R.id.header_background_layout;
      // A rename of this ID must change R.id here and in the layout together, as with the other
      // snake_case IDs, because the field name does not follow the ID's spelling.
      CollapsingToolbarLayout headerBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.header_relative_layout;
      ConstraintLayout headerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.invalid_header_back;
      AppCompatImageView invalidHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (invalidHeaderBack == null) {
        break missingId;
      }

      id = R.id.invalid_layout;
      LinearLayout invalidLayout = ViewBindings.findChildViewById(rootView, id);
      if (invalidLayout == null) {
        break missingId;
      }

      id = R.id.ivCmuMerchantLabel;
      SimpleDraweeView ivCmuMerchantLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivCmuMerchantLabel == null) {
        break missingId;
      }

      id = R.id.llCmuMerchantBottom;
      LinearLayout llCmuMerchantBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCmuMerchantBottom == null) {
        break missingId;
      }

      id = R.id.llCmuMerchantData;
      LinearLayout llCmuMerchantData = ViewBindings.findChildViewById(rootView, id);
      if (llCmuMerchantData == null) {
        break missingId;
      }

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

      id = R.id.llCmuMerchantTop;
      LinearLayout llCmuMerchantTop = ViewBindings.findChildViewById(rootView, id);
      if (llCmuMerchantTop == null) {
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

      id = R.id.merchant_profile_banner;
      SimpleDraweeView merchantProfileBanner = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfileBanner == null) {
        break missingId;
      }

      id = R.id.merchant_profile_banner_small;
      SimpleDraweeView merchantProfileBannerSmall = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfileBannerSmall == null) {
        break missingId;
      }

      id = R.id.merchant_profile_logo;
      SimpleDraweeView merchantProfileLogo = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfileLogo == null) {
        break missingId;
      }

      id = R.id.merchant_profile_name_small;
      TextView merchantProfileNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfileNameSmall == null) {
        break missingId;
      }

      id = R.id.noMerchant;
      // Looked up as a plain View because its typed form is the nested binding built just below; a
      // missing noMerchant view is reported like any other.
      View noMerchant = ViewBindings.findChildViewById(rootView, id);
      if (noMerchant == null) {
        break missingId;
      }
      // Built only after noMerchant is known non-null and before the lookups that follow, so any
      // exception from CustomNoRewardBinding.bind surfaces ahead of them.
      CustomNoRewardBinding binding_noMerchant = CustomNoRewardBinding.bind(noMerchant);

      id = R.id.rightFuncMenu;
      LinearLayout rightFuncMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightFuncMenu == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tabItemCmuMerchantTab;
      TabLayout tabItemCmuMerchantTab = ViewBindings.findChildViewById(rootView, id);
      if (tabItemCmuMerchantTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCmuChangePostType;
      TextView tvCmuChangePostType = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuChangePostType == null) {
        break missingId;
      }

      id = R.id.tvCmuMerchantLabelLV1;
      TextView tvCmuMerchantLabelLV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuMerchantLabelLV1 == null) {
        break missingId;
      }

      id = R.id.tvCmuMerchantName;
      // The only lookup needing EllipsizingTextView; a plain TextView under this ID fails with
      // ClassCastException rather than the missing-view exception.
      EllipsizingTextView tvCmuMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuMerchantName == null) {
        break missingId;
      }

      id = R.id.tvCmuMerchantRewards;
      TextView tvCmuMerchantRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuMerchantRewards == null) {
        break missingId;
      }

      id = R.id.tvCmuMerchantTopDesc;
      TextView tvCmuMerchantTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuMerchantTopDesc == null) {
        break missingId;
      }

      id = R.id.tvMerchantTopFan;
      TextView tvMerchantTopFan = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTopFan == null) {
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

      // viewPager2 and viewPager2Container are looked up independently, so both IDs must exist in
      // the layout for bind to succeed.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.viewPager2Container;
      // Last lookup: once this passes, every required view is known non-null and typed, and
      // control reaches the return.
      ViewPager2Container viewPager2Container = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Container == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root goes in twice, once
      // as rootView and once as fvCmuMerchantProfile, and binding_noMerchant fills the noMerchant
      // slot.
      return new FragmentCmuMerchantProfileV2Binding((ULFlexibleView) rootView, appBar,
          clCmuMerchantProfile, clCmuProfileLandingProgressBarLayout, cmuMerchantTopSelfMenu,
          cmuProfileLandingBack, cmuProfileLandingBookmark, cmuProfileLandingEdit,
          cmuProfileLandingFollow, cmuProfileLandingMore, cmuProfileLandingProgressBar,
          cmuProfileLandingShare, cmuProfileLink, cmuProfileLinkIcon, cmuProfileLinkLayout,
          cmuProfileLinkMore, cvCmuChangePostType, cvCmuCreatePost, fvCmuMerchantProfile,
          headerBackgroundLayout, headerRelativeLayout, invalidHeaderBack, invalidLayout,
          ivCmuMerchantLabel, llCmuMerchantBottom, llCmuMerchantData, llCmuMerchantDraft,
          llCmuMerchantFollow, llCmuMerchantSelfAddLink, llCmuMerchantSetting, llCmuMerchantTop,
          llCmuMerchantTopDesc, llCmuMerchantTopDescEdit, llCmuMerchantTopDiscount,
          llCmuMerchantTopFan, llCmuMerchantTopFollow, llCmuMerchantTopLink, llCmuMerchantTopPost,
          merchantProfileBanner, merchantProfileBannerSmall, merchantProfileLogo,
          merchantProfileNameSmall, binding_noMerchant, rightFuncMenu, space, tabItemCmuMerchantTab,
          toolbar, tvCmuChangePostType, tvCmuMerchantLabelLV1, tvCmuMerchantName,
          tvCmuMerchantRewards, tvCmuMerchantTopDesc, tvMerchantTopFan, tvMerchantTopFollow,
          tvMerchantTopPost, viewPager2, viewPager2Container);
    }
    // Reached only through a break, so id holds the ID of the failing lookup; getResourceName
    // turns it into a string of the form package:id/name, so a missing app_bar ends in id/app_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so this exception reaches their callers too; nothing is
    // returned on this path, so no caller ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
