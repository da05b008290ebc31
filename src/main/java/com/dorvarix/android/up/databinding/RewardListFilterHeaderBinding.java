/*
 * Binds the reward_list_filter_header layout, a ConstraintLayout root holding two LinearLayouts,
 * five TextViews and two plain Views. inflate builds the tree and passes its root to bind. bind
 * looks up nine child IDs in order and throws NullPointerException naming the first one missing.
 * The root is cast once and exposed as both rootView and filterConstraintLayout. Callers can reach
 * every field directly once bind returns, and none of them is null.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class RewardListFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; it is public so callers can reach the root through a
   * field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout filterConstraintLayout;

  /**
   * Typed as plain View, so a widget of any class under this ID binds without a
   * ClassCastException; the same holds for vLine.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final TextView rewardSort;

  /**
   * rewardSortArrow and rewardSortIcon are typed as TextView; a view of another class under either
   * ID makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView rewardSortArrow;

  @NonNull
  public final TextView rewardSortIcon;

  @NonNull
  public final LinearLayout rewardSortLayout;

  @NonNull
  public final TextView rewardType;

  @NonNull
  public final TextView rewardTypeIcon;

  @NonNull
  public final LinearLayout rewardTypeLayout;

  @NonNull
  public final View vLine;

  /**
   * Private; it is reached only from bind after all nine lookups have succeeded, so none of these
   * fields is null.
   */
  private RewardListFilterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterConstraintLayout, @NonNull View hLine,
      @NonNull TextView rewardSort, @NonNull TextView rewardSortArrow,
      @NonNull TextView rewardSortIcon, @NonNull LinearLayout rewardSortLayout,
      @NonNull TextView rewardType, @NonNull TextView rewardTypeIcon,
      @NonNull LinearLayout rewardTypeLayout, @NonNull View vLine) {
    this.rootView = rootView;
    this.filterConstraintLayout = filterConstraintLayout;
    this.hLine = hLine;
    this.rewardSort = rewardSort;
    this.rewardSortArrow = rewardSortArrow;
    this.rewardSortIcon = rewardSortIcon;
    this.rewardSortLayout = rewardSortLayout;
    this.rewardType = rewardType;
    this.rewardTypeIcon = rewardTypeIcon;
    this.rewardTypeLayout = rewardTypeLayout;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardListFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the header is built unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardListFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; if attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.reward_list_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardListFilterHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any child is searched for.
      ConstraintLayout filterConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.hLine;
      // The lookup order decides which ID is reported when several are missing: the first in this
      // sequence wins, starting with hLine.
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.rewardSort;
      TextView rewardSort = ViewBindings.findChildViewById(rootView, id);
      if (rewardSort == null) {
        break missingId;
      }

      id = R.id.rewardSortArrow;
      TextView rewardSortArrow = ViewBindings.findChildViewById(rootView, id);
      if (rewardSortArrow == null) {
        break missingId;
      }

      id = R.id.rewardSortIcon;
      TextView rewardSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardSortIcon == null) {
        break missingId;
      }

      id = R.id.rewardSortLayout;
      LinearLayout rewardSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardSortLayout == null) {
        break missingId;
      }

      id = R.id.rewardType;
      TextView rewardType = ViewBindings.findChildViewById(rootView, id);
      if (rewardType == null) {
        break missingId;
      }

      id = R.id.rewardTypeIcon;
      TextView rewardTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypeIcon == null) {
        break missingId;
      }

      id = R.id.rewardTypeLayout;
      LinearLayout rewardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypeLayout == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new RewardListFilterHeaderBinding((ConstraintLayout) rootView, filterConstraintLayout,
          hLine, rewardSort, rewardSortArrow, rewardSortIcon, rewardSortLayout, rewardType,
          rewardTypeIcon, rewardTypeLayout, vLine);
    }
    // For example, if rewardTypeLayout is missing but every lookup before it succeeds, id is
    // R.id.rewardTypeLayout here, the message ends in :id/rewardTypeLayout, and vLine is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
