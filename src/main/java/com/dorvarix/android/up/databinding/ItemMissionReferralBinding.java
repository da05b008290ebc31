/*
 * Binds the mission referral layout, whose single required child is an image view. inflate creates
 * the layout and hands the root to bind. bind returns a binding holding the root and the image
 * when the image is found and throws naming the id when it is not.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemMissionReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView missionReferralImage;

  private ItemMissionReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView missionReferralImage) {
    this.rootView = rootView;
    this.missionReferralImage = missionReferralImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only when asked, keeps the returned
    // binding rooted at the inflated view; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_mission_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionReferralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, this is the only id the error message can ever name.
      id = R.id.missionReferralImage;
      SimpleDraweeView missionReferralImage = ViewBindings.findChildViewById(rootView, id);
      if (missionReferralImage == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemMissionReferralBinding((ConstraintLayout) rootView, missionReferralImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
