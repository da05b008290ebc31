/*
 * Binds item_campaign_ad, whose CardView root must contain one NestScrollableDFPHost with ID
 * campaign_ad_layout. inflate builds the view tree and passes it to bind. bind looks the child up
 * and throws NullPointerException naming that ID if it is absent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.NestScrollableDFPHost;

public final class ItemCampaignAdBinding implements ViewBinding {
  /**
   * Root typed as CardView. bind casts the given view to it, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NestScrollableDFPHost campaignAdLayout;

  private ItemCampaignAdBinding(@NonNull CardView rootView,
      @NonNull NestScrollableDFPHost campaignAdLayout) {
    this.rootView = rootView;
    this.campaignAdLayout = campaignAdLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_campaign_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignAdBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the break path can only report campaign_ad_layout.
    missingId: {
      id = R.id.campaign_ad_layout;
      NestScrollableDFPHost campaignAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignAdLayout == null) {
        break missingId;
      }

      return new ItemCampaignAdBinding((CardView) rootView, campaignAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
