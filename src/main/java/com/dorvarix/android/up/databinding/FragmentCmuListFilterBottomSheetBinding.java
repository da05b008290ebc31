/*
 * Binds the views of the fragment_cmu_list_filter_bottom_sheet layout to four typed final fields
 * plus its ConstraintLayout root. Both inflate overloads inflate without attaching, optionally add
 * the result to the parent, and pass it to bind. bind resolves each child id in order and either
 * builds the object or throws an exception naming the first id it could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentCmuListFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView clHeaderClose;

  @NonNull
  public final RecyclerView rvListFilter;

  private FragmentCmuListFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clHeader,
      @NonNull TextView clHeaderClose, @NonNull RecyclerView rvListFilter) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clHeader = clHeader;
    this.clHeaderClose = clHeaderClose;
    this.rvListFilter = rvListFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuListFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuListFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always the layout
    // root; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_cmu_list_filter_bottom_sheet, parent, false);
    // With attachToParent true and a null parent, this fails at addView before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuListFilterBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id set to the view being searched for, so the message names that
    // view; if clHeader is absent, for example, the scan stops there and rvListFilter is never
    // looked up.
    missingId: {
      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clHeaderClose;
      TextView clHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderClose == null) {
        break missingId;
      }

      id = R.id.rvListFilter;
      RecyclerView rvListFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvListFilter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all four
      // lookups have already passed.
      return new FragmentCmuListFilterBottomSheetBinding((ConstraintLayout) rootView, clBody,
          clHeader, clHeaderClose, rvListFilter);
    }
    // Converts the failing numeric id to its resource name, such as one ending in id/clHeader, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
