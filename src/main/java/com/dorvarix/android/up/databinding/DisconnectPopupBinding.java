/*
 * Binds the disconnect_popup layout to a FancyButton, a Lottie animation view, a title TextView
 * and the ConstraintLayout root. The inflate methods inflate that layout and pass the root to
 * bind. bind looks up three children by id in a fixed order and throws on the first one that is
 * missing. The root is used twice: once as getRoot and once as disconnectLayout.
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

import mehdi.sakout.fancybuttons.FancyButton;

public final class DisconnectPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton disconnectBtn;

  @NonNull
  public final LottieAnimationView disconnectIcon;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout disconnectLayout;

  @NonNull
  public final TextView txvDisconnectTitle;

  private DisconnectPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton disconnectBtn, @NonNull LottieAnimationView disconnectIcon,
      @NonNull ConstraintLayout disconnectLayout, @NonNull TextView txvDisconnectTitle) {
    this.rootView = rootView;
    this.disconnectBtn = disconnectBtn;
    this.disconnectIcon = disconnectIcon;
    this.disconnectLayout = disconnectLayout;
    this.txvDisconnectTitle = txvDisconnectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisconnectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisconnectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; it is added to parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.disconnect_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisconnectPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      // The check order is disconnect_btn, then disconnect_icon, then txv_disconnect_title. For
      // example, if the icon and the title are both missing, the error names disconnect_icon.
      id = R.id.disconnect_btn;
      FancyButton disconnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (disconnectBtn == null) {
        break missingId;
      }

      id = R.id.disconnect_icon;
      LottieAnimationView disconnectIcon = ViewBindings.findChildViewById(rootView, id);
      if (disconnectIcon == null) {
        break missingId;
      }

      // disconnectLayout is taken from the root by a cast rather than by an id lookup. No null
      // check is needed, but a root that is not a ConstraintLayout throws a ClassCastException
      // here, before the title is ever checked.
      ConstraintLayout disconnectLayout = (ConstraintLayout) rootView;

      id = R.id.txv_disconnect_title;
      TextView txvDisconnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvDisconnectTitle == null) {
        break missingId;
      }

      // The same cast root is passed as both rootView and disconnectLayout.
      return new DisconnectPopupBinding((ConstraintLayout) rootView, disconnectBtn, disconnectIcon,
          disconnectLayout, txvDisconnectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
