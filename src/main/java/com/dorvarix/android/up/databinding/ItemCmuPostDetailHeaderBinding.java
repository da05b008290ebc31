/*
 * Inflates the item_cmu_post_detail_header layout and binds its LinearLayout root and one
 * CmuHeaderView. Both inflate overloads call bind, which finds the header view and is the only
 * place instances are created, so a binding never holds a null view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.CmuHeaderView;

public final class ItemCmuPostDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CmuHeaderView hvCMUPostDetailHeader;

  private ItemCmuPostDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CmuHeaderView hvCMUPostDetailHeader) {
    this.rootView = rootView;
    this.hvCMUPostDetailHeader = hvCMUPostDetailHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated view as the return value instead of the parent. A given
    // parent supplies LayoutParams, and the next step attaches the view only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_post_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.hvCMUPostDetailHeader;
      // A view with this ID that is not a CmuHeaderView throws ClassCastException at this
      // assignment rather than taking the missing-view path.
      CmuHeaderView hvCMUPostDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (hvCMUPostDetailHeader == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new ItemCmuPostDetailHeaderBinding((LinearLayout) rootView, hvCMUPostDetailHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
