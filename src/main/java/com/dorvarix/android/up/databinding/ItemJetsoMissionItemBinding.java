/*
 * Binds the item_jetso_mission_item layout, whose root is a RelativeLayout, to ten typed child
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all ten are found. The first
 * missing id ends the lookup with an exception naming it. The root has no public field of its own
 * and is reached only through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ItemJetsoMissionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout btnCl;

  @NonNull
  public final FancyButton button;

  @NonNull
  public final TextView calDivisionLine;

  @NonNull
  public final LinearLayout descLl;

  @NonNull
  public final FancyButton fancyButtonLayout;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final ImageView ivUFunIcon;

  @NonNull
  public final TextView missionCountTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout oneTapCollectDesc;

  /**
   * Private; bind is the only caller. It passes the root cast to RelativeLayout plus the ten
   * non-null children.
   */
  private ItemJetsoMissionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnCl, @NonNull FancyButton button,
      @NonNull TextView calDivisionLine, @NonNull LinearLayout descLl,
      @NonNull FancyButton fancyButtonLayout, @NonNull SimpleDraweeView icon,
      @NonNull ImageView ivUFunIcon, @NonNull TextView missionCountTv, @NonNull TextView name,
      @NonNull ConstraintLayout oneTapCollectDesc) {
    this.rootView = rootView;
    this.btnCl = btnCl;
    this.button = button;
    this.calDivisionLine = calDivisionLine;
    this.descLl = descLl;
    this.fancyButtonLayout = fancyButtonLayout;
    this.icon = icon;
    this.ivUFunIcon = ivUFunIcon;
    this.missionCountTv = missionCountTv;
    this.name = name;
    this.oneTapCollectDesc = oneTapCollectDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJetsoMissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJetsoMissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the optional parent only supplies LayoutParams. The explicit
    // addView below means bind gets the item root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_jetso_mission_item, parent, false);
    // Requires a non-null parent when true. With the single-argument overload this flag is always
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoMissionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the view that was absent.
    missingId: {
      id = R.id.btn_cl;
      ConstraintLayout btnCl = ViewBindings.findChildViewById(rootView, id);
      if (btnCl == null) {
        break missingId;
      }

      id = R.id.button;
      // button and fancyButtonLayout are both FancyButton children found under separate ids. If a
      // view of another type carries either id, the typed lookup throws ClassCastException instead
      // of reporting a missing id.
      FancyButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cal_division_line;
      TextView calDivisionLine = ViewBindings.findChildViewById(rootView, id);
      if (calDivisionLine == null) {
        break missingId;
      }

      id = R.id.desc_ll;
      LinearLayout descLl = ViewBindings.findChildViewById(rootView, id);
      if (descLl == null) {
        break missingId;
      }

      id = R.id.fancyButtonLayout;
      FancyButton fancyButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (fancyButtonLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivUFunIcon;
      ImageView ivUFunIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUFunIcon == null) {
        break missingId;
      }

      id = R.id.mission_count_tv;
      TextView missionCountTv = ViewBindings.findChildViewById(rootView, id);
      if (missionCountTv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oneTapCollectDesc;
      ConstraintLayout oneTapCollectDesc = ViewBindings.findChildViewById(rootView, id);
      if (oneTapCollectDesc == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all lookups. A root of a different type therefore
      // passes every check and fails here with ClassCastException.
      return new ItemJetsoMissionItemBinding((RelativeLayout) rootView, btnCl, button,
          calDivisionLine, descLl, fancyButtonLayout, icon, ivUFunIcon, missionCountTv, name,
          oneTapCollectDesc);
    }
    // getResourceName expands the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
