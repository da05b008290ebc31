/*
 * Binds item_campaign_tc, a TextInputLayout root holding a CheckBox and a TextView. bind looks up
 * the check box, then its text, by id, and reuses the root as tCInputLayout. As a result
 * tCInputLayout, rootView and getRoot() are one object. Each inflate overload ends in bind, so no
 * binding is created unless both children exist. When one is missing, a NullPointerException names
 * it.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;

public final class ItemCampaignTcBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final CheckBox tCCheckView;

  @NonNull
  public final TextView tCCheckViewText;

  @NonNull
  public final TextInputLayout tCInputLayout;

  private ItemCampaignTcBinding(@NonNull TextInputLayout rootView, @NonNull CheckBox tCCheckView,
      @NonNull TextView tCCheckViewText, @NonNull TextInputLayout tCInputLayout) {
    this.rootView = rootView;
    this.tCCheckView = tCCheckView;
    this.tCCheckViewText = tCCheckViewText;
    this.tCInputLayout = tCInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignTcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind to cast; the manual attach below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_campaign_tc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignTcBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The check box is looked up first, so if both children are absent the message names
      // t_c_checkView.
      id = R.id.t_c_checkView;
      CheckBox tCCheckView = ViewBindings.findChildViewById(rootView, id);
      if (tCCheckView == null) {
        break missingId;
      }

      // id moves to the text view's id before its lookup; with the box found but the text missing,
      // the break leaves id at R.id.t_c_checkView_text.
      id = R.id.t_c_checkView_text;
      TextView tCCheckViewText = ViewBindings.findChildViewById(rootView, id);
      if (tCCheckViewText == null) {
        break missingId;
      }

      // Taken from the root, not searched for, so it never fails the lookup; a root of any other
      // type throws ClassCastException here.
      TextInputLayout tCInputLayout = (TextInputLayout) rootView;

      return new ItemCampaignTcBinding((TextInputLayout) rootView, tCCheckView, tCCheckViewText,
          tCInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
