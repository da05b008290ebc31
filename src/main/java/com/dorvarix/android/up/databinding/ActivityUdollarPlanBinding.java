/*
 * Binds the views of the activity_udollar_plan layout, whose root is a RelativeLayout, to typed,
 * final fields. It works like the other binding: inflate builds the layout detached, attaches it
 * only on request and delegates to bind. bind checks nine child views in order and builds the
 * object only when all of them are present. A missing view ends the lookups at once with an
 * exception naming it.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ActivityUdollarPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView aboutUdollarTitleLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  /**
   * Unlike the TextView field of the same name in the overview binding, this layout's headerShare
   * must be an AppCompatImageView, because the lookup result is cast to this type.
   */
  @NonNull
  public final AppCompatImageView headerShare;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView uDollarPlanImg;

  @NonNull
  public final WebView webView;

  /**
   * Reached only from bind after all nine lookups succeeded; it does no checking of its own.
   */
  private ActivityUdollarPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView aboutUdollarTitleLayout, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull AppCompatImageView headerShare,
      @NonNull TextView headerTitle, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull ImageView uDollarPlanImg, @NonNull WebView webView) {
    this.rootView = rootView;
    this.aboutUdollarTitleLayout = aboutUdollarTitleLayout;
    this.header = header;
    this.headerBack = headerBack;
    this.headerShare = headerShare;
    this.headerTitle = headerTitle;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.uDollarPlanImg = uDollarPlanImg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUdollarPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and carries no parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUdollarPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step so that inflate returns the layout's own root even
    // when a parent is supplied; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_udollar_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUdollarPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Any break skips the constructor call and leaves id at the view that was not found.
    missingId: {
      id = R.id.about_udollar_title_layout;
      CardView aboutUdollarTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUdollarTitleLayout == null) {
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

      id = R.id.headerShare;
      AppCompatImageView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uDollar_plan_img;
      ImageView uDollarPlanImg = ViewBindings.findChildViewById(rootView, id);
      if (uDollarPlanImg == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws before the binding is built.
      return new ActivityUdollarPlanBinding((RelativeLayout) rootView, aboutUdollarTitleLayout,
          header, headerBack, headerShare, headerTitle, scrollView, toolbar, uDollarPlanImg,
          webView);
    }
    // getResourceName gives the full name of the failing id, such as one ending in "id/webView",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
