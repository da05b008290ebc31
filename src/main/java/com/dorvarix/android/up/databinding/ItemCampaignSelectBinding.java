/*
 * Binds item_campaign_select, a TextInputLayout root that holds a LinearLayout with id selectLL.
 * Unlike the other bindings here, bind casts the root before the lookup block. A root of the wrong
 * type therefore throws ClassCastException before any child is searched for. inflate always hands
 * its result to bind, and selectLL is the only child that must be present.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;

public final class ItemCampaignSelectBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout selectInputLayout;

  @NonNull
  public final LinearLayout selectLL;

  private ItemCampaignSelectBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout selectInputLayout, @NonNull LinearLayout selectLL) {
    this.rootView = rootView;
    this.selectInputLayout = selectInputLayout;
    this.selectLL = selectLL;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; attaching happens by addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_campaign_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    TextInputLayout selectInputLayout = (TextInputLayout) rootView;

    // Declared outside the labeled block so the code after it can read the id that failed; it is
    // assigned before the only break, which Java's definite-assignment rule needs.
    int id;
    missingId: {
      id = R.id.selectLL;
      LinearLayout selectLL = ViewBindings.findChildViewById(rootView, id);
      if (selectLL == null) {
        break missingId;
      }

      // selectInputLayout and rootView hold the same object, so changes made through one are seen
      // through the other.
      return new ItemCampaignSelectBinding((TextInputLayout) rootView, selectInputLayout, selectLL);
    }
    // Reached only when selectLL is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
