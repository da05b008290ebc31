/*
 * Holds typed references to the views of the about-us settings layout, obtained either by
 * inflating that layout or by binding a root that is already inflated. Both inflate overloads end
 * in bind. bind looks up eleven child views by id in a fixed order and stops at the first one that
 * is absent, throwing with its resource name; otherwise it builds the holder. The root must be a
 * RelativeLayout, and that one object is exposed both through getRoot() and as mainPageRootView.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ActivityUlSettingAboutUsBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot(). bind also assigns this same instance
   * to mainPageRootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBackTxt;

  @NonNull
  public final TextView headerText;

  /**
   * This field has no id lookup: bind fills it with the root itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout mainPageRootView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RelativeLayout smallBannerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webView1;

  /**
   * The constructor is private, so bind is its only caller, and every argument has already passed
   * a null check or is the root itself.
   */
  private ActivityUlSettingAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adClose, @NonNull RelativeLayout adViewLayout,
      @NonNull TextView copyright, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBackTxt, @NonNull TextView headerText,
      @NonNull RelativeLayout mainPageRootView, @NonNull NestedScrollView scroll,
      @NonNull RelativeLayout smallBannerLayout, @NonNull Toolbar toolbar, @NonNull WebView webView,
      @NonNull WebView webView1) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adViewLayout = adViewLayout;
    this.copyright = copyright;
    this.header = header;
    this.headerBackTxt = headerBackTxt;
    this.headerText = headerText;
    this.mainPageRootView = mainPageRootView;
    this.scroll = scroll;
    this.smallBannerLayout = smallBannerLayout;
    this.toolbar = toolbar;
    this.webView = webView;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUlSettingAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes from the XML have no container
    // to apply to until the caller attaches the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUlSettingAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent. It still returns the root rather than parent, so bind receives the layout's own
    // top view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_ul_setting_about_us, parent, false);
    // With attachToParent true, parent must be non-null, because it is dereferenced here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUlSettingAboutUsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // The lookups run in this fixed order and stop at the first null, so only one missing id is
    // reported even when several views are absent.
    missingId: {
      id = R.id.ad_close;
      // findChildViewById is generic, so a view that exists under this id but has another type
      // fails with ClassCastException at this assignment instead of raising the missing-view
      // error.
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_view_layout;
      RelativeLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it does so
      // before the remaining lookups run.
      RelativeLayout mainPageRootView = (RelativeLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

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

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      return new ActivityUlSettingAboutUsBinding((RelativeLayout) rootView, adClose, adViewLayout,
          copyright, header, headerBackTxt, headerText, mainPageRootView, scroll, smallBannerLayout,
          toolbar, webView, webView1);
    }
    // Here id still holds the constant of the failed lookup. For example, if ad_view_layout is
    // absent, getResourceName yields its package:id/ad_view_layout name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
