/*
 * Binds the fragment_cmu_follow layout, whose only required child is a RefreshRecyclerView under a
 * ConstraintLayout root. inflate builds the tree and bind looks the child up, throwing a
 * NullPointerException that names its ID when it is absent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentCmuFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshRvCmuFollow;

  private FragmentCmuFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView refreshRvCmuFollow) {
    this.rootView = rootView;
    this.refreshRvCmuFollow = refreshRvCmuFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is not attached by this call.
    View root = inflater.inflate(R.layout.fragment_cmu_follow, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuFollowBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.refreshRvCmuFollow;
      // The lookup searches below rootView, and the assignment throws ClassCastException if the
      // view under this ID is not a RefreshRecyclerView.
      RefreshRecyclerView refreshRvCmuFollow = ViewBindings.findChildViewById(rootView, id);
      if (refreshRvCmuFollow == null) {
        break missingId;
      }

      // Reached only when the child was found; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentCmuFollowBinding((ConstraintLayout) rootView, refreshRvCmuFollow);
    }
    // With a single lookup, id can only be R.id.refreshRvCmuFollow when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
