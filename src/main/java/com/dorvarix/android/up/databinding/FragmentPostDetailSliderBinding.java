/*
 * Binds the fragment_post_detail_slider layout to typed fields. Either inflate overload loads the
 * layout and forwards its root to bind. bind finds eight views, among them ConstraintLayout,
 * TextView, appcompat Toolbar and ViewPager2 fields. It builds the holder only when every one
 * exists; otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.android.up.R;

public final class FragmentPostDetailSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout channelArticleLoading;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerLogoButton;

  @NonNull
  public final TextView headerMore;

  @NonNull
  public final TextView headerReload;

  /**
   * This is androidx.appcompat.widget.Toolbar, not the framework android.widget.Toolbar; if the
   * layout declares the framework class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vp2ChannelArticle;

  /**
   * Arguments are positional; the three TextViews, or the two ConstraintLayouts counting the root,
   * can be swapped without a compile error, binding the wrong view.
   */
  private FragmentPostDetailSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout channelArticleLoading, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull TextView headerLogoButton,
      @NonNull TextView headerMore, @NonNull TextView headerReload, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 vp2ChannelArticle) {
    this.rootView = rootView;
    this.channelArticleLoading = channelArticleLoading;
    this.header = header;
    this.headerBack = headerBack;
    this.headerLogoButton = headerLogoButton;
    this.headerMore = headerMore;
    this.headerReload = headerReload;
    this.toolbar = toolbar;
    this.vp2ChannelArticle = vp2ChannelArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with true the inflater would return
    // parent, and bind would search it instead.
    View root = inflater.inflate(R.layout.fragment_post_detail_slider, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailSliderBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block and report its ID.
    int id;
    missingId: {
      // First of eight checks; if channelArticleLoading and toolbar are both missing, the message
      // names channelArticleLoading because the block is left at its check.
      id = R.id.channelArticleLoading;
      ConstraintLayout channelArticleLoading = ViewBindings.findChildViewById(rootView, id);
      if (channelArticleLoading == null) {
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

      id = R.id.headerLogoButton;
      TextView headerLogoButton = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoButton == null) {
        break missingId;
      }

      id = R.id.headerMore;
      TextView headerMore = ViewBindings.findChildViewById(rootView, id);
      if (headerMore == null) {
        break missingId;
      }

      id = R.id.headerReload;
      TextView headerReload = ViewBindings.findChildViewById(rootView, id);
      if (headerReload == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp2ChannelArticle;
      // vp2ChannelArticle is checked last, so the error names it only when the other seven views
      // exist.
      ViewPager2 vp2ChannelArticle = ViewBindings.findChildViewById(rootView, id);
      if (vp2ChannelArticle == null) {
        break missingId;
      }

      // All eight views exist here; the root itself must be a ConstraintLayout for the cast.
      return new FragmentPostDetailSliderBinding((ConstraintLayout) rootView,
          channelArticleLoading, header, headerBack, headerLogoButton, headerMore, headerReload,
          toolbar, vp2ChannelArticle);
    }
    // id identifies the lookup that failed; its resource name makes the NullPointerException
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
