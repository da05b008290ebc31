/*
 * Binds item_channel_article_v2_webview_loading, a ConstraintLayout root holding a single
 * ProgressBar. inflate produces the root and bind finds the bar by id, then stores it through the
 * private constructor. The bar's id constant is the same one the webview binding looks up. Each
 * binding must therefore be given a root from its own layout to pick up the right bar.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemChannelArticleV2WebviewLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbChannelArticleV2;

  private ItemChannelArticleV2WebviewLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbChannelArticleV2) {
    this.rootView = rootView;
    this.pbChannelArticleV2 = pbChannelArticleV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelArticleV2WebviewLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelArticleV2WebviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's ConstraintLayout root; the manual attach below is
    // only valid with a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_article_v2_webview_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelArticleV2WebviewLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // R.id.pbChannelArticleV2 is shared with the webview layout, so a root inflated from that
      // layout would also pass this lookup, and then fail at the cast only if its type differed.
      id = R.id.pbChannelArticleV2;
      ProgressBar pbChannelArticleV2 = ViewBindings.findChildViewById(rootView, id);
      if (pbChannelArticleV2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ItemChannelArticleV2WebviewLoadingBinding((ConstraintLayout) rootView,
          pbChannelArticleV2);
    }
    // Only one view is required, so a failure here always names pbChannelArticleV2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
