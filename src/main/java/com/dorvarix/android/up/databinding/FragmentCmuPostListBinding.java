/*
 * Binds the single RecyclerView of the fragment_cmu_post_list layout, whose root must be a
 * ConstraintLayout. inflate builds the tree, and bind either returns a binding or throws naming
 * the missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentCmuPostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cmuPostListRV;

  private FragmentCmuPostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cmuPostListRV) {
    this.rootView = rootView;
    this.cmuPostListRV = cmuPostListRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the XML root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_cmu_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuPostListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cmuPostListRV;
      RecyclerView cmuPostListRV = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostListRV == null) {
        break missingId;
      }

      return new FragmentCmuPostListBinding((ConstraintLayout) rootView, cmuPostListRV);
    }
    // Only cmuPostListRV can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
