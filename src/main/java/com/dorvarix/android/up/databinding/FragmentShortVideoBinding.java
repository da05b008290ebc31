/*
 * Ties the fragment_short_video layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_short_video and hands its root to bind. bind looks up each required child by
 * resource id and passes the results to the private constructor, so every public final field holds
 * one view from that tree and callers need no repeated findViewById calls. bind either returns a
 * binding whose fields are all non-null or throws, naming the first id it could not find. The root
 * must be a ConstraintLayout, and the field parent refers to that same root object.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.ScrollableWebView;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;
import com.vanniktech.emoji.EmojiEditText;

/**
 * Holds references only and keeps no other state, so a binding stays valid as long as the view
 * tree it was built from. Its fields are assigned once in the constructor and never reassigned.
 */
public final class FragmentShortVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the ViewBinding contract method that callers use to
   * obtain the top of the tree, for example to return it from a fragment's view creation.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier and, further down, a Guideline are ConstraintLayout helper objects that other views
   * are constrained against; they are bound like any other child, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierShortVideoPopupTop;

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
  public final ConstraintLayout clKOL;

  @NonNull
  public final ConstraintLayout clSHortVideoPopupTab;

  @NonNull
  public final ConstraintLayout clShortVideoHashTag;

  @NonNull
  public final ConstraintLayout clShortVideoListing;

  @NonNull
  public final ConstraintLayout clShortVideoListingDesc;

  @NonNull
  public final CoordinatorLayout coordinatorComment;

  /**
   * Bound as a required view even though it only positions other views; renaming its id in the
   * layout without renaming it here breaks bind at runtime.
   */
  @NonNull
  public final Guideline glShortVideoPopupTab;

  @NonNull
  public final ImageView ivSVUFunCDIcon;

  @NonNull
  public final ImageView ivSVUFunGetIcon;

  @NonNull
  public final LinearLayout llQuickDetail;

  @NonNull
  public final LinearLayout llSVUFunCountdown;

  @NonNull
  public final LinearLayout llSVUFunGet;

  @NonNull
  public final LinearLayout llSVUFunGot;

  @NonNull
  public final LinearLayout llUTVIcon;

  @NonNull
  public final ProgressBar loadingStateBar;

  /**
   * Looked up through R.id.middle_line, so the field name in camel case does not match the snake
   * case resource name that an error message would report.
   */
  @NonNull
  public final View middleLine;

  /**
   * Not a separate view: bind sets it by casting the root itself, so parent and getRoot() return
   * the same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView quickDetailTitle;

  @NonNull
  public final ScrollableWebView quickDetailWebView;

  @NonNull
  public final RelativeLayout rlCommentHeader;

  @NonNull
  public final ConstraintLayout rlQuickDetailHeader;

  @NonNull
  public final RecyclerView rvKOL;

  @NonNull
  public final RecyclerView rvShortVideoPopup;

  @NonNull
  public final SimpleDraweeView sdvShortVideoPopupIcon;

  /**
   * Resolved from R.id.short_video_back_btn; search the layout for that resource name, not for the
   * field name.
   */
  @NonNull
  public final TextView shortVideoBackBtn;

  @NonNull
  public final RecyclerView shortVideoRV;

  /**
   * Declared as the project's RefreshRecyclerView, so the layout element with this id must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RefreshRecyclerView srlVideoComment;

  @NonNull
  public final TextView tvCommentClose;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvPopupBar;

  @NonNull
  public final TextView tvQuickDetailClose;

  @NonNull
  public final TextView tvSVUFunCD;

  @NonNull
  public final TextView tvSVUFunCDGet;

  @NonNull
  public final TextView tvSVUFunCDMarks;

  @NonNull
  public final TextView tvSVUFunGet;

  @NonNull
  public final TextView tvSVUFunGetMarks;

  @NonNull
  public final TextView tvSVUFunGot;

  @NonNull
  public final TextView tvShortVideoHashTag;

  @NonNull
  public final TextView tvShortVideoPopupBar;

  @NonNull
  public final TextView tvShortVideoPopupDesc;

  @NonNull
  public final TextView tvShortVideoPopupLine;

  @NonNull
  public final TextView tvShortVideoPopupSubTitle;

  @NonNull
  public final TextView tvShortVideoPopupTabLeft;

  @NonNull
  public final TextView tvShortVideoPopupTabRight;

  @NonNull
  public final TextView tvShortVideoPopupTitle;

  @NonNull
  public final ConstraintLayout tvShortVideoPopupTitleCL;

  /**
   * Private, so bind is the only way to create an instance; it takes every view already resolved
   * and performs no lookups or null checks of its own.
   */
  private FragmentShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierShortVideoPopupTop, @NonNull ConstraintLayout bottomEditLayout,
      @NonNull RelativeLayout chatRoomActionLayout, @NonNull TextView chatRoomEmoji,
      @NonNull EmojiEditText chatRoomInput, @NonNull TextView chatRoomMsgSubmit,
      @NonNull TextView chatRoomShare, @NonNull ConstraintLayout clComment,
      @NonNull ConstraintLayout clKOL, @NonNull ConstraintLayout clSHortVideoPopupTab,
      @NonNull ConstraintLayout clShortVideoHashTag, @NonNull ConstraintLayout clShortVideoListing,
      @NonNull ConstraintLayout clShortVideoListingDesc,
      @NonNull CoordinatorLayout coordinatorComment, @NonNull Guideline glShortVideoPopupTab,
      @NonNull ImageView ivSVUFunCDIcon, @NonNull ImageView ivSVUFunGetIcon,
      @NonNull LinearLayout llQuickDetail, @NonNull LinearLayout llSVUFunCountdown,
      @NonNull LinearLayout llSVUFunGet, @NonNull LinearLayout llSVUFunGot,
      @NonNull LinearLayout llUTVIcon, @NonNull ProgressBar loadingStateBar,
      @NonNull View middleLine, @NonNull ConstraintLayout parent, @NonNull TextView quickDetailTitle,
      @NonNull ScrollableWebView quickDetailWebView, @NonNull RelativeLayout rlCommentHeader,
      @NonNull ConstraintLayout rlQuickDetailHeader, @NonNull RecyclerView rvKOL,
      @NonNull RecyclerView rvShortVideoPopup, @NonNull SimpleDraweeView sdvShortVideoPopupIcon,
      @NonNull TextView shortVideoBackBtn, @NonNull RecyclerView shortVideoRV,
      @NonNull RefreshRecyclerView srlVideoComment, @NonNull TextView tvCommentClose,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvPopupBar, @NonNull TextView tvQuickDetailClose,
      @NonNull TextView tvSVUFunCD, @NonNull TextView tvSVUFunCDGet,
      @NonNull TextView tvSVUFunCDMarks, @NonNull TextView tvSVUFunGet,
      @NonNull TextView tvSVUFunGetMarks, @NonNull TextView tvSVUFunGot,
      @NonNull TextView tvShortVideoHashTag, @NonNull TextView tvShortVideoPopupBar,
      @NonNull TextView tvShortVideoPopupDesc, @NonNull TextView tvShortVideoPopupLine,
      @NonNull TextView tvShortVideoPopupSubTitle, @NonNull TextView tvShortVideoPopupTabLeft,
      @NonNull TextView tvShortVideoPopupTabRight, @NonNull TextView tvShortVideoPopupTitle,
      @NonNull ConstraintLayout tvShortVideoPopupTitleCL) {
    // The argument order here must match the call in bind exactly, because many parameters share a
    // type: swapping two TextView arguments would compile and silently bind the wrong views.
    this.rootView = rootView;
    this.barrierShortVideoPopupTop = barrierShortVideoPopupTop;
    this.bottomEditLayout = bottomEditLayout;
    this.chatRoomActionLayout = chatRoomActionLayout;
    this.chatRoomEmoji = chatRoomEmoji;
    this.chatRoomInput = chatRoomInput;
    this.chatRoomMsgSubmit = chatRoomMsgSubmit;
    this.chatRoomShare = chatRoomShare;
    this.clComment = clComment;
    this.clKOL = clKOL;
    this.clSHortVideoPopupTab = clSHortVideoPopupTab;
    this.clShortVideoHashTag = clShortVideoHashTag;
    this.clShortVideoListing = clShortVideoListing;
    this.clShortVideoListingDesc = clShortVideoListingDesc;
    this.coordinatorComment = coordinatorComment;
    this.glShortVideoPopupTab = glShortVideoPopupTab;
    this.ivSVUFunCDIcon = ivSVUFunCDIcon;
    this.ivSVUFunGetIcon = ivSVUFunGetIcon;
    this.llQuickDetail = llQuickDetail;
    this.llSVUFunCountdown = llSVUFunCountdown;
    this.llSVUFunGet = llSVUFunGet;
    this.llSVUFunGot = llSVUFunGot;
    this.llUTVIcon = llUTVIcon;
    this.loadingStateBar = loadingStateBar;
    this.middleLine = middleLine;
    // Receives the same object as rootView, because bind passes the cast root for both.
    this.parent = parent;
    this.quickDetailTitle = quickDetailTitle;
    this.quickDetailWebView = quickDetailWebView;
    this.rlCommentHeader = rlCommentHeader;
    this.rlQuickDetailHeader = rlQuickDetailHeader;
    this.rvKOL = rvKOL;
    this.rvShortVideoPopup = rvShortVideoPopup;
    this.sdvShortVideoPopupIcon = sdvShortVideoPopupIcon;
    this.shortVideoBackBtn = shortVideoBackBtn;
    this.shortVideoRV = shortVideoRV;
    this.srlVideoComment = srlVideoComment;
    this.tvCommentClose = tvCommentClose;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentTitle = tvCommentTitle;
    this.tvPopupBar = tvPopupBar;
    this.tvQuickDetailClose = tvQuickDetailClose;
    this.tvSVUFunCD = tvSVUFunCD;
    this.tvSVUFunCDGet = tvSVUFunCDGet;
    this.tvSVUFunCDMarks = tvSVUFunCDMarks;
    this.tvSVUFunGet = tvSVUFunGet;
    this.tvSVUFunGetMarks = tvSVUFunGetMarks;
    this.tvSVUFunGot = tvSVUFunGot;
    this.tvShortVideoHashTag = tvShortVideoHashTag;
    this.tvShortVideoPopupBar = tvShortVideoPopupBar;
    this.tvShortVideoPopupDesc = tvShortVideoPopupDesc;
    this.tvShortVideoPopupLine = tvShortVideoPopupLine;
    this.tvShortVideoPopupSubTitle = tvShortVideoPopupSubTitle;
    this.tvShortVideoPopupTabLeft = tvShortVideoPopupTabLeft;
    this.tvShortVideoPopupTabRight = tvShortVideoPopupTabRight;
    this.tvShortVideoPopupTitle = tvShortVideoPopupTitle;
    this.tvShortVideoPopupTitleCL = tvShortVideoPopupTitleCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the tree's root, which is also the view that bind cast to ConstraintLayout.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when a container is available.
   */
  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly to add the
   * inflated root.
   */
  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach, so the
    // inflater returns the layout's own root rather than the parent; bind needs that root to find
    // the children.
    View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
    // Attaches by hand after inflating, which gives the same end result as letting the inflater
    // attach while still keeping a reference to the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the layout root in both cases, never from the container it may
    // have been added to.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, for example one created by a fragment from the same
   * layout; rootView must be a ConstraintLayout, because the root is cast to that type.
   */
  @NonNull
  public static FragmentShortVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be turned into an error message.
    int id;
    // Each lookup that returns null leaves this block with break, skipping the constructor call
    // and falling through to the throw below. A successful run always returns from inside the
    // block, so the code after it runs only on failure.
    missingId: {
      // id is set before each lookup, never after, so that a break always reports the view just
      // searched for. Example: if clKOL is absent, id equals R.id.clKOL at the break, and later
      // ids such as R.id.rvKOL are never searched.
      id = R.id.barrierShortVideoPopupTop;
      // ViewBindings.findChildViewById searches the root's children and their descendants but
      // never matches the root itself. The result is cast to the declared type, so a layout
      // element of a different class fails with a ClassCastException instead of the missing-view
      // error.
      Barrier barrierShortVideoPopupTop = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent from this tree; the remaining lookups are skipped.
      if (barrierShortVideoPopupTop == null) {
        break missingId;
      }

      id = R.id.bottomEditLayout;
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

      id = R.id.clKOL;
      ConstraintLayout clKOL = ViewBindings.findChildViewById(rootView, id);
      if (clKOL == null) {
        break missingId;
      }

      id = R.id.clSHortVideoPopupTab;
      ConstraintLayout clSHortVideoPopupTab = ViewBindings.findChildViewById(rootView, id);
      if (clSHortVideoPopupTab == null) {
        break missingId;
      }

      id = R.id.clShortVideoHashTag;
      ConstraintLayout clShortVideoHashTag = ViewBindings.findChildViewById(rootView, id);
      if (clShortVideoHashTag == null) {
        break missingId;
      }

      id = R.id.clShortVideoListing;
      ConstraintLayout clShortVideoListing = ViewBindings.findChildViewById(rootView, id);
      if (clShortVideoListing == null) {
        break missingId;
      }

      id = R.id.clShortVideoListingDesc;
      ConstraintLayout clShortVideoListingDesc = ViewBindings.findChildViewById(rootView, id);
      if (clShortVideoListingDesc == null) {
        break missingId;
      }

      id = R.id.coordinatorComment;
      CoordinatorLayout coordinatorComment = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorComment == null) {
        break missingId;
      }

      id = R.id.glShortVideoPopupTab;
      Guideline glShortVideoPopupTab = ViewBindings.findChildViewById(rootView, id);
      if (glShortVideoPopupTab == null) {
        break missingId;
      }

      id = R.id.ivSVUFunCDIcon;
      ImageView ivSVUFunCDIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSVUFunCDIcon == null) {
        break missingId;
      }

      id = R.id.ivSVUFunGetIcon;
      ImageView ivSVUFunGetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSVUFunGetIcon == null) {
        break missingId;
      }

      id = R.id.llQuickDetail;
      LinearLayout llQuickDetail = ViewBindings.findChildViewById(rootView, id);
      if (llQuickDetail == null) {
        break missingId;
      }

      id = R.id.llSVUFunCountdown;
      LinearLayout llSVUFunCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llSVUFunCountdown == null) {
        break missingId;
      }

      id = R.id.llSVUFunGet;
      LinearLayout llSVUFunGet = ViewBindings.findChildViewById(rootView, id);
      if (llSVUFunGet == null) {
        break missingId;
      }

      id = R.id.llSVUFunGot;
      LinearLayout llSVUFunGot = ViewBindings.findChildViewById(rootView, id);
      if (llSVUFunGot == null) {
        break missingId;
      }

      id = R.id.llUTVIcon;
      LinearLayout llUTVIcon = ViewBindings.findChildViewById(rootView, id);
      if (llUTVIcon == null) {
        break missingId;
      }

      id = R.id.loadingStateBar;
      ProgressBar loadingStateBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateBar == null) {
        break missingId;
      }

      // The resource id uses snake case, unlike most ids here, which share their field's name.
      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, since that searches only below it, so it is
      // cast directly; this step has no null check and never triggers the missing-view path.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // Lookups resume in the constructor's field order, which sets the order in which missing ids
      // are reported: when several views are absent, only the earliest in this sequence is named.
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

      id = R.id.rvKOL;
      RecyclerView rvKOL = ViewBindings.findChildViewById(rootView, id);
      if (rvKOL == null) {
        break missingId;
      }

      id = R.id.rvShortVideoPopup;
      RecyclerView rvShortVideoPopup = ViewBindings.findChildViewById(rootView, id);
      if (rvShortVideoPopup == null) {
        break missingId;
      }

      id = R.id.sdvShortVideoPopupIcon;
      SimpleDraweeView sdvShortVideoPopupIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvShortVideoPopupIcon == null) {
        break missingId;
      }

      // Another snake case resource name, mapped to the camel case field shortVideoBackBtn.
      id = R.id.short_video_back_btn;
      TextView shortVideoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoBackBtn == null) {
        break missingId;
      }

      id = R.id.shortVideoRV;
      RecyclerView shortVideoRV = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoRV == null) {
        break missingId;
      }

      id = R.id.srlVideoComment;
      RefreshRecyclerView srlVideoComment = ViewBindings.findChildViewById(rootView, id);
      if (srlVideoComment == null) {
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

      id = R.id.tvPopupBar;
      TextView tvPopupBar = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupBar == null) {
        break missingId;
      }

      id = R.id.tvQuickDetailClose;
      TextView tvQuickDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickDetailClose == null) {
        break missingId;
      }

      id = R.id.tvSVUFunCD;
      TextView tvSVUFunCD = ViewBindings.findChildViewById(rootView, id);
      if (tvSVUFunCD == null) {
        break missingId;
      }

      id = R.id.tvSVUFunCDGet;
      TextView tvSVUFunCDGet = ViewBindings.findChildViewById(rootView, id);
      if (tvSVUFunCDGet == null) {
        break missingId;
      }

      id = R.id.tvSVUFunCDMarks;
      TextView tvSVUFunCDMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvSVUFunCDMarks == null) {
        break missingId;
      }

      id = R.id.tvSVUFunGet;
      TextView tvSVUFunGet = ViewBindings.findChildViewById(rootView, id);
      if (tvSVUFunGet == null) {
        break missingId;
      }

      id = R.id.tvSVUFunGetMarks;
      TextView tvSVUFunGetMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvSVUFunGetMarks == null) {
        break missingId;
      }

      id = R.id.tvSVUFunGot;
      TextView tvSVUFunGot = ViewBindings.findChildViewById(rootView, id);
      if (tvSVUFunGot == null) {
        break missingId;
      }

      id = R.id.tvShortVideoHashTag;
      TextView tvShortVideoHashTag = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoHashTag == null) {
        break missingId;
      }

      id = R.id.tvShortVideoPopupBar;
      TextView tvShortVideoPopupBar = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoPopupBar == null) {
        break missingId;
      }

      id = R.id.tvShortVideoPopupDesc;
      TextView tvShortVideoPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoPopupDesc == null) {
        break missingId;
      }

      id = R.id.tvShortVideoPopupLine;
      TextView tvShortVideoPopupLine = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoPopupLine == null) {
        break missingId;
      }

      id = R.id.tvShortVideoPopupSubTitle;
      TextView tvShortVideoPopupSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoPopupSubTitle == null) {
        break missingId;
      }

      id = R.id.tvShortVideoPopupTabLeft;
      TextView tvShortVideoPopupTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoPopupTabLeft == null) {
        break missingId;
      }

      id = R.id.tvShortVideoPopupTabRight;
      TextView tvShortVideoPopupTabRight = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoPopupTabRight == null) {
        break missingId;
      }

      id = R.id.tvShortVideoPopupTitle;
      TextView tvShortVideoPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoPopupTitle == null) {
        break missingId;
      }

      id = R.id.tvShortVideoPopupTitleCL;
      ConstraintLayout tvShortVideoPopupTitleCL = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoPopupTitleCL == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view, so each constructor argument is
      // non-null. The root is cast again here and also passed as parent, giving the two fields one
      // shared object.
      return new FragmentShortVideoBinding((ConstraintLayout) rootView, barrierShortVideoPopupTop,
          bottomEditLayout, chatRoomActionLayout, chatRoomEmoji, chatRoomInput, chatRoomMsgSubmit,
          chatRoomShare, clComment, clKOL, clSHortVideoPopupTab, clShortVideoHashTag,
          clShortVideoListing, clShortVideoListingDesc, coordinatorComment, glShortVideoPopupTab,
          ivSVUFunCDIcon, ivSVUFunGetIcon, llQuickDetail, llSVUFunCountdown, llSVUFunGet,
          llSVUFunGot, llUTVIcon, loadingStateBar, middleLine, parent, quickDetailTitle,
          quickDetailWebView, rlCommentHeader, rlQuickDetailHeader, rvKOL, rvShortVideoPopup,
          sdvShortVideoPopupIcon, shortVideoBackBtn, shortVideoRV, srlVideoComment, tvCommentClose,
          tvCommentCount, tvCommentTitle, tvPopupBar, tvQuickDetailClose, tvSVUFunCD, tvSVUFunCDGet,
          tvSVUFunCDMarks, tvSVUFunGet, tvSVUFunGetMarks, tvSVUFunGot, tvShortVideoHashTag,
          tvShortVideoPopupBar, tvShortVideoPopupDesc, tvShortVideoPopupLine,
          tvShortVideoPopupSubTitle, tvShortVideoPopupTabLeft, tvShortVideoPopupTabRight,
          tvShortVideoPopupTitle, tvShortVideoPopupTitleCL);
    }
    // getResourceName turns the numeric id saved at the break into its full resource name, in the
    // form package:id/entry, for example ending in id/middle_line, which is easier to trace than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so callers
    // of inflate and bind never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
