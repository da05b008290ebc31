/*
 * Binds the spacing item layout: a LinearLayout root containing one RelativeLayout, exposed as
 * rlChannelArticleSpace. Either inflate overload ends in bind, which throws a NullPointerException
 * naming the id if that child is absent. A returned binding therefore always has both views.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemMainlistrevampSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlChannelArticleSpace;

  private ItemMainlistrevampSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlChannelArticleSpace) {
    this.rootView = rootView;
    this.rlChannelArticleSpace = rlChannelArticleSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampSpaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rlChannelArticleSpace;
      RelativeLayout rlChannelArticleSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelArticleSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemMainlistrevampSpaceBinding((LinearLayout) rootView, rlChannelArticleSpace);
    }
    // The message gets the readable resource name of rlChannelArticleSpace, the only id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
