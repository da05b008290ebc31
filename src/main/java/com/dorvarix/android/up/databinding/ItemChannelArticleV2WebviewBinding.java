/*
 * Binds item_channel_article_v2_webview, a ConstraintLayout root holding a ProgressBar and a
 * RecyclerView. bind looks up the progress bar and then the list by id, keeping both in final
 * fields. If one is missing, bind stops at that lookup and throws a NullPointerException naming
 * it. Both inflate overloads inflate the layout first and then call bind, so they enforce the same
 * rule.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemChannelArticleV2WebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbChannelArticleV2;

  @NonNull
  public final RecyclerView rvChannelArticleV2;

  private ItemChannelArticleV2WebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbChannelArticleV2, @NonNull RecyclerView rvChannelArticleV2) {
    this.rootView = rootView;
    this.pbChannelArticleV2 = pbChannelArticleV2;
    this.rvChannelArticleV2 = rvChannelArticleV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelArticleV2WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelArticleV2WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root for bind to cast; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_article_v2_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelArticleV2WebviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The progress bar is checked first, so when both views are missing the message names
      // pbChannelArticleV2.
      id = R.id.pbChannelArticleV2;
      ProgressBar pbChannelArticleV2 = ViewBindings.findChildViewById(rootView, id);
      if (pbChannelArticleV2 == null) {
        break missingId;
      }

      // id is reassigned before this lookup; if the bar was found but the list was not, the break
      // leaves id at R.id.rvChannelArticleV2.
      id = R.id.rvChannelArticleV2;
      RecyclerView rvChannelArticleV2 = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelArticleV2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeeded.
      return new ItemChannelArticleV2WebviewBinding((ConstraintLayout) rootView, pbChannelArticleV2,
          rvChannelArticleV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
