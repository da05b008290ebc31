/*
 * Binds the item_cmu_theme_map layout: a ConstraintLayout root holding one SimpleDraweeView with
 * id sdvCmuThemeMap. inflate creates the tree and calls bind, which looks up that single child and
 * passes it, together with the cast root, to the private constructor. If the child is absent, bind
 * throws a NullPointerException whose message contains the id's resource name.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCmuThemeMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvCmuThemeMap;

  private ItemCmuThemeMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvCmuThemeMap) {
    this.rootView = rootView;
    this.sdvCmuThemeMap = sdvCmuThemeMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuThemeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuThemeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the root is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_theme_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuThemeMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sdvCmuThemeMap;
      // This is the only required child, so at the break below id can only be R.id.sdvCmuThemeMap.
      SimpleDraweeView sdvCmuThemeMap = ViewBindings.findChildViewById(rootView, id);
      if (sdvCmuThemeMap == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCmuThemeMapBinding((ConstraintLayout) rootView, sdvCmuThemeMap);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
