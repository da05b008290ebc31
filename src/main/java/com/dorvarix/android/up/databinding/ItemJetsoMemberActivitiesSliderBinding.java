/*
 * Holds the six required children of the item_jetso_member_activities_slider layout, among them an
 * AdapterViewFlipper and a SimpleDraweeView. inflate builds the tree without attaching unless
 * asked and passes it to bind. bind checks ids in declaration order and builds the binding only
 * when all six are present; the first absent id is reported by name in the thrown exception.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemJetsoMemberActivitiesSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrow;

  /**
   * Only a reference: this class sets no adapter and starts no flipping, so both are left to the
   * caller.
   */
  @NonNull
  public final AdapterViewFlipper avf;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final CardView jetSoMemberSlider;

  /**
   * Plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private ItemJetsoMemberActivitiesSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrow, @NonNull AdapterViewFlipper avf, @NonNull SimpleDraweeView icon,
      @NonNull CardView jetSoMemberSlider, @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avf = avf;
    this.icon = icon;
    this.jetSoMemberSlider = jetSoMemberSlider;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJetsoMemberActivitiesSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView after inflating, so parent must
   * then be non-null; otherwise parent only supplies LayoutParams.
   */
  @NonNull
  public static ItemJetsoMemberActivitiesSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jetso_member_activities_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For instance, a layout with arrow but without avf exits after the second lookup with id at
   * R.id.avf. The message names avf, and the last four ids are not checked.
   */
  @NonNull
  public static ItemJetsoMemberActivitiesSliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avf;
      AdapterViewFlipper avf = ViewBindings.findChildViewById(rootView, id);
      if (avf == null) {
        break missingId;
      }

      id = R.id.icon;
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.jetSoMemberSlider;
      CardView jetSoMemberSlider = ViewBindings.findChildViewById(rootView, id);
      if (jetSoMemberSlider == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, only after all six lookups; a root that is not a ConstraintLayout
      // throws ClassCastException instead of returning.
      return new ItemJetsoMemberActivitiesSliderBinding((ConstraintLayout) rootView, arrow, avf,
          icon, jetSoMemberSlider, line, title);
    }
    // id holds whichever lookup failed last, so the resource name always matches the view that
    // caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
