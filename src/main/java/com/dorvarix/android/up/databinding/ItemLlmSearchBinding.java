/*
 * Binds the item_llm_search layout, a ConstraintLayout root with eight required descendants:
 * layouts, text views, images and an AdapterViewFlipper. inflate builds the tree from the layout,
 * and bind resolves every child by id in a fixed order. The private constructor is called only
 * after all lookups return non-null, so each public field of an instance refers to a real view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemLlmSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llmCellArea;

  @NonNull
  public final TextView llmLimitHint;

  @NonNull
  public final ImageView llmLogoImg;

  @NonNull
  public final TextView llmQuickQuest;

  @NonNull
  public final RelativeLayout llmQuickQuestLayout;

  @NonNull
  public final AdapterViewFlipper llmSuggestionHint;

  @NonNull
  public final ImageView llmSuggestionHintIcon;

  @NonNull
  public final LinearLayout llmSuggestionHintLayout;

  private ItemLlmSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llmCellArea, @NonNull TextView llmLimitHint,
      @NonNull ImageView llmLogoImg, @NonNull TextView llmQuickQuest,
      @NonNull RelativeLayout llmQuickQuestLayout, @NonNull AdapterViewFlipper llmSuggestionHint,
      @NonNull ImageView llmSuggestionHintIcon, @NonNull LinearLayout llmSuggestionHintLayout) {
    this.rootView = rootView;
    this.llmCellArea = llmCellArea;
    this.llmLimitHint = llmLimitHint;
    this.llmLogoImg = llmLogoImg;
    this.llmQuickQuest = llmQuickQuest;
    this.llmQuickQuestLayout = llmQuickQuestLayout;
    this.llmSuggestionHint = llmSuggestionHint;
    this.llmSuggestionHintIcon = llmSuggestionHintIcon;
    this.llmSuggestionHintLayout = llmSuggestionHintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater uses parent
    // only to create the root's layout params and the addView below does the attaching. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_llm_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlmSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null the break leaves it
    // holding exactly that id for the message. Lookups stop at the first miss: if both
    // llmLimitHint and llmLogoImg were absent, the message names only llmLimitHint, because
    // llmLogoImg is never searched.
    missingId: {
      id = R.id.llmCellArea;
      ConstraintLayout llmCellArea = ViewBindings.findChildViewById(rootView, id);
      if (llmCellArea == null) {
        break missingId;
      }

      id = R.id.llmLimitHint;
      TextView llmLimitHint = ViewBindings.findChildViewById(rootView, id);
      if (llmLimitHint == null) {
        break missingId;
      }

      id = R.id.llmLogoImg;
      ImageView llmLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (llmLogoImg == null) {
        break missingId;
      }

      id = R.id.llmQuickQuest;
      TextView llmQuickQuest = ViewBindings.findChildViewById(rootView, id);
      if (llmQuickQuest == null) {
        break missingId;
      }

      id = R.id.llmQuickQuestLayout;
      RelativeLayout llmQuickQuestLayout = ViewBindings.findChildViewById(rootView, id);
      if (llmQuickQuestLayout == null) {
        break missingId;
      }

      id = R.id.llmSuggestionHint;
      // The generic lookup takes its return type from the variable, so a view with this id but of
      // another class fails here with ClassCastException rather than returning null.
      AdapterViewFlipper llmSuggestionHint = ViewBindings.findChildViewById(rootView, id);
      if (llmSuggestionHint == null) {
        break missingId;
      }

      id = R.id.llmSuggestionHintIcon;
      ImageView llmSuggestionHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (llmSuggestionHintIcon == null) {
        break missingId;
      }

      id = R.id.llmSuggestionHintLayout;
      LinearLayout llmSuggestionHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (llmSuggestionHintLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects to receive the layout's ConstraintLayout
      // root itself; any other type throws ClassCastException.
      return new ItemLlmSearchBinding((ConstraintLayout) rootView, llmCellArea, llmLimitHint,
          llmLogoImg, llmQuickQuest, llmQuickQuestLayout, llmSuggestionHint, llmSuggestionHintIcon,
          llmSuggestionHintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
