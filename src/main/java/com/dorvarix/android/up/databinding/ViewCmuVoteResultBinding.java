/*
 * Binds the view_cmu_vote_result layout, giving typed access to a nested ConstraintLayout, a
 * TextView used as a button, two ConstraintLayout Groups, an overlay ImageView, a RecyclerView,
 * three text views and a LottieAnimationView under the ConstraintLayout root. inflate creates the
 * tree and always hands it to bind, which must find all ten children before the private
 * constructor stores them. The binding only holds references: it sets no text, visibility, adapter
 * or animation, so callers configure every view after binding.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;

public final class ViewCmuVoteResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by lookup below the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout bgCmuVoteResult;

  @NonNull
  public final TextView btnVoteResult;

  /**
   * Group is a ConstraintLayout helper; setting its visibility applies to every view it
   * references, so callers can switch a set of views together through this field and gpVoteReuslt.
   */
  @NonNull
  public final Group gpResultComingSoon;

  @NonNull
  public final Group gpVoteReuslt;

  @NonNull
  public final ImageView imgVoteResultOverlay;

  /**
   * No adapter or layout manager is attached here; the caller must set both before items can show.
   */
  @NonNull
  public final RecyclerView rvVoteResult;

  @NonNull
  public final TextView txvResultComingSoonSubtitle;

  @NonNull
  public final TextView txvResultComingSoonTitle;

  @NonNull
  public final TextView txvResultUpdateTime;

  /**
   * Animation is not started or loaded by the binding.
   */
  @NonNull
  public final LottieAnimationView viewResultComingSoon;

  /**
   * Stores references without checks; bind has already confirmed each one is non-null.
   */
  private ViewCmuVoteResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgCmuVoteResult, @NonNull TextView btnVoteResult,
      @NonNull Group gpResultComingSoon, @NonNull Group gpVoteReuslt,
      @NonNull ImageView imgVoteResultOverlay, @NonNull RecyclerView rvVoteResult,
      @NonNull TextView txvResultComingSoonSubtitle, @NonNull TextView txvResultComingSoonTitle,
      @NonNull TextView txvResultUpdateTime,
      @NonNull LottieAnimationView viewResultComingSoon) {
    this.rootView = rootView;
    this.bgCmuVoteResult = bgCmuVoteResult;
    this.btnVoteResult = btnVoteResult;
    this.gpResultComingSoon = gpResultComingSoon;
    this.gpVoteReuslt = gpVoteReuslt;
    this.imgVoteResultOverlay = imgVoteResultOverlay;
    this.rvVoteResult = rvVoteResult;
    this.txvResultComingSoonSubtitle = txvResultComingSoonSubtitle;
    this.txvResultComingSoonTitle = txvResultComingSoonTitle;
    this.txvResultUpdateTime = txvResultUpdateTime;
    this.viewResultComingSoon = viewResultComingSoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCmuVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCmuVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cmu_vote_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCmuVoteResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ten lookups run in field order and the first absent view ends them. If both rv_vote_result
      // and txv_result_update_time are missing, the search stops at rv_vote_result, so the message
      // names only that one and the later id is never checked.
      id = R.id.bg_cmu_vote_result;
      // findChildViewById searches below the root, so bg_cmu_vote_result must be a descendant, not
      // the root's own id.
      ConstraintLayout bgCmuVoteResult = ViewBindings.findChildViewById(rootView, id);
      if (bgCmuVoteResult == null) {
        break missingId;
      }

      id = R.id.btn_vote_result;
      TextView btnVoteResult = ViewBindings.findChildViewById(rootView, id);
      if (btnVoteResult == null) {
        break missingId;
      }

      id = R.id.gp_result_coming_soon;
      Group gpResultComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (gpResultComingSoon == null) {
        break missingId;
      }

      id = R.id.gp_vote_reuslt;
      Group gpVoteReuslt = ViewBindings.findChildViewById(rootView, id);
      if (gpVoteReuslt == null) {
        break missingId;
      }

      id = R.id.img_vote_result_overlay;
      ImageView imgVoteResultOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVoteResultOverlay == null) {
        break missingId;
      }

      id = R.id.rv_vote_result;
      RecyclerView rvVoteResult = ViewBindings.findChildViewById(rootView, id);
      if (rvVoteResult == null) {
        break missingId;
      }

      id = R.id.txv_result_coming_soon_subtitle;
      TextView txvResultComingSoonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txvResultComingSoonSubtitle == null) {
        break missingId;
      }

      id = R.id.txv_result_coming_soon_title;
      TextView txvResultComingSoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvResultComingSoonTitle == null) {
        break missingId;
      }

      id = R.id.txv_result_update_time;
      TextView txvResultUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txvResultUpdateTime == null) {
        break missingId;
      }

      id = R.id.view_result_coming_soon;
      LottieAnimationView viewResultComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (viewResultComingSoon == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed, so a missing child is reported
      // before a wrong root type is.
      return new ViewCmuVoteResultBinding((ConstraintLayout) rootView, bgCmuVoteResult,
          btnVoteResult, gpResultComingSoon, gpVoteReuslt, imgVoteResultOverlay, rvVoteResult,
          txvResultComingSoonSubtitle, txvResultComingSoonTitle, txvResultUpdateTime,
          viewResultComingSoon);
    }
    // id still holds the last id assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
