/*
 * Binds the fragment_live_chatroom layout to typed view references, following the same
 * inflate-then-bind path: inflate builds the tree and bind resolves the video, loading and player
 * views by id. It differs in two ways. The root itself is stored a second time as
 * chatRoomRootLayout. The included live chat room detail layout is optional and is wrapped in a
 * nested LiveCharRoomDetailBinding only when present.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentLiveChatroomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout LiveVideoLayout;

  @NonNull
  public final ConstraintLayout chatRoomRootLayout;

  /**
   * Null when no view with id liveCharRoomDetailInc is found, so callers must check it before use.
   */
  @Nullable
  public final LiveCharRoomDetailBinding liveCharRoomDetailInc;

  @NonNull
  public final CardView loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout videoPlayerLayout;

  private FragmentLiveChatroomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout LiveVideoLayout, @NonNull ConstraintLayout chatRoomRootLayout,
      @Nullable LiveCharRoomDetailBinding liveCharRoomDetailInc, @NonNull CardView loadingView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout videoPlayerLayout) {
    this.rootView = rootView;
    this.LiveVideoLayout = LiveVideoLayout;
    this.chatRoomRootLayout = chatRoomRootLayout;
    this.liveCharRoomDetailInc = liveCharRoomDetailInc;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.videoPlayerLayout = videoPlayerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_live_chatroom, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveChatroomBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the failure path after the labeled block can name the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.LiveVideoLayout;
      RelativeLayout LiveVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (LiveVideoLayout == null) {
        break missingId;
      }

      // No lookup is needed because chatRoomRootLayout is the root view itself, so this field and
      // getRoot return the same object.
      ConstraintLayout chatRoomRootLayout = (ConstraintLayout) rootView;

      // This lookup never breaks out of the block; a missing include leaves the nested binding
      // null instead of failing bind.
      id = R.id.liveCharRoomDetailInc;
      View liveCharRoomDetailInc = ViewBindings.findChildViewById(rootView, id);
      LiveCharRoomDetailBinding liveCharRoomDetailIncBinding = null;
      if (liveCharRoomDetailInc != null) {
        liveCharRoomDetailIncBinding = LiveCharRoomDetailBinding.bind(liveCharRoomDetailInc);
      }

      id = R.id.loadingView;
      CardView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The field is progressBar but the layout id is progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoPlayerLayout;
      FrameLayout videoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      // The cast repeats the one above, so rootView and chatRoomRootLayout point at the same
      // ConstraintLayout.
      return new FragmentLiveChatroomBinding((ConstraintLayout) rootView, LiveVideoLayout,
          chatRoomRootLayout, liveCharRoomDetailIncBinding, loadingView, progressBar,
          videoPlayerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
