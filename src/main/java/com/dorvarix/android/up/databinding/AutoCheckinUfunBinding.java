/*
 * Binds the auto_checkin_ufun layout, whose root is a ConstraintLayout, to four TextView fields.
 * The inflate methods produce the tree and pass its root to bind. bind finds each child by id in
 * declaration order and, if any is absent, throws with the resource name of the first missing id.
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

import com.dorvarix.android.up.R;

public final class AutoCheckinUfunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * lavAutoCheckInIcon is typed TextView, so the view with that id must be a TextView or a
   * subclass, or its assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView lavAutoCheckInIcon;

  @NonNull
  public final TextView tvAutoCheckInClose;

  @NonNull
  public final TextView tvAutoCheckInMsg;

  @NonNull
  public final TextView tvAutoCheckInUFun;

  private AutoCheckinUfunBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lavAutoCheckInIcon, @NonNull TextView tvAutoCheckInClose,
      @NonNull TextView tvAutoCheckInMsg, @NonNull TextView tvAutoCheckInUFun) {
    this.rootView = rootView;
    this.lavAutoCheckInIcon = lavAutoCheckInIcon;
    this.tvAutoCheckInClose = tvAutoCheckInClose;
    this.tvAutoCheckInMsg = tvAutoCheckInMsg;
    this.tvAutoCheckInUFun = tvAutoCheckInUFun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCheckinUfunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCheckinUfunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by hand only when attachToParent is true. A null
    // parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.auto_checkin_ufun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCheckinUfunBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lavAutoCheckInIcon;
      TextView lavAutoCheckInIcon = ViewBindings.findChildViewById(rootView, id);
      if (lavAutoCheckInIcon == null) {
        break missingId;
      }

      id = R.id.tvAutoCheckInClose;
      TextView tvAutoCheckInClose = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCheckInClose == null) {
        break missingId;
      }

      id = R.id.tvAutoCheckInMsg;
      TextView tvAutoCheckInMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCheckInMsg == null) {
        break missingId;
      }

      id = R.id.tvAutoCheckInUFun;
      TextView tvAutoCheckInUFun = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCheckInUFun == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout. Any other root type fails here,
      // after all four lookups have already succeeded.
      return new AutoCheckinUfunBinding((ConstraintLayout) rootView, lavAutoCheckInIcon,
          tvAutoCheckInClose, tvAutoCheckInMsg, tvAutoCheckInUFun);
    }
    // Only a break reaches this point, so id names the first TextView that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
