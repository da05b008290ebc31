/*
 * Binds the item_jetso_rank_item layout: a ConstraintLayout root holding four SimpleDraweeView
 * images and three TextViews, each held in a public final field. inflate builds the tree and
 * passes its root to bind. bind looks up all seven ids in declaration order and either constructs
 * the binding or throws, naming the first absent id. The binding keeps references only and does no
 * further lookups, so each field keeps pointing at the view found during bind.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemJetsoRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView bgImg;

  @NonNull
  public final SimpleDraweeView ivRankImage;

  @NonNull
  public final SimpleDraweeView rankIconNum;

  @NonNull
  public final SimpleDraweeView rankIconStatus;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final TextView tvBoarder;

  @NonNull
  public final TextView tvRankItemLongLine;

  /**
   * Only bind calls this, after every child has been found, so no field is ever null.
   */
  private ItemJetsoRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView bgImg, @NonNull SimpleDraweeView ivRankImage,
      @NonNull SimpleDraweeView rankIconNum, @NonNull SimpleDraweeView rankIconStatus,
      @NonNull TextView rankTitle, @NonNull TextView tvBoarder,
      @NonNull TextView tvRankItemLongLine) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.ivRankImage = ivRankImage;
    this.rankIconNum = rankIconNum;
    this.rankIconStatus = rankIconStatus;
    this.rankTitle = rankTitle;
    this.tvBoarder = tvBoarder;
    this.tvRankItemLongLine = tvRankItemLongLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJetsoRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJetsoRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the layout root; with attachToRoot true
    // it would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.item_jetso_rank_item, parent, false);
    // A null parent cannot be used when attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoRankItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in this order: bgImg, ivRankImage, rankIconNum, rankIconStatus, rankTitle,
      // tvBoarder, tvRankItemLongLine. With only rankTitle absent, the first four pass and the
      // exception names rankTitle's id.
      id = R.id.bgImg;
      SimpleDraweeView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.ivRankImage;
      SimpleDraweeView ivRankImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRankImage == null) {
        break missingId;
      }

      id = R.id.rankIconNum;
      SimpleDraweeView rankIconNum = ViewBindings.findChildViewById(rootView, id);
      if (rankIconNum == null) {
        break missingId;
      }

      id = R.id.rankIconStatus;
      SimpleDraweeView rankIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (rankIconStatus == null) {
        break missingId;
      }

      id = R.id.rankTitle;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.tvBoarder;
      TextView tvBoarder = ViewBindings.findChildViewById(rootView, id);
      if (tvBoarder == null) {
        break missingId;
      }

      id = R.id.tvRankItemLongLine;
      TextView tvRankItemLongLine = ViewBindings.findChildViewById(rootView, id);
      if (tvRankItemLongLine == null) {
        break missingId;
      }

      return new ItemJetsoRankItemBinding((ConstraintLayout) rootView, bgImg, ivRankImage,
          rankIconNum, rankIconStatus, rankTitle, tvBoarder, tvRankItemLongLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
