/*
 * Binds the item_mainlistrevamp_gift layout, a LinearLayout root that holds an included layout at
 * id mainlistrevampGiftContainer. Instead of storing a plain view field, bind wraps that child in
 * an ItemEntryListBinding, so the included layout's views are reached through the nested binding.
 * inflate creates the tree and routes it through bind.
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

import com.dorvarix.android.up.R;

public final class ItemMainlistrevampGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a binding rather than a View, so code using this class works with the nested layout's
   * fields.
   */
  @NonNull
  public final ItemEntryListBinding mainlistrevampGiftContainer;

  private ItemMainlistrevampGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ItemEntryListBinding mainlistrevampGiftContainer) {
    this.rootView = rootView;
    this.mainlistrevampGiftContainer = mainlistrevampGiftContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mainlistrevamp_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainlistrevampGiftContainer;
      // The child is fetched as a plain View and passed to ItemEntryListBinding.bind only after
      // the null check, so the nested bind always receives a non-null view.
      View mainlistrevampGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainlistrevampGiftContainer == null) {
        break missingId;
      }
      ItemEntryListBinding binding_mainlistrevampGiftContainer = ItemEntryListBinding.bind(mainlistrevampGiftContainer);

      return new ItemMainlistrevampGiftBinding((LinearLayout) rootView,
          binding_mainlistrevampGiftContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
