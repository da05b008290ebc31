/*
 * Holds typed references to the views of the fragment_cmu_post_listing layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands the root
 * to bind. bind resolves every required id under that root in a fixed order and passes the results
 * to the private constructor. Four children are included sub-layouts, so bind wraps each in its
 * own binding, whose bind runs a second round of lookups inside it. A binding is only produced
 * with every field filled; otherwise bind throws before construction.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentCmuPostListingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final ConstraintLayout clCmuLocationListingFilter;

  @NonNull
  public final CoordinatorLayout clCmuProfileListing;

  @NonNull
  public final ConstraintLayout clNoPermission;

  @NonNull
  public final CardView cmuATFFull;

  @NonNull
  public final TextView cmuATFFullText;

  @NonNull
  public final CardView cmuATFImage;

  @NonNull
  public final TextView cmuATFImageText;

  @NonNull
  public final RelativeLayout cmuATFLayout;

  @NonNull
  public final CollapsingToolbarLayout cmuCollapsingToolbarLayout;

  @NonNull
  public final RelativeLayout cmuFollowFilterLayout;

  /**
   * Wraps the included view found under R.id.cmuGenNoBookmark; its fields come from
   * CustomNoBookmarkBinding.bind, so a missing view inside that include raises that class's error,
   * not this one's.
   */
  @NonNull
  public final CustomNoBookmarkBinding cmuGenNoBookmark;

  /**
   * This field and cmuPostListingNoResult share one binding type but are bound to two separate
   * includes, so their inner views are distinct objects.
   */
  @NonNull
  public final CustomNoSearchResultBinding cmuPostListingLocationNoResult;

  @NonNull
  public final CustomNoSearchResultBinding cmuPostListingNoResult;

  /**
   * Found under R.id.cmu_sub_theme_empty_view; the field name is the camel-case form of that id,
   * so search the layout for the underscored name.
   */
  @NonNull
  public final ViewCmuSubThemeEmptyBinding cmuSubThemeEmptyView;

  @NonNull
  public final RecyclerView cmuTagSuggestedHashTagRV;

  @NonNull
  public final RelativeLayout postListingHeader;

  @NonNull
  public final ProgressBar postListingProgressBar;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  @NonNull
  public final TextView tvCmuCustomContainerFooterMore;

  @NonNull
  public final TextView tvCmuLocationListingFilter;

  @NonNull
  public final TextView tvCmuPostListingEmpty;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * Private so that bind is the only way in; it stores each argument unchanged and does no checks
   * of its own, relying on bind having rejected nulls.
   */
  private FragmentCmuPostListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout abl, @NonNull ConstraintLayout clCmuLocationListingFilter,
      @NonNull CoordinatorLayout clCmuProfileListing, @NonNull ConstraintLayout clNoPermission,
      @NonNull CardView cmuATFFull, @NonNull TextView cmuATFFullText, @NonNull CardView cmuATFImage,
      @NonNull TextView cmuATFImageText, @NonNull RelativeLayout cmuATFLayout,
      @NonNull CollapsingToolbarLayout cmuCollapsingToolbarLayout,
      @NonNull RelativeLayout cmuFollowFilterLayout, @NonNull CustomNoBookmarkBinding cmuGenNoBookmark,
      @NonNull CustomNoSearchResultBinding cmuPostListingLocationNoResult,
      @NonNull CustomNoSearchResultBinding cmuPostListingNoResult,
      @NonNull ViewCmuSubThemeEmptyBinding cmuSubThemeEmptyView,
      @NonNull RecyclerView cmuTagSuggestedHashTagRV, @NonNull RelativeLayout postListingHeader,
      @NonNull ProgressBar postListingProgressBar, @NonNull RefreshRecyclerView refreshRV,
      @NonNull TextView tvCmuCustomContainerFooterMore, @NonNull TextView tvCmuLocationListingFilter,
      @NonNull TextView tvCmuPostListingEmpty, @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.abl = abl;
    this.clCmuLocationListingFilter = clCmuLocationListingFilter;
    this.clCmuProfileListing = clCmuProfileListing;
    this.clNoPermission = clNoPermission;
    this.cmuATFFull = cmuATFFull;
    this.cmuATFFullText = cmuATFFullText;
    this.cmuATFImage = cmuATFImage;
    this.cmuATFImageText = cmuATFImageText;
    this.cmuATFLayout = cmuATFLayout;
    this.cmuCollapsingToolbarLayout = cmuCollapsingToolbarLayout;
    this.cmuFollowFilterLayout = cmuFollowFilterLayout;
    this.cmuGenNoBookmark = cmuGenNoBookmark;
    this.cmuPostListingLocationNoResult = cmuPostListingLocationNoResult;
    this.cmuPostListingNoResult = cmuPostListingNoResult;
    this.cmuSubThemeEmptyView = cmuSubThemeEmptyView;
    this.cmuTagSuggestedHashTagRV = cmuTagSuggestedHashTagRV;
    this.postListingHeader = postListingHeader;
    this.postListingProgressBar = postListingProgressBar;
    this.refreshRV = refreshRV;
    this.tvCmuCustomContainerFooterMore = tvCmuCustomContainerFooterMore;
    this.tvCmuLocationListingFilter = tvCmuLocationListingFilter;
    this.tvCmuPostListingEmpty = tvCmuPostListingEmpty;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  /**
   * Returns the view passed to bind; after inflate(inflater) it has no parent until the caller
   * adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the root element have no
   * parent to size against, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentCmuPostListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still passed to inflate so the root gets layout params that suit that parent
   * type. When attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentCmuPostListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cmu_post_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // attached to the parent.
    return bind(root);
  }

  /**
   * Walks the ids in declaration order and stops at the first one not found among rootView's
   * descendants, so the error names only the earliest missing view even when several are absent.
   * For example, if abl through clCmuProfileListing resolve but clNoPermission does not, id still
   * holds R.id.clNoPermission when control leaves the block.
   */
  @NonNull
  public static FragmentCmuPostListingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // Every success path inside this block returns, so reaching the code after it always means a
    // lookup came back null.
    missingId: {
      id = R.id.abl;
      // findChildViewById searches only below rootView, so an id set on rootView itself would not
      // match.
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.clCmuLocationListingFilter;
      ConstraintLayout clCmuLocationListingFilter = ViewBindings.findChildViewById(rootView, id);
      if (clCmuLocationListingFilter == null) {
        break missingId;
      }

      id = R.id.clCmuProfileListing;
      CoordinatorLayout clCmuProfileListing = ViewBindings.findChildViewById(rootView, id);
      if (clCmuProfileListing == null) {
        break missingId;
      }

      id = R.id.clNoPermission;
      ConstraintLayout clNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (clNoPermission == null) {
        break missingId;
      }

      id = R.id.cmuATFFull;
      CardView cmuATFFull = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFFull == null) {
        break missingId;
      }

      id = R.id.cmuATFFullText;
      TextView cmuATFFullText = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFFullText == null) {
        break missingId;
      }

      id = R.id.cmuATFImage;
      CardView cmuATFImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFImage == null) {
        break missingId;
      }

      id = R.id.cmuATFImageText;
      TextView cmuATFImageText = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFImageText == null) {
        break missingId;
      }

      id = R.id.cmuATFLayout;
      RelativeLayout cmuATFLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFLayout == null) {
        break missingId;
      }

      id = R.id.cmuCollapsingToolbarLayout;
      CollapsingToolbarLayout cmuCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.cmuFollowFilterLayout;
      RelativeLayout cmuFollowFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowFilterLayout == null) {
        break missingId;
      }

      id = R.id.cmuGenNoBookmark;
      // Looked up as a plain View because the include is held through its nested binding; the
      // nested bind call below may throw for views inside it before the remaining ids here are
      // checked.
      View cmuGenNoBookmark = ViewBindings.findChildViewById(rootView, id);
      if (cmuGenNoBookmark == null) {
        break missingId;
      }
      CustomNoBookmarkBinding binding_cmuGenNoBookmark = CustomNoBookmarkBinding.bind(cmuGenNoBookmark);

      id = R.id.cmuPostListingLocationNoResult;
      View cmuPostListingLocationNoResult = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostListingLocationNoResult == null) {
        break missingId;
      }
      CustomNoSearchResultBinding binding_cmuPostListingLocationNoResult = CustomNoSearchResultBinding.bind(cmuPostListingLocationNoResult);

      id = R.id.cmuPostListingNoResult;
      View cmuPostListingNoResult = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostListingNoResult == null) {
        break missingId;
      }
      CustomNoSearchResultBinding binding_cmuPostListingNoResult = CustomNoSearchResultBinding.bind(cmuPostListingNoResult);

      id = R.id.cmu_sub_theme_empty_view;
      View cmuSubThemeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cmuSubThemeEmptyView == null) {
        break missingId;
      }
      ViewCmuSubThemeEmptyBinding binding_cmuSubThemeEmptyView = ViewCmuSubThemeEmptyBinding.bind(cmuSubThemeEmptyView);

      id = R.id.cmuTagSuggestedHashTagRV;
      RecyclerView cmuTagSuggestedHashTagRV = ViewBindings.findChildViewById(rootView, id);
      if (cmuTagSuggestedHashTagRV == null) {
        break missingId;
      }

      id = R.id.postListingHeader;
      RelativeLayout postListingHeader = ViewBindings.findChildViewById(rootView, id);
      if (postListingHeader == null) {
        break missingId;
      }

      id = R.id.postListingProgressBar;
      ProgressBar postListingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (postListingProgressBar == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      id = R.id.tvCmuCustomContainerFooterMore;
      TextView tvCmuCustomContainerFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuCustomContainerFooterMore == null) {
        break missingId;
      }

      id = R.id.tvCmuLocationListingFilter;
      TextView tvCmuLocationListingFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuLocationListingFilter == null) {
        break missingId;
      }

      id = R.id.tvCmuPostListingEmpty;
      TextView tvCmuPostListingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostListingEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The cast assumes the inflated root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException after all lookups have passed.
      return new FragmentCmuPostListingBinding((ConstraintLayout) rootView, abl,
          clCmuLocationListingFilter, clCmuProfileListing, clNoPermission, cmuATFFull,
          cmuATFFullText, cmuATFImage, cmuATFImageText, cmuATFLayout, cmuCollapsingToolbarLayout,
          cmuFollowFilterLayout, binding_cmuGenNoBookmark, binding_cmuPostListingLocationNoResult,
          binding_cmuPostListingNoResult, binding_cmuSubThemeEmptyView, cmuTagSuggestedHashTagRV,
          postListingHeader, postListingProgressBar, refreshRV, tvCmuCustomContainerFooterMore,
          tvCmuLocationListingFilter, tvCmuPostListingEmpty, tvEmptyMessage);
    }
    // getResourceName turns the int id into its package:type/entry form, so R.id.clNoPermission
    // becomes a name ending in id/clNoPermission and the message identifies the view by name
    // rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
