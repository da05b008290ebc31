/*
 * Gives typed access to the three views of the fragment_cmu_profile_recyclerview layout: an
 * included header held as its own binding, an empty-listing text and a RefreshRecyclerView.
 * inflate builds the tree and calls bind, which checks the ids in field order and either returns
 * an instance or throws naming the first id it cannot find.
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
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentCmuProfileRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the layout included under cmu_profile_header, not the view itself; in the
   * listing binding that same id is a RelativeLayout instead.
   */
  @NonNull
  public final NormalHeaderBinding cmuProfileHeader;

  @NonNull
  public final TextView profileEmptyListingTv;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  private FragmentCmuProfileRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalHeaderBinding cmuProfileHeader, @NonNull TextView profileEmptyListingTv,
      @NonNull RefreshRecyclerView refreshRV) {
    this.rootView = rootView;
    this.cmuProfileHeader = cmuProfileHeader;
    this.profileEmptyListingTv = profileEmptyListingTv;
    this.refreshRV = refreshRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuProfileRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuProfileRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below so the returned view
    // is the inflated root, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_cmu_profile_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuProfileRecyclerviewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cmu_profile_header;
      View cmuProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileHeader == null) {
        break missingId;
      }
      // The header's binding is built before profile_empty_listing_tv is searched, so the header
      // is wrapped before any later id is checked.
      NormalHeaderBinding binding_cmuProfileHeader = NormalHeaderBinding.bind(cmuProfileHeader);

      id = R.id.profile_empty_listing_tv;
      TextView profileEmptyListingTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmptyListingTv == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentCmuProfileRecyclerviewBinding((ConstraintLayout) rootView,
          binding_cmuProfileHeader, profileEmptyListingTv, refreshRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
