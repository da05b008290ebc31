/*
 * Binds the mp item layout, a LinearLayout root that contains a RelativeLayout, a SimpleDraweeView
 * and a TextView, and exposes those three as final fields. Callers either inflate it fresh or bind
 * an existing root. Bind resolves the children in order and throws on the first one it cannot
 * find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemEntryMpItemBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot(). That method returns it typed as
   * LinearLayout, so callers get the concrete type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout moreItemContainer;

  @NonNull
  public final SimpleDraweeView mpItemIcon;

  @NonNull
  public final TextView mpItemTitle;

  private ItemEntryMpItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout moreItemContainer, @NonNull SimpleDraweeView mpItemIcon,
      @NonNull TextView mpItemTitle) {
    this.rootView = rootView;
    this.moreItemContainer = moreItemContainer;
    this.mpItemIcon = mpItemIcon;
    this.mpItemTitle = mpItemTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntryMpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntryMpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The actual attach is the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_entry_mp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntryMpItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break reaches the throw with the failing id. If
    // mpItemIcon is missing, the search stops there, and mpItemTitle is never checked or reported.
    missingId: {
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

      // The cast happens only after every child is found. A root that is not a LinearLayout
      // therefore throws ClassCastException here rather than the missing-view exception.
      return new ItemEntryMpItemBinding((LinearLayout) rootView, moreItemContainer, mpItemIcon,
          mpItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
