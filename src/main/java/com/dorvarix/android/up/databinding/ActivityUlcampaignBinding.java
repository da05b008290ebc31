/*
 * Holds typed references to the views of the activity_ulcampaign layout, whose root must be a
 * PercentRelativeLayout. Inflation through either inflate method ends in bind, which looks up 21
 * required views by id in a fixed order, stops at the first one absent and reports it by resource
 * name in a NullPointerException. Only when all are found does it cast the root and pass
 * everything to the private constructor, so every instance has all its fields set. The binding
 * holds final references, while the views themselves belong to the tree returned by getRoot.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Implements ViewBinding with a PercentRelativeLayout root, so getRoot returns that type directly
 * and callers need no cast.
 */
public final class ActivityUlcampaignBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts to PercentRelativeLayout, so the layout's top element
   * must be that class or a subclass.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final RelativeLayout animalDetailView;

  @NonNull
  public final ImageView articleHeaderImage;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CardView bottomView;

  @NonNull
  public final NestedScrollView campaignScrollView;

  @NonNull
  public final TextView channelArticleDESC;

  @NonNull
  public final WebView descriptonWebView;

  @NonNull
  public final LinearLayout descriptonWebViewLayout;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  /**
   * Typed as TextView; if the layout gives this id to a view that is not a TextView, bind throws
   * ClassCastException at that lookup.
   */
  @NonNull
  public final TextView headerLogoButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView questionDescriptonWebView;

  @NonNull
  public final LinearLayout questionView;

  @NonNull
  public final TextView shareButton;

  /**
   * FancyButton comes from the mehdi.sakout.fancybuttons library, so the layout's view with this
   * id must be an instance of that class.
   */
  @NonNull
  public final FancyButton submitBtn;

  @NonNull
  public final WebView tcWebView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private, so instances exist only after bind has found every view; it stores each argument
   * unchanged in the field of the same name.
   */
  private ActivityUlcampaignBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull RelativeLayout animalDetailView, @NonNull ImageView articleHeaderImage,
      @NonNull RelativeLayout bottomLayout, @NonNull CardView bottomView,
      @NonNull NestedScrollView campaignScrollView, @NonNull TextView channelArticleDESC,
      @NonNull WebView descriptonWebView, @NonNull LinearLayout descriptonWebViewLayout,
      @NonNull LinearLayout formLayout, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull TextView headerLogoButton,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar,
      @NonNull WebView questionDescriptonWebView, @NonNull LinearLayout questionView,
      @NonNull TextView shareButton, @NonNull FancyButton submitBtn, @NonNull WebView tcWebView,
      @NonNull Toolbar toolbar, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.animalDetailView = animalDetailView;
    this.articleHeaderImage = articleHeaderImage;
    this.bottomLayout = bottomLayout;
    this.bottomView = bottomView;
    this.campaignScrollView = campaignScrollView;
    this.channelArticleDESC = channelArticleDESC;
    this.descriptonWebView = descriptonWebView;
    this.descriptonWebViewLayout = descriptonWebViewLayout;
    this.formLayout = formLayout;
    this.header = header;
    this.headerBack = headerBack;
    this.headerLogoButton = headerLogoButton;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.questionDescriptonWebView = questionDescriptonWebView;
    this.questionView = questionView;
    this.shareButton = shareButton;
    this.submitBtn = submitBtn;
    this.tcWebView = tcWebView;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * Returns the exact view passed to bind, which is the tree these fields point into.
   */
  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), which leaves the root detached and without
   * layout params from a parent.
   */
  @NonNull
  public static ActivityUlcampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUlcampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ulcampaign, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the root is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root; it returns a complete binding or throws, and no half-built
   * instance escapes.
   */
  @NonNull
  public static ActivityUlcampaignBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // A break from any lookup lands on the error path after this block; falling through to the
    // return means all 21 lookups succeeded.
    missingId: {
      // id is set before each lookup so the error path can name exactly the view that failed.
      id = R.id.animal_detail_view;
      RelativeLayout animalDetailView = ViewBindings.findChildViewById(rootView, id);
      if (animalDetailView == null) {
        break missingId;
      }

      id = R.id.articleHeaderImage;
      ImageView articleHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (articleHeaderImage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomView;
      CardView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.campaign_scrollView;
      NestedScrollView campaignScrollView = ViewBindings.findChildViewById(rootView, id);
      if (campaignScrollView == null) {
        break missingId;
      }

      id = R.id.channelArticleDESC;
      TextView channelArticleDESC = ViewBindings.findChildViewById(rootView, id);
      if (channelArticleDESC == null) {
        break missingId;
      }

      id = R.id.descriptonWebView;
      WebView descriptonWebView = ViewBindings.findChildViewById(rootView, id);
      if (descriptonWebView == null) {
        break missingId;
      }

      id = R.id.descriptonWebViewLayout;
      LinearLayout descriptonWebViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptonWebViewLayout == null) {
        break missingId;
      }

      id = R.id.form_layout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerLogoButton;
      TextView headerLogoButton = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionDescriptonWebView;
      WebView questionDescriptonWebView = ViewBindings.findChildViewById(rootView, id);
      if (questionDescriptonWebView == null) {
        break missingId;
      }

      id = R.id.questionView;
      LinearLayout questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The result is cast to FancyButton on assignment, so any other class declared under
      // submit_btn fails with ClassCastException here instead of being reported as missing.
      id = R.id.submit_btn;
      FancyButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tc_WebView;
      WebView tcWebView = ViewBindings.findChildViewById(rootView, id);
      if (tcWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup: if only topLayout were absent, the twenty earlier checks would all pass and
      // the error would name topLayout.
      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong class is
      // detected here and not during the lookups.
      return new ActivityUlcampaignBinding((PercentRelativeLayout) rootView, animalDetailView,
          articleHeaderImage, bottomLayout, bottomView, campaignScrollView, channelArticleDESC,
          descriptonWebView, descriptonWebViewLayout, formLayout, header, headerBack, headerLogoButton,
          linearLayout, progressBar, questionDescriptonWebView, questionView, shareButton, submitBtn,
          tcWebView, toolbar, topLayout);
    }
    // Turns the failing numeric id into its full resource name, for example one ending in
    // id/topLayout, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException carries the missing view's name, which is built by
    // concatenating the fixed prefix with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
