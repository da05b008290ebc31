/*
 * Holds typed references to the views of the video detail content layout that the code looks up by
 * id: the chat input bar, the comment panel, the quick-detail panel, the player controls, two
 * refresh lists and three included sub-layouts. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated tree to bind. Both paths end in bind,
 * which looks up each id in turn and passes what it finds to the private constructor. Once built,
 * the object only hands back the same references, so a caller keeps it for as long as the view
 * tree it wraps and reaches the top view through getRoot.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.widget.KolFloatingButton;
import com.dorvarix.android.up.widget.ScrollableWebView;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;
import com.vanniktech.emoji.EmojiEditText;

/**
 * Every field is final and set once in the constructor. Each one is non-null because bind builds
 * no instance when any lookup fails.
 */
public final class VideoDetailContentBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and reached only through getRoot, whose return type
   * narrows the interface's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomEditLayout;

  @NonNull
  public final RelativeLayout chatRoomActionLayout;

  @NonNull
  public final TextView chatRoomEmoji;

  @NonNull
  public final EmojiEditText chatRoomInput;

  @NonNull
  public final TextView chatRoomMsgSubmit;

  @NonNull
  public final TextView chatRoomShare;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final CoordinatorLayout coordinatorComment;

  @NonNull
  public final PlayerControlView exoPlayerControlView;

  @NonNull
  public final ConstraintLayout foldModePlayerControl;

  /**
   * Binding of an included sub-layout rather than a raw View, so the children of that sub-layout
   * are reached through the nested object's own fields.
   */
  @NonNull
  public final ViewEarnPointFloatingBinding includeFloatingView;

  @NonNull
  public final KolFloatingButton kolFloatingBtn;

  @NonNull
  public final LinearLayout llQuickDetail;

  @NonNull
  public final ProgressBar loadingStateBar;

  @NonNull
  public final TextView quickDetailTitle;

  @NonNull
  public final ScrollableWebView quickDetailWebView;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  @NonNull
  public final RefreshRecyclerView refreshRVComment;

  @NonNull
  public final RelativeLayout rlCommentHeader;

  @NonNull
  public final ConstraintLayout rlQuickDetailHeader;

  @NonNull
  public final TextView tvCommentClose;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvQuickDetailClose;

  /**
   * Like includeFloatingView, this field and the next wrap included sub-layouts in their own
   * binding types instead of exposing the plain root views found by id.
   */
  @NonNull
  public final ItemVideoQuickDescBinding videoQuickDescLayout;

  @NonNull
  public final QuickVideoUfunBinding videoQuickUFunLayout;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; the arguments arrive in the same order as the fields they fill.
   */
  private VideoDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomEditLayout, @NonNull RelativeLayout chatRoomActionLayout,
      @NonNull TextView chatRoomEmoji, @NonNull EmojiEditText chatRoomInput,
      @NonNull TextView chatRoomMsgSubmit, @NonNull TextView chatRoomShare,
      @NonNull ConstraintLayout clComment, @NonNull CoordinatorLayout coordinatorComment,
      @NonNull PlayerControlView exoPlayerControlView,
      @NonNull ConstraintLayout foldModePlayerControl,
      @NonNull ViewEarnPointFloatingBinding includeFloatingView,
      @NonNull KolFloatingButton kolFloatingBtn, @NonNull LinearLayout llQuickDetail,
      @NonNull ProgressBar loadingStateBar, @NonNull TextView quickDetailTitle,
      @NonNull ScrollableWebView quickDetailWebView, @NonNull RefreshRecyclerView refreshRV,
      @NonNull RefreshRecyclerView refreshRVComment, @NonNull RelativeLayout rlCommentHeader,
      @NonNull ConstraintLayout rlQuickDetailHeader, @NonNull TextView tvCommentClose,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvQuickDetailClose, @NonNull ItemVideoQuickDescBinding videoQuickDescLayout,
      @NonNull QuickVideoUfunBinding videoQuickUFunLayout) {
    this.rootView = rootView;
    this.bottomEditLayout = bottomEditLayout;
    this.chatRoomActionLayout = chatRoomActionLayout;
    this.chatRoomEmoji = chatRoomEmoji;
    this.chatRoomInput = chatRoomInput;
    this.chatRoomMsgSubmit = chatRoomMsgSubmit;
    this.chatRoomShare = chatRoomShare;
    this.clComment = clComment;
    this.coordinatorComment = coordinatorComment;
    this.exoPlayerControlView = exoPlayerControlView;
    this.foldModePlayerControl = foldModePlayerControl;
    this.includeFloatingView = includeFloatingView;
    this.kolFloatingBtn = kolFloatingBtn;
    this.llQuickDetail = llQuickDetail;
    this.loadingStateBar = loadingStateBar;
    this.quickDetailTitle = quickDetailTitle;
    this.quickDetailWebView = quickDetailWebView;
    this.refreshRV = refreshRV;
    this.refreshRVComment = refreshRVComment;
    this.rlCommentHeader = rlCommentHeader;
    this.rlQuickDetailHeader = rlQuickDetailHeader;
    this.tvCommentClose = tvCommentClose;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentTitle = tvCommentTitle;
    this.tvQuickDetailClose = tvQuickDetailClose;
    this.videoQuickDescLayout = videoQuickDescLayout;
    this.videoQuickUFunLayout = videoQuickUFunLayout;
  }

  /**
   * Returns the same root that bind received, so getRoot().findViewById and the typed fields refer
   * to one tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a parent itself.
   */
  @NonNull
  public static VideoDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only given to the inflater so it can build layout params for the root. Attaching
   * is left to addView below because inflating with attach set to true would return the parent
   * instead of the layout's own root, which bind needs.
   */
  @NonNull
  public static VideoDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_detail_content, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required ids under rootView in declaration order and stops at the first absent
   * one, so the error names only that id even if several are missing. rootView must be the
   * layout's ConstraintLayout root, or the cast in the constructor call fails.
   */
  @NonNull
  public static VideoDetailContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottomEditLayout;
      // findChildViewById searches only the descendants of rootView and hands back the result
      // typed for the local variable, so a view with this id but another class fails with a
      // ClassCastException at the assignment.
      ConstraintLayout bottomEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomEditLayout == null) {
        break missingId;
      }

      id = R.id.chatRoomActionLayout;
      RelativeLayout chatRoomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomActionLayout == null) {
        break missingId;
      }

      id = R.id.chatRoomEmoji;
      TextView chatRoomEmoji = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomEmoji == null) {
        break missingId;
      }

      id = R.id.chatRoomInput;
      EmojiEditText chatRoomInput = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomInput == null) {
        break missingId;
      }

      id = R.id.chatRoomMsgSubmit;
      TextView chatRoomMsgSubmit = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMsgSubmit == null) {
        break missingId;
      }

      id = R.id.chatRoomShare;
      TextView chatRoomShare = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomShare == null) {
        break missingId;
      }

      id = R.id.clComment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.coordinatorComment;
      CoordinatorLayout coordinatorComment = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorComment == null) {
        break missingId;
      }

      id = R.id.exoPlayerControlView;
      PlayerControlView exoPlayerControlView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControlView == null) {
        break missingId;
      }

      id = R.id.foldModePlayerControl;
      ConstraintLayout foldModePlayerControl = ViewBindings.findChildViewById(rootView, id);
      if (foldModePlayerControl == null) {
        break missingId;
      }

      id = R.id.includeFloatingView;
      View includeFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (includeFloatingView == null) {
        break missingId;
      }
      // The included layout's root is found first, then handed to that layout's own bind, so the
      // field exposes its children by name.
      ViewEarnPointFloatingBinding includeFloatingViewBinding = ViewEarnPointFloatingBinding.bind(includeFloatingView);

      id = R.id.kolFloatingBtn;
      KolFloatingButton kolFloatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (kolFloatingBtn == null) {
        break missingId;
      }

      id = R.id.llQuickDetail;
      LinearLayout llQuickDetail = ViewBindings.findChildViewById(rootView, id);
      if (llQuickDetail == null) {
        break missingId;
      }

      id = R.id.loadingStateBar;
      ProgressBar loadingStateBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateBar == null) {
        break missingId;
      }

      id = R.id.quickDetailTitle;
      TextView quickDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickDetailTitle == null) {
        break missingId;
      }

      id = R.id.quickDetailWebView;
      ScrollableWebView quickDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (quickDetailWebView == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      id = R.id.refreshRVComment;
      RefreshRecyclerView refreshRVComment = ViewBindings.findChildViewById(rootView, id);
      if (refreshRVComment == null) {
        break missingId;
      }

      id = R.id.rlCommentHeader;
      RelativeLayout rlCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentHeader == null) {
        break missingId;
      }

      id = R.id.rlQuickDetailHeader;
      ConstraintLayout rlQuickDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlQuickDetailHeader == null) {
        break missingId;
      }

      id = R.id.tvCommentClose;
      TextView tvCommentClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentClose == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvQuickDetailClose;
      TextView tvQuickDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickDetailClose == null) {
        break missingId;
      }

      id = R.id.videoQuickDescLayout;
      View videoQuickDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoQuickDescLayout == null) {
        break missingId;
      }
      // Same two steps for the second included layout: look up its root, then wrap it in its
      // binding.
      ItemVideoQuickDescBinding videoQuickDescLayoutBinding = ItemVideoQuickDescBinding.bind(videoQuickDescLayout);

      id = R.id.videoQuickUFunLayout;
      View videoQuickUFunLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoQuickUFunLayout == null) {
        break missingId;
      }
      // Third and last included layout. It is bound only after every earlier lookup has succeeded.
      QuickVideoUfunBinding videoQuickUFunLayoutBinding = QuickVideoUfunBinding.bind(videoQuickUFunLayout);

      // Reached only when all lookups have succeeded, so each argument is non-null.
      return new VideoDetailContentBinding((ConstraintLayout) rootView, bottomEditLayout,
          chatRoomActionLayout, chatRoomEmoji, chatRoomInput, chatRoomMsgSubmit, chatRoomShare,
          clComment, coordinatorComment, exoPlayerControlView, foldModePlayerControl,
          includeFloatingViewBinding, kolFloatingBtn, llQuickDetail, loadingStateBar,
          quickDetailTitle, quickDetailWebView, refreshRV, refreshRVComment, rlCommentHeader,
          rlQuickDetailHeader, tvCommentClose, tvCommentCount, tvCommentTitle, tvQuickDetailClose,
          videoQuickDescLayoutBinding, videoQuickUFunLayoutBinding);
    }
    // Turns the numeric id of the first missing view into its resource name, in the form
    // package:id/chatRoomInput, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
