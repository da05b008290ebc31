/*
 * Binds the mission header layout: a card, an icon and a section title, all required. inflate
 * builds the layout and passes its root to bind, which checks the three ids in turn and throws
 * with the first missing name.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemMissionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView headerCardView;

  @NonNull
  public final SimpleDraweeView headerIcon;

  @NonNull
  public final TextView sectionTitle;

  private ItemMissionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView headerCardView, @NonNull SimpleDraweeView headerIcon,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.headerCardView = headerCardView;
    this.headerIcon = headerIcon;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView after inflating, so attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_mission_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id so that breaking out of the block leaves the failing id for
    // the message below.
    missingId: {
      id = R.id.header_cardView;
      CardView headerCardView = ViewBindings.findChildViewById(rootView, id);
      if (headerCardView == null) {
        break missingId;
      }

      // Reached only when the card was found; a missing icon stops the search before the title is
      // checked.
      id = R.id.header_icon;
      SimpleDraweeView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout.
      return new ItemMissionHeaderBinding((ConstraintLayout) rootView, headerCardView, headerIcon,
          sectionTitle);
    }
    // The resource name of the missing id makes the error readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
