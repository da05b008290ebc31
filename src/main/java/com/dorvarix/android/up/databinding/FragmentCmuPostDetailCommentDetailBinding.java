/*
 * Holds typed references to the views of the fragment_cmu_post_detail_comment_detail layout, so a
 * fragment can reach them without repeated id lookups. The inflate overloads build the view tree
 * and pass its root to bind. bind looks up twelve ids beneath that root in a fixed order, wraps
 * the included footer in its own binding, and only then calls the private constructor. If any id
 * is absent, bind throws instead of returning, so every public field of a returned binding is
 * non-null and stays fixed for the binding's life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentCmuPostDetailCommentDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCmuCommentDetailEmpty;

  /**
   * A nested binding for the included footer layout, not a view. bind builds it from the view
   * found under the cmuCommentFooter id.
   */
  @NonNull
  public final CmuCommentFooterBinding cmuCommentFooter;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerShare;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView ivCmDetailHeaderBack;

  @NonNull
  public final ImageView ivCmuCommentDetailEmpty;

  /**
   * Looked up through the id loading_hint, so the id and the field name are spelled differently,
   * and a search for loadingHint in the layout resources will not find it.
   */
  @NonNull
  public final ProgressBar loadingHint;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  @NonNull
  public final RelativeLayout rlCmuPostDetailCommentDetailCover;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind or inflate, after all twelve lookups have succeeded.
   */
  private FragmentCmuPostDetailCommentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCmuCommentDetailEmpty,
      @NonNull CmuCommentFooterBinding cmuCommentFooter, @NonNull ConstraintLayout footer,
      @NonNull LinearLayout header, @NonNull TextView headerShare, @NonNull TextView headerTitle,
      @NonNull AppCompatImageView ivCmDetailHeaderBack, @NonNull ImageView ivCmuCommentDetailEmpty,
      @NonNull ProgressBar loadingHint, @NonNull RefreshRecyclerView refreshRV,
      @NonNull RelativeLayout rlCmuPostDetailCommentDetailCover, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clCmuCommentDetailEmpty = clCmuCommentDetailEmpty;
    this.cmuCommentFooter = cmuCommentFooter;
    this.footer = footer;
    this.header = header;
    this.headerShare = headerShare;
    this.headerTitle = headerTitle;
    this.ivCmDetailHeaderBack = ivCmDetailHeaderBack;
    this.ivCmuCommentDetailEmpty = ivCmuCommentDetailEmpty;
    this.loadingHint = loadingHint;
    this.refreshRV = refreshRV;
    this.rlCmuPostDetailCommentDetailCover = rlCmuPostDetailCommentDetailCover;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCmuPostDetailCommentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuPostDetailCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. An inflater told to attach returns the parent rather
    // than the layout's root, and bind needs the root. A non-null parent here only supplies layout
    // params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_cmu_post_detail_comment_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. Lookups search beneath rootView, so views with these ids
   * elsewhere in the window are not found.
   */
  @NonNull
  public static FragmentCmuPostDetailCommentDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clCmuCommentDetailEmpty;
      ConstraintLayout clCmuCommentDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clCmuCommentDetailEmpty == null) {
        break missingId;
      }

      id = R.id.cmuCommentFooter;
      View cmuCommentFooter = ViewBindings.findChildViewById(rootView, id);
      if (cmuCommentFooter == null) {
        break missingId;
      }
      // Any exception from the included layout's own bind propagates out of this method before the
      // later lookups run.
      CmuCommentFooterBinding binding_cmuCommentFooter = CmuCommentFooterBinding.bind(cmuCommentFooter);

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerShare;
      TextView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ivCmDetailHeaderBack;
      AppCompatImageView ivCmDetailHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmDetailHeaderBack == null) {
        break missingId;
      }

      id = R.id.ivCmuCommentDetailEmpty;
      ImageView ivCmuCommentDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCmuCommentDetailEmpty == null) {
        break missingId;
      }

      id = R.id.loading_hint;
      ProgressBar loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      id = R.id.rlCmuPostDetailCommentDetailCover;
      RelativeLayout rlCmuPostDetailCommentDetailCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCmuPostDetailCommentDetailCover == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentCmuPostDetailCommentDetailBinding((ConstraintLayout) rootView,
          clCmuCommentDetailEmpty, binding_cmuCommentFooter, footer, header, headerShare,
          headerTitle, ivCmDetailHeaderBack, ivCmuCommentDetailEmpty, loadingHint, refreshRV,
          rlCmuPostDetailCommentDetailCover, toolbar);
    }
    // id still holds the first id that failed, in lookup order. For example, if both header and
    // toolbar are absent, the message names header because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
