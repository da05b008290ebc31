/*
 * Holds direct references to the views of the item_new_hero layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads load the layout and pass its root to bind.
 * bind looks up twenty children by id, one after another, and calls the private constructor only
 * once all of them are found. The first missing id ends the lookups with a NullPointerException
 * naming that resource. Unlike the other item bindings shown, this one has no nested binding, and
 * its bookmark view is a plain TextView.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.GravityImage.GravityImageView;

public final class ItemNewHeroBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied root to ConstraintLayout, so this layout
   * must keep a ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared here as a TextView, so the view with id bookmark_icon in item_new_hero must be a
   * TextView. Otherwise the implicit cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView bookmarkIcon;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final ImageView gradientView;

  @NonNull
  public final GravityImageView gravityImageView;

  @NonNull
  public final SimpleDraweeView heroSimpleDraweeView;

  @NonNull
  public final ProgressBar loadingHint;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final TextView shareIcon;

  /**
   * Each tab is a CardView paired with a separate TextView under its own id. bind checks both
   * halves of each pair, so removing either one from the layout breaks binding.
   */
  @NonNull
  public final CardView tab1;

  @NonNull
  public final TextView tab1Text;

  @NonNull
  public final CardView tab2;

  @NonNull
  public final TextView tab2Text;

  @NonNull
  public final CardView tab3;

  @NonNull
  public final TextView tab3Text;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final LinearLayout txtDescContainer;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView videoPlayerBtn;

  /**
   * Takes twenty-one arguments by position, many of them the same type. Swapping two TextView
   * arguments would still compile but bind the wrong views, so the order here, in bind's call and
   * in the field list must stay aligned.
   */
  private ItemNewHeroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookmarkIcon,
      @NonNull ImageView channelIcon, @NonNull LinearLayout channelLayout,
      @NonNull ImageView gradientView, @NonNull GravityImageView gravityImageView,
      @NonNull SimpleDraweeView heroSimpleDraweeView, @NonNull ProgressBar loadingHint,
      @NonNull FrameLayout mediaContainer, @NonNull TextView shareIcon, @NonNull CardView tab1,
      @NonNull TextView tab1Text, @NonNull CardView tab2, @NonNull TextView tab2Text,
      @NonNull CardView tab3, @NonNull TextView tab3Text, @NonNull TextView txtDesc,
      @NonNull LinearLayout txtDescContainer, @NonNull TextView txtTime, @NonNull TextView txtTitle,
      @NonNull TextView videoPlayerBtn) {
    this.rootView = rootView;
    this.bookmarkIcon = bookmarkIcon;
    this.channelIcon = channelIcon;
    this.channelLayout = channelLayout;
    this.gradientView = gradientView;
    this.gravityImageView = gravityImageView;
    this.heroSimpleDraweeView = heroSimpleDraweeView;
    this.loadingHint = loadingHint;
    this.mediaContainer = mediaContainer;
    this.shareIcon = shareIcon;
    this.tab1 = tab1;
    this.tab1Text = tab1Text;
    this.tab2 = tab2;
    this.tab2Text = tab2Text;
    this.tab3 = tab3;
    this.tab3Text = tab3Text;
    this.txtDesc = txtDesc;
    this.txtDescContainer = txtDescContainer;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.videoPlayerBtn = videoPlayerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHeroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater derive layout params from
    // parent. Attaching is left to the check below, so root is the layout's own root.
    View root = inflater.inflate(R.layout.item_new_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so an inflated layout missing a required view
    // throws here instead of returning a binding.
    return bind(root);
  }

  @NonNull
  public static ItemNewHeroBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in this
      // sequence is named in the exception.
      id = R.id.bookmark_icon;
      TextView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.channel_icon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.channel_layout;
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      ImageView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.gravityImageView;
      GravityImageView gravityImageView = ViewBindings.findChildViewById(rootView, id);
      if (gravityImageView == null) {
        break missingId;
      }

      id = R.id.hero_simpleDraweeView;
      SimpleDraweeView heroSimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (heroSimpleDraweeView == null) {
        break missingId;
      }

      id = R.id.loading_hint;
      ProgressBar loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.share_icon;
      TextView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // The tab lookups alternate card then text: tab_1, tab_1_text, tab_2 and so on. A missing
      // tab_2 is reported even if tab_1_text is also present and correct.
      id = R.id.tab_1;
      CardView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_1_text;
      TextView tab1Text = ViewBindings.findChildViewById(rootView, id);
      if (tab1Text == null) {
        break missingId;
      }

      id = R.id.tab_2;
      CardView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_2_text;
      TextView tab2Text = ViewBindings.findChildViewById(rootView, id);
      if (tab2Text == null) {
        break missingId;
      }

      id = R.id.tab_3;
      CardView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_3_text;
      TextView tab3Text = ViewBindings.findChildViewById(rootView, id);
      if (tab3Text == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_desc_container;
      LinearLayout txtDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtDescContainer == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer_btn;
      TextView videoPlayerBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerBtn == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded.
      return new ItemNewHeroBinding((ConstraintLayout) rootView, bookmarkIcon, channelIcon,
          channelLayout, gradientView, gravityImageView, heroSimpleDraweeView, loadingHint,
          mediaContainer, shareIcon, tab1, tab1Text, tab2, tab2Text, tab3, tab3Text, txtDesc,
          txtDescContainer, txtTime, txtTitle, videoPlayerBtn);
    }
    // id holds the id whose lookup failed. For example, if loading_hint is missing, six lookups
    // pass, the seventh breaks with id equal to R.id.loading_hint, and getResourceName turns it
    // into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
