/*
 * Binds the item_tv_main_video_stream layout, whose ConstraintLayout root holds a title, a
 * load-more text, a divider, a guideline, a slider container and a ViewPager. inflate creates the
 * tree, and bind gathers the six children into final fields. A binding exists only when all six
 * were found, because the private constructor is reached solely from bind after every null check
 * passes.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorvarix.android.up.R;

public final class ItemTvMainVideoStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divisionLine;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final RelativeLayout sliderView;

  @NonNull
  public final TextView tvMainLoadMore;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final ViewPager tvMainViewPager;

  /**
   * Private, so every instance comes from bind, which ensures none of these arguments is null.
   */
  private ItemTvMainVideoStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divisionLine, @NonNull Guideline guideline12,
      @NonNull RelativeLayout sliderView, @NonNull TextView tvMainLoadMore,
      @NonNull TextView tvMainTitle, @NonNull ViewPager tvMainViewPager) {
    this.rootView = rootView;
    this.divisionLine = divisionLine;
    this.guideline12 = guideline12;
    this.sliderView = sliderView;
    this.tvMainLoadMore = tvMainLoadMore;
    this.tvMainTitle = tvMainTitle;
    this.tvMainViewPager = tvMainViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params are generated for the root and the view stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ItemTvMainVideoStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvMainVideoStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv_main_video_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvMainVideoStreamBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.division_line;
      View divisionLine = ViewBindings.findChildViewById(rootView, id);
      if (divisionLine == null) {
        break missingId;
      }

      id = R.id.guideline12;
      // findChildViewById's result is cast to the declared type at this assignment, so another
      // view class under the guideline12 id fails here with ClassCastException instead of
      // returning null.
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

      id = R.id.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvMainViewPager;
      ViewPager tvMainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tvMainViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a ConstraintLayout; a root of any other
      // type throws ClassCastException here.
      return new ItemTvMainVideoStreamBinding((ConstraintLayout) rootView, divisionLine,
          guideline12, sliderView, tvMainLoadMore, tvMainTitle, tvMainViewPager);
    }
    // Reached only through a break, so id still holds the first id found missing; for example, if
    // tvMainTitle is absent, the tvMainViewPager lookup never runs and the message names
    // tvMainTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
