/*
 * Binds the item_ud_mission layout, whose RelativeLayout root holds two ConstraintLayouts, two
 * LinearLayouts, a FancyButton, three texts, a Fresco icon, a separator view and a card. bind
 * checks eleven ids one by one under the root and builds the binding only when all are present.
 * inflate just produces the tree and delegates to bind, so a binding from either path carries the
 * same guarantees.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ItemUdMissionBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that class; getRoot returns this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout btnCl;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout descLl;

  @NonNull
  public final FancyButton missionBtn;

  @NonNull
  public final TextView missionDesc;

  @NonNull
  public final SimpleDraweeView missionIcon;

  @NonNull
  public final TextView missionTitle;

  @NonNull
  public final LinearLayout missionUdDisplay;

  @NonNull
  public final TextView missionValue;

  @NonNull
  public final View separator;

  @NonNull
  public final CardView udMissCardView;

  /**
   * The parameter order must match the call at the end of bind, since several parameters share a
   * type; swapping missionDesc and missionTitle, both TextView, would compile yet bind the wrong
   * views.
   */
  private ItemUdMissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnCl, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout descLl, @NonNull FancyButton missionBtn, @NonNull TextView missionDesc,
      @NonNull SimpleDraweeView missionIcon, @NonNull TextView missionTitle,
      @NonNull LinearLayout missionUdDisplay, @NonNull TextView missionValue,
      @NonNull View separator, @NonNull CardView udMissCardView) {
    this.rootView = rootView;
    this.btnCl = btnCl;
    this.constraintLayout = constraintLayout;
    this.descLl = descLl;
    this.missionBtn = missionBtn;
    this.missionDesc = missionDesc;
    this.missionIcon = missionIcon;
    this.missionTitle = missionTitle;
    this.missionUdDisplay = missionUdDisplay;
    this.missionValue = missionValue;
    this.separator = separator;
    this.udMissCardView = udMissCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUdMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent-derived layout params; use the
    // three-argument form to supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUdMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here must contain every id that bind looks for, or this method throws
    // from bind rather than returning.
    View root = inflater.inflate(R.layout.item_ud_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUdMissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cl;
      // Lookups run in the order the fields are declared, and only the first missing id is
      // reported, so restoring one view can reveal the next missing one.
      ConstraintLayout btnCl = ViewBindings.findChildViewById(rootView, id);
      if (btnCl == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.desc_ll;
      LinearLayout descLl = ViewBindings.findChildViewById(rootView, id);
      if (descLl == null) {
        break missingId;
      }

      id = R.id.mission_btn;
      FancyButton missionBtn = ViewBindings.findChildViewById(rootView, id);
      if (missionBtn == null) {
        break missingId;
      }

      id = R.id.mission_desc;
      TextView missionDesc = ViewBindings.findChildViewById(rootView, id);
      if (missionDesc == null) {
        break missingId;
      }

      id = R.id.mission_icon;
      SimpleDraweeView missionIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionIcon == null) {
        break missingId;
      }

      id = R.id.mission_title;
      TextView missionTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionTitle == null) {
        break missingId;
      }

      id = R.id.mission_ud_display;
      LinearLayout missionUdDisplay = ViewBindings.findChildViewById(rootView, id);
      if (missionUdDisplay == null) {
        break missingId;
      }

      id = R.id.mission_value;
      TextView missionValue = ViewBindings.findChildViewById(rootView, id);
      if (missionValue == null) {
        break missingId;
      }

      id = R.id.separator;
      // Declared as a plain View, so any view class under the separator id is accepted without a
      // cast failure.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.udMissCardView;
      CardView udMissCardView = ViewBindings.findChildViewById(rootView, id);
      if (udMissCardView == null) {
        break missingId;
      }

      // Passing a root view of another class to bind throws ClassCastException at this cast, even
      // when all eleven children were found.
      return new ItemUdMissionBinding((RelativeLayout) rootView, btnCl, constraintLayout, descLl,
          missionBtn, missionDesc, missionIcon, missionTitle, missionUdDisplay, missionValue,
          separator, udMissCardView);
    }
    // If both btn_cl and mission_btn were missing, id would still hold the btn_cl value, because
    // the break happens before any later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
