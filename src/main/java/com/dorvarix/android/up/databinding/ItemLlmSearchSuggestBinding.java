/*
 * Binds the item_llm_search_suggest layout: a ConstraintLayout root with a Fresco SimpleDraweeView
 * icon and a TextView. inflate creates the tree from the layout and passes it to bind. bind finds
 * both children by id, icon first, and returns a binding or throws naming the first id it could
 * not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemLlmSearchSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as SimpleDraweeView, so the layout must use that class at this id; the lookup in bind
   * casts to it.
   */
  @NonNull
  public final SimpleDraweeView searchLLMSuggestionIcon;

  @NonNull
  public final TextView searchLLMSuggestionTextView;

  private ItemLlmSearchSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView searchLLMSuggestionIcon,
      @NonNull TextView searchLLMSuggestionTextView) {
    this.rootView = rootView;
    this.searchLLMSuggestionIcon = searchLLMSuggestionIcon;
    this.searchLLMSuggestionTextView = searchLLMSuggestionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlmSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlmSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_llm_search_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlmSearchSuggestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up first. If it is absent, the text view is never searched and the
      // exception names the icon's id, ending in :id/searchLLMSuggestionIcon.
      id = R.id.searchLLMSuggestionIcon;
      SimpleDraweeView searchLLMSuggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchLLMSuggestionIcon == null) {
        break missingId;
      }

      id = R.id.searchLLMSuggestionTextView;
      TextView searchLLMSuggestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchLLMSuggestionTextView == null) {
        break missingId;
      }

      return new ItemLlmSearchSuggestBinding((ConstraintLayout) rootView, searchLLMSuggestionIcon,
          searchLLMSuggestionTextView);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
