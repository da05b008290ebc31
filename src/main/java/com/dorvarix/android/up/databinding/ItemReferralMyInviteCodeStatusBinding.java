/*
 * Binds the item_referral_my_invite_code_status layout: a CardView root with eight children,
 * namely a button, three linear layouts, two drawee images and two text views. An inflate overload
 * builds the view tree and forwards the root to bind. bind resolves the children by id in
 * declaration order and creates the binding only when all eight are present. When one is missing,
 * it throws with that view's resource name.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

/**
 * Implementing ViewBinding exposes the root through getRoot to code that only knows the interface.
 */
public final class ItemReferralMyInviteCodeStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRefMyInviteEnd;

  @NonNull
  public final LinearLayout llRefMyInviteLower;

  @NonNull
  public final LinearLayout llRefMyInviteUpperTelNotValidate;

  @NonNull
  public final LinearLayout llReferralMyInviteCodeEnd;

  @NonNull
  public final SimpleDraweeView sdvReferralMyInviteEnd;

  @NonNull
  public final SimpleDraweeView sdvReferralMyInviteShareFD;

  @NonNull
  public final TextView tvReferralMyInviteCodeMarksRecord;

  @NonNull
  public final TextView tvReferralMyInviteCodeTitle;

  /**
   * Private, so every instance comes from bind after all eight lookups returned non-null views.
   */
  private ItemReferralMyInviteCodeStatusBinding(@NonNull CardView rootView,
      @NonNull Button btnRefMyInviteEnd, @NonNull LinearLayout llRefMyInviteLower,
      @NonNull LinearLayout llRefMyInviteUpperTelNotValidate,
      @NonNull LinearLayout llReferralMyInviteCodeEnd,
      @NonNull SimpleDraweeView sdvReferralMyInviteEnd,
      @NonNull SimpleDraweeView sdvReferralMyInviteShareFD,
      @NonNull TextView tvReferralMyInviteCodeMarksRecord,
      @NonNull TextView tvReferralMyInviteCodeTitle) {
    this.rootView = rootView;
    this.btnRefMyInviteEnd = btnRefMyInviteEnd;
    this.llRefMyInviteLower = llRefMyInviteLower;
    this.llRefMyInviteUpperTelNotValidate = llRefMyInviteUpperTelNotValidate;
    this.llReferralMyInviteCodeEnd = llReferralMyInviteCodeEnd;
    this.sdvReferralMyInviteEnd = sdvReferralMyInviteEnd;
    this.sdvReferralMyInviteShareFD = sdvReferralMyInviteShareFD;
    this.tvReferralMyInviteCodeMarksRecord = tvReferralMyInviteCodeMarksRecord;
    this.tvReferralMyInviteCodeTitle = tvReferralMyInviteCodeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralMyInviteCodeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralMyInviteCodeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_referral_my_invite_code_status, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralMyInviteCodeStatusBinding bind(@NonNull View rootView) {
    int id;
    // On each miss, the break keeps id pointing at the absent view, and control falls through to
    // the shared throw below.
    missingId: {
      id = R.id.btnRefMyInviteEnd;
      Button btnRefMyInviteEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnRefMyInviteEnd == null) {
        break missingId;
      }

      id = R.id.llRefMyInviteLower;
      LinearLayout llRefMyInviteLower = ViewBindings.findChildViewById(rootView, id);
      if (llRefMyInviteLower == null) {
        break missingId;
      }

      id = R.id.llRefMyInviteUpperTelNotValidate;
      LinearLayout llRefMyInviteUpperTelNotValidate = ViewBindings.findChildViewById(rootView, id);
      if (llRefMyInviteUpperTelNotValidate == null) {
        break missingId;
      }

      id = R.id.llReferralMyInviteCodeEnd;
      LinearLayout llReferralMyInviteCodeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llReferralMyInviteCodeEnd == null) {
        break missingId;
      }

      id = R.id.sdvReferralMyInviteEnd;
      SimpleDraweeView sdvReferralMyInviteEnd = ViewBindings.findChildViewById(rootView, id);
      if (sdvReferralMyInviteEnd == null) {
        break missingId;
      }

      // Both drawee views are required, so removing either one from the layout makes bind throw
      // here or at the earlier lookup.
      id = R.id.sdvReferralMyInviteShareFD;
      SimpleDraweeView sdvReferralMyInviteShareFD = ViewBindings.findChildViewById(rootView, id);
      if (sdvReferralMyInviteShareFD == null) {
        break missingId;
      }

      id = R.id.tvReferralMyInviteCodeMarksRecord;
      TextView tvReferralMyInviteCodeMarksRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralMyInviteCodeMarksRecord == null) {
        break missingId;
      }

      id = R.id.tvReferralMyInviteCodeTitle;
      TextView tvReferralMyInviteCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralMyInviteCodeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, or it throws ClassCastException.
      return new ItemReferralMyInviteCodeStatusBinding((CardView) rootView, btnRefMyInviteEnd,
          llRefMyInviteLower, llRefMyInviteUpperTelNotValidate, llReferralMyInviteCodeEnd,
          sdvReferralMyInviteEnd, sdvReferralMyInviteShareFD, tvReferralMyInviteCodeMarksRecord,
          tvReferralMyInviteCodeTitle);
    }
    // For example, if tvReferralMyInviteCodeTitle is the only absent view, every earlier lookup
    // succeeds and id ends as R.id.tvReferralMyInviteCodeTitle, whose full resource name is placed
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
