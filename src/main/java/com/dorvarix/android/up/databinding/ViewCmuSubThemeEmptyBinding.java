/*
 * Binds the view_cmu_sub_theme_empty layout: a GifImageView and a TextView found under the root,
 * plus the root ConstraintLayout exposed twice, as getRoot() and as viewCmuSubThemeEmpty. inflate
 * builds the tree and passes it to bind, which checks both children before the private constructor
 * stores them. Each call yields a new binding over the views it was given.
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

import pl.droidsonroids.gif.GifImageView;

public final class ViewCmuSubThemeEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView imgCmuSubThemeEmptyState;

  @NonNull
  public final TextView txvCmuSubThemeEmptyState;

  /**
   * Holds the same object as rootView; bind takes it from the root itself rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout viewCmuSubThemeEmpty;

  private ViewCmuSubThemeEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView imgCmuSubThemeEmptyState, @NonNull TextView txvCmuSubThemeEmptyState,
      @NonNull ConstraintLayout viewCmuSubThemeEmpty) {
    this.rootView = rootView;
    this.imgCmuSubThemeEmptyState = imgCmuSubThemeEmptyState;
    this.txvCmuSubThemeEmptyState = txvCmuSubThemeEmptyState;
    this.viewCmuSubThemeEmpty = viewCmuSubThemeEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCmuSubThemeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCmuSubThemeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_cmu_sub_theme_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCmuSubThemeEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the failure path can name exactly which view was
      // absent, for example the text view when only the GIF was found.
      id = R.id.img_cmu_sub_theme_empty_state;
      GifImageView imgCmuSubThemeEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imgCmuSubThemeEmptyState == null) {
        break missingId;
      }

      id = R.id.txv_cmu_sub_theme_empty_state;
      TextView txvCmuSubThemeEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (txvCmuSubThemeEmptyState == null) {
        break missingId;
      }

      // No lookup here because findChildViewById does not match the root itself; a root that is
      // not a ConstraintLayout throws ClassCastException instead of the missing-view exception.
      ConstraintLayout viewCmuSubThemeEmpty = (ConstraintLayout) rootView;

      return new ViewCmuSubThemeEmptyBinding((ConstraintLayout) rootView, imgCmuSubThemeEmptyState,
          txvCmuSubThemeEmptyState, viewCmuSubThemeEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
