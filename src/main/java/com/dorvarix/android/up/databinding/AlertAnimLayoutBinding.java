/*
 * Binds the R.layout.alert_anim_layout layout, exposing its RelativeLayout root plus three
 * children: two LinearLayouts and an AutofitTextView. inflate creates the views and defers to
 * bind. bind resolves alertAnimView, alertAnimView_main and alert_text in that order, and builds
 * the binding only when all three exist. Otherwise bind throws with the name of the first missing
 * ID, so instances never hold null fields.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

import me.grantland.widget.AutofitTextView;

public final class AlertAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alertAnimView;

  @NonNull
  public final LinearLayout alertAnimViewMain;

  @NonNull
  public final AutofitTextView alertText;

  private AlertAnimLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alertAnimView, @NonNull LinearLayout alertAnimViewMain,
      @NonNull AutofitTextView alertText) {
    this.rootView = rootView;
    this.alertAnimView = alertAnimView;
    this.alertAnimViewMain = alertAnimViewMain;
    this.alertText = alertText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; when attachToParent is true the
    // view is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAnimLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.alertAnimView;
      LinearLayout alertAnimView = ViewBindings.findChildViewById(rootView, id);
      if (alertAnimView == null) {
        break missingId;
      }

      id = R.id.alertAnimView_main;
      LinearLayout alertAnimViewMain = ViewBindings.findChildViewById(rootView, id);
      if (alertAnimViewMain == null) {
        break missingId;
      }

      id = R.id.alert_text;
      // The lookup is typed by this variable, so a view with this ID that is not an
      // AutofitTextView fails with ClassCastException rather than null.
      AutofitTextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      return new AlertAnimLayoutBinding((RelativeLayout) rootView, alertAnimView, alertAnimViewMain,
          alertText);
    }
    // Example: if alertAnimView exists but alertAnimView_main does not, alert_text is never
    // searched, and the message names alertAnimView_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
