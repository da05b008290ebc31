/*
 * Binds a list-item layout that holds a thumbnail image, a play-button image and a frame for a
 * video player, all under a ConstraintLayout root. Both inflate overloads end in bind, and callers
 * can also call bind directly with a view they already have. bind looks up each required child by
 * ID. It throws a NullPointerException naming the first ID it cannot find; otherwise it returns an
 * instance whose public fields hold the found views.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemMainlistrevampWebviewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView thumbnail;

  @NonNull
  public final RelativeLayout thumbnailLayout;

  @NonNull
  public final ImageView thumbnailPlayBtn;

  @NonNull
  public final FrameLayout videoPlayer;

  /**
   * This field is not looked up by ID: bind sets it to the root itself, so it and getRoot() return
   * the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout videoPlayerRoot;

  private ItemMainlistrevampWebviewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView thumbnail, @NonNull RelativeLayout thumbnailLayout,
      @NonNull ImageView thumbnailPlayBtn, @NonNull FrameLayout videoPlayer,
      @NonNull ConstraintLayout videoPlayerRoot) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.thumbnailLayout = thumbnailLayout;
    this.thumbnailPlayBtn = thumbnailPlayBtn;
    this.videoPlayer = videoPlayer;
    this.videoPlayerRoot = videoPlayerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampWebviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the inflated root detached, and no parent supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampWebviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_webview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampWebviewVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // Lookups run in a fixed order and id is set before each one, so only the first missing view
    // is reported: if thumbnail and videoPlayer are both absent, the message names thumbnail.
    missingId: {
      id = R.id.thumbnail;
      SimpleDraweeView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailLayout;
      RelativeLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      id = R.id.thumbnailPlayBtn;
      ImageView thumbnailPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailPlayBtn == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      FrameLayout videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout videoPlayerRoot = (ConstraintLayout) rootView;

      return new ItemMainlistrevampWebviewVideoBinding((ConstraintLayout) rootView, thumbnail,
          thumbnailLayout, thumbnailPlayBtn, videoPlayer, videoPlayerRoot);
    }
    // getResourceName turns the integer ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
