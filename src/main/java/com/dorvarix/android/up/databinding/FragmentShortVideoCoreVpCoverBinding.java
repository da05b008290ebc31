/*
 * Holds typed references to the views of the fragment_short_video_core_vp_cover layout that have
 * IDs, so callers use fields instead of repeated lookups. Creation runs one way: inflate builds
 * the view tree from the layout resource and may attach it to a parent. It then hands the root to
 * bind, which looks up every required ID under that root and only then calls the private
 * constructor to store the references. A binding is either created with every field non-null or
 * not created at all, because the first missing ID ends bind with a NullPointerException naming
 * that ID. All fields are final and set once, so an instance never changes after bind returns it.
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
 * Implements ViewBinding so the root is reachable through getRoot; the class is final and its
 * constructor private, so the static bind method is the single path that yields an instance.
 */
public final class FragmentShortVideoCoreVpCoverBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it receives to ConstraintLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout positioning helper rather than content, yet bind treats it as
   * required like every other view, so removing it from the layout makes every bind call throw.
   */
  @NonNull
  public final Barrier barrierShortVideoPopupTop;

  @NonNull
  public final ConstraintLayout bottomEditLayout;

  @NonNull
  public final RelativeLayout chatRoomActionLayout;

  @NonNull
  public final TextView chatRoomEmoji;

  /**
   * Typed as the emoji library's EmojiEditText, so its extra API needs no cast; the layout must
   * declare this class or a subclass, because bind's typed lookup throws ClassCastException for
   * any other class under this ID.
   */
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
   * Another ConstraintLayout helper that only positions siblings; like the barrier it has no drawn
   * content but must still exist under its ID or bind fails.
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
   * Declared as plain View, so only View methods are available without a cast; its layout ID is
   * middle_line rather than the field name, which matters when searching the layout or R.id for
   * it.
   */
  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView quickDetailTitle;

  /**
   * Held as the project's ScrollableWebView type; the layout element must be that class or a
   * subclass, otherwise the typed lookup in bind throws ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final ScrollableWebView quickDetailWebView;

  @NonNull
  public final RelativeLayout rlCommentHeader;

  /**
   * Its type is ConstraintLayout, as bind looks it up, so children placed in it take
   * ConstraintLayout layout params and RelativeLayout rules do not apply to them.
   */
  @NonNull
  public final ConstraintLayout rlQuickDetailHeader;

  @NonNull
  public final RecyclerView rvKOL;

  @NonNull
  public final RecyclerView rvShortVideoPopup;

  /**
   * Typed as Fresco's SimpleDraweeView, so its image is normally supplied through that library's
   * URI or controller methods rather than plain ImageView setters.
   */
  @NonNull
  public final SimpleDraweeView sdvShortVideoPopupIcon;

  /**
   * A TextView, not a Button; its layout ID is short_video_back_btn, so the R.id name and the
   * field name differ.
   */
  @NonNull
  public final TextView shortVideoBackBtn;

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

  /**
   * Its type is ConstraintLayout, not TextView, so text calls such as setText are not available on
   * it; text must go to the separate text view fields.
   */
  @NonNull
  public final ConstraintLayout tvShortVideoPopupTitleCL;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null here.
   * Over twenty parameters are TextViews, so the argument order in bind must match this list
   * exactly; swapping two of the same type still compiles but wires the wrong view to a field.
   */
  private FragmentShortVideoCoreVpCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierShortVideoPopupTop, @NonNull ConstraintLayout bottomEditLayout,
      @NonNull RelativeLayout chatRoomActionLayout, @NonNull TextView chatRoomEmoji,
      @NonNull EmojiEditText chatRoomInput, @NonNull TextView chatRoomMsgSubmit,
      @NonNull TextView chatRoomShare, @NonNull ConstraintLayout clComment,
      @NonNull ConstraintLayout clKOL, @NonNull ConstraintLayout clSHortVideoPopupTab,
      @NonNull ConstraintLayout clShortVideoHashTag, @NonNull ConstraintLayout clShortVideoListing,
      @NonNull ConstraintLayout clShortVideoListingDesc, @NonNull CoordinatorLayout coordinatorComment,
      @NonNull Guideline glShortVideoPopupTab, @NonNull ImageView ivSVUFunCDIcon,
      @NonNull ImageView ivSVUFunGetIcon, @NonNull LinearLayout llQuickDetail,
      @NonNull LinearLayout llSVUFunCountdown, @NonNull LinearLayout llSVUFunGet,
      @NonNull LinearLayout llSVUFunGot, @NonNull LinearLayout llUTVIcon,
      @NonNull ProgressBar loadingStateBar, @NonNull View middleLine, @NonNull TextView quickDetailTitle,
      @NonNull ScrollableWebView quickDetailWebView, @NonNull RelativeLayout rlCommentHeader,
      @NonNull ConstraintLayout rlQuickDetailHeader, @NonNull RecyclerView rvKOL,
      @NonNull RecyclerView rvShortVideoPopup, @NonNull SimpleDraweeView sdvShortVideoPopupIcon,
      @NonNull TextView shortVideoBackBtn, @NonNull RefreshRecyclerView srlVideoComment,
      @NonNull TextView tvCommentClose, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvPopupBar,
      @NonNull TextView tvQuickDetailClose, @NonNull TextView tvSVUFunCD,
      @NonNull TextView tvSVUFunCDGet, @NonNull TextView tvSVUFunCDMarks,
      @NonNull TextView tvSVUFunGet, @NonNull TextView tvSVUFunGetMarks,
      @NonNull TextView tvSVUFunGot, @NonNull TextView tvShortVideoHashTag,
      @NonNull TextView tvShortVideoPopupBar, @NonNull TextView tvShortVideoPopupDesc,
      @NonNull TextView tvShortVideoPopupLine, @NonNull TextView tvShortVideoPopupSubTitle,
      @NonNull TextView tvShortVideoPopupTabLeft, @NonNull TextView tvShortVideoPopupTabRight,
      @NonNull TextView tvShortVideoPopupTitle, @NonNull ConstraintLayout tvShortVideoPopupTitleCL) {
    // Plain reference assignments; no view is modified, measured or moved to another parent here,
    // so building the binding has no visible effect on the screen.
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
    this.quickDetailTitle = quickDetailTitle;
    this.quickDetailWebView = quickDetailWebView;
    this.rlCommentHeader = rlCommentHeader;
    this.rlQuickDetailHeader = rlQuickDetailHeader;
    this.rvKOL = rvKOL;
    this.rvShortVideoPopup = rvShortVideoPopup;
    this.sdvShortVideoPopupIcon = sdvShortVideoPopupIcon;
    this.shortVideoBackBtn = shortVideoBackBtn;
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
    // Returns the exact view bind received; after inflate this is the layout's own root, never the
    // parent it may have been added to.
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's own layout_ attributes get no
   * parent to resolve against; the caller must add the returned root to a container itself, for
   * example by returning getRoot from a fragment's view creation.
   */
  @NonNull
  public static FragmentShortVideoCoreVpCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a parent supply the root's LayoutParams and optionally receive the view; the inflater is
   * only used for this one inflation and is not kept.
   */
  @NonNull
  public static FragmentShortVideoCoreVpCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true: the parent only supplies
    // LayoutParams, and LayoutInflater then returns the layout's root instead of the parent, which
    // bind needs as its root and casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_short_video_core_vp_cover, parent, false);
    // When attachToParent is true, parent must be non-null, since a null parent makes addView
    // throw NullPointerException. Attaching happens before bind, so if bind then throws, the root
    // stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root that was already inflated from this layout elsewhere. IDs are checked in
   * field order and the first absent one stops the search, so one call reports at most one missing
   * ID even when several are absent.
   */
  @NonNull
  public static FragmentShortVideoCoreVpCoverBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; it is written before each lookup so that after a break it
    // still names the view that was not found.
    int id;
    // Labelled block used as the single exit for every failure: a failed lookup breaks to the
    // throw below, while full success returns from inside the block, so code after the block runs
    // only on failure. The label and the later String share a name without clashing because Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.barrierShortVideoPopupTop;
      // Searches each child of rootView and its descendants, not rootView itself, and returns the
      // first match in child order if two views share an ID. The result is cast to the local's
      // declared type, so a view of another class under this ID throws ClassCastException here
      // rather than giving null.
      Barrier barrierShortVideoPopupTop = ViewBindings.findChildViewById(rootView, id);
      // A null result means the ID is absent under rootView; the break leaves id set to
      // R.id.barrierShortVideoPopupTop for the message. Every later check follows this same
      // pattern.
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
      // The declared type here is EmojiEditText, so a plain EditText in the layout under
      // chatRoomInput fails this cast instead of reaching the null check.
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

      // The resource ID is middle_line, so a missing view is reported under that name in the
      // exception message, not as middleLine.
      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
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

      // As with middle_line, the message for a missing back button names short_video_back_btn, not
      // the field name.
      id = R.id.short_video_back_btn;
      TextView shortVideoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoBackBtn == null) {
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

      // Last required lookup; once it passes, every local is non-null and the constructor call
      // below cannot receive a null argument.
      id = R.id.tvShortVideoPopupTitleCL;
      ConstraintLayout tvShortVideoPopupTitleCL = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoPopupTitleCL == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. The cast assumes the root is a
      // ConstraintLayout; any other root type throws ClassCastException here, after every child
      // lookup has already passed.
      return new FragmentShortVideoCoreVpCoverBinding((ConstraintLayout) rootView,
          barrierShortVideoPopupTop, bottomEditLayout, chatRoomActionLayout, chatRoomEmoji,
          chatRoomInput, chatRoomMsgSubmit, chatRoomShare, clComment, clKOL, clSHortVideoPopupTab,
          clShortVideoHashTag, clShortVideoListing, clShortVideoListingDesc, coordinatorComment,
          glShortVideoPopupTab, ivSVUFunCDIcon, ivSVUFunGetIcon, llQuickDetail,
          llSVUFunCountdown, llSVUFunGet, llSVUFunGot, llUTVIcon, loadingStateBar, middleLine,
          quickDetailTitle, quickDetailWebView, rlCommentHeader, rlQuickDetailHeader, rvKOL,
          rvShortVideoPopup, sdvShortVideoPopupIcon, shortVideoBackBtn, srlVideoComment,
          tvCommentClose, tvCommentCount, tvCommentTitle, tvPopupBar, tvQuickDetailClose,
          tvSVUFunCD, tvSVUFunCDGet, tvSVUFunCDMarks, tvSVUFunGet, tvSVUFunGetMarks, tvSVUFunGot,
          tvShortVideoHashTag, tvShortVideoPopupBar, tvShortVideoPopupDesc, tvShortVideoPopupLine,
          tvShortVideoPopupSubTitle, tvShortVideoPopupTabLeft, tvShortVideoPopupTabRight,
          tvShortVideoPopupTitle, tvShortVideoPopupTitleCL);
    }
    // Runs only after a break. getResourceName turns the numeric ID into a package:type/entry
    // string; for example, if tvCommentCount was absent, id equals R.id.tvCommentCount and the
    // name ends in id/tvCommentCount.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never receives a binding with a null field; the
    // message carries the resource name built above, so the absent layout element can be located
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
