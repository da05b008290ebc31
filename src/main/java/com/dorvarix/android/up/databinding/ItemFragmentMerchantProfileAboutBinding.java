/*
 * Binds the views of the item_fragment_merchant_profile_about layout to typed final fields, so
 * callers can reach them without doing their own id lookups. A caller gets an instance from
 * inflate, which inflates the layout and then calls bind, or from bind on a view tree it already
 * has. bind looks up 28 child ids in a fixed order and calls the private constructor only once
 * every one has resolved. The first id that is not found ends the lookups with a
 * NullPointerException that names it, so a partly bound instance is never returned.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.ScrollableWebView;

/**
 * Implements ViewBinding and narrows getRoot's return type to CoordinatorLayout, so callers need
 * no cast.
 */
public final class ItemFragmentMerchantProfileAboutBinding implements ViewBinding {
  /**
   * Readable only through getRoot; it is the same object bind received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressArrow;

  @NonNull
  public final TextView addressIcon;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressText;

  /**
   * Typed as ScrollableWebView, so a view of any other class under desc_text makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final ScrollableWebView descText;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView emailArrow;

  @NonNull
  public final TextView emailIcon;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView facebookBtn;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView instagramBtn;

  /**
   * line1 to line4 are bound as plain View, so any view class under those ids is accepted, and
   * only View methods can be called on them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView phoneArrow;

  @NonNull
  public final TextView phoneIcon;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout socialNetworkLayout;

  @NonNull
  public final TextView socialNetworkTitle;

  @NonNull
  public final ImageView twitterBtn;

  @NonNull
  public final TextView websiteArrow;

  @NonNull
  public final TextView websiteIcon;

  @NonNull
  public final RelativeLayout websiteLayout;

  @NonNull
  public final TextView websiteText;

  /**
   * Private, so instances exist only after bind has resolved every id; it stores references and
   * does no checks of its own.
   */
  private ItemFragmentMerchantProfileAboutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressArrow, @NonNull TextView addressIcon,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressText,
      @NonNull ScrollableWebView descText, @NonNull TextView descTitle,
      @NonNull TextView emailArrow, @NonNull TextView emailIcon,
      @NonNull RelativeLayout emailLayout, @NonNull TextView emailText,
      @NonNull ImageView facebookBtn, @NonNull TextView infoTitle, @NonNull ImageView instagramBtn,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull TextView phoneArrow, @NonNull TextView phoneIcon,
      @NonNull RelativeLayout phoneLayout, @NonNull TextView phoneText,
      @NonNull LinearLayout socialNetworkLayout, @NonNull TextView socialNetworkTitle,
      @NonNull ImageView twitterBtn, @NonNull TextView websiteArrow, @NonNull TextView websiteIcon,
      @NonNull RelativeLayout websiteLayout, @NonNull TextView websiteText) {
    this.rootView = rootView;
    this.addressArrow = addressArrow;
    this.addressIcon = addressIcon;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.descText = descText;
    this.descTitle = descTitle;
    this.emailArrow = emailArrow;
    this.emailIcon = emailIcon;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.facebookBtn = facebookBtn;
    this.infoTitle = infoTitle;
    this.instagramBtn = instagramBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.phoneArrow = phoneArrow;
    this.phoneIcon = phoneIcon;
    this.phoneLayout = phoneLayout;
    this.phoneText = phoneText;
    this.socialNetworkLayout = socialNetworkLayout;
    this.socialNetworkTitle = socialNetworkTitle;
    this.twitterBtn = twitterBtn;
    this.websiteArrow = websiteArrow;
    this.websiteIcon = websiteIcon;
    this.websiteLayout = websiteLayout;
    this.websiteText = websiteText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its layout attributes, and the
   * caller must supply them when adding it to a container.
   */
  @NonNull
  public static ItemFragmentMerchantProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ItemFragmentMerchantProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that suit the parent without
    // attaching the view. Attaching separately below means bind always gets the layout root, not
    // the parent that inflate would return if it attached.
    View root = inflater.inflate(R.layout.item_fragment_merchant_profile_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere. The cast of rootView to CoordinatorLayout happens only in
   * the final return, so a missing child is reported before a wrong root type would be.
   */
  @NonNull
  public static ItemFragmentMerchantProfileAboutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Each failed lookup leaves this labeled block by break, which skips the return and runs the
    // error code after the block.
    missingId: {
      id = R.id.address_arrow;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup, which sends control to the error path on the first lookup.
      TextView addressArrow = ViewBindings.findChildViewById(rootView, id);
      if (addressArrow == null) {
        break missingId;
      }

      id = R.id.address_icon;
      TextView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      // Example: if address_layout is absent, id already holds R.id.address_layout when break
      // runs, so the message names it even though address_arrow and address_icon resolved.
      id = R.id.address_layout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // The declared ScrollableWebView type is checked here at assignment, so a plain WebView
      // under desc_text fails with ClassCastException rather than the missing-view error.
      id = R.id.desc_text;
      ScrollableWebView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.desc_title;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.email_arrow;
      TextView emailArrow = ViewBindings.findChildViewById(rootView, id);
      if (emailArrow == null) {
        break missingId;
      }

      id = R.id.email_icon;
      TextView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_layout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // The three social buttons are required like every other view, so a layout variant without
      // any one of them cannot be bound.
      id = R.id.facebook_btn;
      ImageView facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.instagram_btn;
      ImageView instagramBtn = ViewBindings.findChildViewById(rootView, id);
      if (instagramBtn == null) {
        break missingId;
      }

      // Four separate ids, each checked on its own; the first absent one among them is the one
      // reported.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.phone_arrow;
      TextView phoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (phoneArrow == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      TextView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // Bound as LinearLayout, so the view under social_network_layout must be that class or one
      // of its subclasses.
      id = R.id.social_network_layout;
      LinearLayout socialNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkLayout == null) {
        break missingId;
      }

      id = R.id.social_network_title;
      TextView socialNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkTitle == null) {
        break missingId;
      }

      id = R.id.twitter_btn;
      ImageView twitterBtn = ViewBindings.findChildViewById(rootView, id);
      if (twitterBtn == null) {
        break missingId;
      }

      id = R.id.website_arrow;
      TextView websiteArrow = ViewBindings.findChildViewById(rootView, id);
      if (websiteArrow == null) {
        break missingId;
      }

      id = R.id.website_icon;
      TextView websiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (websiteIcon == null) {
        break missingId;
      }

      id = R.id.website_layout;
      RelativeLayout websiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (websiteLayout == null) {
        break missingId;
      }

      // Last check; reaching the return means all 28 ids resolved.
      id = R.id.website_text;
      TextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, even after every
      // child was found.
      return new ItemFragmentMerchantProfileAboutBinding((CoordinatorLayout) rootView, addressArrow,
          addressIcon, addressLayout, addressText, descText, descTitle, emailArrow, emailIcon,
          emailLayout, emailText, facebookBtn, infoTitle, instagramBtn, line1, line2, line3, line4,
          phoneArrow, phoneIcon, phoneLayout, phoneText, socialNetworkLayout, socialNetworkTitle,
          twitterBtn, websiteArrow, websiteIcon, websiteLayout, websiteText);
    }
    // Reached only by a break. getResourceName turns the int id into its full package:type/entry
    // name for the message, and throws Resources.NotFoundException if rootView's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this see which view was missing only through the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
