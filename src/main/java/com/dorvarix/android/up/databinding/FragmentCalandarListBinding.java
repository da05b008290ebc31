/*
 * Binds the calendar list screen, whose root is a CoordinatorLayout holding twenty-one required
 * children: a view flipper, a guideline, an empty-state scroll area with image and text, header
 * images and texts for date, weekday, year-month and weather, three sub-tab layouts, two
 * RecyclerViews, two TabLayouts and a toolbar. Both inflate overloads end in bind, which resolves
 * the children by id one after another and breaks to a shared error path at the first one missing.
 * The private constructor runs only after every lookup has succeeded, so each public field of a
 * built instance refers to a real view of that tree.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class FragmentCalandarListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type comes from the cast to CoordinatorLayout at the end of
   * bind, unlike the ConstraintLayout roots of the sibling bindings.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdapterViewFlipper avf;

  @NonNull
  public final Guideline calendarGuideline1;

  @NonNull
  public final NestedScrollView clCalandarListEmpty;

  @NonNull
  public final SimpleDraweeView ivCalandarListGood;

  @NonNull
  public final SimpleDraweeView ivCalendarListViewTopBackground;

  @NonNull
  public final LinearLayout llCalandarListTop;

  @NonNull
  public final LinearLayout llCalandarSubTabCenter;

  @NonNull
  public final LinearLayout llCalandarSubTabLeft;

  @NonNull
  public final LinearLayout llCalandarSubTabRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCalendarListSubTab;

  @NonNull
  public final SimpleDraweeView sdvCalendarListEmpty;

  @NonNull
  public final TabLayout tlCalandarList;

  @NonNull
  public final TabLayout tlCalendarListUpdate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCalandarListDate;

  @NonNull
  public final TextView tvCalandarListLine;

  @NonNull
  public final TextView tvCalandarListWeekday;

  @NonNull
  public final TextView tvCalendarListEmpty;

  @NonNull
  public final TextView tvCalendarListWeatherDegree;

  @NonNull
  public final TextView tvCalendarListYearMonth;

  /**
   * Twenty-two positional arguments with many repeated types, including two RecyclerViews, two
   * TabLayouts, three SimpleDraweeViews, four LinearLayouts and six TextViews; a swap among
   * same-typed arguments compiles cleanly but wires fields to the wrong views, so this list must
   * follow the field order exactly.
   */
  private FragmentCalandarListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdapterViewFlipper avf, @NonNull Guideline calendarGuideline1,
      @NonNull NestedScrollView clCalandarListEmpty, @NonNull SimpleDraweeView ivCalandarListGood,
      @NonNull SimpleDraweeView ivCalendarListViewTopBackground,
      @NonNull LinearLayout llCalandarListTop, @NonNull LinearLayout llCalandarSubTabCenter,
      @NonNull LinearLayout llCalandarSubTabLeft, @NonNull LinearLayout llCalandarSubTabRight,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvCalendarListSubTab,
      @NonNull SimpleDraweeView sdvCalendarListEmpty, @NonNull TabLayout tlCalandarList,
      @NonNull TabLayout tlCalendarListUpdate, @NonNull Toolbar toolbar,
      @NonNull TextView tvCalandarListDate, @NonNull TextView tvCalandarListLine,
      @NonNull TextView tvCalandarListWeekday, @NonNull TextView tvCalendarListEmpty,
      @NonNull TextView tvCalendarListWeatherDegree, @NonNull TextView tvCalendarListYearMonth) {
    this.rootView = rootView;
    this.avf = avf;
    this.calendarGuideline1 = calendarGuideline1;
    this.clCalandarListEmpty = clCalandarListEmpty;
    this.ivCalandarListGood = ivCalandarListGood;
    this.ivCalendarListViewTopBackground = ivCalendarListViewTopBackground;
    this.llCalandarListTop = llCalandarListTop;
    this.llCalandarSubTabCenter = llCalandarSubTabCenter;
    this.llCalandarSubTabLeft = llCalandarSubTabLeft;
    this.llCalandarSubTabRight = llCalandarSubTabRight;
    this.recyclerView = recyclerView;
    this.rvCalendarListSubTab = rvCalendarListSubTab;
    this.sdvCalendarListEmpty = sdvCalendarListEmpty;
    this.tlCalandarList = tlCalandarList;
    this.tlCalendarListUpdate = tlCalendarListUpdate;
    this.toolbar = toolbar;
    this.tvCalandarListDate = tvCalandarListDate;
    this.tvCalandarListLine = tvCalandarListLine;
    this.tvCalandarListWeekday = tvCalandarListWeekday;
    this.tvCalendarListEmpty = tvCalendarListEmpty;
    this.tvCalendarListWeatherDegree = tvCalendarListWeatherDegree;
    this.tvCalendarListYearMonth = tvCalendarListYearMonth;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Overrides ViewBinding.getRoot with a narrower return type, so callers get the
    // CoordinatorLayout without casting.
    return rootView;
  }

  @NonNull
  public static FragmentCalandarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is built without a container's layout params
    // and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalandarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the layout root that
    // bind can cast; the parent passed here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_calandar_list, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true requires a non-null parent or
      // a NullPointerException follows before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalandarListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.avf;
      // The lookup searches under rootView; a null result breaks out with id left at R.id.avf, so
      // none of the other twenty views are checked.
      AdapterViewFlipper avf = ViewBindings.findChildViewById(rootView, id);
      if (avf == null) {
        break missingId;
      }

      id = R.id.calendarGuideline1;
      // Guideline is a View subclass with an id, so it is found like the rest and a layout lacking
      // it fails binding even though it is not drawn.
      Guideline calendarGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarGuideline1 == null) {
        break missingId;
      }

      id = R.id.clCalandarListEmpty;
      NestedScrollView clCalandarListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clCalandarListEmpty == null) {
        break missingId;
      }

      id = R.id.ivCalandarListGood;
      SimpleDraweeView ivCalandarListGood = ViewBindings.findChildViewById(rootView, id);
      if (ivCalandarListGood == null) {
        break missingId;
      }

      id = R.id.ivCalendarListViewTopBackground;
      SimpleDraweeView ivCalendarListViewTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarListViewTopBackground == null) {
        break missingId;
      }

      id = R.id.llCalandarListTop;
      LinearLayout llCalandarListTop = ViewBindings.findChildViewById(rootView, id);
      if (llCalandarListTop == null) {
        break missingId;
      }

      id = R.id.llCalandarSubTabCenter;
      LinearLayout llCalandarSubTabCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCalandarSubTabCenter == null) {
        break missingId;
      }

      id = R.id.llCalandarSubTabLeft;
      LinearLayout llCalandarSubTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (llCalandarSubTabLeft == null) {
        break missingId;
      }

      id = R.id.llCalandarSubTabRight;
      LinearLayout llCalandarSubTabRight = ViewBindings.findChildViewById(rootView, id);
      if (llCalandarSubTabRight == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvCalendarListSubTab;
      // Distinct ids keep the two RecyclerViews apart; their types match, so only the id decides
      // which field each one fills.
      RecyclerView rvCalendarListSubTab = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarListSubTab == null) {
        break missingId;
      }

      id = R.id.sdvCalendarListEmpty;
      SimpleDraweeView sdvCalendarListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sdvCalendarListEmpty == null) {
        break missingId;
      }

      id = R.id.tlCalandarList;
      TabLayout tlCalandarList = ViewBindings.findChildViewById(rootView, id);
      if (tlCalandarList == null) {
        break missingId;
      }

      id = R.id.tlCalendarListUpdate;
      // Same case for the two TabLayouts: tlCalandarList and tlCalendarListUpdate differ only by
      // id, and a missing second one stops binding after the first was found.
      TabLayout tlCalendarListUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tlCalendarListUpdate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCalandarListDate;
      TextView tvCalandarListDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalandarListDate == null) {
        break missingId;
      }

      id = R.id.tvCalandarListLine;
      TextView tvCalandarListLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCalandarListLine == null) {
        break missingId;
      }

      id = R.id.tvCalandarListWeekday;
      TextView tvCalandarListWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvCalandarListWeekday == null) {
        break missingId;
      }

      id = R.id.tvCalendarListEmpty;
      TextView tvCalendarListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarListEmpty == null) {
        break missingId;
      }

      id = R.id.tvCalendarListWeatherDegree;
      TextView tvCalendarListWeatherDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarListWeatherDegree == null) {
        break missingId;
      }

      id = R.id.tvCalendarListYearMonth;
      TextView tvCalendarListYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarListYearMonth == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found; the cast is the last check, and a root
      // that is not a CoordinatorLayout throws ClassCastException here instead of the missing-view
      // error.
      return new FragmentCalandarListBinding((CoordinatorLayout) rootView, avf, calendarGuideline1,
          clCalandarListEmpty, ivCalandarListGood, ivCalendarListViewTopBackground,
          llCalandarListTop, llCalandarSubTabCenter, llCalandarSubTabLeft, llCalandarSubTabRight,
          recyclerView, rvCalendarListSubTab, sdvCalendarListEmpty, tlCalandarList,
          tlCalendarListUpdate, toolbar, tvCalandarListDate, tvCalandarListLine,
          tvCalandarListWeekday, tvCalendarListEmpty, tvCalendarListWeatherDegree,
          tvCalendarListYearMonth);
    }
    // id holds the last id tried before the break; for example, if tvCalandarListDate and
    // tvCalendarListYearMonth are both absent, lookups stop at tvCalandarListDate, which is
    // reported as "<package>:id/tvCalandarListDate".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than a null field being kept, so a caller gets
    // either a full binding or this exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
