/*
 * Binds the item_ud_transaction layout, a ConstraintLayout root with four texts, a Fresco icon, a
 * plain ImageView and an underline view. inflate creates and optionally attaches the tree, and
 * bind resolves the seven children under the root in field order. The first id not found ends the
 * search and is reported in a NullPointerException; otherwise the views go into public final
 * fields that stay fixed for the binding's lifetime.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemUdTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView transactionAdd;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final SimpleDraweeView transactionIcon;

  @NonNull
  public final TextView transactionTitle;

  @NonNull
  public final TextView transactionValue;

  /**
   * A platform ImageView rather than a Fresco view, so the layout must hold an ImageView or a
   * subclass of it under ud_icon.
   */
  @NonNull
  public final ImageView udIcon;

  /**
   * Typed as View, so bind accepts any view class carrying the underLine id.
   */
  @NonNull
  public final View underLine;

  private ItemUdTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView transactionAdd, @NonNull TextView transactionDate,
      @NonNull SimpleDraweeView transactionIcon, @NonNull TextView transactionTitle,
      @NonNull TextView transactionValue, @NonNull ImageView udIcon, @NonNull View underLine) {
    this.rootView = rootView;
    this.transactionAdd = transactionAdd;
    this.transactionDate = transactionDate;
    this.transactionIcon = transactionIcon;
    this.transactionTitle = transactionTitle;
    this.transactionValue = transactionValue;
    this.udIcon = udIcon;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUdTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUdTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; the inflater never attaches, so
    // the view is added to parent at most once, below.
    View root = inflater.inflate(R.layout.item_ud_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUdTransactionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The seven checks share one exit: a break leaves this block with id naming the failed lookup
    // and skips the constructor call.
    missingId: {
      id = R.id.transaction_add;
      TextView transactionAdd = ViewBindings.findChildViewById(rootView, id);
      if (transactionAdd == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_icon;
      SimpleDraweeView transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      id = R.id.transaction_title;
      TextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitle == null) {
        break missingId;
      }

      id = R.id.transaction_value;
      TextView transactionValue = ViewBindings.findChildViewById(rootView, id);
      if (transactionValue == null) {
        break missingId;
      }

      id = R.id.ud_icon;
      ImageView udIcon = ViewBindings.findChildViewById(rootView, id);
      if (udIcon == null) {
        break missingId;
      }

      id = R.id.underLine;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; four of them are TextView, so a reordering
      // would still compile but swap the texts.
      return new ItemUdTransactionBinding((ConstraintLayout) rootView, transactionAdd,
          transactionDate, transactionIcon, transactionTitle, transactionValue, udIcon, underLine);
    }
    // getResourceName runs on rootView's resources, which resolve the app's R ids, and gives the
    // id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
