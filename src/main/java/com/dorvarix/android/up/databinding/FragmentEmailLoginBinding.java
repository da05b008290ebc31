/*
 * Connects the fragment_email_login layout, rooted at a RelativeLayout, to twelve typed fields,
 * among them two AppCompatEditText views with their TextInputLayout wrappers, a FancyButton, a
 * Toolbar and a nested ScrollView. inflate builds the view tree and passes it to bind, while bind
 * alone can wrap a root that was inflated elsewhere. bind resolves the ids one after another. It
 * either returns a complete instance or throws a NullPointerException that names the first absent
 * id.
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

import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FragmentEmailLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmEmail;

  /**
   * The edit text and its TextInputLayout are bound as separate fields, so callers can reach the
   * input view directly without going through the wrapper.
   */
  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final FancyButton loginBtn;

  @NonNull
  public final TextView loginForgotPassword;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * A descendant found by id, not the root. The root stays the RelativeLayout returned by getRoot.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView useTerms;

  private FragmentEmailLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmEmail, @NonNull AppCompatEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull FancyButton loginBtn,
      @NonNull TextView loginForgotPassword, @NonNull AppCompatEditText passwordEditText,
      @NonNull TextInputLayout passwordInputLayout, @NonNull ScrollView scrollview,
      @NonNull Toolbar toolbar, @NonNull TextView useTerms) {
    this.rootView = rootView;
    this.confirmEmail = confirmEmail;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.header = header;
    this.headerBack = headerBack;
    this.loginBtn = loginBtn;
    this.loginForgotPassword = loginForgotPassword;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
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
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without container layout params,
    // so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params but keeps the
    // return value as the inflated root. The manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. The first id that finds no view breaks out with id still set to
    // it, so later ids are never searched.
    missingId: {
      id = R.id.confirm_email;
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

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_back;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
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

      // Reachable only when each of the twelve lookups returned a view. Casting rootView fails
      // with ClassCastException when its class is not RelativeLayout.
      return new FragmentEmailLoginBinding((RelativeLayout) rootView, confirmEmail, emailEditText,
          emailInputLayout, header, headerBack, loginBtn, loginForgotPassword, passwordEditText,
          passwordInputLayout, scrollview, toolbar, useTerms);
    }
    // Converts the failing numeric id into its resource name, so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
