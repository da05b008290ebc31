/*
 * Binds the cell_report layout, a ConstraintLayout root holding a RadioButton and a title
 * TextView, for callers that either inflate it here or pass in an inflated root. bind looks up
 * both children and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class CellReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbReportCell;

  @NonNull
  public final TextView tvReportCellTitle;

  private CellReportBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbReportCell,
      @NonNull TextView tvReportCellTitle) {
    this.rootView = rootView;
    this.rbReportCell = rbReportCell;
    this.tvReportCellTitle = tvReportCellTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root. With attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cell_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root needs no lookup and is cast only when the binding is built, so rbReportCell is
      // the first id that can be reported missing.
      id = R.id.rbReportCell;
      RadioButton rbReportCell = ViewBindings.findChildViewById(rootView, id);
      if (rbReportCell == null) {
        break missingId;
      }

      id = R.id.tvReportCellTitle;
      TextView tvReportCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCellTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both children are found, so a wrong root
      // class surfaces as ClassCastException here and not in the lookups.
      return new CellReportBinding((ConstraintLayout) rootView, rbReportCell, tvReportCellTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
