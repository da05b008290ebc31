/*
 * Binds the views of the registration screen layout to typed fields so callers can reach each
 * widget without doing their own lookups. A caller either inflates the layout through one of the
 * inflate methods, which end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required child by id in a fixed order, stops at the first one it cannot find and
 * throws with that id's resource name. Only when all lookups succeed does it build the object
 * through the private constructor, and after that the binding holds final references and does no
 * further work.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Instances come only from bind, since the constructor is private; every field points at a view
 * inside the tree under rootView, and none is null because bind refuses to construct the object
 * when any lookup fails.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View that was passed to bind, cast to
   * RelativeLayout, so the layout's top element must be a RelativeLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton backToLoginBtn;

  @NonNull
  public final AppCompatEditText birthdayMonthEt;

  @NonNull
  public final TextInputLayout birthdayMonthInputLayout;

  @NonNull
  public final AppCompatEditText birthdayYearEt;

  @NonNull
  public final TextInputLayout birthdayYearInputLayout;

  @NonNull
  public final AppCompatEditText blogNameEditText;

  @NonNull
  public final TextInputLayout blogNameInputLayout;

  @NonNull
  public final AppCompatEditText blogTitleEditText;

  @NonNull
  public final TextInputLayout blogTitleInputLayout;

  @NonNull
  public final CheckBox checkAllHket;

  @NonNull
  public final CheckBox checkNonEmailHKET;

  @NonNull
  public final CheckBox checkNonEmailULife;

  @NonNull
  public final CheckBox checkNonPhoneMsg;

  @NonNull
  public final CheckBox checkRegisterTerms;

  @NonNull
  public final RelativeLayout checkRegisterTermsLayout;

  @NonNull
  public final TextView checkRegisterTermsText;

  @NonNull
  public final AppCompatEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final RadioButton genderBoy;

  @NonNull
  public final RadioButton genderGirl;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final TextInputLayout genderRadioInputLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerClose;

  @NonNull
  public final AppCompatImageView intro;

  /**
   * Unlike the other fields this is a nested binding rather than a view: bind finds the view with
   * id item_copyright and wraps it with ItemCopyrightBinding.bind, so the widgets inside it are
   * reached through this object.
   */
  @NonNull
  public final ItemCopyrightBinding itemCopyright;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout loginForm;

  @NonNull
  public final AutoCompleteTextView marriageAuto;

  @NonNull
  public final TextInputLayout marriageInputLayout;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final AppCompatEditText referralCodeEditText;

  @NonNull
  public final TextInputLayout referralCodeInputLayout;

  @NonNull
  public final AppCompatImageView registerBack;

  @NonNull
  public final FancyButton registerBtn;

  @NonNull
  public final TextView registerGetDataTerms;

  @NonNull
  public final RelativeLayout registrationSubmitLayout;

  @NonNull
  public final TextView registrationSubmitMsg;

  @NonNull
  public final TextView registrationSubmitMsg2;

  @NonNull
  public final FancyButton resendEmailBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AutoCompleteTextView titleAuto;

  @NonNull
  public final TextInputLayout titleInputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView useTerms;

  @NonNull
  public final AppCompatEditText usernameEditText;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  /**
   * Only stores the arguments, because bind has already checked each one for null. The argument
   * order must match the call in bind exactly, since many neighbouring parameters share a type and
   * a swapped pair would still compile while wiring the wrong widgets.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton backToLoginBtn, @NonNull AppCompatEditText birthdayMonthEt,
      @NonNull TextInputLayout birthdayMonthInputLayout,
      @NonNull AppCompatEditText birthdayYearEt,
      @NonNull TextInputLayout birthdayYearInputLayout,
      @NonNull AppCompatEditText blogNameEditText,
      @NonNull TextInputLayout blogNameInputLayout,
      @NonNull AppCompatEditText blogTitleEditText,
      @NonNull TextInputLayout blogTitleInputLayout, @NonNull CheckBox checkAllHket,
      @NonNull CheckBox checkNonEmailHKET, @NonNull CheckBox checkNonEmailULife,
      @NonNull CheckBox checkNonPhoneMsg, @NonNull CheckBox checkRegisterTerms,
      @NonNull RelativeLayout checkRegisterTermsLayout, @NonNull TextView checkRegisterTermsText,
      @NonNull AppCompatEditText confirmPasswordEditText,
      @NonNull TextInputLayout confirmPasswordInputLayout,
      @NonNull AppCompatEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull RadioButton genderBoy, @NonNull RadioButton genderGirl,
      @NonNull RadioGroup genderGroup, @NonNull TextInputLayout genderRadioInputLayout,
      @NonNull LinearLayout header, @NonNull AppCompatImageView headerClose,
      @NonNull AppCompatImageView intro, @NonNull ItemCopyrightBinding itemCopyright,
      @NonNull RelativeLayout loadingLayout, @NonNull Button loginBtn,
      @NonNull LinearLayout loginForm, @NonNull AutoCompleteTextView marriageAuto,
      @NonNull TextInputLayout marriageInputLayout, @NonNull AppCompatEditText passwordEditText,
      @NonNull TextInputLayout passwordInputLayout,
      @NonNull AppCompatEditText referralCodeEditText,
      @NonNull TextInputLayout referralCodeInputLayout, @NonNull AppCompatImageView registerBack,
      @NonNull FancyButton registerBtn, @NonNull TextView registerGetDataTerms,
      @NonNull RelativeLayout registrationSubmitLayout, @NonNull TextView registrationSubmitMsg,
      @NonNull TextView registrationSubmitMsg2, @NonNull FancyButton resendEmailBtn,
      @NonNull ScrollView scrollView, @NonNull AutoCompleteTextView titleAuto,
      @NonNull TextInputLayout titleInputLayout, @NonNull Toolbar toolbar,
      @NonNull TextView useTerms, @NonNull AppCompatEditText usernameEditText,
      @NonNull TextInputLayout usernameInputLayout) {
    this.rootView = rootView;
    this.backToLoginBtn = backToLoginBtn;
    this.birthdayMonthEt = birthdayMonthEt;
    this.birthdayMonthInputLayout = birthdayMonthInputLayout;
    this.birthdayYearEt = birthdayYearEt;
    this.birthdayYearInputLayout = birthdayYearInputLayout;
    this.blogNameEditText = blogNameEditText;
    this.blogNameInputLayout = blogNameInputLayout;
    this.blogTitleEditText = blogTitleEditText;
    this.blogTitleInputLayout = blogTitleInputLayout;
    this.checkAllHket = checkAllHket;
    this.checkNonEmailHKET = checkNonEmailHKET;
    this.checkNonEmailULife = checkNonEmailULife;
    this.checkNonPhoneMsg = checkNonPhoneMsg;
    this.checkRegisterTerms = checkRegisterTerms;
    this.checkRegisterTermsLayout = checkRegisterTermsLayout;
    this.checkRegisterTermsText = checkRegisterTermsText;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.genderBoy = genderBoy;
    this.genderGirl = genderGirl;
    this.genderGroup = genderGroup;
    this.genderRadioInputLayout = genderRadioInputLayout;
    this.header = header;
    this.headerClose = headerClose;
    this.intro = intro;
    this.itemCopyright = itemCopyright;
    this.loadingLayout = loadingLayout;
    this.loginBtn = loginBtn;
    this.loginForm = loginForm;
    this.marriageAuto = marriageAuto;
    this.marriageInputLayout = marriageInputLayout;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.referralCodeEditText = referralCodeEditText;
    this.referralCodeInputLayout = referralCodeInputLayout;
    this.registerBack = registerBack;
    this.registerBtn = registerBtn;
    this.registerGetDataTerms = registerGetDataTerms;
    this.registrationSubmitLayout = registrationSubmitLayout;
    this.registrationSubmitMsg = registrationSubmitMsg;
    this.registrationSubmitMsg2 = registrationSubmitMsg2;
    this.resendEmailBtn = resendEmailBtn;
    this.scrollView = scrollView;
    this.titleAuto = titleAuto;
    this.titleInputLayout = titleInputLayout;
    this.toolbar = toolbar;
    this.useTerms = useTerms;
    this.usernameEditText = usernameEditText;
    this.usernameInputLayout = usernameInputLayout;
  }

  /**
   * Returns the top-level view that a caller hands to setContentView or adds to a container; it is
   * the very instance bind received, not a copy or wrapper.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; with a null parent LayoutInflater has no
   * container to build layout parameters from, so the root element's layout parameters from the
   * XML are not generated.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced to add the
   * root; when attachToParent is false the parent may be null and serves only during inflation.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent; parent, when given, only supplies layout parameters, and the adding is done
    // explicitly below so the returned binding covers the same root either way.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the freshly inflated root, so a layout that lacks any required id fails
    // here with the exception thrown by bind, even after the root was already added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not only one produced by inflate. The result is
   * all-or-nothing: either every required view is found and a complete binding is returned, or an
   * exception names the first absent id and no binding is created.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, whenever the block is left early, it still
      // holds the id of the lookup that just failed; the checks run in the order written here, so
      // with both login_btn and use_terms absent only login_btn is reported.
      id = R.id.back_to_login_btn;
      // findChildViewById returns null when no view with this id lies under rootView, which is
      // what lets each step test for null. A view that exists but has a different class than the
      // declared local type is not reported as missing; the generic assignment fails with a
      // ClassCastException instead.
      FancyButton backToLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToLoginBtn == null) {
        // break skips every remaining lookup and the constructor call and lands just after the
        // labeled block, so the locals declared inside it are never read on the failure path.
        break missingId;
      }

      id = R.id.birthday_month_et;
      AppCompatEditText birthdayMonthEt = ViewBindings.findChildViewById(rootView, id);
      if (birthdayMonthEt == null) {
        break missingId;
      }

      id = R.id.birthday_month_input_layout;
      TextInputLayout birthdayMonthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayMonthInputLayout == null) {
        break missingId;
      }

      id = R.id.birthday_year_et;
      AppCompatEditText birthdayYearEt = ViewBindings.findChildViewById(rootView, id);
      if (birthdayYearEt == null) {
        break missingId;
      }

      id = R.id.birthday_year_input_layout;
      TextInputLayout birthdayYearInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayYearInputLayout == null) {
        break missingId;
      }

      id = R.id.blog_name_edit_text;
      AppCompatEditText blogNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (blogNameEditText == null) {
        break missingId;
      }

      id = R.id.blog_name_input_layout;
      TextInputLayout blogNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (blogNameInputLayout == null) {
        break missingId;
      }

      id = R.id.blog_title_edit_text;
      AppCompatEditText blogTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (blogTitleEditText == null) {
        break missingId;
      }

      id = R.id.blog_title_input_layout;
      TextInputLayout blogTitleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (blogTitleInputLayout == null) {
        break missingId;
      }

      id = R.id.check_all_hket;
      CheckBox checkAllHket = ViewBindings.findChildViewById(rootView, id);
      if (checkAllHket == null) {
        break missingId;
      }

      id = R.id.check_non_email_HKET;
      CheckBox checkNonEmailHKET = ViewBindings.findChildViewById(rootView, id);
      if (checkNonEmailHKET == null) {
        break missingId;
      }

      id = R.id.check_non_email_uLife;
      CheckBox checkNonEmailULife = ViewBindings.findChildViewById(rootView, id);
      if (checkNonEmailULife == null) {
        break missingId;
      }

      id = R.id.check_non_phone_msg;
      CheckBox checkNonPhoneMsg = ViewBindings.findChildViewById(rootView, id);
      if (checkNonPhoneMsg == null) {
        break missingId;
      }

      id = R.id.check_register_terms;
      CheckBox checkRegisterTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkRegisterTerms == null) {
        break missingId;
      }

      id = R.id.check_register_terms_layout;
      RelativeLayout checkRegisterTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkRegisterTermsLayout == null) {
        break missingId;
      }

      id = R.id.check_register_terms_text;
      TextView checkRegisterTermsText = ViewBindings.findChildViewById(rootView, id);
      if (checkRegisterTermsText == null) {
        break missingId;
      }

      id = R.id.confirm_password_edit_text;
      AppCompatEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_layout;
      TextInputLayout confirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputLayout == null) {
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

      id = R.id.gender_boy;
      RadioButton genderBoy = ViewBindings.findChildViewById(rootView, id);
      if (genderBoy == null) {
        break missingId;
      }

      id = R.id.gender_girl;
      RadioButton genderGirl = ViewBindings.findChildViewById(rootView, id);
      if (genderGirl == null) {
        break missingId;
      }

      id = R.id.gender_group;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.gender_radio_input_layout;
      TextInputLayout genderRadioInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioInputLayout == null) {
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

      id = R.id.intro;
      AppCompatImageView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.item_copyright;
      // Looked up as a plain View because the value kept is not this view but the nested binding
      // built from it.
      View itemCopyright = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyright == null) {
        break missingId;
      }
      // Runs the nested bind immediately, before the remaining lookups, so any failure raised by
      // ItemCopyrightBinding.bind surfaces before any later id in this method is checked.
      ItemCopyrightBinding binditemCopyright = ItemCopyrightBinding.bind(itemCopyright);

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_form;
      LinearLayout loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.marriage_auto;
      AutoCompleteTextView marriageAuto = ViewBindings.findChildViewById(rootView, id);
      if (marriageAuto == null) {
        break missingId;
      }

      id = R.id.marriage_input_layout;
      TextInputLayout marriageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (marriageInputLayout == null) {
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

      id = R.id.referral_code_edit_text;
      AppCompatEditText referralCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeEditText == null) {
        break missingId;
      }

      id = R.id.referral_code_input_layout;
      TextInputLayout referralCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.register_back;
      AppCompatImageView registerBack = ViewBindings.findChildViewById(rootView, id);
      if (registerBack == null) {
        break missingId;
      }

      id = R.id.register_btn;
      FancyButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_get_data_terms;
      TextView registerGetDataTerms = ViewBindings.findChildViewById(rootView, id);
      if (registerGetDataTerms == null) {
        break missingId;
      }

      id = R.id.registration_submit_layout;
      RelativeLayout registrationSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationSubmitLayout == null) {
        break missingId;
      }

      id = R.id.registration_submit_msg;
      TextView registrationSubmitMsg = ViewBindings.findChildViewById(rootView, id);
      if (registrationSubmitMsg == null) {
        break missingId;
      }

      id = R.id.registration_submit_msg_2;
      TextView registrationSubmitMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (registrationSubmitMsg2 == null) {
        break missingId;
      }

      id = R.id.resend_email_btn;
      FancyButton resendEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailBtn == null) {
        break missingId;
      }

      // The constant must match the id exactly as declared in the layout, here in camel case
      // rather than the underscore style of the other ids; renaming it in the layout means
      // changing this reference too.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_auto;
      AutoCompleteTextView titleAuto = ViewBindings.findChildViewById(rootView, id);
      if (titleAuto == null) {
        break missingId;
      }

      id = R.id.title_input_layout;
      TextInputLayout titleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleInputLayout == null) {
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

      id = R.id.username_edit_text;
      AppCompatEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.username_input_layout;
      TextInputLayout usernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputLayout == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null; rootView is cast here
      // rather than at the start, which means a root of the wrong class is discovered only after
      // all child lookups have succeeded.
      return new ActivityRegisterBinding((RelativeLayout) rootView, backToLoginBtn, birthdayMonthEt,
          birthdayMonthInputLayout, birthdayYearEt, birthdayYearInputLayout, blogNameEditText,
          blogNameInputLayout, blogTitleEditText, blogTitleInputLayout, checkAllHket,
          checkNonEmailHKET, checkNonEmailULife, checkNonPhoneMsg, checkRegisterTerms,
          checkRegisterTermsLayout, checkRegisterTermsText, confirmPasswordEditText,
          confirmPasswordInputLayout, emailEditText, emailInputLayout, genderBoy, genderGirl,
          genderGroup, genderRadioInputLayout, header, headerClose, intro, binditemCopyright,
          loadingLayout, loginBtn, loginForm, marriageAuto, marriageInputLayout, passwordEditText,
          passwordInputLayout, referralCodeEditText, referralCodeInputLayout, registerBack,
          registerBtn, registerGetDataTerms, registrationSubmitLayout, registrationSubmitMsg,
          registrationSubmitMsg2, resendEmailBtn, scrollView, titleAuto, titleInputLayout, toolbar,
          useTerms, usernameEditText, usernameInputLayout);
    }
    // Reached only through a break, with id still set by the failed step. getResourceName turns
    // the numeric id into its full resource name of the form package:id/entry, so a failed
    // login_btn lookup yields a name ending in id/login_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding guarantees callers never see a binding
    // with a null field; concat appends the resource name to the fixed prefix, giving a message
    // that ends with the missing entry's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
