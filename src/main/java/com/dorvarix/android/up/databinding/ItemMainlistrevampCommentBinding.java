/*
 * Binds the item_mainlistrevamp_comment layout: a LinearLayout root with a RecyclerView, a
 * FancyButton from the fancybuttons library, and two TextViews with ids no_of_comment and
 * show_all_comment. bind resolves the four children in a fixed order (recycler, button, then the
 * two texts) and maps the snake_case ids to camelCase fields. It creates the binding only after
 * all four are found. inflate creates the tree and hands it to bind.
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

import mehdi.sakout.fancybuttons.FancyButton;

public final class ItemMainlistrevampCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final FancyButton firstCommentBtn;

  @NonNull
  public final TextView noOfComment;

  @NonNull
  public final TextView showAllComment;

  private ItemMainlistrevampCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentRecycler, @NonNull FancyButton firstCommentBtn,
      @NonNull TextView noOfComment, @NonNull TextView showAllComment) {
    this.rootView = rootView;
    this.commentRecycler = commentRecycler;
    this.firstCommentBtn = firstCommentBtn;
    this.noOfComment = noOfComment;
    this.showAllComment = showAllComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated LinearLayout itself, which is what
    // the root cast in bind expects; attaching is done afterwards, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampCommentBinding bind(@NonNull View rootView) {
    int id;
    // Missing views are reported one at a time. If first_comment_btn and show_all_comment were
    // both absent, the search stops at first_comment_btn, and the message ends in
    // :id/first_comment_btn.
    missingId: {
      id = R.id.comment_recycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.first_comment_btn;
      FancyButton firstCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstCommentBtn == null) {
        break missingId;
      }

      id = R.id.no_of_comment;
      TextView noOfComment = ViewBindings.findChildViewById(rootView, id);
      if (noOfComment == null) {
        break missingId;
      }

      id = R.id.show_all_comment;
      TextView showAllComment = ViewBindings.findChildViewById(rootView, id);
      if (showAllComment == null) {
        break missingId;
      }

      return new ItemMainlistrevampCommentBinding((LinearLayout) rootView, commentRecycler,
          firstCommentBtn, noOfComment, showAllComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
