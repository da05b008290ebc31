/*
 * Wraps the item_place_db_v2_tab layout. It either inflates the layout or takes an already
 * inflated root, finds nine required child views by id, and stores each one in a final field. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so any
 * instance holds all nine views. Callers read the public fields and getRoot afterwards. No field
 * changes once the binding is built.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemPlaceDbV2TabBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot. bind casts the given view to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlaceDBNoPermission;

  @NonNull
  public final LinearLayout llItemPlaceDBV2Tab;

  @NonNull
  public final LinearLayout llTabLeft;

  @NonNull
  public final LinearLayout llTabRight;

  @NonNull
  public final TextView tvPlaceDBV2TabPermission;

  @NonNull
  public final TextView tvTabLeft;

  @NonNull
  public final TextView tvTabLeftLine;

  @NonNull
  public final TextView tvTabRight;

  @NonNull
  public final TextView tvTabRightLine;

  private ItemPlaceDbV2TabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlaceDBNoPermission,
      @NonNull LinearLayout llItemPlaceDBV2Tab, @NonNull LinearLayout llTabLeft,
      @NonNull LinearLayout llTabRight, @NonNull TextView tvPlaceDBV2TabPermission,
      @NonNull TextView tvTabLeft, @NonNull TextView tvTabLeftLine,
      @NonNull TextView tvTabRight, @NonNull TextView tvTabRightLine) {
    this.rootView = rootView;
    this.clPlaceDBNoPermission = clPlaceDBNoPermission;
    this.llItemPlaceDBV2Tab = llItemPlaceDBV2Tab;
    this.llTabLeft = llTabLeft;
    this.llTabRight = llTabRight;
    this.tvPlaceDBV2TabPermission = tvPlaceDBV2TabPermission;
    this.tvTabLeft = tvTabLeft;
    this.tvTabLeftLine = tvTabLeftLine;
    this.tvTabRight = tvTabRight;
    this.tvTabRightLine = tvTabRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceDbV2TabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The view comes back unattached, with no parent from
    // which to derive its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceDbV2TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent here only supplies layout params for the
    // root. Attaching is done by hand below, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_place_db_v2_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceDbV2TabBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails and control leaves the labeled
    // block it still holds the id of the view that was missing.
    int id;
    // Lookups run in a fixed order and the first null breaks out. For example, if both llTabRight
    // and tvTabLeft are absent, only llTabRight is reported.
    missingId: {
      id = R.id.clPlaceDBNoPermission;
      ConstraintLayout clPlaceDBNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (clPlaceDBNoPermission == null) {
        break missingId;
      }

      id = R.id.llItemPlaceDBV2Tab;
      LinearLayout llItemPlaceDBV2Tab = ViewBindings.findChildViewById(rootView, id);
      if (llItemPlaceDBV2Tab == null) {
        break missingId;
      }

      id = R.id.llTabLeft;
      LinearLayout llTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTabLeft == null) {
        break missingId;
      }

      id = R.id.llTabRight;
      LinearLayout llTabRight = ViewBindings.findChildViewById(rootView, id);
      if (llTabRight == null) {
        break missingId;
      }

      id = R.id.tvPlaceDBV2TabPermission;
      TextView tvPlaceDBV2TabPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDBV2TabPermission == null) {
        break missingId;
      }

      id = R.id.tvTabLeft;
      TextView tvTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLeft == null) {
        break missingId;
      }

      id = R.id.tvTabLeftLine;
      TextView tvTabLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLeftLine == null) {
        break missingId;
      }

      id = R.id.tvTabRight;
      TextView tvTabRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRight == null) {
        break missingId;
      }

      id = R.id.tvTabRightLine;
      TextView tvTabRightLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRightLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ItemPlaceDbV2TabBinding((ConstraintLayout) rootView, clPlaceDBNoPermission,
          llItemPlaceDBV2Tab, llTabLeft, llTabRight, tvPlaceDBV2TabPermission, tvTabLeft,
          tvTabLeftLine, tvTabRight, tvTabRightLine);
    }
    // getResourceName turns the numeric id back into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
