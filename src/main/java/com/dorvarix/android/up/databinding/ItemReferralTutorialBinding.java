/*
 * Binds the item_referral_tutorial layout, whose CardView root contains a single WebView, to an
 * object that exposes both. inflate creates the root and optionally attaches it, then bind finds
 * the WebView among the root's descendants, so every returned binding has two non-null views.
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

public final class ItemReferralTutorialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final WebView wvReferralTutorial;

  private ItemReferralTutorialBinding(@NonNull CardView rootView,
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
  public static ItemReferralTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_referral_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.wvReferralTutorial;
      // A missing WebView breaks out with id still set to it, and the code after the block reports
      // that name.
      WebView wvReferralTutorial = ViewBindings.findChildViewById(rootView, id);
      if (wvReferralTutorial == null) {
        break missingId;
      }

      // Casting requires the layout root to be a CardView.
      return new ItemReferralTutorialBinding((CardView) rootView, wvReferralTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
