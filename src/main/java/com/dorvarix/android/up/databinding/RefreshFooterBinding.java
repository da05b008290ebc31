/*
 * Binds the refresh_footer layout, a LinearLayout root holding a content LinearLayout, a
 * ProgressBar and a title TextView. inflate builds the tree and passes its root to bind. bind
 * finds three child views by ID and throws NullPointerException naming the first ID it cannot
 * find. The root is exposed both as rootView and as footerFlRoot.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class RefreshFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind gets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout footerFlRoot;

  @NonNull
  public final LinearLayout footerLlContent;

  @NonNull
  public final ProgressBar footerPb;

  @NonNull
  public final TextView footerTvTitle;

  /**
   * Private; it is reached only from bind after all three lookups have succeeded.
   */
  private RefreshFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout footerFlRoot,
      @NonNull LinearLayout footerLlContent, @NonNull ProgressBar footerPb,
      @NonNull TextView footerTvTitle) {
    this.rootView = rootView;
    this.footerFlRoot = footerFlRoot;
    this.footerLlContent = footerLlContent;
    this.footerPb = footerPb;
    this.footerTvTitle = footerTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is first assigned, so a root that is not a LinearLayout throws
      // ClassCastException here. Every break follows an assignment to id, so the throw below
      // always has a real ID to name.
      LinearLayout footerFlRoot = (LinearLayout) rootView;

      id = R.id.footer_ll_content;
      LinearLayout footerLlContent = ViewBindings.findChildViewById(rootView, id);
      if (footerLlContent == null) {
        break missingId;
      }

      id = R.id.footer_pb;
      ProgressBar footerPb = ViewBindings.findChildViewById(rootView, id);
      if (footerPb == null) {
        break missingId;
      }

      id = R.id.footer_tv_title;
      TextView footerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTvTitle == null) {
        break missingId;
      }

      return new RefreshFooterBinding((LinearLayout) rootView, footerFlRoot, footerLlContent,
          footerPb, footerTvTitle);
    }
    // For example, if footer_pb is absent after footer_ll_content was found, the message ends in
    // :id/footer_pb and footer_tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
