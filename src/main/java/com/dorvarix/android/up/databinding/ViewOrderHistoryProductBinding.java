/*
 * Gives typed access to the views of the view_order_history_product layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind, which looks
 * up sixteen child views by id in a fixed order. If all are found, bind passes them to the private
 * constructor, so every public field is non-null and final. The first lookup that returns null
 * stops the search, and bind throws a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ViewOrderHistoryProductBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view that was given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderHistoryCancel;

  @NonNull
  public final LinearLayout llOrderHistoryRewards;

  @NonNull
  public final LinearLayout llOrderHistoryRewardsLine;

  @NonNull
  public final RelativeLayout rlOrderHistoryTotal;

  @NonNull
  public final SimpleDraweeView sdvOrderHistoryImage;

  @NonNull
  public final TextView tvOrderDetailLine;

  @NonNull
  public final TextView tvOrderHistoryExpireText;

  @NonNull
  public final TextView tvOrderHistoryExpireTitle;

  @NonNull
  public final TextView tvOrderHistoryMerchant;

  @NonNull
  public final TextView tvOrderHistoryQtyText;

  @NonNull
  public final TextView tvOrderHistoryQtyTitle;

  @NonNull
  public final TextView tvOrderHistoryTitle;

  @NonNull
  public final TextView tvOrderHistoryTotalText;

  @NonNull
  public final TextView tvOrderHistoryTotalTextEach;

  @NonNull
  public final TextView tvOrderHistoryTotalTitle;

  @NonNull
  public final TextView tvOrderHistoryUFun;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments without checking
   * them.
   */
  private ViewOrderHistoryProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderHistoryCancel, @NonNull LinearLayout llOrderHistoryRewards,
      @NonNull LinearLayout llOrderHistoryRewardsLine, @NonNull RelativeLayout rlOrderHistoryTotal,
      @NonNull SimpleDraweeView sdvOrderHistoryImage, @NonNull TextView tvOrderDetailLine,
      @NonNull TextView tvOrderHistoryExpireText, @NonNull TextView tvOrderHistoryExpireTitle,
      @NonNull TextView tvOrderHistoryMerchant, @NonNull TextView tvOrderHistoryQtyText,
      @NonNull TextView tvOrderHistoryQtyTitle, @NonNull TextView tvOrderHistoryTitle,
      @NonNull TextView tvOrderHistoryTotalText, @NonNull TextView tvOrderHistoryTotalTextEach,
      @NonNull TextView tvOrderHistoryTotalTitle, @NonNull TextView tvOrderHistoryUFun) {
    this.rootView = rootView;
    this.ivOrderHistoryCancel = ivOrderHistoryCancel;
    this.llOrderHistoryRewards = llOrderHistoryRewards;
    this.llOrderHistoryRewardsLine = llOrderHistoryRewardsLine;
    this.rlOrderHistoryTotal = rlOrderHistoryTotal;
    this.sdvOrderHistoryImage = sdvOrderHistoryImage;
    this.tvOrderDetailLine = tvOrderDetailLine;
    this.tvOrderHistoryExpireText = tvOrderHistoryExpireText;
    this.tvOrderHistoryExpireTitle = tvOrderHistoryExpireTitle;
    this.tvOrderHistoryMerchant = tvOrderHistoryMerchant;
    this.tvOrderHistoryQtyText = tvOrderHistoryQtyText;
    this.tvOrderHistoryQtyTitle = tvOrderHistoryQtyTitle;
    this.tvOrderHistoryTitle = tvOrderHistoryTitle;
    this.tvOrderHistoryTotalText = tvOrderHistoryTotalText;
    this.tvOrderHistoryTotalTextEach = tvOrderHistoryTotalTextEach;
    this.tvOrderHistoryTotalTitle = tvOrderHistoryTotalTitle;
    this.tvOrderHistoryUFun = tvOrderHistoryUFun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, so when the binding comes from inflate it is the
    // inflated layout's top-level LinearLayout.
    return rootView;
  }

  @NonNull
  public static ViewOrderHistoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is not attached anywhere and no parent is available
    // to create layout parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderHistoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here even when a parent is given: the parent only supplies
    // layout parameters, and the call then returns the layout's own root rather than the parent,
    // which is the view bind has to search. Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.view_order_history_product, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderHistoryProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break leaves this block with id still set to the lookup that failed, and only the success
    // path returns from inside it, so the code after the block runs only on failure. For example,
    // if the first two views are found but llOrderHistoryRewardsLine is not, id holds
    // R.id.llOrderHistoryRewardsLine when the message is built.
    missingId: {
      id = R.id.ivOrderHistoryCancel;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails here with ClassCastException rather than returning null.
      ImageView ivOrderHistoryCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderHistoryCancel == null) {
        break missingId;
      }

      id = R.id.llOrderHistoryRewards;
      LinearLayout llOrderHistoryRewards = ViewBindings.findChildViewById(rootView, id);
      if (llOrderHistoryRewards == null) {
        break missingId;
      }

      id = R.id.llOrderHistoryRewardsLine;
      LinearLayout llOrderHistoryRewardsLine = ViewBindings.findChildViewById(rootView, id);
      if (llOrderHistoryRewardsLine == null) {
        break missingId;
      }

      id = R.id.rlOrderHistoryTotal;
      RelativeLayout rlOrderHistoryTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderHistoryTotal == null) {
        break missingId;
      }

      id = R.id.sdvOrderHistoryImage;
      SimpleDraweeView sdvOrderHistoryImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvOrderHistoryImage == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailLine;
      TextView tvOrderDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailLine == null) {
        break missingId;
      }

      id = R.id.tvOrderHistoryExpireText;
      TextView tvOrderHistoryExpireText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryExpireText == null) {
        break missingId;
      }

      id = R.id.tvOrderHistoryExpireTitle;
      TextView tvOrderHistoryExpireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryExpireTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderHistoryMerchant;
      TextView tvOrderHistoryMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryMerchant == null) {
        break missingId;
      }

      id = R.id.tvOrderHistoryQtyText;
      TextView tvOrderHistoryQtyText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryQtyText == null) {
        break missingId;
      }

      id = R.id.tvOrderHistoryQtyTitle;
      TextView tvOrderHistoryQtyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryQtyTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderHistoryTitle;
      TextView tvOrderHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderHistoryTotalText;
      TextView tvOrderHistoryTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryTotalText == null) {
        break missingId;
      }

      id = R.id.tvOrderHistoryTotalTextEach;
      TextView tvOrderHistoryTotalTextEach = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryTotalTextEach == null) {
        break missingId;
      }

      id = R.id.tvOrderHistoryTotalTitle;
      TextView tvOrderHistoryTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderHistoryUFun;
      TextView tvOrderHistoryUFun = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryUFun == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast requires the bound view to be a
      // LinearLayout, as the layout's root is.
      return new ViewOrderHistoryProductBinding((LinearLayout) rootView, ivOrderHistoryCancel,
          llOrderHistoryRewards, llOrderHistoryRewardsLine, rlOrderHistoryTotal,
          sdvOrderHistoryImage, tvOrderDetailLine, tvOrderHistoryExpireText,
          tvOrderHistoryExpireTitle, tvOrderHistoryMerchant, tvOrderHistoryQtyText,
          tvOrderHistoryQtyTitle, tvOrderHistoryTitle, tvOrderHistoryTotalText,
          tvOrderHistoryTotalTextEach, tvOrderHistoryTotalTitle, tvOrderHistoryUFun);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is what callers see for any missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
