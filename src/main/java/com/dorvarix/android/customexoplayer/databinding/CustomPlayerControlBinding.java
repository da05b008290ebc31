/*
 * Gives typed access to 28 views of the custom_player_control layout: the play, pause, replay,
 * next and previous TextViews, position and duration labels, the time bar, fullscreen, volume and
 * video-size controls, live and view-count cards, and the video-size option texts. inflate builds
 * the tree and passes its root to bind. bind looks up each view by id in a fixed order and builds
 * the binding only when every lookup succeeds, otherwise it throws. The root must be a
 * FrameLayout. Every field is final, so one instance always refers to the one tree it was bound
 * to.
 */
package com.dorvarix.android.customexoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.dorvarix.android.customexoplayer.R;

/**
 * Layout for custom player control.
 */
public final class CustomPlayerControlBinding implements ViewBinding {
  /**
   * The very view bind was given, cast to FrameLayout, and what getRoot returns.
   */
  private final FrameLayout rootView;

  public final @NonNull ImageView exoChatRoomToggle;

  public final @NonNull ImageView exoCustomClose;

  public final @NonNull RelativeLayout exoCustomControl;

  public final @NonNull TextView exoCustomNext;

  public final @NonNull TextView exoCustomPrevious;

  public final @NonNull TextView exoDuration;

  public final @NonNull FrameLayout exoFullscreenButton;

  public final @NonNull ImageView exoFullscreenIcon;

  public final @NonNull CardView exoLiveIconLeft;

  public final @NonNull CardView exoLiveIconRight;

  /**
   * Play, pause and replay are held as TextViews, not buttons or image views, so only TextView and
   * View methods are available on them without a cast.
   */
  public final @NonNull TextView exoPause;

  public final @NonNull TextView exoPlay;

  public final @NonNull TextView exoPosition;

  /**
   * The only view whose id comes from the ExoPlayer UI library's resource class instead of this
   * module's; see the lookup in bind.
   */
  public final @NonNull DefaultTimeBar exoProgress;

  public final @NonNull TextView exoReplay;

  /**
   * Fullscreen, video-size and volume controls are held as FrameLayouts, while exoFullscreenIcon
   * and exoVolumeIcon are separate ImageView fields, so an icon change goes through those
   * ImageViews rather than these containers.
   */
  public final @NonNull FrameLayout exoVideosizeButton;

  /**
   * The left and right view-count indicators are CardViews whose text is held separately in
   * exoViewCountLeftText and exoViewCountRightText.
   */
  public final @NonNull CardView exoViewCountLeft;

  public final @NonNull TextView exoViewCountLeftText;

  public final @NonNull CardView exoViewCountRight;

  public final @NonNull TextView exoViewCountRightText;

  public final @NonNull FrameLayout exoVolumeButton;

  public final @NonNull ImageView exoVolumeIcon;

  public final @NonNull Guideline gl;

  /**
   * Bound to ids tableRow_txt_180, tableRow_txt_360 and tableRow_txt_720, and looked up just
   * before videoSize and the TableLayout videoSizeSelect.
   */
  public final @NonNull TextView tableRowTxt180;

  public final @NonNull TextView tableRowTxt360;

  public final @NonNull TextView tableRowTxt720;

  public final @NonNull TextView videoSize;

  public final @NonNull TableLayout videoSizeSelect;

