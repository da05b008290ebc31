/*
 * Holds typed references to the views of the activity_ul_setting_web layout. inflate creates the
 * tree and hands it to bind, which looks up each required view by id and throws a
 * NullPointerException naming the first one missing. One field, mainPageRootView, is not looked up
 * at all: it is the root view itself, so it and getRoot return the same object.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ActivityUlSettingWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBackTxt;

  @NonNull
  public final TextView headerText;

  /**
   * The same object as rootView; bind fills it from a cast of the root rather than from a lookup,
   * so it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout mainPageRootView;

  @NonNull
  public final RelativeLayout smallBannerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityUlSettingWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adClose,
      @NonNull RelativeLayout adViewLayout, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBackTxt, @NonNull TextView headerText,
      @NonNull RelativeLayout mainPageRootView, @NonNull RelativeLayout smallBannerLayout,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adViewLayout = adViewLayout;
    this.header = header;
    this.headerBackTxt = headerBackTxt;
    this.headerText = headerText;
    this.mainPageRootView = mainPageRootView;
    this.smallBannerLayout = smallBannerLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUlSettingWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUlSettingWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually below, so the returned view is always
    // the layout root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ul_setting_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUlSettingWebBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The first failed lookup leaves this block with id still naming that view; the lookup order,
    // starting at ad_close, decides which id is reported when several are absent.
    missingId: {
      id = R.id.ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_view_layout;
      RelativeLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_back_txt;
      AppCompatImageView headerBackTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerBackTxt == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // No id is assigned here because nothing is looked up: the root is cast directly, so a root
      // that is not a RelativeLayout throws ClassCastException at this point, before the remaining
      // lookups run.
      RelativeLayout mainPageRootView = (RelativeLayout) rootView;

      id = R.id.smallBannerLayout;
      RelativeLayout smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and mainPageRootView receive the same reference, once for each field.
      return new ActivityUlSettingWebBinding((RelativeLayout) rootView, adClose, adViewLayout,
          header, headerBackTxt, headerText, mainPageRootView, smallBannerLayout, toolbar, webView);
    }
    // Example: a layout without webView passes every earlier check and breaks at the last lookup
    // with id equal to R.id.webView, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
