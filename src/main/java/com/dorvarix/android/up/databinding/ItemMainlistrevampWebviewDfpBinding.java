/*
 * Binds the item_mainlistrevamp_webview_dfp layout, a LinearLayout root holding a
 * NestScrollableDFPHost and a TextView, to typed final fields. The inflate overloads create the
 * tree and pass it to bind. bind checks nsDFPHost first and tvDFP second and throws on the first
 * one missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.NestScrollableDFPHost;

public final class ItemMainlistrevampWebviewDfpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, like tvDFP, because bind constructs only after both lookups succeed.
   */
  @NonNull
  public final NestScrollableDFPHost nsDFPHost;

  @NonNull
  public final TextView tvDFP;

  private ItemMainlistrevampWebviewDfpBinding(@NonNull LinearLayout rootView,
      @NonNull NestScrollableDFPHost nsDFPHost, @NonNull TextView tvDFP) {
    this.rootView = rootView;
    this.nsDFPHost = nsDFPHost;
    this.tvDFP = tvDFP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampWebviewDfpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampWebviewDfpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so the returned view is this item's root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_webview_dfp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampWebviewDfpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.nsDFPHost;
      NestScrollableDFPHost nsDFPHost = ViewBindings.findChildViewById(rootView, id);
      if (nsDFPHost == null) {
        break missingId;
      }

      // Reached only when nsDFPHost was found; if both were missing, the error would name
      // nsDFPHost alone.
      id = R.id.tvDFP;
      TextView tvDFP = ViewBindings.findChildViewById(rootView, id);
      if (tvDFP == null) {
        break missingId;
      }

      return new ItemMainlistrevampWebviewDfpBinding((LinearLayout) rootView, nsDFPHost, tvDFP);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
