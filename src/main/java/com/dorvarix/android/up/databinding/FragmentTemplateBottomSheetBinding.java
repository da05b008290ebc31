/*
 * Holds typed references to the template bottom sheet views: a container, a progress bar, a list
 * and a header text. inflate builds the layout detached and passes its root to bind. bind finds
 * each required view in a fixed order and throws a NullPointerException naming the first missing
 * id. On success, every field points into the tree returned by getRoot.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentTemplateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTemplate;

  @NonNull
  public final ProgressBar loadingHint;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final TextView tvTemplateTop;

  private FragmentTemplateBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTemplate, @NonNull ProgressBar loadingHint,
      @NonNull RecyclerView rvTemplate, @NonNull TextView tvTemplateTop) {
    this.rootView = rootView;
    this.clTemplate = clTemplate;
    this.loadingHint = loadingHint;
    this.rvTemplate = rvTemplate;
    this.tvTemplateTop = tvTemplateTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, but false holds off attaching. The view is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_template_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error below reports the id that failed.
    int id;
    // A failed lookup breaks out of this block, and success returns inside it, so the lines after
    // the block run only for a missing view.
    missingId: {
      id = R.id.clTemplate;
      ConstraintLayout clTemplate = ViewBindings.findChildViewById(rootView, id);
      if (clTemplate == null) {
        break missingId;
      }

      id = R.id.loading_hint;
      ProgressBar loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.rvTemplate;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      id = R.id.tvTemplateTop;
      TextView tvTemplateTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a root of another type throws
      // ClassCastException here.
      return new FragmentTemplateBottomSheetBinding((ConstraintLayout) rootView, clTemplate,
          loadingHint, rvTemplate, tvTemplateTop);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
