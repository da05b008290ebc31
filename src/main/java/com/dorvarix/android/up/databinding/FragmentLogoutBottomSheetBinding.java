/*
 * Binds the logout bottom sheet layout by looking up three text views and one divider view under a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks the four IDs in order.
 * If all four are present, bind wraps them in an immutable holder, and otherwise it throws a
 * NullPointerException naming the first ID it could not find.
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

public final class FragmentLogoutBottomSheetBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind is kept here, cast to ConstraintLayout, and getRoot returns
   * this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txvLogoutBottomSheetCancel;

  @NonNull
  public final TextView txvLogoutBottomSheetConfirm;

  @NonNull
  public final TextView txvLogoutBottomSheetTitle;

  @NonNull
  public final View viewLogoutBottomSheetDivider;

  /**
   * The private constructor leaves bind as the only factory, so no instance can exist with a null
   * child reference.
   */
  private FragmentLogoutBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txvLogoutBottomSheetCancel, @NonNull TextView txvLogoutBottomSheetConfirm,
      @NonNull TextView txvLogoutBottomSheetTitle, @NonNull View viewLogoutBottomSheetDivider) {
    this.rootView = rootView;
    this.txvLogoutBottomSheetCancel = txvLogoutBottomSheetCancel;
    this.txvLogoutBottomSheetConfirm = txvLogoutBottomSheetConfirm;
    this.txvLogoutBottomSheetTitle = txvLogoutBottomSheetTitle;
    this.viewLogoutBottomSheetDivider = viewLogoutBottomSheetDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot to a hierarchy itself and accept
    // layout parameters that were not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the separate addView below does it, and it
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_logout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that a break carries the failing ID out to the error
    // path below the block. For example, a layout lacking the divider fails with id set to
    // R.id.view_logout_bottom_sheet_divider.
    missingId: {
      id = R.id.txv_logout_bottom_sheet_cancel;
      TextView txvLogoutBottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (txvLogoutBottomSheetCancel == null) {
        break missingId;
      }

      id = R.id.txv_logout_bottom_sheet_confirm;
      TextView txvLogoutBottomSheetConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txvLogoutBottomSheetConfirm == null) {
        break missingId;
      }

      id = R.id.txv_logout_bottom_sheet_title;
      TextView txvLogoutBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvLogoutBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.view_logout_bottom_sheet_divider;
      // The divider is looked up as a plain View, so its actual class in the layout does not
      // matter.
      View viewLogoutBottomSheetDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoutBottomSheetDivider == null) {
        break missingId;
      }

      // The cast of rootView is reached only after all four children are found, and a root that is
      // not a ConstraintLayout throws ClassCastException here.
      return new FragmentLogoutBottomSheetBinding((ConstraintLayout) rootView,
          txvLogoutBottomSheetCancel, txvLogoutBottomSheetConfirm, txvLogoutBottomSheetTitle,
          viewLogoutBottomSheetDivider);
    }
    // The message uses the full resource name instead of the raw integer so that the missing view
    // can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
