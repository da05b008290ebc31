/*
 * Binds the fragment_post_create_schedule_picker_bottom layout to typed fields. Either inflate
 * overload loads the layout and passes its root to bind. bind looks up fifteen views in a fixed
 * order: three WheelView fields, six TextViews, two Guidelines, containers and a plain background
 * View. It hands them, with the root cast to ConstraintLayout, to the private constructor. A
 * missing view ends the lookup with a NullPointerException naming its ID; otherwise the holder
 * keeps all references, and getRoot returns the root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.zyyoona7.wheel.WheelView;

public final class FragmentPostCreateSchedulePickerBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bigLayout;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final WheelView dateWheelView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerCancel;

  @NonNull
  public final TextView headerConfirm;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Guideline hourGuideline;

  @NonNull
  public final TextView hourTitle;

  @NonNull
  public final WheelView hourWheelView;

  @NonNull
  public final Guideline minuteGuideline;

  @NonNull
  public final TextView minuteTitle;

  @NonNull
  public final WheelView minuteWheelView;

  @NonNull
  public final ConstraintLayout pickerLayout2;

  @NonNull
  public final View wheelViewBackground;

  /**
   * Arguments are positional, and six are TextViews, three WheelViews and two Guidelines. Swapping
   * two of the same type still compiles but binds the wrong view to a field.
   */
  private FragmentPostCreateSchedulePickerBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bigLayout, @NonNull TextView dateTitle,
      @NonNull WheelView dateWheelView, @NonNull TextView header, @NonNull TextView headerCancel,
      @NonNull TextView headerConfirm, @NonNull ConstraintLayout headerLayout,
      @NonNull Guideline hourGuideline, @NonNull TextView hourTitle,
      @NonNull WheelView hourWheelView, @NonNull Guideline minuteGuideline,
      @NonNull TextView minuteTitle, @NonNull WheelView minuteWheelView,
      @NonNull ConstraintLayout pickerLayout2, @NonNull View wheelViewBackground) {
    this.rootView = rootView;
    this.bigLayout = bigLayout;
    this.dateTitle = dateTitle;
    this.dateWheelView = dateWheelView;
    this.header = header;
    this.headerCancel = headerCancel;
    this.headerConfirm = headerConfirm;
    this.headerLayout = headerLayout;
    this.hourGuideline = hourGuideline;
    this.hourTitle = hourTitle;
    this.hourWheelView = hourWheelView;
    this.minuteGuideline = minuteGuideline;
    this.minuteTitle = minuteTitle;
    this.minuteWheelView = minuteWheelView;
    this.pickerLayout2 = pickerLayout2;
    this.wheelViewBackground = wheelViewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCreateSchedulePickerBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCreateSchedulePickerBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent rather than the layout root, so the
    // attach is done separately below.
    View root = inflater.inflate(R.layout.fragment_post_create_schedule_picker_bottom, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCreateSchedulePickerBottomBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block and report its ID.
    int id;
    missingId: {
      // Fifteen checks run in field order; with hourTitle and minuteTitle both missing, the break
      // happens at hourTitle, the ninth check, and the message names only that ID.
      id = R.id.bigLayout;
      // If rootView is not a ViewGroup, findChildViewById returns null here, so the error names
      // bigLayout.
      LinearLayout bigLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigLayout == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.dateWheelView;
      // The return type is inferred from this local, so a view with this ID that is not a
      // WheelView throws ClassCastException here rather than reaching the null check.
      WheelView dateWheelView = ViewBindings.findChildViewById(rootView, id);
      if (dateWheelView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerCancel;
      TextView headerCancel = ViewBindings.findChildViewById(rootView, id);
      if (headerCancel == null) {
        break missingId;
      }

      id = R.id.headerConfirm;
      TextView headerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (headerConfirm == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.hourGuideline;
      Guideline hourGuideline = ViewBindings.findChildViewById(rootView, id);
      if (hourGuideline == null) {
        break missingId;
      }

      id = R.id.hourTitle;
      TextView hourTitle = ViewBindings.findChildViewById(rootView, id);
      if (hourTitle == null) {
        break missingId;
      }

      id = R.id.hourWheelView;
      WheelView hourWheelView = ViewBindings.findChildViewById(rootView, id);
      if (hourWheelView == null) {
        break missingId;
      }

      id = R.id.minuteGuideline;
      Guideline minuteGuideline = ViewBindings.findChildViewById(rootView, id);
      if (minuteGuideline == null) {
        break missingId;
      }

      id = R.id.minuteTitle;
      TextView minuteTitle = ViewBindings.findChildViewById(rootView, id);
      if (minuteTitle == null) {
        break missingId;
      }

      id = R.id.minuteWheelView;
      WheelView minuteWheelView = ViewBindings.findChildViewById(rootView, id);
      if (minuteWheelView == null) {
        break missingId;
      }

      id = R.id.pickerLayout2;
      ConstraintLayout pickerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout2 == null) {
        break missingId;
      }

      id = R.id.wheelViewBackground;
      View wheelViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewBackground == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root must be a ConstraintLayout for
      // this cast.
      return new FragmentPostCreateSchedulePickerBottomBinding((ConstraintLayout) rootView,
          bigLayout, dateTitle, dateWheelView, header, headerCancel, headerConfirm, headerLayout,
          hourGuideline, hourTitle, hourWheelView, minuteGuideline, minuteTitle, minuteWheelView,
          pickerLayout2, wheelViewBackground);
    }
    // getResourceName turns the int in id into a package:type/entry string, which is then appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
