/*
 * Binds activity_mobile_verification, a LinearLayout root with 24 required child views, for view
 * binding. Both inflate overloads funnel into bind. bind finds the views one by one in a fixed
 * order, and the first one missing ends the search with a NullPointerException naming that id.
 * Only when all 24 are found does it call the private constructor, which stores them in final
 * fields, so a binding never holds a null view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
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

public final class ActivityMobileVerificationBinding implements ViewBinding {
  /**
   * The layout root as a LinearLayout; getRoot returns it, and the activity's content view is
   * expected to be this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final AppCompatImageView headerClose;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout inputSmsLayout;

  @NonNull
  public final TextView inputTelAgainButton;

  @NonNull
  public final LinearLayout inputTelLayout;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final AppCompatEditText smsEt;

  @NonNull
  public final TextInputLayout smsEtLayout;

  @NonNull
  public final TextView smsHintMsg;

  @NonNull
  public final TextView smsMsgTextview;

  @NonNull
  public final TextView smsResend;

  @NonNull
  public final LinearLayout smsResendLayout;

  @NonNull
  public final TextView smsResendSecond;

  @NonNull
  public final TextView successfulButton;

  @NonNull
  public final LinearLayout successfulLayout;

  @NonNull
  public final AutoCompleteTextView telCodeAuto;

  @NonNull
  public final TextInputLayout telCodeInputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatEditText userPhoneEt;

  @NonNull
  public final TextInputLayout userPhoneInputLayout;

  @NonNull
  public final TextView verifyButton;

  /**
   * Private, so bind is the only way in; it stores its arguments without checks, relying on bind
   * having found every view first.
   */
  private ActivityMobileVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMsg, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull AppCompatImageView headerClose,
      @NonNull TextView headerTitle, @NonNull LinearLayout inputSmsLayout,
      @NonNull TextView inputTelAgainButton, @NonNull LinearLayout inputTelLayout,
      @NonNull TextView nextButton, @NonNull AppCompatEditText smsEt,
      @NonNull TextInputLayout smsEtLayout, @NonNull TextView smsHintMsg,
      @NonNull TextView smsMsgTextview, @NonNull TextView smsResend,
      @NonNull LinearLayout smsResendLayout, @NonNull TextView smsResendSecond,
      @NonNull TextView successfulButton, @NonNull LinearLayout successfulLayout,
      @NonNull AutoCompleteTextView telCodeAuto, @NonNull TextInputLayout telCodeInputLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatEditText userPhoneEt,
      @NonNull TextInputLayout userPhoneInputLayout, @NonNull TextView verifyButton) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.header = header;
    this.headerBack = headerBack;
    this.headerClose = headerClose;
    this.headerTitle = headerTitle;
    this.inputSmsLayout = inputSmsLayout;
    this.inputTelAgainButton = inputTelAgainButton;
    this.inputTelLayout = inputTelLayout;
    this.nextButton = nextButton;
    this.smsEt = smsEt;
    this.smsEtLayout = smsEtLayout;
    this.smsHintMsg = smsHintMsg;
    this.smsMsgTextview = smsMsgTextview;
    this.smsResend = smsResend;
    this.smsResendLayout = smsResendLayout;
    this.smsResendSecond = smsResendSecond;
    this.successfulButton = successfulButton;
    this.successfulLayout = successfulLayout;
    this.telCodeAuto = telCodeAuto;
    this.telCodeInputLayout = telCodeInputLayout;
    this.toolbar = toolbar;
    this.userPhoneEt = userPhoneEt;
    this.userPhoneInputLayout = userPhoneInputLayout;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return this layout's root, which bind needs; the parent,
    // if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_mobile_verification, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor call, so id is left
    // holding the last id tried.
    missingId: {
      // Lookups run in alphabetical order of id name, which fixes which id is reported: if both
      // sms_et and toolbar are missing, sms_et is checked tenth and toolbar twenty-first, so only
      // sms_et appears in the message.
      id = R.id.error_msg;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails here with ClassCastException, not with the missing-id exception.
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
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

      id = R.id.header_close;
      AppCompatImageView headerClose = ViewBindings.findChildViewById(rootView, id);
      if (headerClose == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.input_sms_layout;
      LinearLayout inputSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsLayout == null) {
        break missingId;
      }

      id = R.id.input_tel_again_button;
      TextView inputTelAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (inputTelAgainButton == null) {
        break missingId;
      }

      id = R.id.input_tel_layout;
      LinearLayout inputTelLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputTelLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.sms_et;
      // An EditText declared as a plain platform EditText in the layout would fail this cast,
      // since the variable demands AppCompatEditText.
      AppCompatEditText smsEt = ViewBindings.findChildViewById(rootView, id);
      if (smsEt == null) {
        break missingId;
      }

      id = R.id.sms_et_layout;
      // TextInputLayout comes from the Material Components library, so the layout must use that
      // class for this id.
      TextInputLayout smsEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsEtLayout == null) {
        break missingId;
      }

      id = R.id.sms_hint_msg;
      TextView smsHintMsg = ViewBindings.findChildViewById(rootView, id);
      if (smsHintMsg == null) {
        break missingId;
      }

      id = R.id.sms_msg_textview;
      TextView smsMsgTextview = ViewBindings.findChildViewById(rootView, id);
      if (smsMsgTextview == null) {
        break missingId;
      }

      id = R.id.sms_resend;
      TextView smsResend = ViewBindings.findChildViewById(rootView, id);
      if (smsResend == null) {
        break missingId;
      }

      id = R.id.sms_resend_layout;
      LinearLayout smsResendLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsResendLayout == null) {
        break missingId;
      }

      id = R.id.sms_resend_second;
      TextView smsResendSecond = ViewBindings.findChildViewById(rootView, id);
      if (smsResendSecond == null) {
        break missingId;
      }

      id = R.id.successful_button;
      TextView successfulButton = ViewBindings.findChildViewById(rootView, id);
      if (successfulButton == null) {
        break missingId;
      }

      id = R.id.successful_layout;
      LinearLayout successfulLayout = ViewBindings.findChildViewById(rootView, id);
      if (successfulLayout == null) {
        break missingId;
      }

      id = R.id.tel_code_auto;
      // Must be an AutoCompleteTextView or a subclass of it.
      AutoCompleteTextView telCodeAuto = ViewBindings.findChildViewById(rootView, id);
      if (telCodeAuto == null) {
        break missingId;
      }

      id = R.id.tel_code_input_layout;
      TextInputLayout telCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (telCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is androidx.appcompat's Toolbar; a platform android.widget.Toolbar under this id
      // fails the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_phone_et;
      AppCompatEditText userPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneEt == null) {
        break missingId;
      }

      id = R.id.user_phone_input_layout;
      TextInputLayout userPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneInputLayout == null) {
        break missingId;
      }

      id = R.id.verify_button;
      TextView verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share a type, so
      // swapping two TextViews would compile and silently wire the wrong views.
      return new ActivityMobileVerificationBinding((LinearLayout) rootView, errorMsg, header,
          headerBack, headerClose, headerTitle, inputSmsLayout, inputTelAgainButton, inputTelLayout,
          nextButton, smsEt, smsEtLayout, smsHintMsg, smsMsgTextview, smsResend, smsResendLayout,
          smsResendSecond, successfulButton, successfulLayout, telCodeAuto, telCodeInputLayout,
          toolbar, userPhoneEt, userPhoneInputLayout, verifyButton);
    }
    // Only reachable through a break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
