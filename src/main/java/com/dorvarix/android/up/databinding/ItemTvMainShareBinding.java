/*
 * Binds a ConstraintLayout root holding one required ImageView, reached either by inflating the
 * layout or by binding a view that already exists; every path ends in bind.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemTvMainShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTVMainShare;

  private ItemTvMainShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTVMainShare) {
    this.rootView = rootView;
    this.ivTVMainShare = ivTVMainShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvMainShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so nothing is attached and the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvMainShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; attachToParent true requires a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.item_tv_main_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvMainShareBinding bind(@NonNull View rootView) {
    // A missing ivTVMainShare stops binding with a NullPointerException whose message carries the
    // id's resource name rather than its number.
    int id = R.id.ivTVMainShare;
    ImageView ivTVMainShare = ViewBindings.findChildViewById(rootView, id);
    if (ivTVMainShare == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTvMainShareBinding((ConstraintLayout) rootView, ivTVMainShare);
  }
}
