/*
 * Holds typed references to the views of the item_cmu_profile_feed_header layout. The inflate
 * overloads build the tree from that layout and pass its root to bind. bind finds twenty-one
 * descendant views by id in a fixed order and hands them, with the root, to the private
 * constructor. All fields are final, so one binding stays tied to one view tree for its lifetime.
 * A missing id makes bind throw rather than return a binding with null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCmuProfileFeedHeaderBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. No public field repeats the root here, so bind casts it only
   * once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoPost;

  @NonNull
  public final CardView cmuATFFull;

  @NonNull
  public final TextView cmuATFFullText;

  @NonNull
  public final CardView cmuATFImage;

  @NonNull
  public final TextView cmuATFImageText;

  @NonNull
  public final RelativeLayout cmuATFLayout;

  @NonNull
  public final CardView cmuAddPostBanner;

  @NonNull
  public final TextView cmuAddPostHint;

  @NonNull
  public final LinearLayout cmuContainerHeadLeft;

  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View cmuContainerLine;

  @NonNull
  public final TextView cmuContainerMore;

  @NonNull
  public final TextView cmuContainerTitle;

  @NonNull
  public final RelativeLayout cmuContainerTitleLayout;

  @NonNull
  public final SimpleDraweeView cmuFocusDefaultImage;

  @NonNull
  public final ImageView listFilter;

  /**
   * Declared as ConstraintLayout. If the layout element's class changes, this type must change to
   * match, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llCmuContainerOrder;

  @NonNull
  public final LinearLayout llManageDraft;

  @NonNull
  public final SimpleDraweeView sdvEmptyImage;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * The constructor is private, and bind is its only caller. bind supplies the arguments only
   * after every lookup has returned non-null.
   */
  private ItemCmuProfileFeedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoPost, @NonNull CardView cmuATFFull,
      @NonNull TextView cmuATFFullText, @NonNull CardView cmuATFImage,
      @NonNull TextView cmuATFImageText, @NonNull RelativeLayout cmuATFLayout,
      @NonNull CardView cmuAddPostBanner, @NonNull TextView cmuAddPostHint,
      @NonNull LinearLayout cmuContainerHeadLeft, @NonNull View cmuContainerLine,
      @NonNull TextView cmuContainerMore, @NonNull TextView cmuContainerTitle,
      @NonNull RelativeLayout cmuContainerTitleLayout,
      @NonNull SimpleDraweeView cmuFocusDefaultImage, @NonNull ImageView listFilter,
      @NonNull ConstraintLayout llCmuContainerOrder, @NonNull LinearLayout llManageDraft,
      @NonNull SimpleDraweeView sdvEmptyImage, @NonNull TextView tvEmptyText,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.clNoPost = clNoPost;
    this.cmuATFFull = cmuATFFull;
    this.cmuATFFullText = cmuATFFullText;
    this.cmuATFImage = cmuATFImage;
    this.cmuATFImageText = cmuATFImageText;
    this.cmuATFLayout = cmuATFLayout;
    this.cmuAddPostBanner = cmuAddPostBanner;
    this.cmuAddPostHint = cmuAddPostHint;
    this.cmuContainerHeadLeft = cmuContainerHeadLeft;
    this.cmuContainerLine = cmuContainerLine;
    this.cmuContainerMore = cmuContainerMore;
    this.cmuContainerTitle = cmuContainerTitle;
    this.cmuContainerTitleLayout = cmuContainerTitleLayout;
    this.cmuFocusDefaultImage = cmuFocusDefaultImage;
    this.listFilter = listFilter;
    this.llCmuContainerOrder = llCmuContainerOrder;
    this.llManageDraft = llManageDraft;
    this.sdvEmptyImage = sdvEmptyImage;
    this.tvEmptyText = tvEmptyText;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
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
   * Inflates detached and without a parent, so layout params on the layout root are not applied
   * until the caller adds it to a container.
   */
  @NonNull
  public static ItemCmuProfileFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuProfileFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than parent.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_cmu_profile_feed_header, parent, false);
    // A null parent combined with attachToParent true reaches addView on null, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in order and stops at the first one that cannot be found among rootView's
   * descendants. rootView must itself be a ConstraintLayout, because it is cast when the binding
   * is built.
   */
  @NonNull
  public static ItemCmuProfileFeedHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block and skips the return. id then still holds the
    // value that failed, which the code after the block reports.
    missingId: {
      // clNoPost is checked first, so if several views are absent, the exception names this one
      // before any later id.
      id = R.id.clNoPost;
      ConstraintLayout clNoPost = ViewBindings.findChildViewById(rootView, id);
      if (clNoPost == null) {
        break missingId;
      }

      id = R.id.cmuATFFull;
      CardView cmuATFFull = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFFull == null) {
        break missingId;
      }

      id = R.id.cmuATFFullText;
      TextView cmuATFFullText = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFFullText == null) {
        break missingId;
      }

      id = R.id.cmuATFImage;
      CardView cmuATFImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFImage == null) {
        break missingId;
      }

      id = R.id.cmuATFImageText;
      TextView cmuATFImageText = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFImageText == null) {
        break missingId;
      }

      id = R.id.cmuATFLayout;
      RelativeLayout cmuATFLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFLayout == null) {
        break missingId;
      }

      id = R.id.cmuAddPostBanner;
      CardView cmuAddPostBanner = ViewBindings.findChildViewById(rootView, id);
      if (cmuAddPostBanner == null) {
        break missingId;
      }

      id = R.id.cmuAddPostHint;
      TextView cmuAddPostHint = ViewBindings.findChildViewById(rootView, id);
      if (cmuAddPostHint == null) {
        break missingId;
      }

      id = R.id.cmuContainerHeadLeft;
      LinearLayout cmuContainerHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (cmuContainerHeadLeft == null) {
        break missingId;
      }

      id = R.id.cmuContainerLine;
      View cmuContainerLine = ViewBindings.findChildViewById(rootView, id);
      if (cmuContainerLine == null) {
        break missingId;
      }

      id = R.id.cmuContainerMore;
      TextView cmuContainerMore = ViewBindings.findChildViewById(rootView, id);
      if (cmuContainerMore == null) {
        break missingId;
      }

      id = R.id.cmuContainerTitle;
      TextView cmuContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuContainerTitle == null) {
        break missingId;
      }

      id = R.id.cmuContainerTitleLayout;
      RelativeLayout cmuContainerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuContainerTitleLayout == null) {
        break missingId;
      }

      id = R.id.cmuFocusDefaultImage;
      SimpleDraweeView cmuFocusDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuFocusDefaultImage == null) {
        break missingId;
      }

      id = R.id.listFilter;
      ImageView listFilter = ViewBindings.findChildViewById(rootView, id);
      if (listFilter == null) {
        break missingId;
      }

      id = R.id.llCmuContainerOrder;
      ConstraintLayout llCmuContainerOrder = ViewBindings.findChildViewById(rootView, id);
      if (llCmuContainerOrder == null) {
        break missingId;
      }

      id = R.id.llManageDraft;
      LinearLayout llManageDraft = ViewBindings.findChildViewById(rootView, id);
      if (llManageDraft == null) {
        break missingId;
      }

      id = R.id.sdvEmptyImage;
      SimpleDraweeView sdvEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvEmptyImage == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every argument the constructor needs is known to
      // be non-null.
      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded. The root is cast here for the first
      // time and throws ClassCastException if it is not a ConstraintLayout.
      return new ItemCmuProfileFeedHeaderBinding((ConstraintLayout) rootView, clNoPost, cmuATFFull,
          cmuATFFullText, cmuATFImage, cmuATFImageText, cmuATFLayout, cmuAddPostBanner,
          cmuAddPostHint, cmuContainerHeadLeft, cmuContainerLine, cmuContainerMore, cmuContainerTitle,
          cmuContainerTitleLayout, cmuFocusDefaultImage, listFilter, llCmuContainerOrder,
          llManageDraft, sdvEmptyImage, tvEmptyText, tvLeft, tvRight);
    }
    // getResourceName converts the numeric id into its package:type/entry name. For example, a
    // missing tvRight produces a message ending in id/tvRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
