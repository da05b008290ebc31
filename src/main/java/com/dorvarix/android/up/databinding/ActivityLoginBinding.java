/*
 * Binds the login screen layout to typed fields. inflate loads R.layout.activity_login without
 * attaching it, adds it to a parent only if asked, and then hands the root to bind. bind looks up
 * seventeen descendant views by id and passes them, with the root, to the private constructor.
 * Every field is required, so the first id that cannot be found ends binding with a
 * NullPointerException naming that id, and a partly filled binding is never returned. The root
 * must be a RelativeLayout, because bind casts it to one.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmEmail;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final LinearLayout facebookGoogle;

  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final SignInButton googleLoginButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerClose;

  @NonNull
  public final AppCompatImageView loginBack;

  @NonNull
  public final FancyButton loginBtn;

  @NonNull
  public final TextView loginForgotPassword;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final FancyButton registerBtn;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView useTerms;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument. The
   * constructor stores the views as given and makes no further checks.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmEmail,
      @NonNull AppCompatEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull LinearLayout facebookGoogle, @NonNull LoginButton facebookLoginButton,
      @NonNull SignInButton googleLoginButton, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerClose, @NonNull AppCompatImageView loginBack,
      @NonNull FancyButton loginBtn, @NonNull TextView loginForgotPassword,
      @NonNull AppCompatEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout,
      @NonNull FancyButton registerBtn, @NonNull ScrollView scrollview, @NonNull Toolbar toolbar,
      @NonNull TextView useTerms) {
    this.rootView = rootView;
    this.confirmEmail = confirmEmail;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.facebookGoogle = facebookGoogle;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.header = header;
    this.headerClose = headerClose;
    this.loginBack = loginBack;
    this.loginBtn = loginBtn;
    this.loginForgotPassword = loginForgotPassword;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.registerBtn = registerBtn;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.useTerms = useTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // The labelled block turns each failed lookup into a jump past the return, so only the code
    // after the block handles failure. Example: confirm_email is found, then id is set to
    // R.id.email_edit_text and that lookup returns null. The break fires, the remaining fifteen
    // ids are never queried, and the exception names email_edit_text.
    missingId: {
      id = R.id.confirm_email;
      // The lookup returns null when the id is absent. Its generic result is cast to the declared
      // local type, so a view with this id but a different class fails with a ClassCastException
      // instead of the missing-id error.
      TextView confirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmail == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.facebook_google;
      LinearLayout facebookGoogle = ViewBindings.findChildViewById(rootView, id);
      if (facebookGoogle == null) {
        break missingId;
      }

      id = R.id.facebook_login_button;
      LoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.google_login_button;
      SignInButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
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

      id = R.id.login_back;
      AppCompatImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_btn;
      FancyButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_forgot_password;
      TextView loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassword == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      AppCompatEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.register_btn;
      FancyButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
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

      // Reached only after all seventeen lookups succeed. The cast requires the root of
      // activity_login to be a RelativeLayout and throws a ClassCastException otherwise.
      return new ActivityLoginBinding((RelativeLayout) rootView, confirmEmail, emailEditText,
          emailInputLayout, facebookGoogle, facebookLoginButton, googleLoginButton, header,
          headerClose, loginBack, loginBtn, loginForgotPassword, passwordEditText,
          passwordInputLayout, registerBtn, scrollview, toolbar, useTerms);
    }
    // Converts the numeric id into its package:type/name resource name, so the message says which
    // view is missing. This String shares the name of the block label, which Java keeps in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because every field is declared NonNull, so a missing view
    // cannot be represented in the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
