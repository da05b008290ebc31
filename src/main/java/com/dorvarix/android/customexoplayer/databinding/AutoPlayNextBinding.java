/*
 * Gives typed access to the views of the auto_play_next layout. inflate builds the view tree and
 * hands its root to bind. bind finds the cancel card, confirm card and hint text by id and stores
 * them, with the root, in final fields. If any of those ids is absent, bind throws instead of
 * returning a partial binding.
 */
package com.dorvarix.android.customexoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.customexoplayer.R;

/**
 * Layout for displaying auto play next options.
 */
public final class AutoPlayNextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final @NonNull CardView autoPlayNextCancel;

  public final @NonNull CardView autoPlayNextConfirm;

  public final @NonNull TextView autoPlayNextHint;

  public final @NonNull ConstraintLayout autoPlayNextLayout;

  private AutoPlayNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView autoPlayNextCancel, @NonNull CardView autoPlayNextConfirm,
      @NonNull TextView autoPlayNextHint, @NonNull ConstraintLayout autoPlayNextLayout) {
    this.rootView = rootView;
    this.autoPlayNextCancel = autoPlayNextCancel;
    this.autoPlayNextConfirm = autoPlayNextConfirm;
    this.autoPlayNextHint = autoPlayNextHint;
    this.autoPlayNextLayout = autoPlayNextLayout;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  public static @NonNull AutoPlayNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull AutoPlayNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // parent, while the attach itself is left to the branch below; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.auto_play_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull AutoPlayNextBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block, and id still holds that lookup's id. If the cancel
    // card exists but the confirm card does not, the message names autoPlayNextConfirm.
    missingId: {
      id = R.id.autoPlayNextCancel;
      CardView autoPlayNextCancel = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayNextCancel == null) {
        break missingId;
      }

      id = R.id.autoPlayNextConfirm;
      CardView autoPlayNextConfirm = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayNextConfirm == null) {
        break missingId;
      }

      id = R.id.autoPlayNextHint;
      TextView autoPlayNextHint = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayNextHint == null) {
        break missingId;
      }

      // The root itself doubles as the layout field, so the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      ConstraintLayout autoPlayNextLayout = (ConstraintLayout) rootView;

      return new AutoPlayNextBinding((ConstraintLayout) rootView, autoPlayNextCancel,
          autoPlayNextConfirm, autoPlayNextHint, autoPlayNextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
