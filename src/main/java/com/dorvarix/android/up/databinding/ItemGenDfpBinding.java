/*
 * Binds the item_gen_dfp layout, whose root is itself a NestScrollableDFPHost with no child
 * lookups. bind only checks that the root is non-null, casts it, and stores it as both the root
 * and adView. inflate inflates the layout against the parent, attaches it if asked, and returns
 * the result of bind.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.NestScrollableDFPHost;

public final class ItemGenDfpBinding implements ViewBinding {
  @NonNull
  private final NestScrollableDFPHost rootView;

  /**
   * The same object as rootView; bind passes the one cast view for both constructor arguments.
   */
  @NonNull
  public final NestScrollableDFPHost adView;

  private ItemGenDfpBinding(@NonNull NestScrollableDFPHost rootView,
      @NonNull NestScrollableDFPHost adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public NestScrollableDFPHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenDfpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenDfpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gen_dfp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenDfpBinding bind(@NonNull View rootView) {
    // The only failure check: a null root gives a NullPointerException with the message rootView,
    // rather than a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here; no child ids are looked up at all.
    NestScrollableDFPHost adView = (NestScrollableDFPHost) rootView;

    return new ItemGenDfpBinding((NestScrollableDFPHost) rootView, adView);
  }
}
