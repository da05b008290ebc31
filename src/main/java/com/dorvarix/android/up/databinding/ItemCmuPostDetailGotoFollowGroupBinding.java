/*
 * Inflates the item_cmu_post_detail_goto_follow_group layout and exposes its LinearLayout root and
 * the single TextView btnItemCmuGotoFollowGroup. Inflation runs through bind, which is the only
 * path to the private constructor. It throws instead of returning a binding when that view is
 * missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemCmuPostDetailGotoFollowGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnItemCmuGotoFollowGroup;

  private ItemCmuPostDetailGotoFollowGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnItemCmuGotoFollowGroup) {
    this.rootView = rootView;
    this.btnItemCmuGotoFollowGroup = btnItemCmuGotoFollowGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostDetailGotoFollowGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostDetailGotoFollowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the new view itself instead of the parent. The parent, when given, only
    // contributes LayoutParams, and attachToParent true below requires it to be non-null.
    View root = inflater.inflate(R.layout.item_cmu_post_detail_goto_follow_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostDetailGotoFollowGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnItemCmuGotoFollowGroup;
      // A view with this ID must be a TextView or a subclass; otherwise this assignment throws
      // ClassCastException.
      TextView btnItemCmuGotoFollowGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnItemCmuGotoFollowGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemCmuPostDetailGotoFollowGroupBinding((LinearLayout) rootView,
          btnItemCmuGotoFollowGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
