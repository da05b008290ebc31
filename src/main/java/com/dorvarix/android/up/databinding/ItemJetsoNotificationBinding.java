/*
 * Binds the item_jetso_notification layout: a RelativeLayout root with seven required children,
 * including a CardView, a LottieAnimationView and a SwitchButton. inflate creates the view tree
 * and passes its root to bind. bind resolves the children one by one and either returns a fully
 * populated binding or throws, naming the first absent id. Callers take the root from getRoot and
 * use the public fields directly.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ItemJetsoNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout enablePnLayout;

  @NonNull
  public final RelativeLayout memberPush;

  @NonNull
  public final CardView pnAlert;

  @NonNull
  public final TextView pnAlertClose;

  @NonNull
  public final LottieAnimationView pnAlertIcon;

  @NonNull
  public final SwitchButton pnSettingSwitch;

  @NonNull
  public final RelativeLayout startedPnLayout;

  /**
   * Stores references only; bind has null-checked every argument before this runs.
   */
  private ItemJetsoNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout enablePnLayout, @NonNull RelativeLayout memberPush,
      @NonNull CardView pnAlert, @NonNull TextView pnAlertClose,
      @NonNull LottieAnimationView pnAlertIcon, @NonNull SwitchButton pnSettingSwitch,
      @NonNull RelativeLayout startedPnLayout) {
    this.rootView = rootView;
    this.enablePnLayout = enablePnLayout;
    this.memberPush = memberPush;
    this.pnAlert = pnAlert;
    this.pnAlertClose = pnAlertClose;
    this.pnAlertIcon = pnAlertIcon;
    this.pnSettingSwitch = pnSettingSwitch;
    this.startedPnLayout = startedPnLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJetsoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's XML layout attributes are not resolved
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJetsoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. If attaching were left to the inflater, it would return
    // the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_jetso_notification, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Execution leaves this block either by returning a binding or by a break from the first
    // failed lookup. The code after the block is only the failure path.
    missingId: {
      id = R.id.enable_pn_layout;
      RelativeLayout enablePnLayout = ViewBindings.findChildViewById(rootView, id);
      if (enablePnLayout == null) {
        break missingId;
      }

      id = R.id.member_push;
      RelativeLayout memberPush = ViewBindings.findChildViewById(rootView, id);
      if (memberPush == null) {
        break missingId;
      }

      id = R.id.pn_alert;
      CardView pnAlert = ViewBindings.findChildViewById(rootView, id);
      if (pnAlert == null) {
        break missingId;
      }

      id = R.id.pn_alert_close;
      TextView pnAlertClose = ViewBindings.findChildViewById(rootView, id);
      if (pnAlertClose == null) {
        break missingId;
      }

      id = R.id.pn_alert_icon;
      // The typed lookup casts to LottieAnimationView. If a different view type carries this id,
      // the call throws ClassCastException rather than the missing-id error.
      LottieAnimationView pnAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (pnAlertIcon == null) {
        break missingId;
      }

      id = R.id.pn_setting_switch;
      SwitchButton pnSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pnSettingSwitch == null) {
        break missingId;
      }

      id = R.id.started_pn_layout;
      RelativeLayout startedPnLayout = ViewBindings.findChildViewById(rootView, id);
      if (startedPnLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all seven children have been found.
      return new ItemJetsoNotificationBinding((RelativeLayout) rootView, enablePnLayout, memberPush,
          pnAlert, pnAlertClose, pnAlertIcon, pnSettingSwitch, startedPnLayout);
    }
    // Converts the int id left by the failed lookup into its resource name. Only the first missing
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
