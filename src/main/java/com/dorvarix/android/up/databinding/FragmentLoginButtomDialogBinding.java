/*
 * Wraps the dialog login layout, whose root is a CoordinatorLayout, in an object that holds typed
 * references to sixteen of its child views. Callers either call inflate, which builds the layout
 * and passes its root to bind, or call bind directly on a view tree they already have. bind finds
 * every required child by resource ID and creates the holder only if all of them are present. If
 * any is missing it throws a NullPointerException naming that ID, so a returned binding never
 * holds a null field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Instances are immutable once built, and each public field points into the one view tree whose
 * top is returned by getRoot.
 */
public final class FragmentLoginButtomDialogBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, narrowed to CoordinatorLayout, so getRoot
   * hands back the caller's own view rather than a copy.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView confirmEmail;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final LinearLayout facebookGoogle;

  @NonNull
  public final SimpleDraweeView facebookLoginButton;

  @NonNull
  public final SimpleDraweeView googleLoginButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerClose;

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
  public final NestedScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView useTerms;

  /**
   * The constructor is private, so bind is the only way to create an instance and every argument
   * has already passed its null check.
   */
  private FragmentLoginButtomDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView confirmEmail, @NonNull AppCompatEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull LinearLayout facebookGoogle,
      @NonNull SimpleDraweeView facebookLoginButton, @NonNull SimpleDraweeView googleLoginButton,
      @NonNull LinearLayout header, @NonNull TextView headerClose, @NonNull FancyButton loginBtn,
      @NonNull TextView loginForgotPassword, @NonNull AppCompatEditText passwordEditText,
      @NonNull TextInputLayout passwordInputLayout, @NonNull FancyButton registerBtn,
      @NonNull NestedScrollView scrollview, @NonNull Toolbar toolbar, @NonNull TextView useTerms) {
    this.rootView = rootView;
    this.confirmEmail = confirmEmail;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.facebookGoogle = facebookGoogle;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.header = header;
    this.headerClose = headerClose;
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
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginButtomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // caller has to add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginButtomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // parameters here; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_login_buttom_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because this call is made on it
      // directly.
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any tree passed to bind by a
    // caller.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginButtomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before looking it up, so a break leaves id holding the first
    // ID that was not found in lookup order; the return is reached only when all sixteen lookups
    // succeed.
    missingId: {
      id = R.id.confirm_email;
      // The lookup is generic and returns whatever type the receiving local asks for. A view that
      // exists under this ID but has an incompatible class fails with ClassCastException here
      // rather than with the missing-view error.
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
      SimpleDraweeView facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.google_login_button;
      SimpleDraweeView googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_close;
      TextView headerClose = ViewBindings.findChildViewById(rootView, id);
      if (headerClose == null) {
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
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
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

      // The cast on rootView runs only after all children are found, so a tree whose root is not a
      // CoordinatorLayout still passes every lookup and then fails here.
      return new FragmentLoginButtomDialogBinding((CoordinatorLayout) rootView, confirmEmail,
          emailEditText, emailInputLayout, facebookGoogle, facebookLoginButton, googleLoginButton,
          header, headerClose, loginBtn, loginForgotPassword, passwordEditText, passwordInputLayout,
          registerBtn, scrollview, toolbar, useTerms);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, if email_edit_text is absent, the loop breaks with id still set to
    // R.id.email_edit_text, and the message ends in "id/email_edit_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload see this same exception, because both overloads end in
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
