/*
 * Inflates the item_cmu_post_detail_more_post layout and keeps its LinearLayout root and the
 * RecyclerView rvCmuPostDetailMorePost. Control passes through bind, which checks for the
 * RecyclerView. It either builds the binding or throws a NullPointerException carrying the missing
 * ID's resource name.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemCmuPostDetailMorePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCmuPostDetailMorePost;

  private ItemCmuPostDetailMorePostBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCmuPostDetailMorePost) {
    this.rootView = rootView;
    this.rvCmuPostDetailMorePost = rvCmuPostDetailMorePost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostDetailMorePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostDetailMorePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view, not the parent, so bind gets the
    // right root. The parent, if any, only shapes LayoutParams.
    View root = inflater.inflate(R.layout.item_cmu_post_detail_more_post, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostDetailMorePostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.rvCmuPostDetailMorePost;
      RecyclerView rvCmuPostDetailMorePost = ViewBindings.findChildViewById(rootView, id);
      if (rvCmuPostDetailMorePost == null) {
        break missingId;
      }

      return new ItemCmuPostDetailMorePostBinding((LinearLayout) rootView, rvCmuPostDetailMorePost);
    }
    // getResourceName gives the package:type/entry form, so the message ends with
    // id/rvCmuPostDetailMorePost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
