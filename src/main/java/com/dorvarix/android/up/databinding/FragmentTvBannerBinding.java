/*
 * Binds the TV banner layout, a ConstraintLayout root with eleven named descendants: a player
 * container, a card with a Fresco image, a reload icon, a video progress bar, status text, and two
 * type cards with a label. inflate builds the tree from the banner layout, and bind looks up every
 * child by id. The binding is built only when all eleven are present. A missing view raises a
 * NullPointerException carrying the resource name of the first absent id. A layout without one of
 * these ids therefore fails at bind time, not later on a field access.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class FragmentTvBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerPlayerViewLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView cardViewImage;

  @NonNull
  public final RelativeLayout cardViewLayout;

  @NonNull
  public final ImageView reload;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final LinearLayout videoStatusLayout;

  @NonNull
  public final TextView videoStatusText;

  /**
   * Resolved under its own id, separate from videoTypeCardLive; both must be present for bind to
   * succeed.
   */
  @NonNull
  public final CardView videoTypeCard;

  @NonNull
  public final CardView videoTypeCardLive;

  @NonNull
  public final TextView videoTypeCardText;

  private FragmentTvBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerPlayerViewLayout, @NonNull CardView cardView,
      @NonNull SimpleDraweeView cardViewImage, @NonNull RelativeLayout cardViewLayout,
      @NonNull ImageView reload, @NonNull ProgressBar videoProgressBar,
      @NonNull LinearLayout videoStatusLayout, @NonNull TextView videoStatusText,
      @NonNull CardView videoTypeCard, @NonNull CardView videoTypeCardLive,
      @NonNull TextView videoTypeCardText) {
    this.rootView = rootView;
    this.bannerPlayerViewLayout = bannerPlayerViewLayout;
    this.cardView = cardView;
    this.cardViewImage = cardViewImage;
    this.cardViewLayout = cardViewLayout;
    this.reload = reload;
    this.videoProgressBar = videoProgressBar;
    this.videoStatusLayout = videoStatusLayout;
    this.videoStatusText = videoStatusText;
    this.videoTypeCard = videoTypeCard;
    this.videoTypeCardLive = videoTypeCardLive;
    this.videoTypeCardText = videoTypeCardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate while attachToRoot is false gives the root layout params suited to
   * that container without adding it. addView attaches it only when attachToParent is true, and
   * parent must then be non-null.
   */
  @NonNull
  public static FragmentTvBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tv_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvBannerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each lookup sets id before searching, so at any break id names exactly the view that was
    // missing. For example, if the first six views resolve but videoStatusLayout does not, id is
    // R.id.videoStatusLayout. videoStatusText, the two type cards and their label are then never
    // looked up.
    missingId: {
      id = R.id.bannerPlayerViewLayout;
      FrameLayout bannerPlayerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlayerViewLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewImage;
      SimpleDraweeView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.cardViewLayout;
      RelativeLayout cardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.reload;
      ImageView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.videoProgressBar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.videoStatusLayout;
      LinearLayout videoStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoStatusLayout == null) {
        break missingId;
      }

      id = R.id.videoStatusText;
      TextView videoStatusText = ViewBindings.findChildViewById(rootView, id);
      if (videoStatusText == null) {
        break missingId;
      }

      id = R.id.videoTypeCard;
      CardView videoTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeCard == null) {
        break missingId;
      }

      id = R.id.videoTypeCardLive;
      CardView videoTypeCardLive = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeCardLive == null) {
        break missingId;
      }

      id = R.id.videoTypeCardText;
      TextView videoTypeCardText = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeCardText == null) {
        break missingId;
      }

      // All eleven views were found. The cast needs the root element of the banner layout to be a
      // ConstraintLayout; any other root type throws a ClassCastException here.
      return new FragmentTvBannerBinding((ConstraintLayout) rootView, bannerPlayerViewLayout,
          cardView, cardViewImage, cardViewLayout, reload, videoProgressBar, videoStatusLayout,
          videoStatusText, videoTypeCard, videoTypeCardLive, videoTypeCardText);
    }
    // Only the break path reaches this. getResourceName turns the id into a package:id/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
