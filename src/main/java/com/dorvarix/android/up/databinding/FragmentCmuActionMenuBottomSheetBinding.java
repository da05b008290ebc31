/*
 * Binds the fragment_cmu_action_menu_bottom_sheet layout, whose ConstraintLayout root holds a
 * CardView and a RecyclerView. inflate builds the tree, and bind checks the card first and then
 * the list. bind throws with the name of the first ID it cannot find, and calls the private
 * constructor only when both views exist.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentCmuActionMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cmuActionMenuBSDHeader;

  @NonNull
  public final RecyclerView cmuActionMenuBSDRV;

  /**
   * Private, so every instance comes from bind, with both child views already found.
   */
  private FragmentCmuActionMenuBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cmuActionMenuBSDHeader, @NonNull RecyclerView cmuActionMenuBSDRV) {
    this.rootView = rootView;
    this.cmuActionMenuBSDHeader = cmuActionMenuBSDHeader;
    this.cmuActionMenuBSDRV = cmuActionMenuBSDRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuActionMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuActionMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_cmu_action_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuActionMenuBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cmuActionMenuBSDHeader;
      CardView cmuActionMenuBSDHeader = ViewBindings.findChildViewById(rootView, id);
      if (cmuActionMenuBSDHeader == null) {
        break missingId;
      }

      // Checked second. If both IDs were missing, the error would name cmuActionMenuBSDHeader
      // instead.
      id = R.id.cmuActionMenuBSDRV;
      RecyclerView cmuActionMenuBSDRV = ViewBindings.findChildViewById(rootView, id);
      if (cmuActionMenuBSDRV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentCmuActionMenuBottomSheetBinding((ConstraintLayout) rootView,
          cmuActionMenuBSDHeader, cmuActionMenuBSDRV);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
