/*
 * Maps the item_referral_fd_invite_code layout onto a binding object: a CardView root plus
 * thirteen child views (buttons, an input field with its clear icon, layouts, a drawee image and
 * text views). Callers get an instance from an inflate overload, which inflates the layout and
 * then delegates to bind. They can also call bind directly on a view inflated elsewhere. bind
 * resolves each child by id in a fixed order and builds the object only once every one is found.
 * All fields are final, so a binding stays tied to that one view tree.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot.
 */
public final class ItemReferralFdInviteCodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnReferralFdSubmit;

  @NonNull
  public final Button btnReferralFdVerifyShare;

  @NonNull
  public final EditText etReferralFdInput;

  @NonNull
  public final ImageView ivReferralFdInputClear;

  @NonNull
  public final LinearLayout llReferralFdNotVerify;

  @NonNull
  public final RelativeLayout rlReferralFdInput;

  @NonNull
  public final RelativeLayout rlReferralFdVerify;

  @NonNull
  public final SimpleDraweeView sdvReferralFdVerify;

  @NonNull
  public final TextView tvReferralFdDesc;

  @NonNull
  public final TextView tvReferralFdErrorMsg;

  @NonNull
  public final TextView tvReferralFdSubtitleMarks;

  @NonNull
  public final TextView tvReferralFdTitle;

  @NonNull
  public final TextView tvReferralFdVerify;

  /**
   * Private, so instances come only from bind, which has already confirmed that every reference is
   * non-null.
   */
  private ItemReferralFdInviteCodeBinding(@NonNull CardView rootView,
      @NonNull Button btnReferralFdSubmit, @NonNull Button btnReferralFdVerifyShare,
      @NonNull EditText etReferralFdInput, @NonNull ImageView ivReferralFdInputClear,
      @NonNull LinearLayout llReferralFdNotVerify, @NonNull RelativeLayout rlReferralFdInput,
      @NonNull RelativeLayout rlReferralFdVerify, @NonNull SimpleDraweeView sdvReferralFdVerify,
      @NonNull TextView tvReferralFdDesc, @NonNull TextView tvReferralFdErrorMsg,
      @NonNull TextView tvReferralFdSubtitleMarks, @NonNull TextView tvReferralFdTitle,
      @NonNull TextView tvReferralFdVerify) {
    this.rootView = rootView;
    this.btnReferralFdSubmit = btnReferralFdSubmit;
    this.btnReferralFdVerifyShare = btnReferralFdVerifyShare;
    this.etReferralFdInput = etReferralFdInput;
    this.ivReferralFdInputClear = ivReferralFdInputClear;
    this.llReferralFdNotVerify = llReferralFdNotVerify;
    this.rlReferralFdInput = rlReferralFdInput;
    this.rlReferralFdVerify = rlReferralFdVerify;
    this.sdvReferralFdVerify = sdvReferralFdVerify;
    this.tvReferralFdDesc = tvReferralFdDesc;
    this.tvReferralFdErrorMsg = tvReferralFdErrorMsg;
    this.tvReferralFdSubtitleMarks = tvReferralFdSubtitleMarks;
    this.tvReferralFdTitle = tvReferralFdTitle;
    this.tvReferralFdVerify = tvReferralFdVerify;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralFdInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralFdInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root. Attachment is left to the
    // explicit addView below, so the root of the layout is what gets bound, not the parent.
    View root = inflater.inflate(R.layout.item_referral_fd_invite_code, parent, false);
    // A null parent with attachToParent true fails at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralFdInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A miss at any step leaves id at that view's id and jumps past
    // the return to the exception below.
    missingId: {
      id = R.id.btnReferralFdSubmit;
      // findChildViewById searches the descendants of rootView, and the result is assigned to the
      // declared widget type without an explicit cast.
      Button btnReferralFdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralFdSubmit == null) {
        break missingId;
      }

      id = R.id.btnReferralFdVerifyShare;
      Button btnReferralFdVerifyShare = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralFdVerifyShare == null) {
        break missingId;
      }

      id = R.id.etReferralFdInput;
      EditText etReferralFdInput = ViewBindings.findChildViewById(rootView, id);
      if (etReferralFdInput == null) {
        break missingId;
      }

      id = R.id.ivReferralFdInputClear;
      ImageView ivReferralFdInputClear = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralFdInputClear == null) {
        break missingId;
      }

      id = R.id.llReferralFdNotVerify;
      LinearLayout llReferralFdNotVerify = ViewBindings.findChildViewById(rootView, id);
      if (llReferralFdNotVerify == null) {
        break missingId;
      }

      id = R.id.rlReferralFdInput;
      RelativeLayout rlReferralFdInput = ViewBindings.findChildViewById(rootView, id);
      if (rlReferralFdInput == null) {
        break missingId;
      }

      id = R.id.rlReferralFdVerify;
      RelativeLayout rlReferralFdVerify = ViewBindings.findChildViewById(rootView, id);
      if (rlReferralFdVerify == null) {
        break missingId;
      }

      id = R.id.sdvReferralFdVerify;
      SimpleDraweeView sdvReferralFdVerify = ViewBindings.findChildViewById(rootView, id);
      if (sdvReferralFdVerify == null) {
        break missingId;
      }

      id = R.id.tvReferralFdDesc;
      TextView tvReferralFdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralFdDesc == null) {
        break missingId;
      }

      id = R.id.tvReferralFdErrorMsg;
      TextView tvReferralFdErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralFdErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvReferralFdSubtitleMarks;
      TextView tvReferralFdSubtitleMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralFdSubtitleMarks == null) {
        break missingId;
      }

      id = R.id.tvReferralFdTitle;
      TextView tvReferralFdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralFdTitle == null) {
        break missingId;
      }

      id = R.id.tvReferralFdVerify;
      TextView tvReferralFdVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralFdVerify == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Any other root type throws
      // ClassCastException even when every child was found.
      return new ItemReferralFdInviteCodeBinding((CardView) rootView, btnReferralFdSubmit,
          btnReferralFdVerifyShare, etReferralFdInput, ivReferralFdInputClear, llReferralFdNotVerify,
          rlReferralFdInput, rlReferralFdVerify, sdvReferralFdVerify, tvReferralFdDesc,
          tvReferralFdErrorMsg, tvReferralFdSubtitleMarks, tvReferralFdTitle, tvReferralFdVerify);
    }
    // Reached only through a break. For example, if tvReferralFdErrorMsg is absent, id equals
    // R.id.tvReferralFdErrorMsg and its resource name goes into the message. Earlier views that
    // were found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
