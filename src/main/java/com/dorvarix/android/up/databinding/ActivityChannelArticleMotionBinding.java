package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.databinding.ChannelArticleContentViewBinding;

/**
 * View binding for activity_channel_article_motion: the article content above the player area, their heights split by vertical weights.
 */
public final class ActivityChannelArticleMotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelArticleContentViewBinding channelArticleContentView;

  @NonNull
  public final FrameLayout exoPlayerControlView;

  private ActivityChannelArticleMotionBinding(@NonNull ConstraintLayout rootView, @NonNull ChannelArticleContentViewBinding channelArticleContentView, @NonNull FrameLayout exoPlayerControlView) {
    this.rootView = rootView;
    this.channelArticleContentView = channelArticleContentView;
    this.exoPlayerControlView = exoPlayerControlView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelArticleMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelArticleMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_channel_article_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelArticleMotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.channelArticleContentView;
      View channelArticleContentView = ViewBindings.findChildViewById(rootView, id);
      if (channelArticleContentView == null) {
        break missingId;
      }
      ChannelArticleContentViewBinding binding_channelArticleContentView = ChannelArticleContentViewBinding.bind(channelArticleContentView);

      id = R.id.exoPlayerControlView;
      FrameLayout exoPlayerControlView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControlView == null) {
        break missingId;
      }

      return new ActivityChannelArticleMotionBinding((ConstraintLayout) rootView, binding_channelArticleContentView, exoPlayerControlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
