/*
 * Inflates the item_cmu_post_detail_content layout, a LinearLayout root holding two
 * ContentPatternTextView children, and keeps references to all three. Each inflate overload hands
 * the root to bind, which looks up both children and calls the private constructor only if both
 * exist.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.hashTagView.ContentPatternTextView;

public final class ItemCmuPostDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentPatternTextView tvCMUPostDetailContent;

  @NonNull
  public final ContentPatternTextView tvCMUPostDetailTitle;

  private ItemCmuPostDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull ContentPatternTextView tvCMUPostDetailContent,
      @NonNull ContentPatternTextView tvCMUPostDetailTitle) {
    this.rootView = rootView;
    this.tvCMUPostDetailContent = tvCMUPostDetailContent;
    this.tvCMUPostDetailTitle = tvCMUPostDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view rather than the parent. A given parent supplies
    // LayoutParams, and attaching below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_cmu_post_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostDetailContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Content is looked up before title, so if both are missing the reported ID is
    // tvCMUPostDetailContent.
    missingId: {
      id = R.id.tvCMUPostDetailContent;
      // The generic lookup is cast at this assignment, so a view with this ID of another class
      // throws ClassCastException rather than being treated as missing.
      ContentPatternTextView tvCMUPostDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCMUPostDetailContent == null) {
        break missingId;
      }

      id = R.id.tvCMUPostDetailTitle;
      ContentPatternTextView tvCMUPostDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCMUPostDetailTitle == null) {
        break missingId;
      }

      // Both arguments share a type, so their order must match the constructor's; swapping them
      // would compile but bind the views crosswise.
      return new ItemCmuPostDetailContentBinding((LinearLayout) rootView, tvCMUPostDetailContent,
          tvCMUPostDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
