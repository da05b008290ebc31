/*
 * Wraps the item_cmu_bottom_sheet_template layout, which holds a ContentPatternTextView and two
 * TextViews. Callers get an instance through inflate, or through bind on a view that is already
 * inflated. bind finds the three children in order and returns only when all are present;
 * otherwise it throws a NullPointerException naming the first absent id. getRoot then returns the
 * ConstraintLayout that was bound.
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
import com.dorvarix.android.up.ui.general.view.hashTagView.ContentPatternTextView;

public final class ItemCmuBottomSheetTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentPatternTextView tvCMUPostDetailContent;

  @NonNull
  public final TextView tvCmuTemplateItemAdd;

  @NonNull
  public final TextView tvCmuTemplateItemTitle;

  private ItemCmuBottomSheetTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentPatternTextView tvCMUPostDetailContent,
      @NonNull TextView tvCmuTemplateItemAdd, @NonNull TextView tvCmuTemplateItemTitle) {
    this.rootView = rootView;
    this.tvCMUPostDetailContent = tvCMUPostDetailContent;
    this.tvCmuTemplateItemAdd = tvCmuTemplateItemAdd;
    this.tvCmuTemplateItemTitle = tvCmuTemplateItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuBottomSheetTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuBottomSheetTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cmu_bottom_sheet_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuBottomSheetTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in the order content, add, title. If tvCmuTemplateItemAdd and
    // tvCmuTemplateItemTitle are both absent, id still holds tvCmuTemplateItemAdd at the break, so
    // only that name appears in the message.
    missingId: {
      id = R.id.tvCMUPostDetailContent;
      ContentPatternTextView tvCMUPostDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCMUPostDetailContent == null) {
        break missingId;
      }

      id = R.id.tvCmuTemplateItemAdd;
      TextView tvCmuTemplateItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuTemplateItemAdd == null) {
        break missingId;
      }

      id = R.id.tvCmuTemplateItemTitle;
      TextView tvCmuTemplateItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuTemplateItemTitle == null) {
        break missingId;
      }

      // This line is reached only after all three checks pass, so every field of the new object is
      // non-null.
      return new ItemCmuBottomSheetTemplateBinding((ConstraintLayout) rootView,
          tvCMUPostDetailContent, tvCmuTemplateItemAdd, tvCmuTemplateItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
