/*
 * Wraps the item_mainlistrevamp_webview_cta_button layout, a RelativeLayout root holding one
 * FancyButton. Inflation ends in bind, which returns an instance once the button is found and
 * throws otherwise.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ItemMainlistrevampWebviewCtaButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the resource ID cta_button, so the field name does not match the ID the layout
   * declares.
   */
  @NonNull
  public final FancyButton ctaButton;

  private ItemMainlistrevampWebviewCtaButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton ctaButton) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampWebviewCtaButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampWebviewCtaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the item root. A true
    // attachToParent then adds it with parent.addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_webview_cta_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampWebviewCtaButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so the error path below can report which view was missing.
      id = R.id.cta_button;
      FancyButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ItemMainlistrevampWebviewCtaButtonBinding((RelativeLayout) rootView, ctaButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
