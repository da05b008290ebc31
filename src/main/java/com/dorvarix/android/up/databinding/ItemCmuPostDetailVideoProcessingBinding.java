/*
 * Wraps a small layout whose ConstraintLayout root holds one TextView, tvVideoProcessing. The
 * inflate overloads create the tree and pass it to bind. bind looks up that single child and
 * builds the object, or throws if the child is absent.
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

public final class ItemCmuPostDetailVideoProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVideoProcessing;

  private ItemCmuPostDetailVideoProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVideoProcessing) {
    this.rootView = rootView;
    this.tvVideoProcessing = tvVideoProcessing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostDetailVideoProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostDetailVideoProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; it is added to the parent just
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cmu_post_detail_video_processing, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostDetailVideoProcessingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is one lookup, so id can only hold R.id.tvVideoProcessing when the throw below runs.
    missingId: {
      id = R.id.tvVideoProcessing;
      TextView tvVideoProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoProcessing == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout gives
      // ClassCastException here.
      return new ItemCmuPostDetailVideoProcessingBinding((ConstraintLayout) rootView,
          tvVideoProcessing);
    }
    // getResourceName turns the numeric id into its full package:id/name form so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
