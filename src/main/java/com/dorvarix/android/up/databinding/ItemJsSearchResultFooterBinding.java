/*
 * Binds the item_js_search_result_footer layout, a ConstraintLayout root with a single
 * FancyButton, so callers can reach the button through jsSearchResultFooterBtn. inflate builds the
 * tree, and bind resolves the one id, throwing with its resource name if it is absent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ItemJsSearchResultFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton jsSearchResultFooterBtn;

  private ItemJsSearchResultFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton jsSearchResultFooterBtn) {
    this.rootView = rootView;
    this.jsSearchResultFooterBtn = jsSearchResultFooterBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJsSearchResultFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the footer is inflated detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJsSearchResultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout root is returned rather than the parent. The
    // branch below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_js_search_result_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJsSearchResultFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the only lookup, so any failure names jsSearchResultFooterBtn.
      id = R.id.jsSearchResultFooterBtn;
      FancyButton jsSearchResultFooterBtn = ViewBindings.findChildViewById(rootView, id);
      if (jsSearchResultFooterBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemJsSearchResultFooterBinding((ConstraintLayout) rootView,
          jsSearchResultFooterBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
