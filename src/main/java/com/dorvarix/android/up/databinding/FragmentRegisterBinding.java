/*
 * Binds the views of the fragment_register layout to typed final fields so callers can reach each
 * widget without repeated lookups. Both inflate overloads inflate the layout and pass the
 * resulting root to bind. bind looks up every required child by resource ID in a fixed sequence
 * and calls the private constructor only once all of them are found. If any lookup returns null,
 * bind stops at that view and throws a NullPointerException naming its resource, so a returned
 * binding has every field filled. The instance holds references and no other state, and getRoot
 * returns the same RelativeLayout that bind received.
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
 * Implements ViewBinding so code written against the interface can reach the root through getRoot.
 * The class is final and its only constructor is private, so instances come only from bind or the
 * inflate overloads that call it.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor and never reassigned. Holding a binding
   * therefore keeps every one of these views reachable for as long as the binding itself is
   * reachable.
   */
  @NonNull
  public final FancyButton backToLoginBtn;

  /**
   * Edit text and input layout pairs such as this one are found through separate IDs. Renaming
   * either ID in the layout makes bind fail on its own, even if the other is still present.
   */
  @NonNull
  public final AppCompatEditText birthdayMonthEt;

  @NonNull
  public final TextInputLayout birthdayMonthInputLayout;

  @NonNull
  public final AppCompatEditText birthdayYearEt;

  @NonNull
  public final TextInputLayout birthdayYearInputLayout;

  /**
   * Only the reference to each check box is stored. Checked state is neither read nor set anywhere
   * in this class.
   */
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
  public final AppCompatImageView intro;

  @NonNull
  public final RelativeLayout loadingLayout;

  /**
   * Declared as a plain Button, unlike the FancyButton fields, so the layout must give this ID a
   * Button or one of its subclasses.
   */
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
   * Private so that only bind can create an instance, after every argument has passed its null
   * check. The parameter order must match the argument list at the return in bind exactly: many
   * parameters share a type, so a swapped pair would still compile.
   */
  private FragmentRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton backToLoginBtn, @NonNull AppCompatEditText birthdayMonthEt,
      @NonNull TextInputLayout birthdayMonthInputLayout, @NonNull AppCompatEditText birthdayYearEt,
      @NonNull TextInputLayout birthdayYearInputLayout, @NonNull CheckBox checkAllHket,
      @NonNull CheckBox checkNonEmailHKET, @NonNull CheckBox checkNonEmailULife,
      @NonNull CheckBox checkNonPhoneMsg, @NonNull CheckBox checkRegisterTerms,
      @NonNull RelativeLayout checkRegisterTermsLayout, @NonNull TextView checkRegisterTermsText,
      @NonNull AppCompatEditText confirmPasswordEditText,
      @NonNull TextInputLayout confirmPasswordInputLayout, @NonNull AppCompatEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull RadioButton genderBoy,
      @NonNull RadioButton genderGirl, @NonNull RadioGroup genderGroup,
      @NonNull TextInputLayout genderRadioInputLayout, @NonNull LinearLayout header,
      @NonNull AppCompatImageView intro, @NonNull RelativeLayout loadingLayout,
      @NonNull Button loginBtn, @NonNull LinearLayout loginForm,
      @NonNull AutoCompleteTextView marriageAuto, @NonNull TextInputLayout marriageInputLayout,
      @NonNull AppCompatEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout,
      @NonNull AppCompatImageView registerBack, @NonNull FancyButton registerBtn,
      @NonNull TextView registerGetDataTerms, @NonNull RelativeLayout registrationSubmitLayout,
      @NonNull TextView registrationSubmitMsg, @NonNull TextView registrationSubmitMsg2,
      @NonNull FancyButton resendEmailBtn, @NonNull ScrollView scrollView,
      @NonNull AutoCompleteTextView titleAuto, @NonNull TextInputLayout titleInputLayout,
      @NonNull Toolbar toolbar, @NonNull TextView useTerms,
      @NonNull AppCompatEditText usernameEditText,
      @NonNull TextInputLayout usernameInputLayout) {
    // Plain assignments with no checks. The @NonNull annotations state the contract but are not
    // enforced at run time.
    this.rootView = rootView;
    this.backToLoginBtn = backToLoginBtn;
    this.birthdayMonthEt = birthdayMonthEt;
    this.birthdayMonthInputLayout = birthdayMonthInputLayout;
    this.birthdayYearEt = birthdayYearEt;
    this.birthdayYearInputLayout = birthdayYearInputLayout;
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
    this.intro = intro;
    this.loadingLayout = loadingLayout;
    this.loginBtn = loginBtn;
    this.loginForm = loginForm;
    this.marriageAuto = marriageAuto;
    this.marriageInputLayout = marriageInputLayout;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root rather than finding it again, so repeated calls give the same
    // instance. The return type is narrowed from the interface's View to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root is therefore added to no view
    // group, and its layout parameters from the XML are not turned into LayoutParams by any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned View is the layout root itself and not
    // the parent. When a parent is supplied, it is still used to create LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // Attachment is done by hand after inflation. A caller passing true must also pass a non-null
    // parent, because addView is called on it directly; for example, inflate(inflater, container,
    // true) adds the root as the last child of container before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step. It is declared outside the labeled block so that
    // after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception below. Control reaches the return inside only when every
    // lookup succeeds.
    missingId: {
      id = R.id.back_to_login_btn;
      // findChildViewById searches beneath rootView for the ID and returns null when nothing
      // matches. Its generic result type is inferred from the variable, so a view with this ID but
      // a different class causes a ClassCastException here instead of a null.
      FancyButton backToLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToLoginBtn == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence and stop at the first miss. If two IDs are absent, only
      // the earlier one, such as this one ahead of birthday_year_et, appears in the error.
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

      // Short names such as header, intro and toolbar are resolved the same way. An ID used by
      // more than one view in the hierarchy matches whichever view the search meets first.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.intro;
      AppCompatImageView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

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

      // The password and confirmation fields are fetched independently. bind checks only that both
      // exist, and comparing their contents is left to callers.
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

      // This ID is written in camel case, unlike the others. The R.id field name mirrors the ID
      // string in the layout exactly, so both must change together.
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

      // Last lookup. Passing this check means every required view was found and the return below
      // is reached.
      id = R.id.username_input_layout;
      TextInputLayout usernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the view passed in is not a RelativeLayout, this
      // throws ClassCastException even though every child was found.
      return new FragmentRegisterBinding((RelativeLayout) rootView, backToLoginBtn, birthdayMonthEt,
          birthdayMonthInputLayout, birthdayYearEt, birthdayYearInputLayout, checkAllHket,
          checkNonEmailHKET, checkNonEmailULife, checkNonPhoneMsg, checkRegisterTerms,
          checkRegisterTermsLayout, checkRegisterTermsText, confirmPasswordEditText,
          confirmPasswordInputLayout, emailEditText, emailInputLayout, genderBoy, genderGirl,
          genderGroup, genderRadioInputLayout, header, intro, loadingLayout, loginBtn, loginForm,
          marriageAuto, marriageInputLayout, passwordEditText, passwordInputLayout, registerBack,
          registerBtn, registerGetDataTerms, registrationSubmitLayout, registrationSubmitMsg,
          registrationSubmitMsg2, resendEmailBtn, scrollView, titleAuto, titleInputLayout, toolbar,
          useTerms, usernameEditText, usernameInputLayout);
    }
    // Reached only through a break, so id is the first ID that was not found. getResourceName
    // returns the full name in package:type/entry form, for example ending in :id/register_btn if
    // that view were absent. It throws Resources.NotFoundException if the ID itself is unknown to
    // the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException rather than a null return, so callers of bind
    // and inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
