/*
 * Holds direct references to the eleven required child views of the item_channel_more layout,
 * whose root is a CardView. inflate creates the tree and delegates to bind. bind resolves each ID
 * in a fixed order, and the private constructor runs only once all of them are found, so every
 * public field is non-null for the life of the instance. getRoot returns the CardView for
 * attaching to a list or container.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemChannelMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView hotTag;

  @NonNull
  public final TextView itemChannelTitle;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CardView itemImageCardView;

  @NonNull
  public final RelativeLayout itemMain;

  @NonNull
  public final TextView itemPostTime;

  @NonNull
  public final TextView itemPostType;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView videoIcon;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final CardView videoTimeLayout;

  private ItemChannelMoreBinding(@NonNull CardView rootView, @NonNull TextView hotTag,
      @NonNull TextView itemChannelTitle, @NonNull ImageView itemImage,
      @NonNull CardView itemImageCardView, @NonNull RelativeLayout itemMain,
      @NonNull TextView itemPostTime, @NonNull TextView itemPostType, @NonNull TextView itemTitle,
      @NonNull TextView videoIcon, @NonNull TextView videoTime, @NonNull CardView videoTimeLayout) {
    this.rootView = rootView;
    this.hotTag = hotTag;
    this.itemChannelTitle = itemChannelTitle;
    this.itemImage = itemImage;
    this.itemImageCardView = itemImageCardView;
    this.itemMain = itemMain;
    this.itemPostTime = itemPostTime;
    this.itemPostType = itemPostType;
    this.itemTitle = itemTitle;
    this.videoIcon = videoIcon;
    this.videoTime = videoTime;
    this.videoTimeLayout = videoTimeLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so the root gets layout params for that container, but not attached.
    // The explicit addView does that only when asked, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.item_channel_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelMoreBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so when a lookup returns null and control breaks out
    // of the labeled block, the code after it can name exactly that resource.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if hotTag and
      // item_Channel_Title are found but item_Image is absent, id still holds R.id.item_Image, and
      // the exception names that one even if later IDs are missing too.
      id = R.id.hotTag;
      TextView hotTag = ViewBindings.findChildViewById(rootView, id);
      if (hotTag == null) {
        break missingId;
      }

      id = R.id.item_Channel_Title;
      TextView itemChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelTitle == null) {
        break missingId;
      }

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

      id = R.id.video_icon;
      TextView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoTime;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.videoTimeLayout;
      CardView videoTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new ItemChannelMoreBinding((CardView) rootView, hotTag, itemChannelTitle, itemImage,
          itemImageCardView, itemMain, itemPostTime, itemPostType, itemTitle, videoIcon, videoTime,
          videoTimeLayout);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
