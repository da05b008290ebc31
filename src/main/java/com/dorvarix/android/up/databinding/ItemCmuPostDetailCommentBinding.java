/*
 * Inflates the item_cmu_post_detail_comment layout, whose root is a LinearLayout, and binds a
 * RecyclerView and three TextViews to public fields. Both inflate overloads end in bind, which
 * finds the four children in a fixed order and builds an instance only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemCmuPostDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCMUPostDetailComment;

  @NonNull
  public final TextView tvCMUPostDetailCommentFirstComment;

  @NonNull
  public final TextView tvCMUPostDetailCommentTitle;

  @NonNull
  public final TextView tvCMUPostDetailShowAll;

  /**
   * Three parameters are TextViews, so bind must pass them in exactly this order. A swap would
   * compile yet bind the wrong views.
   */
  private ItemCmuPostDetailCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCMUPostDetailComment,
      @NonNull TextView tvCMUPostDetailCommentFirstComment,
      @NonNull TextView tvCMUPostDetailCommentTitle, @NonNull TextView tvCMUPostDetailShowAll) {
    this.rootView = rootView;
    this.rvCMUPostDetailComment = rvCMUPostDetailComment;
    this.tvCMUPostDetailCommentFirstComment = tvCMUPostDetailCommentFirstComment;
    this.tvCMUPostDetailCommentTitle = tvCMUPostDetailCommentTitle;
    this.tvCMUPostDetailShowAll = tvCMUPostDetailShowAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new view rather than the parent. A given parent only supplies
    // LayoutParams, and attaching is done below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_post_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostDetailCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Example: with tvCMUPostDetailCommentTitle and tvCMUPostDetailShowAll both absent, the third
    // lookup breaks first. id still holds R.id.tvCMUPostDetailCommentTitle, and that is the name
    // reported.
    missingId: {
      id = R.id.rvCMUPostDetailComment;
      RecyclerView rvCMUPostDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (rvCMUPostDetailComment == null) {
        break missingId;
      }

      id = R.id.tvCMUPostDetailCommentFirstComment;
      TextView tvCMUPostDetailCommentFirstComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCMUPostDetailCommentFirstComment == null) {
        break missingId;
      }

      id = R.id.tvCMUPostDetailCommentTitle;
      TextView tvCMUPostDetailCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCMUPostDetailCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvCMUPostDetailShowAll;
      TextView tvCMUPostDetailShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCMUPostDetailShowAll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, as getRoot declares; any other
      // type throws ClassCastException.
      return new ItemCmuPostDetailCommentBinding((LinearLayout) rootView, rvCMUPostDetailComment,
          tvCMUPostDetailCommentFirstComment, tvCMUPostDetailCommentTitle, tvCMUPostDetailShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
