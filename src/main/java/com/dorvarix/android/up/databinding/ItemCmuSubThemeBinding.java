/*
 * Binds the item_cmu_sub_theme layout: bind finds the image and name children by id, and reuses
 * the root itself as cmuSubThemeRoot. The inflate overloads create the tree, optionally attach it
 * to a parent, and then delegate to bind. A missing child stops bind with a NullPointerException
 * carrying that child's resource name. Because the root is stored twice, cmuSubThemeRoot and
 * getRoot refer to the same ConstraintLayout.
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

public final class ItemCmuSubThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cmuSubThemeImage;

  @NonNull
  public final TextView cmuSubThemeName;

  @NonNull
  public final ConstraintLayout cmuSubThemeRoot;

  private ItemCmuSubThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cmuSubThemeImage, @NonNull TextView cmuSubThemeName,
      @NonNull ConstraintLayout cmuSubThemeRoot) {
    this.rootView = rootView;
    this.cmuSubThemeImage = cmuSubThemeImage;
    this.cmuSubThemeName = cmuSubThemeName;
    this.cmuSubThemeRoot = cmuSubThemeRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuSubThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuSubThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point; whether the root is added is decided
    // by the flag below.
    View root = inflater.inflate(R.layout.item_cmu_sub_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuSubThemeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cmuSubThemeImage;
      SimpleDraweeView cmuSubThemeImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuSubThemeImage == null) {
        break missingId;
      }

      id = R.id.cmuSubThemeName;
      TextView cmuSubThemeName = ViewBindings.findChildViewById(rootView, id);
      if (cmuSubThemeName == null) {
        break missingId;
      }

      // Not a lookup: the root is the view recorded as cmuSubThemeRoot, so it must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      ConstraintLayout cmuSubThemeRoot = (ConstraintLayout) rootView;

      return new ItemCmuSubThemeBinding((ConstraintLayout) rootView, cmuSubThemeImage,
          cmuSubThemeName, cmuSubThemeRoot);
    }
    // If the image lookup fails first, id still holds R.id.cmuSubThemeImage, and the name lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
