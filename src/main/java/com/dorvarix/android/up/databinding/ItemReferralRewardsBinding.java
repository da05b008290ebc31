/*
 * Wraps the item_referral_rewards layout, a CardView root with one WebView inside, in an object
 * that holds typed references to both. Both inflate overloads end in bind, which looks the WebView
 * up among the root's descendants and throws rather than return a binding with a null field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemReferralRewardsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final WebView wvReferralTutorial;

  private ItemReferralRewardsBinding(@NonNull CardView rootView,
      @NonNull WebView wvReferralTutorial) {
    this.rootView = rootView;
    this.wvReferralTutorial = wvReferralTutorial;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_referral_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralRewardsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.wvReferralTutorial;
      WebView wvReferralTutorial = ViewBindings.findChildViewById(rootView, id);
      if (wvReferralTutorial == null) {
        break missingId;
      }

      // The layout root itself must be a CardView, or this cast throws ClassCastException.
      return new ItemReferralRewardsBinding((CardView) rootView, wvReferralTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
