/*
 * Binds the normal_back_close_header layout, whose LinearLayout root serves as the header itself.
 * It holds back and close AppCompatImageViews, a title text view and an appcompat Toolbar. bind
 * takes the header directly from the root and finds the other four children by id in a fixed
 * order. It throws with the first missing id or returns a binding whose fields never change.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class NormalBackCloseHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final AppCompatImageView headerClose;

  @NonNull
  public final TextView headerMainText;

  /**
   * This is the appcompat Toolbar, so a platform android.widget.Toolbar under this id fails the
   * cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private NormalBackCloseHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull AppCompatImageView headerBack,
      @NonNull AppCompatImageView headerClose, @NonNull TextView headerMainText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.headerBack = headerBack;
    this.headerClose = headerClose;
    this.headerMainText = headerMainText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalBackCloseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalBackCloseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the value returned is the header root, not the
    // parent.
    View root = inflater.inflate(R.layout.normal_back_close_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalBackCloseHeaderBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child is checked. The root needs no id lookup
      // because it is used as given.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.headerBack;
      // Both header buttons are typed AppCompatImageView, so a plain ImageView under either id
      // fails the inferred cast.
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerClose;
      AppCompatImageView headerClose = ViewBindings.findChildViewById(rootView, id);
      if (headerClose == null) {
        break missingId;
      }

      id = R.id.headerMainText;
      TextView headerMainText = ViewBindings.findChildViewById(rootView, id);
      if (headerMainText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the root field and header refer to one view.
      return new NormalBackCloseHeaderBinding((LinearLayout) rootView, header, headerBack,
          headerClose, headerMainText, toolbar);
    }
    // The id still holds whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
