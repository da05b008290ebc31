/*
 * Binds the gift item card layout, whose CardView root holds two TextViews, several
 * SimpleDraweeViews, a RelativeLayout and a JetSoUfunView. Creation flows from the inflate
 * overloads into bind. Bind resolves nine children by id, reuses the root itself as
 * giftItemCardView, and builds an instance whose view references never change afterwards. Any
 * missing child stops construction with a NullPointerException that carries that child's resource
 * name.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.JetSoUfunView;

public final class ItemEntryGiftItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView earnUfunLabel;

  /**
   * Filled in bind from the root itself, not from a child lookup, so this is the same CardView
   * that getRoot() returns.
   */
  @NonNull
  public final CardView giftItemCardView;

  @NonNull
  public final TextView giftItemDesc;

  @NonNull
  public final SimpleDraweeView giftItemImage;

  @NonNull
  public final RelativeLayout giftItemImageLayout;

  @NonNull
  public final SimpleDraweeView giftItemIsPreview;

  @NonNull
  public final TextView giftItemTitle;

  @NonNull
  public final SimpleDraweeView giftItemUnavailable;

  @NonNull
  public final JetSoUfunView jetsoUfunView;

  @NonNull
  public final SimpleDraweeView rebateUfunLabel;

  private ItemEntryGiftItemBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView earnUfunLabel, @NonNull CardView giftItemCardView,
      @NonNull TextView giftItemDesc, @NonNull SimpleDraweeView giftItemImage,
      @NonNull RelativeLayout giftItemImageLayout, @NonNull SimpleDraweeView giftItemIsPreview,
      @NonNull TextView giftItemTitle, @NonNull SimpleDraweeView giftItemUnavailable,
      @NonNull JetSoUfunView jetsoUfunView, @NonNull SimpleDraweeView rebateUfunLabel) {
    this.rootView = rootView;
    this.earnUfunLabel = earnUfunLabel;
    this.giftItemCardView = giftItemCardView;
    this.giftItemDesc = giftItemDesc;
    this.giftItemImage = giftItemImage;
    this.giftItemImageLayout = giftItemImageLayout;
    this.giftItemIsPreview = giftItemIsPreview;
    this.giftItemTitle = giftItemTitle;
    this.giftItemUnavailable = giftItemUnavailable;
    this.jetsoUfunView = jetsoUfunView;
    this.rebateUfunLabel = rebateUfunLabel;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntryGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntryGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means the returned binding
    // always wraps the new card. Letting the inflater attach would hand back the parent instead of
    // the card.
    View root = inflater.inflate(R.layout.item_entry_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntryGiftItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block replaces a chain of nested ifs. Each break jumps past the return to the
    // throw below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.earn_ufun_label;
      SimpleDraweeView earnUfunLabel = ViewBindings.findChildViewById(rootView, id);
      if (earnUfunLabel == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root is the card. A root that is not a
      // CardView fails at this cast with ClassCastException, before any of the later lookups run.
      CardView giftItemCardView = (CardView) rootView;

      id = R.id.giftItemDesc;
      TextView giftItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (giftItemDesc == null) {
        break missingId;
      }

      id = R.id.giftItemImage;
      SimpleDraweeView giftItemImage = ViewBindings.findChildViewById(rootView, id);
      if (giftItemImage == null) {
        break missingId;
      }

      id = R.id.giftItemImageLayout;
      RelativeLayout giftItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftItemImageLayout == null) {
        break missingId;
      }

      id = R.id.giftItemIsPreview;
      SimpleDraweeView giftItemIsPreview = ViewBindings.findChildViewById(rootView, id);
      if (giftItemIsPreview == null) {
        break missingId;
      }

      id = R.id.giftItemTitle;
      TextView giftItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftItemTitle == null) {
        break missingId;
      }

      id = R.id.giftItemUnavailable;
      SimpleDraweeView giftItemUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (giftItemUnavailable == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning its result to JetSoUfunView inserts a cast. A
      // view under this id of another class fails with ClassCastException rather than taking the
      // break.
      id = R.id.jetso_ufun_view;
      JetSoUfunView jetsoUfunView = ViewBindings.findChildViewById(rootView, id);
      if (jetsoUfunView == null) {
        break missingId;
      }

      id = R.id.rebate_ufun_label;
      SimpleDraweeView rebateUfunLabel = ViewBindings.findChildViewById(rootView, id);
      if (rebateUfunLabel == null) {
        break missingId;
      }

      return new ItemEntryGiftItemBinding((CardView) rootView, earnUfunLabel, giftItemCardView,
          giftItemDesc, giftItemImage, giftItemImageLayout, giftItemIsPreview, giftItemTitle,
          giftItemUnavailable, jetsoUfunView, rebateUfunLabel);
    }
    // getResourceName turns the int id into its full package:id/entry form, such as the app
    // package followed by id/giftItemTitle. The message then names the layout entry instead of a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
