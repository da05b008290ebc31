/*
 * Binds the header_llm_style layout, whose root is a Toolbar, to three typed child views. bind
 * looks up headerBack, headerLLMTAndC and llmLogoImg in that order and throws a
 * NullPointerException naming the first id it cannot find. The toolbar field is the root itself,
 * so toolbar and getRoot return the same object.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class HeaderLlmStyleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerLLMTAndC;

  @NonNull
  public final ImageView llmLogoImg;

  @NonNull
  public final Toolbar toolbar;

  private HeaderLlmStyleBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView headerBack,
      @NonNull TextView headerLLMTAndC, @NonNull ImageView llmLogoImg, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.headerBack = headerBack;
    this.headerLLMTAndC = headerLLMTAndC;
    this.llmLogoImg = llmLogoImg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLlmStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLlmStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, because attachToRoot is false. Adding to
    // parent is a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_llm_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLlmStyleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerLLMTAndC;
      TextView headerLLMTAndC = ViewBindings.findChildViewById(rootView, id);
      if (headerLLMTAndC == null) {
        break missingId;
      }

      id = R.id.llmLogoImg;
      ImageView llmLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (llmLogoImg == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so toolbar is taken by a cast. A root of another
      // type throws ClassCastException, only after the three lookups have passed.
      Toolbar toolbar = (Toolbar) rootView;

      return new HeaderLlmStyleBinding((Toolbar) rootView, headerBack, headerLLMTAndC, llmLogoImg,
          toolbar);
    }
    // id still holds the value of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
