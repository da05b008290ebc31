/*
 * Gives typed access to the item_interest_article layout, whose root is a LinearLayout holding
 * fifteen looked-up child views: text, image and card views, layout containers, a divider View and
 * a BookmarkView. Each inflate method ends in bind, which looks the children up one by one in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find. Some field
 * names differ from their IDs, such as itemImage for item_Image and divisionLine for
 * division_line, and the error message uses the ID form.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.BookmarkView;

public final class ItemInterestArticleBinding implements ViewBinding {
  /**
   * Unlike the children, the root is not looked up; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view type under the division_line ID satisfies bind.
   */
  @NonNull
  public final View divisionLine;

  @NonNull
  public final TextView hotTag;

  @NonNull
  public final TextView hotTopic;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CardView itemImageCardView;

  @NonNull
  public final ConstraintLayout itemMain;

  @NonNull
  public final TextView itemPostTime;

  @NonNull
  public final TextView itemPostType;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final BookmarkView relatedBookmarkBtn;

  @NonNull
  public final LinearLayout relatedMainText;

  @NonNull
  public final ConstraintLayout relatedMoreLayout;

  @NonNull
  public final TextView relatedShare;

  @NonNull
  public final ConstraintLayout relatedTypeOrTime;

  @NonNull
  public final TextView tvTitle;

  private ItemInterestArticleBinding(@NonNull LinearLayout rootView,
      @NonNull View divisionLine, @NonNull TextView hotTag, @NonNull TextView hotTopic,
      @NonNull ImageView itemImage, @NonNull CardView itemImageCardView,
      @NonNull ConstraintLayout itemMain, @NonNull TextView itemPostTime,
      @NonNull TextView itemPostType, @NonNull TextView itemTitle,
      @NonNull BookmarkView relatedBookmarkBtn, @NonNull LinearLayout relatedMainText,
      @NonNull ConstraintLayout relatedMoreLayout, @NonNull TextView relatedShare,
      @NonNull ConstraintLayout relatedTypeOrTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divisionLine = divisionLine;
    this.hotTag = hotTag;
    this.hotTopic = hotTopic;
    this.itemImage = itemImage;
    this.itemImageCardView = itemImageCardView;
    this.itemMain = itemMain;
    this.itemPostTime = itemPostTime;
    this.itemPostType = itemPostType;
    this.itemTitle = itemTitle;
    this.relatedBookmarkBtn = relatedBookmarkBtn;
    this.relatedMainText = relatedMainText;
    this.relatedMoreLayout = relatedMoreLayout;
    this.relatedShare = relatedShare;
    this.relatedTypeOrTime = relatedTypeOrTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated standalone, without layout params from a container
    // and without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent; the parent,
    // when given, only shapes the root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_interest_article, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before the lookup, so breaking out leaves id on the failing view; for
    // example, if only relatedShare were absent, the first twelve lookups succeed and the
    // thirteenth breaks with id equal to R.id.relatedShare.
    missingId: {
      id = R.id.division_line;
      View divisionLine = ViewBindings.findChildViewById(rootView, id);
      if (divisionLine == null) {
        break missingId;
      }

      id = R.id.hotTag;
      TextView hotTag = ViewBindings.findChildViewById(rootView, id);
      if (hotTag == null) {
        break missingId;
      }

      id = R.id.hotTopic;
      TextView hotTopic = ViewBindings.findChildViewById(rootView, id);
      if (hotTopic == null) {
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
      ConstraintLayout itemMain = ViewBindings.findChildViewById(rootView, id);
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

      // findChildViewById returns its result typed by the assignment, so a view of another class
      // under this ID would fail with ClassCastException here rather than with the missing-view
      // message.
      id = R.id.relatedBookmarkBtn;
      BookmarkView relatedBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (relatedBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.related_main_text;
      LinearLayout relatedMainText = ViewBindings.findChildViewById(rootView, id);
      if (relatedMainText == null) {
        break missingId;
      }

      id = R.id.relatedMoreLayout;
      ConstraintLayout relatedMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedMoreLayout == null) {
        break missingId;
      }

      id = R.id.relatedShare;
      TextView relatedShare = ViewBindings.findChildViewById(rootView, id);
      if (relatedShare == null) {
        break missingId;
      }

      id = R.id.related_typeOrTime;
      ConstraintLayout relatedTypeOrTime = ViewBindings.findChildViewById(rootView, id);
      if (relatedTypeOrTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemInterestArticleBinding((LinearLayout) rootView, divisionLine, hotTag, hotTopic,
          itemImage, itemImageCardView, itemMain, itemPostTime, itemPostType, itemTitle,
          relatedBookmarkBtn, relatedMainText, relatedMoreLayout, relatedShare, relatedTypeOrTime,
          tvTitle);
    }
    // The numeric ID is turned into its resource name so the message identifies the view, for
    // example one with the related_typeOrTime entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
