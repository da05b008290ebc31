/*
 * Gives typed access to the views of the layout R.layout.activity_ul_edit, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind, which looks up 56 child views by id in a
 * fixed order and hands them all to the private constructor. Lookup stops at the first id it
 * cannot find, and a NullPointerException names that resource, so no binding with a null view is
 * ever created. After construction every field is final and refers to a view inside the same
 * inflated tree, so the binding is only valid while that tree is used.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityUlEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the root by the id whose snake_case form matches
   * the field name, for example account_name for accountName. The fields, the constructor
   * parameters, the assignments, the lookups in bind and the arguments of the final constructor
   * call all follow one alphabetical order by id. Adding or removing a view means changing all
   * five places in the same position, or arguments will shift onto the wrong parameters.
   */
  @NonNull
  public final TextView accountName;

  @NonNull
  public final LinearLayout accountNameLayout;

  @NonNull
  public final TextView appMemberId;

  /**
   * Fresco's image view. The layout must declare this exact class at banner_image_view, or the
   * typed assignment in bind fails.
   */
  @NonNull
  public final SimpleDraweeView bannerImageView;

  @NonNull
  public final ProgressBar bannerProgressBar;

  /**
   * Birthday month and year are two separate edit fields, each with its own TextInputLayout looked
   * up by its own id. Neither is nested inside the other in this class's code.
   */
  @NonNull
  public final AppCompatEditText birthdayMonthEt;

  @NonNull
  public final TextInputLayout birthdayMonthInputLayout;

  @NonNull
  public final AppCompatEditText birthdayYearEt;

  @NonNull
  public final TextInputLayout birthdayYearInputLayout;

  @NonNull
  public final RelativeLayout camera;

  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final TextView chooseImageButton;

  @NonNull
  public final TextView communityLabel;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText descriptionEditText;

  @NonNull
  public final TextView descriptionTextLimit;

  @NonNull
  public final AutoCompleteTextView educationAuto;

  @NonNull
  public final TextInputLayout educationInputLayout;

  @NonNull
  public final AppCompatEditText emailEt;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final LinearLayout facebookGoogle;

  /**
   * Facebook SDK login widget. Like every typed field, it depends on the layout declaring a view
   * of this class under facebook_login_button.
   */
  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final RadioButton genderBoy;

  @NonNull
  public final RadioButton genderGirl;

  /**
   * The group and its two RadioButtons are bound separately. Which button is checked is read from
   * the views themselves; this class keeps no selection state.
   */
  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final TextInputLayout genderRadioInputLayout;

  /**
   * Google Play services sign-in button, found by the google_login_button id like the others.
   */
  @NonNull
  public final SignInButton googleLoginButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerLogoButton;

  @NonNull
  public final AutoCompleteTextView incomeAuto;

  @NonNull
  public final TextInputLayout incomeInputLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final AutoCompleteTextView marriageAuto;

  @NonNull
  public final TextInputLayout marriageInputLayout;

  @NonNull
  public final AppCompatEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView personalData;

  @NonNull
  public final TextView phoneVerifyBubble;

  @NonNull
  public final TextView phoneVerifyButton;

  @NonNull
  public final LinearLayout phoneVerifyLayout;

  /**
   * A view class from the fancybuttons library, bound by the phone_verify_succeed id.
   */
  @NonNull
  public final FancyButton phoneVerifySucceed;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout selectBg;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView socialAccount;

  @NonNull
  public final LinearLayout socialAccountLayout;

  @NonNull
  public final AutoCompleteTextView titleAuto;

  @NonNull
  public final TextInputLayout titleInputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SimpleDraweeView userIcon;

  @NonNull
  public final RelativeLayout userIconBorder;

  @NonNull
  public final AppCompatEditText userNameEt;

  @NonNull
  public final TextInputLayout userNameInputLayout;

  @NonNull
  public final AppCompatEditText userPhoneEt;

  @NonNull
  public final TextInputLayout userPhoneInputLayout;

  /**
   * Private, so bind is the only way in. The constructor itself checks nothing and relies on bind
   * having rejected every missing view first.
   */
  private ActivityUlEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountName,
      @NonNull LinearLayout accountNameLayout, @NonNull TextView appMemberId,
      @NonNull SimpleDraweeView bannerImageView, @NonNull ProgressBar bannerProgressBar,
      @NonNull AppCompatEditText birthdayMonthEt,
      @NonNull TextInputLayout birthdayMonthInputLayout, @NonNull AppCompatEditText birthdayYearEt,
      @NonNull TextInputLayout birthdayYearInputLayout, @NonNull RelativeLayout camera,
      @NonNull AppCompatImageView cameraIcon, @NonNull TextView chooseImageButton,
      @NonNull TextView communityLabel, @NonNull TextView confirmBtn,
      @NonNull EditText descriptionEditText, @NonNull TextView descriptionTextLimit,
      @NonNull AutoCompleteTextView educationAuto,
      @NonNull TextInputLayout educationInputLayout, @NonNull AppCompatEditText emailEt,
      @NonNull TextInputLayout emailInputLayout, @NonNull LinearLayout facebookGoogle,
      @NonNull LoginButton facebookLoginButton, @NonNull RadioButton genderBoy,
      @NonNull RadioButton genderGirl, @NonNull RadioGroup genderGroup,
      @NonNull TextInputLayout genderRadioInputLayout, @NonNull SignInButton googleLoginButton,
      @NonNull LinearLayout header, @NonNull AppCompatImageView headerBack,
      @NonNull TextView headerLogoButton, @NonNull AutoCompleteTextView incomeAuto,
      @NonNull TextInputLayout incomeInputLayout, @NonNull RelativeLayout loadingLayout,
      @NonNull AutoCompleteTextView marriageAuto,
      @NonNull TextInputLayout marriageInputLayout, @NonNull AppCompatEditText passwordEt,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextView personalData,
      @NonNull TextView phoneVerifyBubble, @NonNull TextView phoneVerifyButton,
      @NonNull LinearLayout phoneVerifyLayout, @NonNull FancyButton phoneVerifySucceed,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout selectBg,
      @NonNull LinearLayout selectLayout, @NonNull TextView socialAccount,
      @NonNull LinearLayout socialAccountLayout, @NonNull AutoCompleteTextView titleAuto,
      @NonNull TextInputLayout titleInputLayout, @NonNull Toolbar toolbar,
      @NonNull SimpleDraweeView userIcon, @NonNull RelativeLayout userIconBorder,
      @NonNull AppCompatEditText userNameEt, @NonNull TextInputLayout userNameInputLayout,
      @NonNull AppCompatEditText userPhoneEt, @NonNull TextInputLayout userPhoneInputLayout) {
    // Plain field stores with no copying or wrapping. The binding holds the same view objects that
    // live in the inflated tree.
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNameLayout = accountNameLayout;
    this.appMemberId = appMemberId;
    this.bannerImageView = bannerImageView;
    this.bannerProgressBar = bannerProgressBar;
    this.birthdayMonthEt = birthdayMonthEt;
    this.birthdayMonthInputLayout = birthdayMonthInputLayout;
    this.birthdayYearEt = birthdayYearEt;
    this.birthdayYearInputLayout = birthdayYearInputLayout;
    this.camera = camera;
    this.cameraIcon = cameraIcon;
    this.chooseImageButton = chooseImageButton;
    this.communityLabel = communityLabel;
    this.confirmBtn = confirmBtn;
    this.descriptionEditText = descriptionEditText;
    this.descriptionTextLimit = descriptionTextLimit;
    this.educationAuto = educationAuto;
    this.educationInputLayout = educationInputLayout;
    this.emailEt = emailEt;
    this.emailInputLayout = emailInputLayout;
    this.facebookGoogle = facebookGoogle;
    this.facebookLoginButton = facebookLoginButton;
    this.genderBoy = genderBoy;
    this.genderGirl = genderGirl;
    this.genderGroup = genderGroup;
    this.genderRadioInputLayout = genderRadioInputLayout;
    this.googleLoginButton = googleLoginButton;
    this.header = header;
    this.headerBack = headerBack;
    this.headerLogoButton = headerLogoButton;
    this.incomeAuto = incomeAuto;
    this.incomeInputLayout = incomeInputLayout;
    this.loadingLayout = loadingLayout;
    this.marriageAuto = marriageAuto;
    this.marriageInputLayout = marriageInputLayout;
    this.passwordEt = passwordEt;
    this.passwordInputLayout = passwordInputLayout;
    this.personalData = personalData;
    this.phoneVerifyBubble = phoneVerifyBubble;
    this.phoneVerifyButton = phoneVerifyButton;
    this.phoneVerifyLayout = phoneVerifyLayout;
    this.phoneVerifySucceed = phoneVerifySucceed;
    this.scrollView = scrollView;
    this.selectBg = selectBg;
    this.selectLayout = selectLayout;
    this.socialAccount = socialAccount;
    this.socialAccountLayout = socialAccountLayout;
    this.titleAuto = titleAuto;
    this.titleInputLayout = titleInputLayout;
    this.toolbar = toolbar;
    this.userIcon = userIcon;
    this.userIconBorder = userIconBorder;
    this.userNameEt = userNameEt;
    this.userNameInputLayout = userNameInputLayout;
    this.userPhoneEt = userPhoneEt;
    this.userPhoneInputLayout = userPhoneInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUlEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * When it is false, parent may be null and is then used only by the inflater.
   */
  @NonNull
  public static ActivityUlEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, then attaches by hand. LayoutInflater.inflate with
    // attach set to true returns the parent rather than the new layout root, and bind needs the
    // layout root to find the children and to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_ul_edit, parent, false);
    if (attachToParent) {
      // The view is added to the parent before bind runs. So if a view is missing and bind throws,
      // the inflated tree is already attached to the parent.
      parent.addView(root);
    }
    // Binding works the same way whether or not the view was attached, because lookups are
    // relative to root, not to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUlEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the labeled block.
    int id;
    // Every lookup that finds nothing breaks out of this block. The success path returns from
    // inside the block, so the code after it runs only on failure, and id then holds the id of the
    // lookup that failed.
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself, so a root whose own id matched would not count.
      id = R.id.account_name;
      // The generic result is cast to the declared local type at this assignment. A view of an
      // unrelated class under this id throws ClassCastException here instead of reaching the
      // missing-view path.
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id exists under the root. For example, if account_name is
      // present but account_name_layout is not, the break happens at the second check with id
      // equal to R.id.account_name_layout, and no later lookup runs.
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_name_layout;
      LinearLayout accountNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountNameLayout == null) {
        break missingId;
      }

      id = R.id.app_member_id;
      TextView appMemberId = ViewBindings.findChildViewById(rootView, id);
      if (appMemberId == null) {
        break missingId;
      }

      id = R.id.banner_image_view;
      SimpleDraweeView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.banner_progress_bar;
      ProgressBar bannerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bannerProgressBar == null) {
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

      // The same pattern repeats for every id below: record the id, look it up, break on null.
      // Only the first missing id is reported, so a layout lacking several views shows them one at
      // a time as each is restored.
      id = R.id.camera;
      RelativeLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      AppCompatImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.choose_image_button;
      TextView chooseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseImageButton == null) {
        break missingId;
      }

      id = R.id.community_label;
      TextView communityLabel = ViewBindings.findChildViewById(rootView, id);
      if (communityLabel == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.description_edit_text;
      EditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.description_text_limit;
      TextView descriptionTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextLimit == null) {
        break missingId;
      }

      // The four AutoCompleteTextView fields (education, income, marriage, title) are each bound
      // next to their own TextInputLayout. This class attaches no adapter or suggestion list to
      // them.
      id = R.id.education_auto;
      AutoCompleteTextView educationAuto = ViewBindings.findChildViewById(rootView, id);
      if (educationAuto == null) {
        break missingId;
      }

      id = R.id.education_input_layout;
      TextInputLayout educationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationInputLayout == null) {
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

      id = R.id.income_auto;
      AutoCompleteTextView incomeAuto = ViewBindings.findChildViewById(rootView, id);
      if (incomeAuto == null) {
        break missingId;
      }

      id = R.id.income_input_layout;
      TextInputLayout incomeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeInputLayout == null) {
        break missingId;
      }

      // Bound like any other child. Whether it is shown or hidden is decided wherever the binding
      // is used, not here.
      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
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

      id = R.id.password_et;
      AppCompatEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.personal_data;
      TextView personalData = ViewBindings.findChildViewById(rootView, id);
      if (personalData == null) {
        break missingId;
      }

      id = R.id.phone_verify_bubble;
      TextView phoneVerifyBubble = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifyBubble == null) {
        break missingId;
      }

      id = R.id.phone_verify_button;
      TextView phoneVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifyButton == null) {
        break missingId;
      }

      id = R.id.phone_verify_layout;
      LinearLayout phoneVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifyLayout == null) {
        break missingId;
      }

      id = R.id.phone_verify_succeed;
      FancyButton phoneVerifySucceed = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifySucceed == null) {
        break missingId;
      }

      // The scroll view is a child of the root, not the root itself, so it goes through the same
      // lookup and null check.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_bg;
      RelativeLayout selectBg = ViewBindings.findChildViewById(rootView, id);
      if (selectBg == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.social_account;
      TextView socialAccount = ViewBindings.findChildViewById(rootView, id);
      if (socialAccount == null) {
        break missingId;
      }

      id = R.id.social_account_layout;
      LinearLayout socialAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialAccountLayout == null) {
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

      // This is the androidx.appcompat Toolbar. A framework android.widget.Toolbar under the same
      // id would fail the typed assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_icon;
      SimpleDraweeView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_icon_border;
      RelativeLayout userIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (userIconBorder == null) {
        break missingId;
      }

      id = R.id.user_name_et;
      AppCompatEditText userNameEt = ViewBindings.findChildViewById(rootView, id);
      if (userNameEt == null) {
        break missingId;
      }

      id = R.id.user_name_input_layout;
      TextInputLayout userNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameInputLayout == null) {
        break missingId;
      }

      id = R.id.user_phone_et;
      AppCompatEditText userPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneEt == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 56 views were found.
      id = R.id.user_phone_input_layout;
      TextInputLayout userPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneInputLayout == null) {
        break missingId;
      }

      // Arguments must line up one-to-one with the constructor's parameter order. Many share a
      // type, such as TextView or TextInputLayout, so a swap would still compile but bind the
      // wrong views.
      return new ActivityUlEditBinding((RelativeLayout) rootView, accountName, accountNameLayout,
          appMemberId, bannerImageView, bannerProgressBar, birthdayMonthEt,
          birthdayMonthInputLayout, birthdayYearEt, birthdayYearInputLayout, camera, cameraIcon,
          chooseImageButton, communityLabel, confirmBtn, descriptionEditText, descriptionTextLimit,
          educationAuto, educationInputLayout, emailEt, emailInputLayout, facebookGoogle,
          facebookLoginButton, genderBoy, genderGirl, genderGroup, genderRadioInputLayout,
          googleLoginButton, header, headerBack, headerLogoButton, incomeAuto, incomeInputLayout,
          loadingLayout, marriageAuto, marriageInputLayout, passwordEt, passwordInputLayout,
          personalData, phoneVerifyBubble, phoneVerifyButton, phoneVerifyLayout,
          phoneVerifySucceed, scrollView, selectBg, selectLayout, socialAccount,
          socialAccountLayout, titleAuto, titleInputLayout, toolbar, userIcon, userIconBorder,
          userNameEt, userNameInputLayout, userPhoneEt, userPhoneInputLayout);
    }
    // getResourceName turns the failing id into its full resource name, in the form
    // package:id/entry. It throws Resources.NotFoundException instead if the id is not a valid
    // resource in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by that resource name, for example ending
    // in id/account_name_layout in the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
