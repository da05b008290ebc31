/*
 * Binds the item_noti_alert layout: an autofit text, a close button text, a Lottie icon, a nested
 * ConstraintLayout and a switch. inflate builds the tree from that layout and hands it to bind.
 * bind looks each view up under the root in a fixed order and stops at the first one that is
 * missing. The finished instance keeps the root and these five views in final fields, so they are
 * fixed once bind returns. Callers work with the views only through these fields and getRoot.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;
import com.kyleduo.switchbutton.SwitchButton;

import me.grantland.widget.AutofitTextView;

public final class ItemNotiAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutofitTextView autofitTextView;

  @NonNull
  public final TextView pnAlertCloseBtn;

  @NonNull
  public final LottieAnimationView pnAlertIcon;

  @NonNull
  public final ConstraintLayout pnRoot;

  @NonNull
  public final SwitchButton pnSettingSwitch;

  private ItemNotiAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutofitTextView autofitTextView, @NonNull TextView pnAlertCloseBtn,
      @NonNull LottieAnimationView pnAlertIcon, @NonNull ConstraintLayout pnRoot,
      @NonNull SwitchButton pnSettingSwitch) {
    this.rootView = rootView;
    this.autofitTextView = autofitTextView;
    this.pnAlertCloseBtn = pnAlertCloseBtn;
    this.pnAlertIcon = pnAlertIcon;
    this.pnRoot = pnRoot;
    this.pnSettingSwitch = pnSettingSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotiAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotiAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the given parent with attachToRoot false lets the root take layout params
    // from it. Adding to the parent happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_noti_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotiAlertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Because the lookups run in this order, the exception names the first absent view. For
    // example, a layout lacking both pn_alert_icon and pn_root reports pn_alert_icon.
    missingId: {
      id = R.id.autofitTextView;
      AutofitTextView autofitTextView = ViewBindings.findChildViewById(rootView, id);
      if (autofitTextView == null) {
        break missingId;
      }

      id = R.id.pn_alert_close_btn;
      TextView pnAlertCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pnAlertCloseBtn == null) {
        break missingId;
      }

      id = R.id.pn_alert_icon;
      LottieAnimationView pnAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (pnAlertIcon == null) {
        break missingId;
      }

      // pn_root is searched for below the root, so it must be a separate nested ConstraintLayout.
      // The outer root does not match this lookup even if it carries the same id.
      id = R.id.pn_root;
      ConstraintLayout pnRoot = ViewBindings.findChildViewById(rootView, id);
      if (pnRoot == null) {
        break missingId;
      }

      id = R.id.pn_setting_switch;
      SwitchButton pnSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pnSettingSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException before any instance exists.
      return new ItemNotiAlertBinding((ConstraintLayout) rootView, autofitTextView,
          pnAlertCloseBtn, pnAlertIcon, pnRoot, pnSettingSwitch);
    }
    // The failure is reported as a NullPointerException carrying the resource name of the missing
    // view, even though the cause is a layout mismatch and not a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
