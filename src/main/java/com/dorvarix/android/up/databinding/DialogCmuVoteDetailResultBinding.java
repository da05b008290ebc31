/*
 * Binds the vote detail result dialog layout: a ConstraintLayout root with a close image button, a
 * RecyclerView of results, title and update-time TextViews, and a Lottie animation view. inflate
 * creates the view, and bind resolves the five children by id and hands them to the private
 * constructor. A missing child throws NullPointerException with its resource name. The layout's
 * ids use underscores while the fields use camel case, so for example btnHeaderClose is found
 * under btn_header_close.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;

public final class DialogCmuVoteDetailResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnHeaderClose;

  @NonNull
  public final RecyclerView rvDetailVoteResult;

  @NonNull
  public final TextView txvVoteResultTitle;

  @NonNull
  public final TextView txvVoteResultUpdateTime;

  @NonNull
  public final LottieAnimationView viewResultComingSoon;

  /**
   * Reached only from bind, once all five children are non-null.
   */
  private DialogCmuVoteDetailResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnHeaderClose, @NonNull RecyclerView rvDetailVoteResult,
      @NonNull TextView txvVoteResultTitle, @NonNull TextView txvVoteResultUpdateTime,
      @NonNull LottieAnimationView viewResultComingSoon) {
    this.rootView = rootView;
    this.btnHeaderClose = btnHeaderClose;
    this.rvDetailVoteResult = rvDetailVoteResult;
    this.txvVoteResultTitle = txvVoteResultTitle;
    this.txvVoteResultUpdateTime = txvVoteResultUpdateTime;
    this.viewResultComingSoon = viewResultComingSoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCmuVoteDetailResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, so the caller is responsible for placing getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCmuVoteDetailResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true the view is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cmu_vote_detail_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCmuVoteDetailResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids are checked in field order; if both the close button and the RecyclerView are absent,
      // only btn_header_close is reported.
      id = R.id.btn_header_close;
      AppCompatImageView btnHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderClose == null) {
        break missingId;
      }

      id = R.id.rv_detail_vote_result;
      RecyclerView rvDetailVoteResult = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailVoteResult == null) {
        break missingId;
      }

      id = R.id.txv_vote_result_title;
      TextView txvVoteResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvVoteResultTitle == null) {
        break missingId;
      }

      id = R.id.txv_vote_result_update_time;
      TextView txvVoteResultUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txvVoteResultUpdateTime == null) {
        break missingId;
      }

      id = R.id.view_result_coming_soon;
      LottieAnimationView viewResultComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (viewResultComingSoon == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException only when all five children exist.
      return new DialogCmuVoteDetailResultBinding((ConstraintLayout) rootView, btnHeaderClose,
          rvDetailVoteResult, txvVoteResultTitle, txvVoteResultUpdateTime, viewResultComingSoon);
    }
    // Each id is assigned just before its lookup, so id here is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
