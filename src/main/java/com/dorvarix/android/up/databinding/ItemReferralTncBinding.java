/*
 * Gives typed access to the item_referral_tnc layout: a CardView root holding two TextViews.
 * inflate builds the view tree and hands its root to bind, which resolves the two text views in a
 * fixed order. bind returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemReferralTncBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * searching the children.
   */
  @NonNull
  public final CardView cvReferralTnc;

  @NonNull
  public final TextView tvReferralTncAngle;

  @NonNull
  public final TextView tvReferralTncTitle;

  private ItemReferralTncBinding(@NonNull CardView rootView, @NonNull CardView cvReferralTnc,
      @NonNull TextView tvReferralTncAngle, @NonNull TextView tvReferralTncTitle) {
    this.rootView = rootView;
    this.cvReferralTnc = cvReferralTnc;
    this.tvReferralTncAngle = tvReferralTncAngle;
    this.tvReferralTncTitle = tvReferralTncTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_referral_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralTncBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    CardView cvReferralTnc = (CardView) rootView;

    int id;
    missingId: {
      // id is set before every lookup, so after a break it still identifies the view that failed.
      // If tvReferralTncAngle is found but tvReferralTncTitle is not, the message reports
      // tvReferralTncTitle.
      id = R.id.tvReferralTncAngle;
      TextView tvReferralTncAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralTncAngle == null) {
        break missingId;
      }

      id = R.id.tvReferralTncTitle;
      TextView tvReferralTncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralTncTitle == null) {
        break missingId;
      }

      return new ItemReferralTncBinding((CardView) rootView, cvReferralTnc, tvReferralTncAngle,
          tvReferralTncTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
