/*
 * Holds typed references to the views of the item_cmu_post_image layout, so callers can reach them
 * without looking up ids again. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind finds twenty-one child views by id and hands them, along with the
 * root, to the private constructor. Every field is final, so one binding stays tied to one view
 * tree. If any required id cannot be found, bind throws instead of returning a partly filled
 * binding.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.hashTagView.ContentPatternTextView;

public final class ItemCmuPostImageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind passes this same object to cmuPostImageRoot as well, so the
   * two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the edges of the views it
   * references. It is bound like a regular view, but it draws nothing.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final View bgCampaignTag;

  @NonNull
  public final ConstraintLayout clCmuPostImageHasTagName;

  @NonNull
  public final TextView cmuLikeCount;

  @NonNull
  public final TextView cmuLikeIcon;

  @NonNull
  public final ConstraintLayout cmuLikeLayout;

  @NonNull
  public final SimpleDraweeView cmuPostImageBG;

  @NonNull
  public final TextView cmuPostImageHasGroupIcon;

  @NonNull
  public final TextView cmuPostImageHasLocationIcon;

  @NonNull
  public final TextView cmuPostImageHasLocationName;

  @NonNull
  public final TextView cmuPostImageHasTagName;

  /**
   * This field is not looked up by id. bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout cmuPostImageRoot;

  @NonNull
  public final ContentPatternTextView cmuPostImageTitle;

  @NonNull
  public final SimpleDraweeView cmuSubTypeIcon;

  @NonNull
  public final ConstraintLayout cmuSubTypeLayout;

  @NonNull
  public final ContentPatternTextView cmuSubTypeName;

  @NonNull
  public final TextView cmuVideoIcon;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to every view it references, so
   * changing it shows or hides several views together.
   */
  @NonNull
  public final Group gpCampaignTag;

  @NonNull
  public final ImageView imgCampaignTagIcon;

  @NonNull
  public final SimpleDraweeView overlay;

  @NonNull
  public final SimpleDraweeView sdvUserVerifyIcon;

  @NonNull
  public final TextView txvCampaignTag;

  /**
   * The constructor is private, so bind is the only way to get an instance. As a result, every
   * argument has already been checked for null.
   */
  private ItemCmuPostImageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom,
      @NonNull View bgCampaignTag, @NonNull ConstraintLayout clCmuPostImageHasTagName,
      @NonNull TextView cmuLikeCount, @NonNull TextView cmuLikeIcon,
      @NonNull ConstraintLayout cmuLikeLayout, @NonNull SimpleDraweeView cmuPostImageBG,
      @NonNull TextView cmuPostImageHasGroupIcon, @NonNull TextView cmuPostImageHasLocationIcon,
      @NonNull TextView cmuPostImageHasLocationName, @NonNull TextView cmuPostImageHasTagName,
      @NonNull ConstraintLayout cmuPostImageRoot, @NonNull ContentPatternTextView cmuPostImageTitle,
      @NonNull SimpleDraweeView cmuSubTypeIcon, @NonNull ConstraintLayout cmuSubTypeLayout,
      @NonNull ContentPatternTextView cmuSubTypeName, @NonNull TextView cmuVideoIcon,
      @NonNull Group gpCampaignTag, @NonNull ImageView imgCampaignTagIcon,
      @NonNull SimpleDraweeView overlay, @NonNull SimpleDraweeView sdvUserVerifyIcon,
      @NonNull TextView txvCampaignTag) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.bgCampaignTag = bgCampaignTag;
    this.clCmuPostImageHasTagName = clCmuPostImageHasTagName;
    this.cmuLikeCount = cmuLikeCount;
    this.cmuLikeIcon = cmuLikeIcon;
    this.cmuLikeLayout = cmuLikeLayout;
    this.cmuPostImageBG = cmuPostImageBG;
    this.cmuPostImageHasGroupIcon = cmuPostImageHasGroupIcon;
    this.cmuPostImageHasLocationIcon = cmuPostImageHasLocationIcon;
    this.cmuPostImageHasLocationName = cmuPostImageHasLocationName;
    this.cmuPostImageHasTagName = cmuPostImageHasTagName;
    this.cmuPostImageRoot = cmuPostImageRoot;
    this.cmuPostImageTitle = cmuPostImageTitle;
    this.cmuSubTypeIcon = cmuSubTypeIcon;
    this.cmuSubTypeLayout = cmuSubTypeLayout;
    this.cmuSubTypeName = cmuSubTypeName;
    this.cmuVideoIcon = cmuVideoIcon;
    this.gpCampaignTag = gpCampaignTag;
    this.imgCampaignTagIcon = imgCampaignTagIcon;
    this.overlay = overlay;
    this.sdvUserVerifyIcon = sdvUserVerifyIcon;
    this.txvCampaignTag = txvCampaignTag;
  }

  /**
   * Returns the root narrowed to ConstraintLayout from the View type that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no parent-derived layout params and the
   * result stays detached. The caller must add it to a container.
   */
  @NonNull
  public static ItemCmuPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that matching layout params are built. attachToRoot is always
    // false, so the returned view is the layout root rather than the parent, and bind receives the
    // right view.
    View root = inflater.inflate(R.layout.item_cmu_post_image, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in a fixed order and stops at the first one not found beneath
   * rootView. rootView itself must be a ConstraintLayout, because it is cast twice below. On
   * success every field is non-null; on failure nothing is returned.
   */
  @NonNull
  public static ItemCmuPostImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path. At
    // that point id still holds the id that failed.
    missingId: {
      // Lookups run in this order, so when several ids are absent, the error reports the first one
      // reached, starting with barrierBottom.
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.bg_campaign_tag;
      View bgCampaignTag = ViewBindings.findChildViewById(rootView, id);
      if (bgCampaignTag == null) {
        break missingId;
      }

      id = R.id.clCmuPostImageHasTagName;
      ConstraintLayout clCmuPostImageHasTagName = ViewBindings.findChildViewById(rootView, id);
      if (clCmuPostImageHasTagName == null) {
        break missingId;
      }

      id = R.id.cmuLikeCount;
      TextView cmuLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (cmuLikeCount == null) {
        break missingId;
      }

      id = R.id.cmuLikeIcon;
      TextView cmuLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuLikeIcon == null) {
        break missingId;
      }

      id = R.id.cmuLikeLayout;
      ConstraintLayout cmuLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuLikeLayout == null) {
        break missingId;
      }

      id = R.id.cmuPostImageBG;
      SimpleDraweeView cmuPostImageBG = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostImageBG == null) {
        break missingId;
      }

      id = R.id.cmuPostImageHasGroupIcon;
      TextView cmuPostImageHasGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostImageHasGroupIcon == null) {
        break missingId;
      }

      id = R.id.cmuPostImageHasLocationIcon;
      TextView cmuPostImageHasLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostImageHasLocationIcon == null) {
        break missingId;
      }

      id = R.id.cmuPostImageHasLocationName;
      TextView cmuPostImageHasLocationName = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostImageHasLocationName == null) {
        break missingId;
      }

      id = R.id.cmuPostImageHasTagName;
      TextView cmuPostImageHasTagName = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostImageHasTagName == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout cmuPostImageRoot = (ConstraintLayout) rootView;

      id = R.id.cmuPostImageTitle;
      ContentPatternTextView cmuPostImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostImageTitle == null) {
        break missingId;
      }

      id = R.id.cmuSubTypeIcon;
      SimpleDraweeView cmuSubTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuSubTypeIcon == null) {
        break missingId;
      }

      id = R.id.cmuSubTypeLayout;
      ConstraintLayout cmuSubTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuSubTypeLayout == null) {
        break missingId;
      }

      id = R.id.cmuSubTypeName;
      ContentPatternTextView cmuSubTypeName = ViewBindings.findChildViewById(rootView, id);
      if (cmuSubTypeName == null) {
        break missingId;
      }

      id = R.id.cmuVideoIcon;
      TextView cmuVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuVideoIcon == null) {
        break missingId;
      }

      id = R.id.gp_campaign_tag;
      Group gpCampaignTag = ViewBindings.findChildViewById(rootView, id);
      if (gpCampaignTag == null) {
        break missingId;
      }

      id = R.id.img_campaign_tag_icon;
      ImageView imgCampaignTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignTagIcon == null) {
        break missingId;
      }

      id = R.id.overlay;
      SimpleDraweeView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.sdvUserVerifyIcon;
      SimpleDraweeView sdvUserVerifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserVerifyIcon == null) {
        break missingId;
      }

      id = R.id.txv_campaign_tag;
      TextView txvCampaignTag = ViewBindings.findChildViewById(rootView, id);
      if (txvCampaignTag == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded.
      return new ItemCmuPostImageBinding((ConstraintLayout) rootView, barrierBottom, bgCampaignTag,
          clCmuPostImageHasTagName, cmuLikeCount, cmuLikeIcon, cmuLikeLayout, cmuPostImageBG,
          cmuPostImageHasGroupIcon, cmuPostImageHasLocationIcon, cmuPostImageHasLocationName,
          cmuPostImageHasTagName, cmuPostImageRoot, cmuPostImageTitle, cmuSubTypeIcon,
          cmuSubTypeLayout, cmuSubTypeName, cmuVideoIcon, gpCampaignTag, imgCampaignTagIcon,
          overlay, sdvUserVerifyIcon, txvCampaignTag);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the message
    // names the missing view. For example, the message ends in id/overlay when overlay was the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
