/*
 * Holds typed references to sixteen views in the main login screen layout, whose root is a
 * ConstraintLayout. Control flows from either inflate overload into bind, which checks each
 * required child ID in a fixed order before it builds the holder. If a child is missing, bind
 * throws a NullPointerException carrying that child's resource name, and no partly filled binding
 * is ever returned. Instances hold no state beyond these final view references.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the
 * single view tree it was created from.
 */
public final class FragmentLoginMasterBinding implements ViewBinding {
  /**
   * This is the root view that was passed to bind, narrowed to ConstraintLayout and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  /**
   * The inner container field is a separate child found by ID, so it is not the same object as the
   * ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout facebookGoogle;

  @NonNull
  public final SimpleDraweeView facebookLoginButton;

  @NonNull
  public final SimpleDraweeView googleLoginButton;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final LinearLayout headTitle2;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerClose;

  @NonNull
  public final FancyButton loginBtn;

  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final FancyButton registerBtn;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView useTerms;

  private FragmentLoginMasterBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull ConstraintLayout container, @NonNull LinearLayout facebookGoogle,
      @NonNull SimpleDraweeView facebookLoginButton, @NonNull SimpleDraweeView googleLoginButton,
      @NonNull TextView headTitle, @NonNull LinearLayout headTitle2, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerClose, @NonNull FancyButton loginBtn,
      @NonNull SimpleDraweeView logo, @NonNull FancyButton registerBtn, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull Toolbar toolbar, @NonNull TextView useTerms) {
    this.rootView = rootView;
    this.border = border;
    this.container = container;
    this.facebookGoogle = facebookGoogle;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.headTitle = headTitle;
    this.headTitle2 = headTitle2;
    this.header = header;
    this.headerClose = headerClose;
    this.loginBtn = loginBtn;
    this.logo = logo;
    this.registerBtn = registerBtn;
    this.title1 = title1;
    this.title2 = title2;
    this.toolbar = toolbar;
    this.useTerms = useTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout attributes that depend on a parent are not applied, and
    // the root remains detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters, while attaching is always left to
    // the branch below. For that reason parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_login_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and caller-supplied trees are validated the same way.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Writing id just before each lookup means that when the block is broken out of, id identifies
    // the first child that is absent. For example, if head_title_2 is missing, id still holds
    // R.id.head_title_2 when the exception is built.
    missingId: {
      id = R.id.border;
      // The border child is looked up as a plain View, so any view class carrying this ID is
      // accepted.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.facebook_google;
      LinearLayout facebookGoogle = ViewBindings.findChildViewById(rootView, id);
      if (facebookGoogle == null) {
        break missingId;
      }

      id = R.id.facebook_login_button;
      SimpleDraweeView facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.google_login_button;
      SimpleDraweeView googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.head_title_2;
      LinearLayout headTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (headTitle2 == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_close;
      AppCompatImageView headerClose = ViewBindings.findChildViewById(rootView, id);
      if (headerClose == null) {
        break missingId;
      }

      id = R.id.login_btn;
      FancyButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      SimpleDraweeView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.register_btn;
      FancyButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.use_terms;
      TextView useTerms = ViewBindings.findChildViewById(rootView, id);
      if (useTerms == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a ConstraintLayout. It is checked only after all
      // sixteen children have been found, and a root of any other class throws ClassCastException.
      return new FragmentLoginMasterBinding((ConstraintLayout) rootView, border, container,
          facebookGoogle, facebookLoginButton, googleLoginButton, headTitle, headTitle2, header,
          headerClose, loginBtn, logo, registerBtn, title1, title2, toolbar, useTerms);
    }
    // The numeric ID is turned back into its resource name so that the error message says which
    // view in the layout file is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
