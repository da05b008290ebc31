/*
 * Binds one inflated item_cmu_vote_result layout. It holds typed references to nine children under
 * a ConstraintLayout root: a background view, two Guidelines, a thumbnail, a rank image and a
 * Lottie rank animation, and three text views. The inflate overloads end in the three-argument
 * form. That form inflates the layout detached, attaches it only when asked, and calls bind. bind
 * checks every child in a fixed order and throws a NullPointerException naming the first id not
 * found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCmuVoteResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgVoteResult;

  /**
   * Guidelines take part only in ConstraintLayout positioning. Keeping references lets code move
   * them, for example through their begin, end or percent setters, and the views placed against
   * them move along.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final SimpleDraweeView imgPollResultThumbnail;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final LottieAnimationView imgRankLottie;

  @NonNull
  public final TextView txvRank;

  @NonNull
  public final TextView txvVoteResultTitle;

  @NonNull
  public final TextView txvVoteResultValue;

  private ItemCmuVoteResultBinding(@NonNull ConstraintLayout rootView, @NonNull View bgVoteResult,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull SimpleDraweeView imgPollResultThumbnail, @NonNull ImageView imgRank,
      @NonNull LottieAnimationView imgRankLottie, @NonNull TextView txvRank,
      @NonNull TextView txvVoteResultTitle, @NonNull TextView txvVoteResultValue) {
    this.rootView = rootView;
    this.bgVoteResult = bgVoteResult;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgPollResultThumbnail = imgPollResultThumbnail;
    this.imgRank = imgRank;
    this.imgRankLottie = imgRankLottie;
    this.txvRank = txvRank;
    this.txvVoteResultTitle = txvVoteResultTitle;
    this.txvVoteResultValue = txvVoteResultValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's LayoutParams
    // type while still returning the item view itself.
    View root = inflater.inflate(R.layout.item_cmu_vote_result, parent, false);
    // addView is reached only when attachToParent is true, and it then requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuVoteResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out here with id holding the failed id. Because the lookups run in
    // a fixed order, a layout missing several children reports only the earliest one, for example
    // bg_vote_result before txv_rank.
    missingId: {
      id = R.id.bg_vote_result;
      View bgVoteResult = ViewBindings.findChildViewById(rootView, id);
      if (bgVoteResult == null) {
        break missingId;
      }

      // The Guidelines are checked like any other view, so a layout without them fails here even
      // though they hold no content.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.img_poll_result_thumbnail;
      SimpleDraweeView imgPollResultThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgPollResultThumbnail == null) {
        break missingId;
      }

      id = R.id.img_rank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.img_rank_lottie;
      LottieAnimationView imgRankLottie = ViewBindings.findChildViewById(rootView, id);
      if (imgRankLottie == null) {
        break missingId;
      }

      id = R.id.txv_rank;
      TextView txvRank = ViewBindings.findChildViewById(rootView, id);
      if (txvRank == null) {
        break missingId;
      }

      id = R.id.txv_vote_result_title;
      TextView txvVoteResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvVoteResultTitle == null) {
        break missingId;
      }

      id = R.id.txv_vote_result_value;
      TextView txvVoteResultValue = ViewBindings.findChildViewById(rootView, id);
      if (txvVoteResultValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ItemCmuVoteResultBinding((ConstraintLayout) rootView, bgVoteResult, guidelineEnd,
          guidelineStart, imgPollResultThumbnail, imgRank, imgRankLottie, txvRank,
          txvVoteResultTitle, txvVoteResultValue);
    }
    // The numeric id is converted to its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
