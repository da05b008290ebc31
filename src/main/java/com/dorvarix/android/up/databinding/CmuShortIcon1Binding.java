/*
 * Gives typed access to the icon and name views of the cmu_short_icon_1 layout, whose root is a
 * ConstraintLayout. inflate always leads to bind, which finds both children by ID and builds the
 * binding only when both exist. Otherwise it throws a NullPointerException naming the missing ID.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CmuShortIcon1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cmuShortIcon;

  @NonNull
  public final TextView cmuShortName;

  private CmuShortIcon1Binding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cmuShortIcon, @NonNull TextView cmuShortName) {
    this.rootView = rootView;
    this.cmuShortIcon = cmuShortIcon;
    this.cmuShortName = cmuShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmuShortIcon1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmuShortIcon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cmu_short_icon_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmuShortIcon1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon first, then name. If both are absent, only the icon's ID is reported,
      // because the first break ends the search.
      id = R.id.cmuShortIcon;
      SimpleDraweeView cmuShortIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuShortIcon == null) {
        break missingId;
      }

      id = R.id.cmuShortName;
      TextView cmuShortName = ViewBindings.findChildViewById(rootView, id);
      if (cmuShortName == null) {
        break missingId;
      }

      return new CmuShortIcon1Binding((ConstraintLayout) rootView, cmuShortIcon, cmuShortName);
    }
    // Reached only through a break, with id holding the last ID assigned, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
