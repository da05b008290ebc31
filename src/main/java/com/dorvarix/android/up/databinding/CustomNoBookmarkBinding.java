/*
 * Binds an empty-bookmark layout: a ConstraintLayout root holding a Lottie animation view and a
 * text view. bind reads the two children by id and treats the root itself as the layout field, so
 * noBookmarkLayout and getRoot return the same object.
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

public final class CustomNoBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noBookmarkLayout;

  @NonNull
  public final LottieAnimationView noBookmarkLottie;

  @NonNull
  public final TextView noBookmarkText;

  private CustomNoBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noBookmarkLayout, @NonNull LottieAnimationView noBookmarkLottie,
      @NonNull TextView noBookmarkText) {
    this.rootView = rootView;
    this.noBookmarkLayout = noBookmarkLayout;
    this.noBookmarkLottie = noBookmarkLottie;
    this.noBookmarkText = noBookmarkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNoBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNoBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView attaches the root
    // afterwards when requested, and throws if parent is null in that case.
    View root = inflater.inflate(R.layout.custom_no_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNoBookmarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The layout field is the root view cast directly, not a searched child, so it needs no id
      // check and cannot trigger the missing-view exception. A root that is not a ConstraintLayout
      // throws ClassCastException here instead.
      ConstraintLayout noBookmarkLayout = (ConstraintLayout) rootView;

      // From here id tracks each lookup, so a null result breaks out with that child's id, e.g.
      // R.id.no_bookmark_text if only the text is absent.
      id = R.id.no_bookmark_lottie;
      LottieAnimationView noBookmarkLottie = ViewBindings.findChildViewById(rootView, id);
      if (noBookmarkLottie == null) {
        break missingId;
      }

      id = R.id.no_bookmark_text;
      TextView noBookmarkText = ViewBindings.findChildViewById(rootView, id);
      if (noBookmarkText == null) {
        break missingId;
      }

      return new CustomNoBookmarkBinding((ConstraintLayout) rootView, noBookmarkLayout,
          noBookmarkLottie, noBookmarkText);
    }
    // Reached only through a break, so id is one of the two looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
