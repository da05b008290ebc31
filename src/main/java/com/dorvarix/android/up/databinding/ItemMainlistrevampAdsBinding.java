/*
 * Binds the item_mainlistrevamp_ads layout, a LinearLayout root containing one
 * NestScrollableDFPHost view. bind looks that view up under the resource id publisherAdView_Fixed,
 * whose underscore form differs from the field name publisherAdViewFixed, and throws if it is
 * absent. inflate produces the tree and routes it through bind.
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
import com.dorvarix.android.up.widget.NestScrollableDFPHost;

public final class ItemMainlistrevampAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.publisherAdView_Fixed, so renaming that id in the layout requires changing
   * the lookup in bind as well.
   */
  @NonNull
  public final NestScrollableDFPHost publisherAdViewFixed;

  private ItemMainlistrevampAdsBinding(@NonNull LinearLayout rootView,
      @NonNull NestScrollableDFPHost publisherAdViewFixed) {
    this.rootView = rootView;
    this.publisherAdViewFixed = publisherAdViewFixed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mainlistrevamp_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.publisherAdView_Fixed;
      NestScrollableDFPHost publisherAdViewFixed = ViewBindings.findChildViewById(rootView, id);
      if (publisherAdViewFixed == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a LinearLayout; passing a nested view of the
      // layout to bind throws ClassCastException.
      return new ItemMainlistrevampAdsBinding((LinearLayout) rootView, publisherAdViewFixed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
