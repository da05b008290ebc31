/*
 * Binds a related-article cell whose root is a RelativeLayout, with fourteen required child views
 * and five optional ones. inflate inflates the layout and hands its root to bind. bind looks each
 * child up once, stops at the first required view that is absent, and otherwise builds the binding
 * through the private constructor. Optional views are stored as null when the layout lacks them,
 * and one of them is wrapped in its own VideoDisplayTimeBinding.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ChannelRelatedArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotTag;

  /**
   * May be null: bind reads hotTopic without a presence check, so callers must test it before use.
   */
  @Nullable
  public final TextView hotTopic;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CardView itemImageCardView;

  @NonNull
  public final RelativeLayout itemMain;

  @NonNull
  public final TextView itemPointSpace;

  @NonNull
  public final TextView itemPostTime;

  @NonNull
  public final TextView itemPostType;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llRelated;

  @NonNull
  public final LinearLayout relatedMainText;

  @NonNull
  public final TextView relatedShare;

  @NonNull
  public final RelativeLayout relatedTypeOrTime;

  /**
   * The same object as rootView and getRoot(), taken from the root rather than found by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlChannelRelatedArticle;

  @NonNull
  public final RelativeLayout rlRelatedCell;

  @NonNull
  public final TextView tvRelatedCellTitle;

  /**
   * A nested binding for the included view, created only when that view exists; otherwise null.
   */
  @Nullable
  public final VideoDisplayTimeBinding videoDisplayTime;

  /**
   * videoIcon, videoTime and videoTimeLayout are likewise optional and hold null when the inflated
   * layout has no view with their id.
   */
  @Nullable
  public final TextView videoIcon;

  @Nullable
  public final TextView videoTime;

  @Nullable
  public final CardView videoTimeLayout;

  private ChannelRelatedArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hotTag, @Nullable TextView hotTopic, @NonNull ImageView itemImage,
      @NonNull CardView itemImageCardView, @NonNull RelativeLayout itemMain,
      @NonNull TextView itemPointSpace, @NonNull TextView itemPostTime,
      @NonNull TextView itemPostType, @NonNull TextView itemTitle, @NonNull LinearLayout llRelated,
      @NonNull LinearLayout relatedMainText, @NonNull TextView relatedShare,
      @NonNull RelativeLayout relatedTypeOrTime,
      @NonNull RelativeLayout rlChannelRelatedArticle, @NonNull RelativeLayout rlRelatedCell,
      @NonNull TextView tvRelatedCellTitle, @Nullable VideoDisplayTimeBinding videoDisplayTime,
      @Nullable TextView videoIcon, @Nullable TextView videoTime,
      @Nullable CardView videoTimeLayout) {
    this.rootView = rootView;
    this.hotTag = hotTag;
    this.hotTopic = hotTopic;
    this.itemImage = itemImage;
    this.itemImageCardView = itemImageCardView;
    this.itemMain = itemMain;
    this.itemPointSpace = itemPointSpace;
    this.itemPostTime = itemPostTime;
    this.itemPostType = itemPostType;
    this.itemTitle = itemTitle;
    this.llRelated = llRelated;
    this.relatedMainText = relatedMainText;
    this.relatedShare = relatedShare;
    this.relatedTypeOrTime = relatedTypeOrTime;
    this.rlChannelRelatedArticle = rlChannelRelatedArticle;
    this.rlRelatedCell = rlRelatedCell;
    this.tvRelatedCellTitle = tvRelatedCellTitle;
    this.videoDisplayTime = videoDisplayTime;
    this.videoIcon = videoIcon;
    this.videoTime = videoTime;
    this.videoTimeLayout = videoTimeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelRelatedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelRelatedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the call returns the cell's
    // own root. That root is added by hand when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.channel_related_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelRelatedArticleBinding bind(@NonNull View rootView) {
    // Breaking out of the labelled block reports the id of the first missing required view.
    int id;
    missingId: {
      // Each required lookup first stores its id in id, so a break leaves id naming the view that
      // failed. For example, if item_Image and item_Title are both missing, the message names
      // item_Image because it is checked first.
      id = R.id.hotTag;
      TextView hotTag = ViewBindings.findChildViewById(rootView, id);
      if (hotTag == null) {
        break missingId;
      }

      // Optional lookups pass the id directly and never assign id, so they cannot end bind early
      // or be named in the missing-view message.
      TextView hotTopic = ViewBindings.findChildViewById(rootView, R.id.hotTopic);

      id = R.id.item_Image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_Image_CardView;
      CardView itemImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCardView == null) {
        break missingId;
      }

      id = R.id.item_main;
      RelativeLayout itemMain = ViewBindings.findChildViewById(rootView, id);
      if (itemMain == null) {
        break missingId;
      }

      id = R.id.item_point_space;
      TextView itemPointSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemPointSpace == null) {
        break missingId;
      }

      id = R.id.item_postTime;
      TextView itemPostTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPostTime == null) {
        break missingId;
      }

      id = R.id.item_postType;
      TextView itemPostType = ViewBindings.findChildViewById(rootView, id);
      if (itemPostType == null) {
        break missingId;
      }

      id = R.id.item_Title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.llRelated;
      LinearLayout llRelated = ViewBindings.findChildViewById(rootView, id);
      if (llRelated == null) {
        break missingId;
      }

      id = R.id.related_main_text;
      LinearLayout relatedMainText = ViewBindings.findChildViewById(rootView, id);
      if (relatedMainText == null) {
        break missingId;
      }

      id = R.id.related_share;
      TextView relatedShare = ViewBindings.findChildViewById(rootView, id);
      if (relatedShare == null) {
        break missingId;
      }

      id = R.id.related_typeOrTime;
      RelativeLayout relatedTypeOrTime = ViewBindings.findChildViewById(rootView, id);
      if (relatedTypeOrTime == null) {
        break missingId;
      }

      // The root is used as this view instead of being searched for, so it needs no null check; a
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlChannelRelatedArticle = (RelativeLayout) rootView;

      id = R.id.rlRelatedCell;
      RelativeLayout rlRelatedCell = ViewBindings.findChildViewById(rootView, id);
      if (rlRelatedCell == null) {
        break missingId;
      }

      id = R.id.tvRelatedCellTitle;
      TextView tvRelatedCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedCellTitle == null) {
        break missingId;
      }

      View videoDisplayTime = ViewBindings.findChildViewById(rootView, R.id.videoDisplayTime);
      VideoDisplayTimeBinding videoDisplayTimeBinding = null;
      if (videoDisplayTime != null) {
        // Called only for a non-null view, so a layout without the include leaves
        // videoDisplayTimeBinding null rather than failing.
        videoDisplayTimeBinding = VideoDisplayTimeBinding.bind(videoDisplayTime);
      }

      TextView videoIcon = ViewBindings.findChildViewById(rootView, R.id.video_icon);

      TextView videoTime = ViewBindings.findChildViewById(rootView, R.id.videoTime);

      CardView videoTimeLayout = ViewBindings.findChildViewById(rootView, R.id.videoTimeLayout);

      return new ChannelRelatedArticleBinding((RelativeLayout) rootView, hotTag, hotTopic, itemImage,
          itemImageCardView, itemMain, itemPointSpace, itemPostTime, itemPostType, itemTitle,
          llRelated, relatedMainText, relatedShare, relatedTypeOrTime, rlChannelRelatedArticle,
          rlRelatedCell, tvRelatedCellTitle, videoDisplayTimeBinding, videoIcon, videoTime,
          videoTimeLayout);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // reads like "Missing required view with ID: …:id/item_Image" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
