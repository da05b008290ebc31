/*
 * Binds a layout rooted at a ConstraintLayout to eight required children, among them a Guideline,
 * a RelativeLayout, a RecyclerView, two TextViews, an ImageView and a LinearLayout. The two
 * inflate overloads inflate the layout and hand the root to bind. bind resolves each child by id
 * in turn and throws on the first one it cannot find, so no field of a built instance is ever
 * null.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemTvMainContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divisionLine;

  /**
   * Unlike the channel row, this field is typed as Guideline, so a view of another class under
   * guideline12 would fail the cast at the lookup in bind.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final RelativeLayout sliderView;

  @NonNull
  public final TextView tvMainLoadMore;

  @NonNull
  public final RecyclerView tvMainRecyclerView;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final ImageView tvMainTitleIcon;

  @NonNull
  public final LinearLayout tvMainTitleLayout;

  private ItemTvMainContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divisionLine, @NonNull Guideline guideline12,
      @NonNull RelativeLayout sliderView, @NonNull TextView tvMainLoadMore,
      @NonNull RecyclerView tvMainRecyclerView, @NonNull TextView tvMainTitle,
      @NonNull ImageView tvMainTitleIcon, @NonNull LinearLayout tvMainTitleLayout) {
    this.rootView = rootView;
    this.divisionLine = divisionLine;
    this.guideline12 = guideline12;
    this.sliderView = sliderView;
    this.tvMainLoadMore = tvMainLoadMore;
    this.tvMainRecyclerView = tvMainRecyclerView;
    this.tvMainTitle = tvMainTitle;
    this.tvMainTitleIcon = tvMainTitleIcon;
    this.tvMainTitleLayout = tvMainTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the returned root carries no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvMainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; layout parameters still come from parent
    // when one is given, and the explicit addView below attaches only on request.
    View root = inflater.inflate(R.layout.item_tv_main_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvMainContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so after a break the variable names the missing view;
    // e.g. if tvMainLoadMore is absent the first three lookups succeed, the fourth breaks, and the
    // exception reports tvMainLoadMore's resource name.
    missingId: {
      id = R.id.division_line;
      View divisionLine = ViewBindings.findChildViewById(rootView, id);
      if (divisionLine == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.sliderView;
      RelativeLayout sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.tvMainLoadMore;
      TextView tvMainLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLoadMore == null) {
        break missingId;
      }

      id = R.id.tvMainRecyclerView;
      RecyclerView tvMainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvMainRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvMainTitleIcon;
      ImageView tvMainTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitleIcon == null) {
        break missingId;
      }

      id = R.id.tvMainTitleLayout;
      LinearLayout tvMainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitleLayout == null) {
        break missingId;
      }

      // Built only after all eight children are found; the root must itself be a ConstraintLayout.
      return new ItemTvMainContainerBinding((ConstraintLayout) rootView, divisionLine, guideline12,
          sliderView, tvMainLoadMore, tvMainRecyclerView, tvMainTitle, tvMainTitleIcon,
          tvMainTitleLayout);
    }
    // Only reached through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
