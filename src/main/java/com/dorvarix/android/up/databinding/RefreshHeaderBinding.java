/*
 * Binds the refresh_header layout, a LinearLayout root with an arrow image, a progress bar, two
 * RelativeLayouts, a content LinearLayout and three text views. inflate builds the tree from
 * R.layout.refresh_header and passes its root to bind. bind looks up eight child IDs in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 * The root is bound twice, as rootView and as headerLlRoot, and the instance keeps only these
 * final references.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class RefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerIvArrow;

  @NonNull
  public final LinearLayout headerLlContent;

  /**
   * This is the same object as rootView and as the result of getRoot; it is not found by ID.
   */
  @NonNull
  public final LinearLayout headerLlRoot;

  @NonNull
  public final ProgressBar headerPbArrow;

  @NonNull
  public final RelativeLayout headerRlContent;

  @NonNull
  public final RelativeLayout headerRlLeft;

  @NonNull
  public final TextView headerTvTime;

  @NonNull
  public final TextView headerTvTipTime;

  @NonNull
  public final TextView headerTvTitle;

  /**
   * Private; it is reached only from bind after all eight lookups have succeeded, so none of these
   * fields is null.
   */
  private RefreshHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerIvArrow,
      @NonNull LinearLayout headerLlContent, @NonNull LinearLayout headerLlRoot,
      @NonNull ProgressBar headerPbArrow, @NonNull RelativeLayout headerRlContent,
      @NonNull RelativeLayout headerRlLeft, @NonNull TextView headerTvTime,
      @NonNull TextView headerTvTipTime, @NonNull TextView headerTvTitle) {
    this.rootView = rootView;
    this.headerIvArrow = headerIvArrow;
    this.headerLlContent = headerLlContent;
    this.headerLlRoot = headerLlRoot;
    this.headerPbArrow = headerPbArrow;
    this.headerRlContent = headerRlContent;
    this.headerRlLeft = headerRlLeft;
    this.headerTvTime = headerTvTime;
    this.headerTvTipTime = headerTvTipTime;
    this.headerTvTitle = headerTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the header unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a break leaves id naming the view that was
      // not found.
      id = R.id.header_iv_arrow;
      ImageView headerIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerIvArrow == null) {
        break missingId;
      }

      id = R.id.header_ll_content;
      LinearLayout headerLlContent = ViewBindings.findChildViewById(rootView, id);
      if (headerLlContent == null) {
        break missingId;
      }

      // This cast sits between lookups and does not touch id; if the root is not a LinearLayout,
      // it throws ClassCastException after the first two lookups have passed, and the remaining
      // lookups never run.
      LinearLayout headerLlRoot = (LinearLayout) rootView;

      id = R.id.header_pb_arrow;
      ProgressBar headerPbArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerPbArrow == null) {
        break missingId;
      }

      // The two RelativeLayouts are looked up next; a view under either ID with another class
      // throws ClassCastException at the assignment.
      id = R.id.header_rl_content;
      RelativeLayout headerRlContent = ViewBindings.findChildViewById(rootView, id);
      if (headerRlContent == null) {
        break missingId;
      }

      id = R.id.header_rl_left;
      RelativeLayout headerRlLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerRlLeft == null) {
        break missingId;
      }

      id = R.id.header_tv_time;
      TextView headerTvTime = ViewBindings.findChildViewById(rootView, id);
      if (headerTvTime == null) {
        break missingId;
      }

      id = R.id.header_tv_tip_time;
      TextView headerTvTipTime = ViewBindings.findChildViewById(rootView, id);
      if (headerTvTipTime == null) {
        break missingId;
      }

      id = R.id.header_tv_title;
      TextView headerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTvTitle == null) {
        break missingId;
      }

      return new RefreshHeaderBinding((LinearLayout) rootView, headerIvArrow, headerLlContent,
          headerLlRoot, headerPbArrow, headerRlContent, headerRlLeft, headerTvTime, headerTvTipTime,
          headerTvTitle);
    }
    // id is the last ID assigned before the break; for a tree lacking header_tv_tip_time, the
    // lookups through header_tv_time succeed and the message names header_tv_tip_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
