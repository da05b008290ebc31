/*
 * Binds the dialog_referral_input_code_success layout, whose root is a CardView, to one button,
 * one image view and three text views. Callers create the binding through either inflate overload,
 * or through bind on a view they already have. bind checks the five children in a fixed order and
 * throws on the first one it cannot find. getRoot hands back the CardView, which is the view to
 * place in a dialog or parent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

/**
 * Instances come only from bind, because the constructor is private. A binding therefore exists
 * only after all five views have been found.
 */
public final class DialogReferralInputCodeSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnReferralDialogTop;

  @NonNull
  public final SimpleDraweeView sdvReferralDialog;

  @NonNull
  public final TextView tvReferralDialogDesc;

  @NonNull
  public final TextView tvReferralDialogTitle;

  @NonNull
  public final TextView tvReferralLower;

  private DialogReferralInputCodeSuccessBinding(@NonNull CardView rootView,
      @NonNull Button btnReferralDialogTop, @NonNull SimpleDraweeView sdvReferralDialog,
      @NonNull TextView tvReferralDialogDesc, @NonNull TextView tvReferralDialogTitle,
      @NonNull TextView tvReferralLower) {
    this.rootView = rootView;
    this.btnReferralDialogTop = btnReferralDialogTop;
    this.sdvReferralDialog = sdvReferralDialog;
    this.tvReferralDialogDesc = tvReferralDialogDesc;
    this.tvReferralDialogTitle = tvReferralDialogTitle;
    this.tvReferralLower = tvReferralLower;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferralInputCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferralInputCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only when asked, so the returned root is
    // always the layout root, never the parent. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_referral_input_code_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferralInputCodeSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      // The check order decides which id the error reports. For example, if tvReferralDialogDesc
      // and tvReferralLower are both absent, the message names tvReferralDialogDesc, because it is
      // checked third and the lower text last.
      id = R.id.btnReferralDialogTop;
      Button btnReferralDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralDialogTop == null) {
        break missingId;
      }

      id = R.id.sdvReferralDialog;
      SimpleDraweeView sdvReferralDialog = ViewBindings.findChildViewById(rootView, id);
      if (sdvReferralDialog == null) {
        break missingId;
      }

      id = R.id.tvReferralDialogDesc;
      TextView tvReferralDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDialogDesc == null) {
        break missingId;
      }

      id = R.id.tvReferralDialogTitle;
      TextView tvReferralDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvReferralLower;
      TextView tvReferralLower = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralLower == null) {
        break missingId;
      }

      // The cast requires the root view to be a CardView; any other root type throws a
      // ClassCastException here.
      return new DialogReferralInputCodeSuccessBinding((CardView) rootView, btnReferralDialogTop,
          sdvReferralDialog, tvReferralDialogDesc, tvReferralDialogTitle, tvReferralLower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error message gives the resource name of the failing id instead of the raw integer,
    // which makes the absent view easy to find in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
