/*
 * Binds the R.layout.activity_welcomeview layout, whose RelativeLayout root holds two required
 * children, appStartCopyRight and ul_logo. inflate builds the tree and passes its root to bind.
 * bind looks up both IDs in that order and throws, naming the first one not found. Otherwise it
 * returns a binding with both fields set.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ActivityWelcomeviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appStartCopyRight;

  @NonNull
  public final ImageView ulLogo;

  private ActivityWelcomeviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appStartCopyRight, @NonNull ImageView ulLogo) {
    this.rootView = rootView;
    this.appStartCopyRight = appStartCopyRight;
    this.ulLogo = ulLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the root view comes back; when attachToParent is true,
    // the view is added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_welcomeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block, so either failed lookup skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.appStartCopyRight;
      TextView appStartCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (appStartCopyRight == null) {
        break missingId;
      }

      id = R.id.ul_logo;
      ImageView ulLogo = ViewBindings.findChildViewById(rootView, id);
      if (ulLogo == null) {
        break missingId;
      }

      return new ActivityWelcomeviewBinding((RelativeLayout) rootView, appStartCopyRight, ulLogo);
    }
    // Example: a layout without ul_logo passes the first check, then breaks with id equal to
    // R.id.ul_logo, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
