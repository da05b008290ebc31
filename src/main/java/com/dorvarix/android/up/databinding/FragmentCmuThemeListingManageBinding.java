/*
 * Binds the fragment_cmu_theme_listing_manage layout, a ConstraintLayout root holding a header
 * container, an included normal header and a RefreshRecyclerView. inflate builds the tree and
 * calls bind, which finds the three ids in order, wraps the include in NormalHeaderBinding, and
 * throws on the first id it cannot find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentCmuThemeListingManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cmuProfileHeader;

  /**
   * The nested binding of the included header, not the include's raw View; its child views are
   * reached through this object.
   */
  @NonNull
  public final NormalHeaderBinding normalHeaderInc;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  /**
   * Only bind calls this private constructor, so each field is set from a lookup that succeeded.
   */
  private FragmentCmuThemeListingManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cmuProfileHeader, @NonNull NormalHeaderBinding normalHeaderInc,
      @NonNull RefreshRecyclerView refreshRV) {
    this.rootView = rootView;
    this.cmuProfileHeader = cmuProfileHeader;
    this.normalHeaderInc = normalHeaderInc;
    this.refreshRV = refreshRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuThemeListingManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuThemeListingManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given the parent for layout params but not told to attach, so it returns this
    // layout's root; the root is added by hand below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cmu_theme_listing_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuThemeListingManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cmu_profile_header;
      RelativeLayout cmuProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileHeader == null) {
        break missingId;
      }

      id = R.id.normalHeaderInc;
      View normalHeaderInc = ViewBindings.findChildViewById(rootView, id);
      if (normalHeaderInc == null) {
        break missingId;
      }
      // Wrapped as soon as the include is found and before refreshRV is checked, so the nested
      // bind runs even if refreshRV turns out to be missing.
      NormalHeaderBinding binding_normalHeaderInc = NormalHeaderBinding.bind(normalHeaderInc);

      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentCmuThemeListingManageBinding((ConstraintLayout) rootView,
          cmuProfileHeader, binding_normalHeaderInc, refreshRV);
    }
    // With cmu_profile_header absent, for example, id still holds that id, and the message ends in
    // :id/cmu_profile_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
