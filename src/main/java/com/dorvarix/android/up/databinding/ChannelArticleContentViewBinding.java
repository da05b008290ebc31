/*
 * Gives typed access to the article content layout: a ViewPager, two FrameLayout containers, a
 * header row with back, logo, share and a divider, and a SwipeDownLayout, all under a
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * resolves nine views in declaration order and returns them as final fields, throwing with the
 * first missing ID otherwise. ActivityChannelArticleMotionBinding reaches this layout by calling
 * this bind on its nested content view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.SwipeDownLayout;

/**
 * View binding for channel_article_content_view, the article pager with its header and the video series panel.
 */
public final class ChannelArticleContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the support-library ViewPager, so the layout must use that class for the unchecked
   * lookup to match.
   */
  @NonNull
  public final ViewPager articleDetailViewPager;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The header container itself; its back, logo, share and divider children are also exposed as
   * separate fields below.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  /**
   * Typed as a plain View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View headerLine;

  @NonNull
  public final TextView headerLogoButton;

  @NonNull
  public final TextView headerShare;

  @NonNull
  public final FrameLayout videoSeriesDetailContainer;

  /**
   * A custom widget from the app's widget package; its lookup is unchecked like the others.
   */
  @NonNull
  public final SwipeDownLayout videoSeriesDetailLayout;

  private ChannelArticleContentViewBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager articleDetailViewPager, @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout header, @NonNull AppCompatImageView headerBack, @NonNull View headerLine, @NonNull TextView headerLogoButton, @NonNull TextView headerShare, @NonNull FrameLayout videoSeriesDetailContainer, @NonNull SwipeDownLayout videoSeriesDetailLayout) {
    this.rootView = rootView;
    this.articleDetailViewPager = articleDetailViewPager;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.headerBack = headerBack;
    this.headerLine = headerLine;
    this.headerLogoButton = headerLogoButton;
    this.headerShare = headerShare;
    this.videoSeriesDetailContainer = videoSeriesDetailContainer;
    this.videoSeriesDetailLayout = videoSeriesDetailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelArticleContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelArticleContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attaching happens afterwards. So attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.channel_article_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelArticleContentViewBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups share this block, and each stores its ID in id first. For example, if
    // articleDetailViewPager, fragmentContainer and header are found but headerBack is not, the
    // break leaves id as R.id.headerBack. The remaining five are never searched and the exception
    // names headerBack.
    missingId: {
      id = R.id.articleDetailViewPager;
      // findChildViewById searches beneath rootView and not the root itself, so the pager must be
      // a descendant.
      ViewPager articleDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailViewPager == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerLine;
      // Any descendant with this ID passes here, whatever its class, because the field type is
      // View.
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.headerLogoButton;
      TextView headerLogoButton = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoButton == null) {
        break missingId;
      }

      id = R.id.headerShare;
      TextView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.videoSeriesDetailContainer;
      FrameLayout videoSeriesDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoSeriesDetailContainer == null) {
        break missingId;
      }

      id = R.id.videoSeriesDetailLayout;
      // Last lookup; every field is non-null once it passes.
      SwipeDownLayout videoSeriesDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoSeriesDetailLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; all nine views were found.
      return new ChannelArticleContentViewBinding((ConstraintLayout) rootView, articleDetailViewPager, fragmentContainer, header, headerBack, headerLine, headerLogoButton, headerShare, videoSeriesDetailContainer, videoSeriesDetailLayout);
    }
    // Reached only through a break, so id is the one lookup that returned null; its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
