/*
 * Holds typed references to the views of the activity_diagnostic_test layout, so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree and hands its
 * root to bind, while bind alone wraps a tree that was inflated elsewhere. bind looks up each
 * required child by id in a fixed order and passes them all to the private constructor, so an
 * instance exists only when every view was found. The root must be a RelativeLayout, because bind
 * casts it to one.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Every field is final and assigned once in the private constructor, so an instance stays tied to
 * the one view tree it was built from.
 */
public final class ActivityDiagnosticTestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was given to bind,
   * after the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton back;

  @NonNull
  public final TextInputEditText content;

  @NonNull
  public final TextInputLayout contentInputLayout;

  @NonNull
  public final AppCompatEditText emailEt;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout header1;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerLogoButton;

  @NonNull
  public final TextView headerLogoButton1;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final LinearLayout mianList;

  @NonNull
  public final FancyButton submit;

  @NonNull
  public final RelativeLayout submitSuccessLayout;

  @NonNull
  public final TextView thankYou;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbar1;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * checks nothing, because bind has already rejected any null.
   */
  private ActivityDiagnosticTestBinding(@NonNull RelativeLayout rootView, @NonNull FancyButton back,
      @NonNull TextInputEditText content, @NonNull TextInputLayout contentInputLayout,
      @NonNull AppCompatEditText emailEt, @NonNull TextInputLayout emailInputLayout,
      @NonNull LinearLayout header, @NonNull LinearLayout header1,
      @NonNull AppCompatImageView headerBack, @NonNull TextView headerLogoButton,
      @NonNull TextView headerLogoButton1, @NonNull AppCompatImageView logo,
      @NonNull LinearLayout mianList, @NonNull FancyButton submit,
      @NonNull RelativeLayout submitSuccessLayout, @NonNull TextView thankYou,
      @NonNull Toolbar toolbar, @NonNull Toolbar toolbar1) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.contentInputLayout = contentInputLayout;
    this.emailEt = emailEt;
    this.emailInputLayout = emailInputLayout;
    this.header = header;
    this.header1 = header1;
    this.headerBack = headerBack;
    this.headerLogoButton = headerLogoButton;
    this.headerLogoButton1 = headerLogoButton1;
    this.logo = logo;
    this.mianList = mianList;
    this.submit = submit;
    this.submitSuccessLayout = submitSuccessLayout;
    this.thankYou = thankYou;
    this.toolbar = toolbar;
    this.toolbar1 = toolbar1;
  }

  /**
   * Narrows the return type from View to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attach set to false, so the second overload never reaches
   * addView and the caller places the returned root itself.
   */
  @NonNull
  public static ActivityDiagnosticTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosticTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done below with addView, so the view returned is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_diagnostic_test, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosticTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block gives the lookups a single exit: any break skips the return and falls
    // through to the throw below, with id still holding the view that was absent. Example: if both
    // content and submit are missing, content is checked earlier, so the message names content and
    // submit is never looked up.
    missingId: {
      id = R.id.back;
      FancyButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      TextInputEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_input_layout;
      TextInputLayout contentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentInputLayout == null) {
        break missingId;
      }

      id = R.id.email_et;
      AppCompatEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header1;
      LinearLayout header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_back;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_logo_button;
      TextView headerLogoButton = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoButton == null) {
        break missingId;
      }

      id = R.id.header_logo_button1;
      TextView headerLogoButton1 = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoButton1 == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mian_list;
      LinearLayout mianList = ViewBindings.findChildViewById(rootView, id);
      if (mianList == null) {
        break missingId;
      }

      id = R.id.submit;
      FancyButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submit_success_layout;
      RelativeLayout submitSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitSuccessLayout == null) {
        break missingId;
      }

      id = R.id.thank_you;
      TextView thankYou = ViewBindings.findChildViewById(rootView, id);
      if (thankYou == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityDiagnosticTestBinding((RelativeLayout) rootView, back, content,
          contentInputLayout, emailEt, emailInputLayout, header, header1, headerBack,
          headerLogoButton, headerLogoButton1, logo, mianList, submit, submitSuccessLayout,
          thankYou, toolbar, toolbar1);
    }
    // getResourceName turns the numeric id into its full resource name in the package:type/entry
    // form, so the error names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
