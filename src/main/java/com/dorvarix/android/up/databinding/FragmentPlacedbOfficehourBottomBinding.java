/*
 * Binds the views of the fragment_placedb_officehour_bottom layout to typed fields. Either inflate
 * overload loads the layout and forwards its root to bind. bind finds six views by ID and stops at
 * the first missing one with a NullPointerException naming its resource. Otherwise it builds a
 * holder whose final fields are set once and whose getRoot returns the ConstraintLayout root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentPlacedbOfficehourBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.header is typed TextView here; if the view with that ID in this layout were another
   * class, the generic lookup in bind would throw ClassCastException at the assignment instead of
   * reaching the null check.
   */
  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerClose;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Called only from bind, with views already checked non-null.
   */
  private FragmentPlacedbOfficehourBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView header, @NonNull TextView headerClose,
      @NonNull ConstraintLayout headerLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView remark, @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.header = header;
    this.headerClose = headerClose;
    this.headerLayout = headerLayout;
    this.nestedScrollView = nestedScrollView;
    this.remark = remark;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacedbOfficehourBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacedbOfficehourBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_placedb_officehour_bottom, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacedbOfficehourBottomBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block and report its ID.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView, not rootView itself, so a match on
      // the root's own ID would not count.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerClose;
      TextView headerClose = ViewBindings.findChildViewById(rootView, id);
      if (headerClose == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast needs the layout's top element to
      // be a ConstraintLayout.
      return new FragmentPlacedbOfficehourBottomBinding((ConstraintLayout) rootView, header,
          headerClose, headerLayout, nestedScrollView, remark, timeLayout);
    }
    // id still holds the failing lookup, for example R.id.remark if header through
    // nestedScrollView were found and remark was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
