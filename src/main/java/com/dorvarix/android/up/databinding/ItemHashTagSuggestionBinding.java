/*
 * Inflates item_hash_tag_suggestion, or wraps a view inflated from it, and exposes its
 * ConstraintLayout root and one TextView, hashTagTV. Both inflate overloads end in bind, which
 * either finds that TextView by id and builds the binding or throws naming the missing id.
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

public final class ItemHashTagSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hashTagTV;

  private ItemHashTagSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hashTagTV) {
    this.rootView = rootView;
    this.hashTagTV = hashTagTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHashTagSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHashTagSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done separately and needs a non-null
    // parent, so bind gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_hash_tag_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHashTagSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure here can only report hashTagTV.
      id = R.id.hashTagTV;
      TextView hashTagTV = ViewBindings.findChildViewById(rootView, id);
      if (hashTagTV == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemHashTagSuggestionBinding((ConstraintLayout) rootView, hashTagTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
