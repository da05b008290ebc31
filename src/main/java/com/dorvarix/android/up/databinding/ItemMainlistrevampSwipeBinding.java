/*
 * Binds the swipe item layout, a LinearLayout root with a single ImageView exposed as
 * readingIndicator. inflate builds the tree, and bind looks up the one child before constructing
 * the binding. If that child is absent, bind throws a NullPointerException carrying its resource
 * name.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemMainlistrevampSwipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView readingIndicator;

  private ItemMainlistrevampSwipeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView readingIndicator) {
    this.rootView = rootView;
    this.readingIndicator = readingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent's layout params still apply. The optional
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampSwipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.reading_indicator;
      ImageView readingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (readingIndicator == null) {
        break missingId;
      }

      // This requires a LinearLayout root; another root type throws ClassCastException.
      return new ItemMainlistrevampSwipeBinding((LinearLayout) rootView, readingIndicator);
    }
    // Since only reading_indicator is looked up, it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
