/*
 * Wraps a tag-row view tree whose root is a ConstraintLayout, exposing four child views as public
 * final fields. Both inflate overloads end in bind, and bind can also be called on a view that is
 * already inflated. bind finds every child beneath the root by id and only then calls the private
 * constructor, so an instance never holds a null field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.CmuTagView;

public final class ItemCmuPostDetailTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cmuMainTagViewLayer;

  @NonNull
  public final LinearLayout cmuMainTagViewLayout;

  @NonNull
  public final TextView cmuTagArrow;

  @NonNull
  public final CmuTagView cmuTagView;

  private ItemCmuPostDetailTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cmuMainTagViewLayer, @NonNull LinearLayout cmuMainTagViewLayout,
      @NonNull TextView cmuTagArrow, @NonNull CmuTagView cmuTagView) {
    this.rootView = rootView;
    this.cmuMainTagViewLayer = cmuMainTagViewLayer;
    this.cmuMainTagViewLayout = cmuMainTagViewLayout;
    this.cmuTagArrow = cmuTagArrow;
    this.cmuTagView = cmuTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot set to false even when a parent is given, so the
    // parent only supplies layout params and the caller's flag decides whether it is added.
    View root = inflater.inflate(R.layout.item_cmu_post_detail_tag, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but passing null with attachToParent set to true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostDetailTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed, and
    // the code skips the return and goes to the throw below.
    missingId: {
      id = R.id.cmuMainTagViewLayer;
      ConstraintLayout cmuMainTagViewLayer = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainTagViewLayer == null) {
        break missingId;
      }

      id = R.id.cmuMainTagViewLayout;
      LinearLayout cmuMainTagViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainTagViewLayout == null) {
        break missingId;
      }

      id = R.id.cmuTagArrow;
      TextView cmuTagArrow = ViewBindings.findChildViewById(rootView, id);
      if (cmuTagArrow == null) {
        break missingId;
      }

      id = R.id.cmuTagView;
      CmuTagView cmuTagView = ViewBindings.findChildViewById(rootView, id);
      if (cmuTagView == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws ClassCastException even
      // after all four children were found.
      return new ItemCmuPostDetailTagBinding((ConstraintLayout) rootView, cmuMainTagViewLayer,
          cmuMainTagViewLayout, cmuTagArrow, cmuTagView);
    }
    // Example: if cmuTagArrow is absent, the break happens while id is R.id.cmuTagArrow,
    // cmuTagView is never searched, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
