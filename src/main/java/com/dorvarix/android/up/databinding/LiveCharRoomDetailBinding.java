/*
 * Holds typed references to the views of the live_char_room_detail layout, so callers can reach
 * them without repeated lookups. Control flows from inflate to bind to the private constructor.
 * inflate builds the view tree, bind finds each child by ID and checks the required ones, and the
 * constructor stores the results in final fields. Fields marked @NonNull are present once bind
 * returns, while @Nullable ones may be absent from the tree. The root must be a ConstraintLayout,
 * and it is exposed both through getRoot and through chatRoomLiveDetailLayout.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.vanniktech.emoji.EmojiEditText;

public final class LiveCharRoomDetailBinding implements ViewBinding {
  /**
   * The top of the bound tree, fixed when bind runs; it is the same object as
   * chatRoomLiveDetailLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomEditLayout;

  @NonNull
  public final ConstraintLayout bottomMovementLayout;

  @Nullable
  public final RelativeLayout chatRoomActionLayout;

  @Nullable
  public final TextView chatRoomCollapse;

  @NonNull
  public final TextView chatRoomEmoji;

  /**
   * An emoji-aware text field from the vanniktech emoji library; it is required, so bind throws if
   * it is absent.
   */
  @NonNull
  public final EmojiEditText chatRoomInput;

  @NonNull
  public final ConstraintLayout chatRoomLayout;

  /**
   * Not found by lookup: bind sets it to the root view itself, so it always refers to the object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout chatRoomLiveDetailLayout;

  @NonNull
  public final CardView chatRoomLogin;

  @NonNull
  public final TextView chatRoomLoginText;

  @NonNull
  public final TextView chatRoomMsgSubmit;

  /**
   * Required; bind only locates it and sets no adapter or layout manager, so the caller must
   * supply both before any rows can appear.
   */
  @NonNull
  public final RecyclerView chatRoomRecyclerView;

  @NonNull
  public final TextView chatRoomShare;

  @Nullable
  public final RelativeLayout chatRoomShareLayout;

  @NonNull
  public final SimpleDraweeView chatRoomStatus;

  @NonNull
  public final TextView chatRoomStatusHint;

  @NonNull
  public final RelativeLayout chatRoomStatusHintLayout;

  @NonNull
  public final TextView jetSoCollapse;

  @NonNull
  public final RelativeLayout jetSoHintTitleLayout;

  @NonNull
  public final ImageView jetSoIcon;

  @NonNull
  public final RelativeLayout jetSoLayout;

  @NonNull
  public final TextView jetSoTextView;

  /**
   * Required, unlike topMovementWebView, which bind lets be null.
   */
  @NonNull
  public final WebView jetSoWebView;

  @Nullable
  public final Guideline line;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final RelativeLayout pinMsgLayout;

  @NonNull
  public final TextView pinMsgTextView;

  @Nullable
  public final ImageView topMovementChannelIcon;

  @Nullable
  public final TextView topMovementChannelName;

  @Nullable
  public final TextView topMovementChatRoomCollapse;

  @Nullable
  public final NestedScrollView topMovementLayout;

  @Nullable
  public final TextView topMovementTitle;

  @Nullable
  public final WebView topMovementWebView;

  @Nullable
  public final ImageView topStickyChannelIcon;

  @Nullable
  public final LinearLayout topStickyChannelLayout;

  @Nullable
  public final TextView topStickyChannelName;

  @Nullable
  public final ConstraintLayout topStickyLayout;

  @Nullable
  public final TextView topStickyTitle;

  private LiveCharRoomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomEditLayout, @NonNull ConstraintLayout bottomMovementLayout,
      @Nullable RelativeLayout chatRoomActionLayout, @Nullable TextView chatRoomCollapse,
      @NonNull TextView chatRoomEmoji, @NonNull EmojiEditText chatRoomInput,
      @NonNull ConstraintLayout chatRoomLayout,
      @NonNull ConstraintLayout chatRoomLiveDetailLayout, @NonNull CardView chatRoomLogin,
      @NonNull TextView chatRoomLoginText, @NonNull TextView chatRoomMsgSubmit,
      @NonNull RecyclerView chatRoomRecyclerView, @NonNull TextView chatRoomShare,
      @Nullable RelativeLayout chatRoomShareLayout, @NonNull SimpleDraweeView chatRoomStatus,
      @NonNull TextView chatRoomStatusHint, @NonNull RelativeLayout chatRoomStatusHintLayout,
      @NonNull TextView jetSoCollapse, @NonNull RelativeLayout jetSoHintTitleLayout,
      @NonNull ImageView jetSoIcon, @NonNull RelativeLayout jetSoLayout,
      @NonNull TextView jetSoTextView, @NonNull WebView jetSoWebView, @Nullable Guideline line,
      @NonNull ImageView pinIcon, @NonNull RelativeLayout pinMsgLayout,
      @NonNull TextView pinMsgTextView, @Nullable ImageView topMovementChannelIcon,
      @Nullable TextView topMovementChannelName, @Nullable TextView topMovementChatRoomCollapse,
      @Nullable NestedScrollView topMovementLayout, @Nullable TextView topMovementTitle,
      @Nullable WebView topMovementWebView, @Nullable ImageView topStickyChannelIcon,
      @Nullable LinearLayout topStickyChannelLayout, @Nullable TextView topStickyChannelName,
      @Nullable ConstraintLayout topStickyLayout, @Nullable TextView topStickyTitle) {
    this.rootView = rootView;
    this.bottomEditLayout = bottomEditLayout;
    this.bottomMovementLayout = bottomMovementLayout;
    this.chatRoomActionLayout = chatRoomActionLayout;
    this.chatRoomCollapse = chatRoomCollapse;
    this.chatRoomEmoji = chatRoomEmoji;
    this.chatRoomInput = chatRoomInput;
    this.chatRoomLayout = chatRoomLayout;
    this.chatRoomLiveDetailLayout = chatRoomLiveDetailLayout;
    this.chatRoomLogin = chatRoomLogin;
    this.chatRoomLoginText = chatRoomLoginText;
    this.chatRoomMsgSubmit = chatRoomMsgSubmit;
    this.chatRoomRecyclerView = chatRoomRecyclerView;
    this.chatRoomShare = chatRoomShare;
    this.chatRoomShareLayout = chatRoomShareLayout;
    this.chatRoomStatus = chatRoomStatus;
    this.chatRoomStatusHint = chatRoomStatusHint;
    this.chatRoomStatusHintLayout = chatRoomStatusHintLayout;
    this.jetSoCollapse = jetSoCollapse;
    this.jetSoHintTitleLayout = jetSoHintTitleLayout;
    this.jetSoIcon = jetSoIcon;
    this.jetSoLayout = jetSoLayout;
    this.jetSoTextView = jetSoTextView;
    this.jetSoWebView = jetSoWebView;
    this.line = line;
    this.pinIcon = pinIcon;
    this.pinMsgLayout = pinMsgLayout;
    this.pinMsgTextView = pinMsgTextView;
    this.topMovementChannelIcon = topMovementChannelIcon;
    this.topMovementChannelName = topMovementChannelName;
    this.topMovementChatRoomCollapse = topMovementChatRoomCollapse;
    this.topMovementLayout = topMovementLayout;
    this.topMovementTitle = topMovementTitle;
    this.topMovementWebView = topMovementWebView;
    this.topStickyChannelIcon = topStickyChannelIcon;
    this.topStickyChannelLayout = topStickyChannelLayout;
    this.topStickyChannelName = topStickyChannelName;
    this.topStickyLayout = topStickyLayout;
    this.topStickyTitle = topStickyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCharRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent attaches nothing, and the root's layout_ attributes have no parent
    // to produce layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCharRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater only so the root gets layout params suited to it;
    // attaching is deferred to addView below, so bind always receives the same root.
    View root = inflater.inflate(R.layout.live_char_room_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing required view throws after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LiveCharRoomDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out so its ID can be reported; optional views may be null.
    int id;
    // The labelled block's only exit on success is its return. Falling out of it means a required
    // view was missing and id still holds that view's ID.
    missingId: {
      // id is set before each lookup so that on break it names the view that failed; lookups run
      // top to bottom, so only the first missing required view is reported.
      id = R.id.bottomEditLayout;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast on assignment, so a view of the wrong class with this ID throws ClassCastException
      // here instead of being treated as missing.
      ConstraintLayout bottomEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomEditLayout == null) {
        break missingId;
      }

      id = R.id.bottomMovementLayout;
      ConstraintLayout bottomMovementLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMovementLayout == null) {
        break missingId;
      }

      // Optional lookup with no null check: id is overwritten here, but the next required lookup
      // reassigns it before any break, so an optional view is never reported.
      id = R.id.chatRoomActionLayout;
      RelativeLayout chatRoomActionLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.chatRoomCollapse;
      TextView chatRoomCollapse = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.chatRoomLayout;
      ConstraintLayout chatRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomLayout == null) {
        break missingId;
      }

      // No lookup is needed because this is the root; the cast is the only check on the root's
      // type here.
      ConstraintLayout chatRoomLiveDetailLayout = (ConstraintLayout) rootView;

      id = R.id.chatRoomLogin;
      CardView chatRoomLogin = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomLogin == null) {
        break missingId;
      }

      id = R.id.chatRoomLoginText;
      TextView chatRoomLoginText = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomLoginText == null) {
        break missingId;
      }

      id = R.id.chatRoomMsgSubmit;
      TextView chatRoomMsgSubmit = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMsgSubmit == null) {
        break missingId;
      }

      id = R.id.chatRoomRecyclerView;
      RecyclerView chatRoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomRecyclerView == null) {
        break missingId;
      }

      id = R.id.chatRoomShare;
      TextView chatRoomShare = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomShare == null) {
        break missingId;
      }

      id = R.id.chatRoomShareLayout;
      RelativeLayout chatRoomShareLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.chatRoomStatus;
      SimpleDraweeView chatRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomStatus == null) {
        break missingId;
      }

      id = R.id.chatRoomStatusHint;
      TextView chatRoomStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomStatusHint == null) {
        break missingId;
      }

      id = R.id.chatRoomStatusHintLayout;
      RelativeLayout chatRoomStatusHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomStatusHintLayout == null) {
        break missingId;
      }

      id = R.id.jetSoCollapse;
      TextView jetSoCollapse = ViewBindings.findChildViewById(rootView, id);
      if (jetSoCollapse == null) {
        break missingId;
      }

      id = R.id.jetSoHintTitleLayout;
      RelativeLayout jetSoHintTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (jetSoHintTitleLayout == null) {
        break missingId;
      }

      id = R.id.jetSoIcon;
      ImageView jetSoIcon = ViewBindings.findChildViewById(rootView, id);
      if (jetSoIcon == null) {
        break missingId;
      }

      id = R.id.jetSoLayout;
      RelativeLayout jetSoLayout = ViewBindings.findChildViewById(rootView, id);
      if (jetSoLayout == null) {
        break missingId;
      }

      id = R.id.jetSoTextView;
      TextView jetSoTextView = ViewBindings.findChildViewById(rootView, id);
      if (jetSoTextView == null) {
        break missingId;
      }

      id = R.id.jetSoWebView;
      WebView jetSoWebView = ViewBindings.findChildViewById(rootView, id);
      if (jetSoWebView == null) {
        break missingId;
      }

      // A Guideline is a ConstraintLayout helper, and like the other nullable views it may be
      // absent without failing the bind.
      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);

      id = R.id.pinIcon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.pinMsgLayout;
      RelativeLayout pinMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinMsgLayout == null) {
        break missingId;
      }

      id = R.id.pinMsgTextView;
      TextView pinMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinMsgTextView == null) {
        break missingId;
      }

      // Every lookup from here to the end is optional, so a tree lacking all of these views still
      // binds and leaves these fields null.
      id = R.id.topMovementChannelIcon;
      ImageView topMovementChannelIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topMovementChannelName;
      TextView topMovementChannelName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topMovementChatRoomCollapse;
      TextView topMovementChatRoomCollapse = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topMovementLayout;
      NestedScrollView topMovementLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topMovementTitle;
      TextView topMovementTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topMovementWebView;
      WebView topMovementWebView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topStickyChannelIcon;
      ImageView topStickyChannelIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topStickyChannelLayout;
      LinearLayout topStickyChannelLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topStickyChannelName;
      TextView topStickyChannelName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topStickyLayout;
      ConstraintLayout topStickyLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topStickyTitle;
      TextView topStickyTitle = ViewBindings.findChildViewById(rootView, id);

      // Reached only when every required lookup succeeded; the root is cast again for the private
      // root field.
      return new LiveCharRoomDetailBinding((ConstraintLayout) rootView, bottomEditLayout,
          bottomMovementLayout, chatRoomActionLayout, chatRoomCollapse, chatRoomEmoji, chatRoomInput,
          chatRoomLayout, chatRoomLiveDetailLayout, chatRoomLogin, chatRoomLoginText,
          chatRoomMsgSubmit, chatRoomRecyclerView, chatRoomShare, chatRoomShareLayout,
          chatRoomStatus, chatRoomStatusHint, chatRoomStatusHintLayout, jetSoCollapse,
          jetSoHintTitleLayout, jetSoIcon, jetSoLayout, jetSoTextView, jetSoWebView, line, pinIcon,
          pinMsgLayout, pinMsgTextView, topMovementChannelIcon, topMovementChannelName,
          topMovementChatRoomCollapse, topMovementLayout, topMovementTitle, topMovementWebView,
          topStickyChannelIcon, topStickyChannelLayout, topStickyChannelName, topStickyLayout,
          topStickyTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if the ID is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a partly bound object with a null required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
