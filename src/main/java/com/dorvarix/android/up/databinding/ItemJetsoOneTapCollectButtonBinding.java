/*
 * Binds the item_jetso_one_tap_collect_button layout: a RelativeLayout root with seven required
 * children looked up by id. inflate passes the inflated root to bind. bind checks the children in
 * order, breaks to an exception naming the first missing id, and otherwise builds the binding. The
 * root is exposed twice, privately as rootView for getRoot and publicly as oneTapCollectItem.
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

import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ItemJetsoOneTapCollectButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout btnCl;

  @NonNull
  public final LinearLayout descLl;

  @NonNull
  public final ImageView ivUFunIcon;

  @NonNull
  public final TextView missionCollectTv;

  @NonNull
  public final TextView missionCountTv;

  @NonNull
  public final FancyButton oneTapCollectBtn;

  @NonNull
  public final ConstraintLayout oneTapCollectDesc;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than by an id lookup, so
   * no child with this id is required.
   */
  @NonNull
  public final RelativeLayout oneTapCollectItem;

  /**
   * Private and reached only from bind, which passes the root twice: once as rootView and once as
   * oneTapCollectItem.
   */
  private ItemJetsoOneTapCollectButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnCl, @NonNull LinearLayout descLl, @NonNull ImageView ivUFunIcon,
      @NonNull TextView missionCollectTv, @NonNull TextView missionCountTv,
      @NonNull FancyButton oneTapCollectBtn, @NonNull ConstraintLayout oneTapCollectDesc,
      @NonNull RelativeLayout oneTapCollectItem) {
    this.rootView = rootView;
    this.btnCl = btnCl;
    this.descLl = descLl;
    this.ivUFunIcon = ivUFunIcon;
    this.missionCollectTv = missionCollectTv;
    this.missionCountTv = missionCountTv;
    this.oneTapCollectBtn = oneTapCollectBtn;
    this.oneTapCollectDesc = oneTapCollectDesc;
    this.oneTapCollectItem = oneTapCollectItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJetsoOneTapCollectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJetsoOneTapCollectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is the item root, which bind expects. The
    // parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_jetso_one_tap_collect_button, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoOneTapCollectButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries the id of the missing view to the
    // error path below.
    missingId: {
      id = R.id.btn_cl;
      ConstraintLayout btnCl = ViewBindings.findChildViewById(rootView, id);
      if (btnCl == null) {
        break missingId;
      }

      id = R.id.desc_ll;
      LinearLayout descLl = ViewBindings.findChildViewById(rootView, id);
      if (descLl == null) {
        break missingId;
      }

      id = R.id.ivUFunIcon;
      ImageView ivUFunIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUFunIcon == null) {
        break missingId;
      }

      id = R.id.mission_collect_tv;
      TextView missionCollectTv = ViewBindings.findChildViewById(rootView, id);
      if (missionCollectTv == null) {
        break missingId;
      }

      id = R.id.mission_count_tv;
      TextView missionCountTv = ViewBindings.findChildViewById(rootView, id);
      if (missionCountTv == null) {
        break missingId;
      }

      id = R.id.oneTapCollectBtn;
      FancyButton oneTapCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneTapCollectBtn == null) {
        break missingId;
      }

      id = R.id.oneTapCollectDesc;
      ConstraintLayout oneTapCollectDesc = ViewBindings.findChildViewById(rootView, id);
      if (oneTapCollectDesc == null) {
        break missingId;
      }

      // Taken from the root only after every child lookup has passed. A root that is not a
      // RelativeLayout fails here with ClassCastException rather than earlier.
      RelativeLayout oneTapCollectItem = (RelativeLayout) rootView;

      return new ItemJetsoOneTapCollectButtonBinding((RelativeLayout) rootView, btnCl, descLl,
          ivUFunIcon, missionCollectTv, missionCountTv, oneTapCollectBtn, oneTapCollectDesc,
          oneTapCollectItem);
    }
    // Reached only after a break. The message names the first absent view in lookup order, in full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
