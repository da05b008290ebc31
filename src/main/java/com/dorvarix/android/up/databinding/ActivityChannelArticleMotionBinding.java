/*
 * Gives typed access to the views of the article motion screen, whose root is a MotionLayout.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up the
 * nested content view and the player control view under that root. If both are found, it wraps the
 * content view in its own ChannelArticleContentViewBinding and returns all three; otherwise it
 * throws, naming the first ID it could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.PlayerControlView;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.databinding.ChannelArticleContentViewBinding;

/**
 * View binding for activity_channel_article_motion: a MotionLayout with the article content and the player controls that a folded device shows below the fold.
 */
public final class ActivityChannelArticleMotionBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Views inside the content layout are reached only through this nested binding, which bind
   * builds before the constructor runs.
   */
  @NonNull
  public final ChannelArticleContentViewBinding channelArticleContentView;

  @NonNull
  public final PlayerControlView exoPlayerControlView;

  private ActivityChannelArticleMotionBinding(@NonNull MotionLayout rootView, @NonNull ChannelArticleContentViewBinding channelArticleContentView, @NonNull PlayerControlView exoPlayerControlView) {
    this.rootView = rootView;
    this.channelArticleContentView = channelArticleContentView;
    this.exoPlayerControlView = exoPlayerControlView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelArticleMotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelArticleMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to addView below. So attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_channel_article_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelArticleMotionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a miss breaks out of this block. The
    // code after the block therefore reports exactly the lookup that failed, while a full success
    // returns from inside the block.
    missingId: {
      id = R.id.channelArticleContentView;
      View channelArticleContentView = ViewBindings.findChildViewById(rootView, id);
      if (channelArticleContentView == null) {
        break missingId;
      }
      // The nested bind runs its own checks before the player control lookup, so a view missing
      // inside the content layout throws from there instead.
      ChannelArticleContentViewBinding binding_channelArticleContentView = ChannelArticleContentViewBinding.bind(channelArticleContentView);

      id = R.id.exoPlayerControlView;
      PlayerControlView exoPlayerControlView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControlView == null) {
        break missingId;
      }

      return new ActivityChannelArticleMotionBinding((MotionLayout) rootView, binding_channelArticleContentView, exoPlayerControlView);
    }
    // For example, if the content view exists but the control view does not, id is
    // R.id.exoPlayerControlView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
