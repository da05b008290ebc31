/*
 * Maps the tl_item_search_tab layout onto a holder with a ConstraintLayout root and two TextViews,
 * tvTLItemLine and tvTLItemSearchTabTitle. inflate creates the tree from the resource and passes
 * it to bind. bind requires both children and otherwise throws with the missing child's resource
 * name.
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

public final class TlItemSearchTabBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, the ViewBinding entry point for callers that need
   * only the top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTLItemLine;

  @NonNull
  public final TextView tvTLItemSearchTabTitle;

  private TlItemSearchTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTLItemLine,
      @NonNull TextView tvTLItemSearchTabTitle) {
    this.rootView = rootView;
    this.tvTLItemLine = tvTLItemLine;
    this.tvTLItemSearchTabTitle = tvTLItemSearchTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlItemSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlItemSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tl_item_search_tab, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because parent is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlItemSearchTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported by name.
    int id;
    // tvTLItemLine is looked up before the title, so when both are missing the message names
    // tvTLItemLine.
    missingId: {
      id = R.id.tvTLItemLine;
      TextView tvTLItemLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTLItemLine == null) {
        break missingId;
      }

      id = R.id.tvTLItemSearchTabTitle;
      TextView tvTLItemSearchTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTLItemSearchTabTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new TlItemSearchTabBinding((ConstraintLayout) rootView, tvTLItemLine,
          tvTLItemSearchTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
