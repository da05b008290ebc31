/*
 * Gives typed access to the FAQ screen: a RecyclerView, a back image, a header title, a plan
 * image, a plan text and a subtitle text, all under a ConstraintLayout root. inflate builds the
 * tree and bind resolves the six views in a fixed order. bind returns a binding only when every
 * one is found; the first absent view ends the search with an exception naming its ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * View binding for activity_faq.
 */
public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView faqRV;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView planImg;

  @NonNull
  public final TextView planText;

  @NonNull
  public final TextView udSubtitleTxt;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView faqRV, @NonNull AppCompatImageView headerBack, @NonNull TextView headerTitle, @NonNull ImageView planImg, @NonNull TextView planText, @NonNull TextView udSubtitleTxt) {
    this.rootView = rootView;
    this.faqRV = faqRV;
    this.headerBack = headerBack;
    this.headerTitle = headerTitle;
    this.planImg = planImg;
    this.planText = planText;
    this.udSubtitleTxt = udSubtitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that container
    // without adding it. The following addView does the attaching only on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups share one labelled block. For example, if faqRV and headerBack are found but
    // headerTitle is not, id equals R.id.headerTitle when the break happens, and the exception
    // names headerTitle. planImg, planText and udSubtitleTxt are then never searched.
    missingId: {
      id = R.id.faqRV;
      // ViewBindings.findChildViewById searches the views beneath rootView, so the root itself is
      // not a candidate for any of these IDs.
      RecyclerView faqRV = ViewBindings.findChildViewById(rootView, id);
      if (faqRV == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.planImg;
      ImageView planImg = ViewBindings.findChildViewById(rootView, id);
      if (planImg == null) {
        break missingId;
      }

      id = R.id.planText;
      TextView planText = ViewBindings.findChildViewById(rootView, id);
      if (planText == null) {
        break missingId;
      }

      id = R.id.udSubtitleTxt;
      TextView udSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (udSubtitleTxt == null) {
        break missingId;
      }

      // All six views are non-null at this point, which is what lets the fields be declared
      // NonNull; the root cast expects a ConstraintLayout.
      return new ActivityFaqBinding((ConstraintLayout) rootView, faqRV, headerBack, headerTitle, planImg, planText, udSubtitleTxt);
    }
    // Reached only through a break, never after a successful return, so id is always the ID whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
