/*
 * Gives typed, non-null access to the views of the fragment_cmu_profile_listing layout, so callers
 * never look them up by id. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required id under that root in a fixed order, then either returns an instance
 * through the private constructor or throws on the first id it cannot find. Two members,
 * includeGotoCmu and normalHeaderInc, hold bindings of included layouts rather than views, each
 * built from the included root as soon as it is found. Every field is final and set once, so one
 * instance always describes one tree.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.up.R;

public final class FragmentCmuProfileListingBinding implements ViewBinding {
  /**
   * The outermost view of the tree, exposed only through getRoot; because bind casts it to
   * ConstraintLayout, the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout clCmuProfileListing;

  @NonNull
  public final ConstraintLayout clSearchResultVPEmpty;

  @NonNull
  public final CollapsingToolbarLayout cmuCollapsingToolbarLayout;

  @NonNull
  public final LinearLayout cmuFollowAllUserButton;

  @NonNull
  public final CardView cmuFollowFilterHashtag;

  @NonNull
  public final TextView cmuFollowFilterHashtagText;

  @NonNull
  public final RelativeLayout cmuFollowFilterLayout;

  @NonNull
  public final CardView cmuFollowFilterTag;

  @NonNull
  public final TextView cmuFollowFilterTagText;

  @NonNull
  public final CardView cmuFollowFilterUser;

  @NonNull
  public final TextView cmuFollowFilterUserText;

  @NonNull
  public final AppBarLayout cmuProfileAppBarLayout;

  @NonNull
  public final ConstraintLayout cmuProfileFollowUserLayout;

  /**
   * Found under the id cmu_profile_header, which is spelled unlike the field; the recyclerview and
   * slider bindings use that same id for included layouts of other types, so the type behind it
   * depends on which layout was inflated.
   */
  @NonNull
  public final RelativeLayout cmuProfileHeader;

  @NonNull
  public final ProgressBar cmuProfileListingProgressBar;

  @NonNull
  public final SwipeRefreshLayout cmuProfileListingSRL;

  @NonNull
  public final RecyclerView cmuProfileRV;

  @NonNull
  public final LinearLayout cmuUnfollowAllUserButton;

  /**
   * A binding of an included layout, not a view: its root comes from its getRoot and its inner
   * views from its own fields.
   */
  @NonNull
  public final ItemCmuFooterBinding includeGotoCmu;

  @NonNull
  public final LinearLayout llCmuProfileListingBadgeList;

  /**
   * Also an included layout's binding, built from the view found under normalHeaderInc.
   */
  @NonNull
  public final NormalHeaderBinding normalHeaderInc;

  /**
   * Found under the id profile_empty_listing_tv, which is spelled unlike the field.
   */
  @NonNull
  public final TextView profileEmptyListingTv;

  @NonNull
  public final SimpleDraweeView scrollBottomImage;

  @NonNull
  public final SimpleDraweeView scrollTopImage;

  @NonNull
  public final SimpleDraweeView sdvSearchResultVPEmpty;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored without checks in the field of the same name.
   */
  private FragmentCmuProfileListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout clCmuProfileListing,
      @NonNull ConstraintLayout clSearchResultVPEmpty,
      @NonNull CollapsingToolbarLayout cmuCollapsingToolbarLayout,
      @NonNull LinearLayout cmuFollowAllUserButton, @NonNull CardView cmuFollowFilterHashtag,
      @NonNull TextView cmuFollowFilterHashtagText,
      @NonNull RelativeLayout cmuFollowFilterLayout, @NonNull CardView cmuFollowFilterTag,
      @NonNull TextView cmuFollowFilterTagText, @NonNull CardView cmuFollowFilterUser,
      @NonNull TextView cmuFollowFilterUserText, @NonNull AppBarLayout cmuProfileAppBarLayout,
      @NonNull ConstraintLayout cmuProfileFollowUserLayout,
      @NonNull RelativeLayout cmuProfileHeader, @NonNull ProgressBar cmuProfileListingProgressBar,
      @NonNull SwipeRefreshLayout cmuProfileListingSRL, @NonNull RecyclerView cmuProfileRV,
      @NonNull LinearLayout cmuUnfollowAllUserButton, @NonNull ItemCmuFooterBinding includeGotoCmu,
      @NonNull LinearLayout llCmuProfileListingBadgeList,
      @NonNull NormalHeaderBinding normalHeaderInc, @NonNull TextView profileEmptyListingTv,
      @NonNull SimpleDraweeView scrollBottomImage, @NonNull SimpleDraweeView scrollTopImage,
      @NonNull SimpleDraweeView sdvSearchResultVPEmpty) {
    this.rootView = rootView;
    this.clCmuProfileListing = clCmuProfileListing;
    this.clSearchResultVPEmpty = clSearchResultVPEmpty;
    this.cmuCollapsingToolbarLayout = cmuCollapsingToolbarLayout;
    this.cmuFollowAllUserButton = cmuFollowAllUserButton;
    this.cmuFollowFilterHashtag = cmuFollowFilterHashtag;
    this.cmuFollowFilterHashtagText = cmuFollowFilterHashtagText;
    this.cmuFollowFilterLayout = cmuFollowFilterLayout;
    this.cmuFollowFilterTag = cmuFollowFilterTag;
    this.cmuFollowFilterTagText = cmuFollowFilterTagText;
    this.cmuFollowFilterUser = cmuFollowFilterUser;
    this.cmuFollowFilterUserText = cmuFollowFilterUserText;
    this.cmuProfileAppBarLayout = cmuProfileAppBarLayout;
    this.cmuProfileFollowUserLayout = cmuProfileFollowUserLayout;
    this.cmuProfileHeader = cmuProfileHeader;
    this.cmuProfileListingProgressBar = cmuProfileListingProgressBar;
    this.cmuProfileListingSRL = cmuProfileListingSRL;
    this.cmuProfileRV = cmuProfileRV;
    this.cmuUnfollowAllUserButton = cmuUnfollowAllUserButton;
    this.includeGotoCmu = includeGotoCmu;
    this.llCmuProfileListingBadgeList = llCmuProfileListingBadgeList;
    this.normalHeaderInc = normalHeaderInc;
    this.profileEmptyListingTv = profileEmptyListingTv;
    this.scrollBottomImage = scrollBottomImage;
    this.scrollTopImage = scrollTopImage;
    this.sdvSearchResultVPEmpty = sdvSearchResultVPEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuProfileListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuProfileListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. The parent is passed only
    // so the root gets layout params of the parent's kind, and attaching by hand keeps the
    // returned view the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_cmu_profile_listing, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws for a missing view, the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCmuProfileListingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss, so only one id is ever reported:
      // with both cmuFollowFilterTag and cmuProfileRV absent, the message names
      // cmuFollowFilterTag.
      id = R.id.clCmuProfileListing;
      CoordinatorLayout clCmuProfileListing = ViewBindings.findChildViewById(rootView, id);
      if (clCmuProfileListing == null) {
        break missingId;
      }

      id = R.id.clSearchResultVPEmpty;
      ConstraintLayout clSearchResultVPEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clSearchResultVPEmpty == null) {
        break missingId;
      }

      id = R.id.cmuCollapsingToolbarLayout;
      CollapsingToolbarLayout cmuCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.cmuFollowAllUserButton;
      LinearLayout cmuFollowAllUserButton = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowAllUserButton == null) {
        break missingId;
      }

      id = R.id.cmuFollowFilterHashtag;
      CardView cmuFollowFilterHashtag = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowFilterHashtag == null) {
        break missingId;
      }

      id = R.id.cmuFollowFilterHashtagText;
      TextView cmuFollowFilterHashtagText = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowFilterHashtagText == null) {
        break missingId;
      }

      id = R.id.cmuFollowFilterLayout;
      RelativeLayout cmuFollowFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowFilterLayout == null) {
        break missingId;
      }

      id = R.id.cmuFollowFilterTag;
      CardView cmuFollowFilterTag = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowFilterTag == null) {
        break missingId;
      }

      id = R.id.cmuFollowFilterTagText;
      TextView cmuFollowFilterTagText = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowFilterTagText == null) {
        break missingId;
      }

      id = R.id.cmuFollowFilterUser;
      CardView cmuFollowFilterUser = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowFilterUser == null) {
        break missingId;
      }

      id = R.id.cmuFollowFilterUserText;
      TextView cmuFollowFilterUserText = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowFilterUserText == null) {
        break missingId;
      }

      id = R.id.cmuProfileAppBarLayout;
      AppBarLayout cmuProfileAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileAppBarLayout == null) {
        break missingId;
      }

      id = R.id.cmuProfileFollowUserLayout;
      ConstraintLayout cmuProfileFollowUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileFollowUserLayout == null) {
        break missingId;
      }

      id = R.id.cmu_profile_header;
      RelativeLayout cmuProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileHeader == null) {
        break missingId;
      }

      id = R.id.cmuProfileListingProgressBar;
      ProgressBar cmuProfileListingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileListingProgressBar == null) {
        break missingId;
      }

      id = R.id.cmuProfileListingSRL;
      SwipeRefreshLayout cmuProfileListingSRL = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileListingSRL == null) {
        break missingId;
      }

      id = R.id.cmuProfileRV;
      RecyclerView cmuProfileRV = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileRV == null) {
        break missingId;
      }

      id = R.id.cmuUnfollowAllUserButton;
      LinearLayout cmuUnfollowAllUserButton = ViewBindings.findChildViewById(rootView, id);
      if (cmuUnfollowAllUserButton == null) {
        break missingId;
      }

      id = R.id.includeGotoCmu;
      // Taken as a plain View, since its concrete type belongs to the included layout; the nested
      // binding is built from it right away, before the next id of this layout is searched.
      View includeGotoCmu = ViewBindings.findChildViewById(rootView, id);
      if (includeGotoCmu == null) {
        break missingId;
      }
      ItemCmuFooterBinding binding_includeGotoCmu = ItemCmuFooterBinding.bind(includeGotoCmu);

      id = R.id.llCmuProfileListingBadgeList;
      LinearLayout llCmuProfileListingBadgeList = ViewBindings.findChildViewById(rootView, id);
      if (llCmuProfileListingBadgeList == null) {
        break missingId;
      }

      id = R.id.normalHeaderInc;
      View normalHeaderInc = ViewBindings.findChildViewById(rootView, id);
      if (normalHeaderInc == null) {
        break missingId;
      }
      // Same pattern as includeGotoCmu: the included root is wrapped in its own binding, and the
      // field holds that binding, not the view.
      NormalHeaderBinding binding_normalHeaderInc = NormalHeaderBinding.bind(normalHeaderInc);

      id = R.id.profile_empty_listing_tv;
      TextView profileEmptyListingTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmptyListingTv == null) {
        break missingId;
      }

      id = R.id.scrollBottomImage;
      SimpleDraweeView scrollBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (scrollBottomImage == null) {
        break missingId;
      }

      id = R.id.scrollTopImage;
      SimpleDraweeView scrollTopImage = ViewBindings.findChildViewById(rootView, id);
      if (scrollTopImage == null) {
        break missingId;
      }

      id = R.id.sdvSearchResultVPEmpty;
      SimpleDraweeView sdvSearchResultVPEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sdvSearchResultVPEmpty == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentCmuProfileListingBinding((ConstraintLayout) rootView, clCmuProfileListing,
          clSearchResultVPEmpty, cmuCollapsingToolbarLayout, cmuFollowAllUserButton,
          cmuFollowFilterHashtag, cmuFollowFilterHashtagText, cmuFollowFilterLayout,
          cmuFollowFilterTag, cmuFollowFilterTagText, cmuFollowFilterUser, cmuFollowFilterUserText,
          cmuProfileAppBarLayout, cmuProfileFollowUserLayout, cmuProfileHeader,
          cmuProfileListingProgressBar, cmuProfileListingSRL, cmuProfileRV, cmuUnfollowAllUserButton,
          binding_includeGotoCmu, llCmuProfileListingBadgeList, binding_normalHeaderInc,
          profileEmptyListingTv, scrollBottomImage, scrollTopImage, sdvSearchResultVPEmpty);
    }
    // Turns the int id into its full package:type/entry resource name, so the message shows the
    // layout's id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is fatal: no partial binding is returned, and the thrown exception is a
    // NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
