/*
 * Binds the progress dialog layout, a CardView root holding one ContentLoadingProgressBar. Both
 * inflate overloads funnel into bind, which requires the progress bar by id. If the bar is absent,
 * bind throws NullPointerException with its resource name.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private CustomProgressDialogBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout root must be a CardView, or this cast throws ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new CustomProgressDialogBinding((CardView) rootView, cardView, progressBar);
    }
    // The progress bar is the only lookup, so id here is always R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