  /**
   * Private and reached only from bind after all 28 lookups succeed, so a binding obtained through
   * bind or inflate never has a null field.
   */
  private CustomPlayerControlBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView exoChatRoomToggle, @NonNull ImageView exoCustomClose,
      @NonNull RelativeLayout exoCustomControl, @NonNull TextView exoCustomNext,
      @NonNull TextView exoCustomPrevious, @NonNull TextView exoDuration,
      @NonNull FrameLayout exoFullscreenButton, @NonNull ImageView exoFullscreenIcon,
      @NonNull CardView exoLiveIconLeft, @NonNull CardView exoLiveIconRight,
      @NonNull TextView exoPause, @NonNull TextView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull TextView exoReplay,
      @NonNull FrameLayout exoVideosizeButton, @NonNull CardView exoViewCountLeft,
      @NonNull TextView exoViewCountLeftText, @NonNull CardView exoViewCountRight,
      @NonNull TextView exoViewCountRightText, @NonNull FrameLayout exoVolumeButton,
      @NonNull ImageView exoVolumeIcon, @NonNull Guideline gl, @NonNull TextView tableRowTxt180,
      @NonNull TextView tableRowTxt360, @NonNull TextView tableRowTxt720,
      @NonNull TextView videoSize, @NonNull TableLayout videoSizeSelect) {
    this.rootView = rootView;
    this.exoChatRoomToggle = exoChatRoomToggle;
    this.exoCustomClose = exoCustomClose;
    this.exoCustomControl = exoCustomControl;
    this.exoCustomNext = exoCustomNext;
    this.exoCustomPrevious = exoCustomPrevious;
    this.exoDuration = exoDuration;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoLiveIconLeft = exoLiveIconLeft;
    this.exoLiveIconRight = exoLiveIconRight;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoReplay = exoReplay;
    this.exoVideosizeButton = exoVideosizeButton;
    this.exoViewCountLeft = exoViewCountLeft;
    this.exoViewCountLeftText = exoViewCountLeftText;
    this.exoViewCountRight = exoViewCountRight;
    this.exoViewCountRightText = exoViewCountRightText;
    this.exoVolumeButton = exoVolumeButton;
    this.exoVolumeIcon = exoVolumeIcon;
    this.gl = gl;
    this.tableRowTxt180 = tableRowTxt180;
    this.tableRowTxt360 = tableRowTxt360;
    this.tableRowTxt720 = tableRowTxt720;
    this.videoSize = videoSize;
    this.videoSizeSelect = videoSizeSelect;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached to
   * anything.
   */
  public static @NonNull CustomPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull CustomPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching happens
    // in the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result takes its type from the variable it is assigned to. A view with
   * the right id but another class therefore throws ClassCastException, while a missing id breaks
   * out of the labeled block.
   */
  public static @NonNull CustomPlayerControlBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one, so after a break it holds
    // the id that failed. If exo_pause and exo_replay are both absent, the block stops at
    // exo_pause and the message names only exo_pause.
    missingId: {
      id = R.id.exo_chatRoom_toggle;
      ImageView exoChatRoomToggle = ViewBindings.findChildViewById(rootView, id);
      if (exoChatRoomToggle == null) {
        break missingId;
      }

      id = R.id.exo_custom_close;
      ImageView exoCustomClose = ViewBindings.findChildViewById(rootView, id);
      if (exoCustomClose == null) {
        break missingId;
      }

      id = R.id.exo_custom_control;
      RelativeLayout exoCustomControl = ViewBindings.findChildViewById(rootView, id);
      if (exoCustomControl == null) {
        break missingId;
      }

      id = R.id.exo_custom_next;
      TextView exoCustomNext = ViewBindings.findChildViewById(rootView, id);
      if (exoCustomNext == null) {
        break missingId;
      }

      id = R.id.exo_custom_previous;
      TextView exoCustomPrevious = ViewBindings.findChildViewById(rootView, id);
      if (exoCustomPrevious == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_button;
      FrameLayout exoFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon;
      ImageView exoFullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenIcon == null) {
        break missingId;
      }

      id = R.id.exoLiveIconLeft;
      CardView exoLiveIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (exoLiveIconLeft == null) {
        break missingId;
      }

      id = R.id.exoLiveIconRight;
      CardView exoLiveIconRight = ViewBindings.findChildViewById(rootView, id);
      if (exoLiveIconRight == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      TextView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      TextView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      // This id belongs to the ExoPlayer UI library's resources, so the time bar in the layout
      // must use that library's exo_progress id. An id of the same name declared in this module
      // would not be found here.
      id = com.google.android.exoplayer2.ui.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_replay;
      TextView exoReplay = ViewBindings.findChildViewById(rootView, id);
      if (exoReplay == null) {
        break missingId;
      }

      id = R.id.exo_videosize_button;
      FrameLayout exoVideosizeButton = ViewBindings.findChildViewById(rootView, id);
      if (exoVideosizeButton == null) {
        break missingId;
      }

      id = R.id.exoViewCountLeft;
      CardView exoViewCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (exoViewCountLeft == null) {
        break missingId;
      }

      id = R.id.exoViewCountLeftText;
      TextView exoViewCountLeftText = ViewBindings.findChildViewById(rootView, id);
      if (exoViewCountLeftText == null) {
        break missingId;
      }

      id = R.id.exoViewCountRight;
      CardView exoViewCountRight = ViewBindings.findChildViewById(rootView, id);
      if (exoViewCountRight == null) {
        break missingId;
      }

      id = R.id.exoViewCountRightText;
      TextView exoViewCountRightText = ViewBindings.findChildViewById(rootView, id);
      if (exoViewCountRightText == null) {
        break missingId;
      }

      id = R.id.exo_volume_button;
      FrameLayout exoVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (exoVolumeButton == null) {
        break missingId;
      }

      id = R.id.exo_volume_icon;
      ImageView exoVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoVolumeIcon == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.tableRow_txt_180;
      TextView tableRowTxt180 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowTxt180 == null) {
        break missingId;
      }

      id = R.id.tableRow_txt_360;
      TextView tableRowTxt360 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowTxt360 == null) {
        break missingId;
      }

      id = R.id.tableRow_txt_720;
      TextView tableRowTxt720 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowTxt720 == null) {
        break missingId;
      }

      id = R.id.videoSize;
      TextView videoSize = ViewBindings.findChildViewById(rootView, id);
      if (videoSize == null) {
        break missingId;
      }

      id = R.id.videoSizeSelect;
      TableLayout videoSizeSelect = ViewBindings.findChildViewById(rootView, id);
      if (videoSizeSelect == null) {
        break missingId;
      }

      // Casting the root means bind can still fail with ClassCastException when every child is
      // found but the root is not a FrameLayout.
      return new CustomPlayerControlBinding((FrameLayout) rootView, exoChatRoomToggle, exoCustomClose,
          exoCustomControl, exoCustomNext, exoCustomPrevious, exoDuration, exoFullscreenButton,
          exoFullscreenIcon, exoLiveIconLeft, exoLiveIconRight, exoPause, exoPlay, exoPosition,
          exoProgress, exoReplay, exoVideosizeButton, exoViewCountLeft, exoViewCountLeftText,
          exoViewCountRight, exoViewCountRightText, exoVolumeButton, exoVolumeIcon, gl,
          tableRowTxt180, tableRowTxt360, tableRowTxt720, videoSize, videoSizeSelect);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view was absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
