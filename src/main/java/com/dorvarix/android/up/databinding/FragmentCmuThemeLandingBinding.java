/*
 * Binds the views of the fragment_cmu_theme_landing layout, whose root is a CoordinatorLayout, to
 * typed final fields. The two inflate overloads build the tree and delegate to bind. bind resolves
 * twenty-five descendants by id in a fixed order and stops with a NullPointerException naming the
 * first one not found. The remaining field, autoSwipeBackLayout, is not looked up but is the root
 * itself, so it and getRoot return the same object. Two fields are ConstraintLayout Group helpers,
 * which reference other views and change their visibility together instead of drawing anything
 * themselves.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentCmuThemeLandingBinding implements ViewBinding {
  /**
   * Same object as autoSwipeBackLayout; bind fills both from the one rootView argument.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView administratorIconRv;

  /**
   * A ConstraintLayout Group rather than a container: setting its visibility applies to the views
   * it references in the layout.
   */
  @NonNull
  public final Group administratorLL;

  @NonNull
  public final TextView administratorText;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not found by id: bind casts the root into it, because findChildViewById searches only the
   * root's descendants and would never return the root itself.
   */
  @NonNull
  public final CoordinatorLayout autoSwipeBackLayout;

  @NonNull
  public final LinearLayout cmuHeaderButtonLayout;

  @NonNull
  public final TextView cmuThemeLandingBack;

  @NonNull
  public final CardView cmuThemeLandingCardViewHeader;

  @NonNull
  public final CardView cmuThemeLandingCreatePostButton;

  /**
   * Typed as the app's CmuFollowView, so the layout must declare that class at this id for bind to
   * succeed.
   */
  @NonNull
  public final CmuFollowView cmuThemeLandingFollow;

  @NonNull
  public final TextView cmuThemeLandingHeaderTitle;

  @NonNull
  public final ConstraintLayout cmuThemeLandingLayout;

  @NonNull
  public final TextView cmuThemeLandingMore;

  @NonNull
  public final SimpleDraweeView cmuThemeLandingOverScrollBGImage;

  @NonNull
  public final ProgressBar cmuThemeLandingProgressBar;

  @NonNull
  public final TextView cmuThemeLandingSearch;

  @NonNull
  public final TextView cmuThemeLandingShare;

  @NonNull
  public final TextView cmuThemeLandingThemeDesc;

  @NonNull
  public final TextView cmuThemeLandingTitle;

  /**
   * The second Group helper; hiding or showing it applies to all of its referenced views at once.
   */
  @NonNull
  public final Group groupCounts;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCmuThemeFansCount;

  @NonNull
  public final TextView txtCmuThemeFansCountTitle;

  @NonNull
  public final TextView txtCmuThemePostCount;

  @NonNull
  public final TextView txtCmuThemePostCountTitle;

  /**
   * Parameters follow field order. The only caller is bind, which passes the root twice in effect:
   * once as rootView and once as autoSwipeBackLayout.
   */
  private FragmentCmuThemeLandingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView administratorIconRv, @NonNull Group administratorLL,
      @NonNull TextView administratorText, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout autoSwipeBackLayout,
      @NonNull LinearLayout cmuHeaderButtonLayout, @NonNull TextView cmuThemeLandingBack,
      @NonNull CardView cmuThemeLandingCardViewHeader,
      @NonNull CardView cmuThemeLandingCreatePostButton,
      @NonNull CmuFollowView cmuThemeLandingFollow, @NonNull TextView cmuThemeLandingHeaderTitle,
      @NonNull ConstraintLayout cmuThemeLandingLayout, @NonNull TextView cmuThemeLandingMore,
      @NonNull SimpleDraweeView cmuThemeLandingOverScrollBGImage,
      @NonNull ProgressBar cmuThemeLandingProgressBar, @NonNull TextView cmuThemeLandingSearch,
      @NonNull TextView cmuThemeLandingShare, @NonNull TextView cmuThemeLandingThemeDesc,
      @NonNull TextView cmuThemeLandingTitle, @NonNull Group groupCounts,
      @NonNull RefreshRecyclerView refreshRV, @NonNull Toolbar toolbar,
      @NonNull TextView txtCmuThemeFansCount, @NonNull TextView txtCmuThemeFansCountTitle,
      @NonNull TextView txtCmuThemePostCount, @NonNull TextView txtCmuThemePostCountTitle) {
    this.rootView = rootView;
    this.administratorIconRv = administratorIconRv;
    this.administratorLL = administratorLL;
    this.administratorText = administratorText;
    this.appBar = appBar;
    this.autoSwipeBackLayout = autoSwipeBackLayout;
    this.cmuHeaderButtonLayout = cmuHeaderButtonLayout;
    this.cmuThemeLandingBack = cmuThemeLandingBack;
    this.cmuThemeLandingCardViewHeader = cmuThemeLandingCardViewHeader;
    this.cmuThemeLandingCreatePostButton = cmuThemeLandingCreatePostButton;
    this.cmuThemeLandingFollow = cmuThemeLandingFollow;
    this.cmuThemeLandingHeaderTitle = cmuThemeLandingHeaderTitle;
    this.cmuThemeLandingLayout = cmuThemeLandingLayout;
    this.cmuThemeLandingMore = cmuThemeLandingMore;
    this.cmuThemeLandingOverScrollBGImage = cmuThemeLandingOverScrollBGImage;
    this.cmuThemeLandingProgressBar = cmuThemeLandingProgressBar;
    this.cmuThemeLandingSearch = cmuThemeLandingSearch;
    this.cmuThemeLandingShare = cmuThemeLandingShare;
    this.cmuThemeLandingThemeDesc = cmuThemeLandingThemeDesc;
    this.cmuThemeLandingTitle = cmuThemeLandingTitle;
    this.groupCounts = groupCounts;
    this.refreshRV = refreshRV;
    this.toolbar = toolbar;
    this.txtCmuThemeFansCount = txtCmuThemeFansCount;
    this.txtCmuThemeFansCountTitle = txtCmuThemeFansCountTitle;
    this.txtCmuThemePostCount = txtCmuThemePostCount;
    this.txtCmuThemePostCountTitle = txtCmuThemePostCountTitle;
  }

  /**
   * Returns the CoordinatorLayout root, the same instance held in autoSwipeBackLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuThemeLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuThemeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root instead of the parent; the
    // parent still supplies layout params. The root is added manually afterwards, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cmu_theme_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so an id missing from the layout throws only after the root has
    // already been attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCmuThemeLandingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of lookups decides which id the error names when several are absent: without both
    // appBar and toolbar, the message names appBar, which is checked first.
    missingId: {
      id = R.id.administrator_icon_rv;
      // The generic result of findChildViewById is cast to the declared type on assignment, so a
      // view of another class at this id fails with a ClassCastException, not the missing-view
      // error.
      RecyclerView administratorIconRv = ViewBindings.findChildViewById(rootView, id);
      if (administratorIconRv == null) {
        break missingId;
      }

      id = R.id.administrator_LL;
      Group administratorLL = ViewBindings.findChildViewById(rootView, id);
      if (administratorLL == null) {
        break missingId;
      }

      id = R.id.administrator_Text;
      TextView administratorText = ViewBindings.findChildViewById(rootView, id);
      if (administratorText == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // There is no null check because rootView is declared non-null; the cast fails with a
      // ClassCastException if the root is not a CoordinatorLayout. id still holds the appBar id
      // here, but it is reassigned before any further break, so it never reaches the message.
      CoordinatorLayout autoSwipeBackLayout = (CoordinatorLayout) rootView;

      id = R.id.cmuHeaderButtonLayout;
      LinearLayout cmuHeaderButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuHeaderButtonLayout == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingBack;
      TextView cmuThemeLandingBack = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingBack == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingCardViewHeader;
      CardView cmuThemeLandingCardViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingCardViewHeader == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingCreatePostButton;
      CardView cmuThemeLandingCreatePostButton = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingCreatePostButton == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingFollow;
      // An app-defined view type, so this lookup succeeds only if the layout declares
      // CmuFollowView itself, or a subclass of it, at this id.
      CmuFollowView cmuThemeLandingFollow = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingFollow == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingHeaderTitle;
      TextView cmuThemeLandingHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingHeaderTitle == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingLayout;
      ConstraintLayout cmuThemeLandingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingLayout == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingMore;
      TextView cmuThemeLandingMore = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingMore == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingOverScrollBGImage;
      SimpleDraweeView cmuThemeLandingOverScrollBGImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingOverScrollBGImage == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingProgressBar;
      ProgressBar cmuThemeLandingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingProgressBar == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingSearch;
      TextView cmuThemeLandingSearch = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingSearch == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingShare;
      TextView cmuThemeLandingShare = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingShare == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingThemeDesc;
      TextView cmuThemeLandingThemeDesc = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingThemeDesc == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingTitle;
      TextView cmuThemeLandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingTitle == null) {
        break missingId;
      }

      // The second Group lookup. A Group is a real child view of its ConstraintLayout, so
      // findChildViewById returns it just as it would any other descendant.
      id = R.id.group_counts;
      Group groupCounts = ViewBindings.findChildViewById(rootView, id);
      if (groupCounts == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_cmu_theme_fans_count;
      TextView txtCmuThemeFansCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCmuThemeFansCount == null) {
        break missingId;
      }

      id = R.id.txt_cmu_theme_fans_count_title;
      TextView txtCmuThemeFansCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCmuThemeFansCountTitle == null) {
        break missingId;
      }

      id = R.id.txt_cmu_theme_post_count;
      TextView txtCmuThemePostCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCmuThemePostCount == null) {
        break missingId;
      }

      id = R.id.txt_cmu_theme_post_count_title;
      TextView txtCmuThemePostCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCmuThemePostCountTitle == null) {
        break missingId;
      }

      // This cast repeats the one already made for autoSwipeBackLayout, so it cannot fail once
      // that one has passed.
      return new FragmentCmuThemeLandingBinding((CoordinatorLayout) rootView, administratorIconRv,
          administratorLL, administratorText, appBar, autoSwipeBackLayout, cmuHeaderButtonLayout,
          cmuThemeLandingBack, cmuThemeLandingCardViewHeader, cmuThemeLandingCreatePostButton,
          cmuThemeLandingFollow, cmuThemeLandingHeaderTitle, cmuThemeLandingLayout,
          cmuThemeLandingMore, cmuThemeLandingOverScrollBGImage, cmuThemeLandingProgressBar,
          cmuThemeLandingSearch, cmuThemeLandingShare, cmuThemeLandingThemeDesc,
          cmuThemeLandingTitle, groupCounts, refreshRV, toolbar, txtCmuThemeFansCount,
          txtCmuThemeFansCountTitle, txtCmuThemePostCount, txtCmuThemePostCountTitle);
    }
    // Only a break reaches this line; id then holds the first lookup that returned null, and
    // getResourceName expands it to a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
