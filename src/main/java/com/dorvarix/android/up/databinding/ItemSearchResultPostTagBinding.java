/*
 * Exposes the item_search_result_post_tag layout, whose top element is a single TextView. inflate
 * inflates without attaching, adds the root to the parent when asked, then calls bind. bind
 * performs no child lookups: it reuses the root as txvPostTag, so getRoot and txvPostTag return
 * the same view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.up.R;

public final class ItemSearchResultPostTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txvPostTag;

  private ItemSearchResultPostTagBinding(@NonNull TextView rootView, @NonNull TextView txvPostTag) {
    this.rootView = rootView;
    this.txvPostTag = txvPostTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultPostTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultPostTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_search_result_post_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultPostTagBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name, since no child lookup would catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the tag text; a non-TextView root throws ClassCastException.
    TextView txvPostTag = (TextView) rootView;

    return new ItemSearchResultPostTagBinding((TextView) rootView, txvPostTag);
  }
}
