/*
 * Gives typed access to the views of the fragment_video_detail layout, so callers do not look each
 * one up by id. A caller gets an instance in one of two ways: inflate builds the layout and passes
 * its root to bind, or bind is called directly on a root that is already inflated. bind looks up
 * every child by id in a fixed order and wraps the three included sub-layouts in their own binding
 * classes. It then passes all of them to the private constructor, or throws at the first id it
 * cannot find, so a half-filled binding is never returned. The root itself is exposed twice,
 * through getRoot and as videoDetailLayout.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.widget.KolFloatingButton;
import com.dorvarix.android.up.widget.ScrollableWebView;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;
import com.vanniktech.emoji.EmojiEditText;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so a binding's view references never change after it is built.
 */
public final class FragmentVideoDetailBinding implements ViewBinding {
  /**
   * The inflated root; bind passes the same cast object here and into videoDetailLayout, so the
   * two always refer to one view.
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

  /**
   * Holds a nested binding rather than a view; the included layout's children are reached through
   * that binding's own fields.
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
   * Filled from the root itself rather than from a child lookup, so this field can never be the
   * cause of a missing-id failure in bind.
   */
  @NonNull
  public final ConstraintLayout videoDetailLayout;

  @NonNull
  public final FrameLayout videoPlayerLayout;

  /**
   * Like includeFloatingView, a nested binding built from the included layout's root view.
   */
  @NonNull
  public final ItemVideoQuickDescBinding videoQuickDescLayout;

  @NonNull
  public final QuickVideoUfunBinding videoQuickUFunLayout;

  /**
   * Private so that instances come only from bind, which has already null-checked every view
   * argument before calling here.
   */
  private FragmentVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomEditLayout, @NonNull RelativeLayout chatRoomActionLayout,
      @NonNull TextView chatRoomEmoji, @NonNull EmojiEditText chatRoomInput,
      @NonNull TextView chatRoomMsgSubmit, @NonNull TextView chatRoomShare,
      @NonNull ConstraintLayout clComment, @NonNull CoordinatorLayout coordinatorComment,
      @NonNull ViewEarnPointFloatingBinding includeFloatingView,
      @NonNull KolFloatingButton kolFloatingBtn, @NonNull LinearLayout llQuickDetail,
      @NonNull ProgressBar loadingStateBar, @NonNull TextView quickDetailTitle,
      @NonNull ScrollableWebView quickDetailWebView, @NonNull RefreshRecyclerView refreshRV,
      @NonNull RefreshRecyclerView refreshRVComment, @NonNull RelativeLayout rlCommentHeader,
      @NonNull ConstraintLayout rlQuickDetailHeader, @NonNull TextView tvCommentClose,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvQuickDetailClose, @NonNull ConstraintLayout videoDetailLayout,
      @NonNull FrameLayout videoPlayerLayout,
      @NonNull ItemVideoQuickDescBinding videoQuickDescLayout,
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
    this.videoDetailLayout = videoDetailLayout;
    this.videoPlayerLayout = videoPlayerLayout;
    this.videoQuickDescLayout = videoQuickDescLayout;
    this.videoQuickUFunLayout = videoQuickUFunLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. LayoutInflater returns
    // the parent instead of the new root when it attaches, and bind would then search the wrong
    // view. The parent here only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout. The first id that is not found ends the lookups,
   * and its resource name goes into the thrown exception.
   */
  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this labeled block and skips the return, landing on the error lines after
    // it. Reaching the return therefore means every lookup succeeded.
    missingId: {
      id = R.id.bottomEditLayout;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself; it
      // returns null when no descendant has the id.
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

      id = R.id.includeFloatingView;
      // An included layout is first found as a plain View under its include id. That view is then
      // handed to the nested binding's bind, and the resulting binding object is what gets stored.
      View includeFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (includeFloatingView == null) {
        break missingId;
      }
      ViewEarnPointFloatingBinding binding_includeFloatingView = ViewEarnPointFloatingBinding.bind(includeFloatingView);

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

      // The root is cast rather than looked up. A root that is not a ConstraintLayout fails here
      // with a ClassCastException instead of the missing-id exception.
      ConstraintLayout videoDetailLayout = (ConstraintLayout) rootView;

      id = R.id.videoPlayerLayout;
      FrameLayout videoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      id = R.id.videoQuickDescLayout;
      View videoQuickDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoQuickDescLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its null check, so a later missing id still throws
      // before anything is returned.
      ItemVideoQuickDescBinding binding_videoQuickDescLayout = ItemVideoQuickDescBinding.bind(videoQuickDescLayout);

      id = R.id.videoQuickUFunLayout;
      View videoQuickUFunLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoQuickUFunLayout == null) {
        break missingId;
      }
      QuickVideoUfunBinding binding_videoQuickUFunLayout = QuickVideoUfunBinding.bind(videoQuickUFunLayout);

      // Arguments must follow the constructor's parameter order exactly. Many share a type
      // (several TextViews, ConstraintLayouts and two RefreshRecyclerViews), so a swap would still
      // compile but bind the wrong views to fields.
      return new FragmentVideoDetailBinding((ConstraintLayout) rootView, bottomEditLayout,
          chatRoomActionLayout, chatRoomEmoji, chatRoomInput, chatRoomMsgSubmit, chatRoomShare,
          clComment, coordinatorComment, binding_includeFloatingView, kolFloatingBtn, llQuickDetail,
          loadingStateBar, quickDetailTitle, quickDetailWebView, refreshRV, refreshRVComment,
          rlCommentHeader, rlQuickDetailHeader, tvCommentClose, tvCommentCount, tvCommentTitle,
          tvQuickDetailClose, videoDetailLayout, videoPlayerLayout, binding_videoQuickDescLayout,
          binding_videoQuickUFunLayout);
    }
    // Reached only through a break, with id still holding the failing lookup's value, because id
    // was declared outside the block. For example, if chatRoomInput is absent, getResourceName
    // turns R.id.chatRoomInput into a name ending in id/chatRoomInput.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull
    // promise made on bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
