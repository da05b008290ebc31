/*
 * Binds one inflated item_cmu_user_menu_info layout. It holds four looked-up children, and it
 * holds the ConstraintLayout root twice: as rootView and again as userMenuInfoRoot. The inflate
 * overloads end in the three-argument form. That form inflates the layout detached, attaches it to
 * the parent only if asked, and hands it to bind. bind either builds the binding or throws a
 * NullPointerException with the resource name of the first child it could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCmuUserMenuInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cmuMenuInfoDataLayout;

  @NonNull
  public final TextView cmuMenuInfoDataText;

  @NonNull
  public final SimpleDraweeView cmuMenuInfoDataTextSdvCmuLevel;

  @NonNull
  public final TextView cmuMenuInfoTitle;

  /**
   * Holds the same object as getRoot, because bind assigns it from rootView itself instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout userMenuInfoRoot;

  private ItemCmuUserMenuInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cmuMenuInfoDataLayout, @NonNull TextView cmuMenuInfoDataText,
      @NonNull SimpleDraweeView cmuMenuInfoDataTextSdvCmuLevel, @NonNull TextView cmuMenuInfoTitle,
      @NonNull ConstraintLayout userMenuInfoRoot) {
    this.rootView = rootView;
    this.cmuMenuInfoDataLayout = cmuMenuInfoDataLayout;
    this.cmuMenuInfoDataText = cmuMenuInfoDataText;
    this.cmuMenuInfoDataTextSdvCmuLevel = cmuMenuInfoDataTextSdvCmuLevel;
    this.cmuMenuInfoTitle = cmuMenuInfoTitle;
    this.userMenuInfoRoot = userMenuInfoRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuUserMenuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuUserMenuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false so that the item view, not the parent,
    // is returned. Attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_user_menu_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuUserMenuInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block to the throw. Only a complete run reaches the
    // return, so a thrown message always names the first missing child in lookup order.
    missingId: {
      id = R.id.cmuMenuInfoDataLayout;
      ConstraintLayout cmuMenuInfoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuMenuInfoDataLayout == null) {
        break missingId;
      }

      id = R.id.cmuMenuInfoDataText;
      TextView cmuMenuInfoDataText = ViewBindings.findChildViewById(rootView, id);
      if (cmuMenuInfoDataText == null) {
        break missingId;
      }

      id = R.id.cmuMenuInfoDataTextSdvCmuLevel;
      SimpleDraweeView cmuMenuInfoDataTextSdvCmuLevel = ViewBindings.findChildViewById(rootView, id);
      if (cmuMenuInfoDataTextSdvCmuLevel == null) {
        break missingId;
      }

      id = R.id.cmuMenuInfoTitle;
      TextView cmuMenuInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuMenuInfoTitle == null) {
        break missingId;
      }

      // No lookup is needed because the root is the view itself, so this step cannot fail the
      // missing-view check. It throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout userMenuInfoRoot = (ConstraintLayout) rootView;

      return new ItemCmuUserMenuInfoBinding((ConstraintLayout) rootView, cmuMenuInfoDataLayout,
          cmuMenuInfoDataText, cmuMenuInfoDataTextSdvCmuLevel, cmuMenuInfoTitle, userMenuInfoRoot);
    }
    // The id left over from the failed lookup is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
