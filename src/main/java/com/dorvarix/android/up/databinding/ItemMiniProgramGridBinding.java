/*
 * Holds the four required child views of one mini-program grid cell. inflate creates the layout
 * and hands its root to bind, which looks each child up by id and either returns a binding holding
 * all four or throws naming the first id it could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemMiniProgramGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMiniProgramIcon;

  @NonNull
  public final RelativeLayout moreItemContainer;

  @NonNull
  public final SimpleDraweeView mpItemIcon;

  @NonNull
  public final TextView mpItemTitle;

  private ItemMiniProgramGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMiniProgramIcon, @NonNull RelativeLayout moreItemContainer,
      @NonNull SimpleDraweeView mpItemIcon, @NonNull TextView mpItemTitle) {
    this.rootView = rootView;
    this.cardMiniProgramIcon = cardMiniProgramIcon;
    this.moreItemContainer = moreItemContainer;
    this.mpItemIcon = mpItemIcon;
    this.mpItemTitle = mpItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiniProgramGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiniProgramGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added by hand so the returned view is the
    // inflated root itself. Passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_mini_program_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiniProgramGridBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; the lookup order
    // decides which id is reported when several are absent.
    missingId: {
      id = R.id.cardMiniProgramIcon;
      CardView cardMiniProgramIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardMiniProgramIcon == null) {
        break missingId;
      }

      id = R.id.moreItemContainer;
      RelativeLayout moreItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreItemContainer == null) {
        break missingId;
      }

      id = R.id.mpItemIcon;
      SimpleDraweeView mpItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (mpItemIcon == null) {
        break missingId;
      }

      id = R.id.mpItemTitle;
      TextView mpItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mpItemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemMiniProgramGridBinding((ConstraintLayout) rootView, cardMiniProgramIcon,
          moreItemContainer, mpItemIcon, mpItemTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
