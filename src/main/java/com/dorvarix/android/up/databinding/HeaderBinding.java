/*
 * Holds typed references to the views of the header layout so callers can use them without their
 * own findViewById calls. Both inflate overloads end in bind, which looks up each required child
 * by id in a fixed order, casts the root to LinearLayout and passes everything to the private
 * constructor. A failed lookup stops bind with a NullPointerException that names the missing id.
 * The header field and getRoot return the same object. The profile icon view is kept as its own
 * ViewCircleProfileIconBinding rather than as a raw view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdapterViewFlipper avfMain;

  @NonNull
  public final SimpleDraweeView bookMarkIcon;

  @NonNull
  public final ImageView bookMarkNewsPoint;

  @NonNull
  public final TextView contentHamburger;

  @NonNull
  public final LinearLayout customTabLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final ConstraintLayout llSearchBar;

  @NonNull
  public final AppCompatImageView menuBtn;

  @NonNull
  public final SimpleDraweeView notificationIcon;

  @NonNull
  public final ImageView notificationIconPoint;

  @NonNull
  public final ImageView profileNewsPoint;

  @NonNull
  public final ImageView searchEndIcn;

  @NonNull
  public final TextView searchStartIcn;

  @NonNull
  public final TextView testSearchBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding returned by ViewCircleProfileIconBinding.bind for the view with id
   * viewCircleProfileIconInc; that view's children are reached through this object.
   */
  @NonNull
  public final ViewCircleProfileIconBinding viewCircleProfileIconInc;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null. Many
   * parameters share a type, so the argument order in bind must match this list exactly or views
   * land in the wrong fields.
   */
  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull AdapterViewFlipper avfMain,
      @NonNull SimpleDraweeView bookMarkIcon, @NonNull ImageView bookMarkNewsPoint,
      @NonNull TextView contentHamburger, @NonNull LinearLayout customTabLayout,
      @NonNull LinearLayout header, @NonNull TextView headerBack,
      @NonNull ConstraintLayout llSearchBar, @NonNull AppCompatImageView menuBtn,
      @NonNull SimpleDraweeView notificationIcon, @NonNull ImageView notificationIconPoint,
      @NonNull ImageView profileNewsPoint, @NonNull ImageView searchEndIcn,
      @NonNull TextView searchStartIcn, @NonNull TextView testSearchBtn, @NonNull Toolbar toolbar,
      @NonNull ViewCircleProfileIconBinding viewCircleProfileIconInc) {
    this.rootView = rootView;
    this.avfMain = avfMain;
    this.bookMarkIcon = bookMarkIcon;
    this.bookMarkNewsPoint = bookMarkNewsPoint;
    this.contentHamburger = contentHamburger;
    this.customTabLayout = customTabLayout;
    this.header = header;
    this.headerBack = headerBack;
    this.llSearchBar = llSearchBar;
    this.menuBtn = menuBtn;
    this.notificationIcon = notificationIcon;
    this.notificationIconPoint = notificationIconPoint;
    this.profileNewsPoint = profileNewsPoint;
    this.searchEndIcn = searchEndIcn;
    this.searchStartIcn = searchStartIcn;
    this.testSearchBtn = testSearchBtn;
    this.toolbar = toolbar;
    this.viewCircleProfileIconInc = viewCircleProfileIconInc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; use the three-argument
    // form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching is done by
    // the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    // Lookups run in this order, so only the first missing view is reported and the later ones are
    // not checked.
    missingId: {
      id = R.id.avfMain;
      // findChildViewById searches the descendants of rootView but not rootView itself. A view
      // with this id but of another class fails with ClassCastException, not with the missing-view
      // error.
      AdapterViewFlipper avfMain = ViewBindings.findChildViewById(rootView, id);
      if (avfMain == null) {
        break missingId;
      }

      id = R.id.bookMarkIcon;
      SimpleDraweeView bookMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkIcon == null) {
        break missingId;
      }

      id = R.id.bookMark_news_point;
      ImageView bookMarkNewsPoint = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkNewsPoint == null) {
        break missingId;
      }

      id = R.id.content_hamburger;
      TextView contentHamburger = ViewBindings.findChildViewById(rootView, id);
      if (contentHamburger == null) {
        break missingId;
      }

      id = R.id.custom_tab_layout;
      LinearLayout customTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTabLayout == null) {
        break missingId;
      }

      // The root is never matched by findChildViewById, so header is the root itself. A root that
      // is not a LinearLayout throws ClassCastException here, only after the five lookups above
      // have passed.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.header_back;
      TextView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.llSearchBar;
      ConstraintLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      AppCompatImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      SimpleDraweeView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationIcon_point;
      ImageView notificationIconPoint = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconPoint == null) {
        break missingId;
      }

      id = R.id.profile_news_point;
      ImageView profileNewsPoint = ViewBindings.findChildViewById(rootView, id);
      if (profileNewsPoint == null) {
        break missingId;
      }

      id = R.id.searchEndIcn;
      ImageView searchEndIcn = ViewBindings.findChildViewById(rootView, id);
      if (searchEndIcn == null) {
        break missingId;
      }

      id = R.id.searchStartIcn;
      TextView searchStartIcn = ViewBindings.findChildViewById(rootView, id);
      if (searchStartIcn == null) {
        break missingId;
      }

      id = R.id.test_search_btn;
      TextView testSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (testSearchBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewCircleProfileIconInc;
      // Kept as a plain View because it is only passed on to ViewCircleProfileIconBinding.bind,
      // which finds that view's own children.
      View viewCircleProfileIconInc = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleProfileIconInc == null) {
        break missingId;
      }
      // Anything that the nested bind throws leaves this method directly, after all the lookups
      // above have passed.
      ViewCircleProfileIconBinding binding_viewCircleProfileIconInc = ViewCircleProfileIconBinding.bind(viewCircleProfileIconInc);

      return new HeaderBinding((LinearLayout) rootView, avfMain, bookMarkIcon, bookMarkNewsPoint,
          contentHamburger, customTabLayout, header, headerBack, llSearchBar, menuBtn,
          notificationIcon, notificationIconPoint, profileNewsPoint, searchEndIcn, searchStartIcn,
          testSearchBtn, toolbar, binding_viewCircleProfileIconInc);
    }
    // id still holds the value that failed, and getResourceName turns it into a package:type/entry
    // name. For example, a missing toolbar gives a message ending in id/toolbar rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
