/*
 * Holds typed references to every named view of the email-push settings layout, obtained by
 * inflating that layout or by binding a root that is already inflated. Both inflate overloads
 * delegate to bind. bind looks up twenty-nine child views in a fixed order, throws with the
 * resource name of the first one absent, and otherwise builds the holder. The views include six
 * numbered type labels, six numbered sup-type labels and six numbered SwitchButton widgets from
 * the kyleduo library, along with header views, a save button and several RelativeLayouts. The
 * root must be a RelativeLayout, and it is stored twice: as the private root returned by getRoot()
 * and as the public rootView field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityUlSettingEmailPushBinding implements ViewBinding {
  /**
   * The private root returned by getRoot(). The public rootView field holds the same instance, but
   * only this field is exposed through the ViewBinding interface. This is the reverse of the
   * naming used in the about-us binding.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout aboutUs;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final RelativeLayout disclaimer;

  @NonNull
  public final RelativeLayout emailPush;

  /**
   * The sup-type labels, the type labels and the switches each use the suffixes 1 to 6. The
   * binding links none of them to one another, so any pairing by number is up to the code that
   * reads these fields.
   */
  @NonNull
  public final TextView emailPushSupType1;

  @NonNull
  public final TextView emailPushSupType2;

  @NonNull
  public final TextView emailPushSupType3;

  @NonNull
  public final TextView emailPushSupType4;

  @NonNull
  public final TextView emailPushSupType5;

  @NonNull
  public final TextView emailPushSupType6;

  @NonNull
  public final TextView emailPushType1;

  @NonNull
  public final TextView emailPushType2;

  @NonNull
  public final TextView emailPushType3;

  @NonNull
  public final TextView emailPushType4;

  @NonNull
  public final TextView emailPushType5;

  @NonNull
  public final TextView emailPushType6;

  @NonNull
  public final RelativeLayout faq;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerLogoButton;

  @NonNull
  public final SwitchButton pushSwitch1;

  @NonNull
  public final SwitchButton pushSwitch2;

  @NonNull
  public final SwitchButton pushSwitch3;

  @NonNull
  public final SwitchButton pushSwitch4;

  @NonNull
  public final SwitchButton pushSwitch5;

  @NonNull
  public final SwitchButton pushSwitch6;

  /**
   * bind sets this from the cast root, not from an id lookup, so it always equals getRoot(). No
   * separate root_view id is looked up.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final RelativeLayout tAndC;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind is its only caller. Many adjacent parameters share a type
   * (TextView, RelativeLayout, SwitchButton), so swapping two of them in a call would still
   * compile but would bind the wrong view to a field. The argument order must therefore match this
   * parameter list exactly.
   */
  private ActivityUlSettingEmailPushBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout aboutUs, @NonNull TextView copyright,
      @NonNull RelativeLayout disclaimer, @NonNull RelativeLayout emailPush,
      @NonNull TextView emailPushSupType1, @NonNull TextView emailPushSupType2,
      @NonNull TextView emailPushSupType3, @NonNull TextView emailPushSupType4,
      @NonNull TextView emailPushSupType5, @NonNull TextView emailPushSupType6,
      @NonNull TextView emailPushType1, @NonNull TextView emailPushType2,
      @NonNull TextView emailPushType3, @NonNull TextView emailPushType4,
      @NonNull TextView emailPushType5, @NonNull TextView emailPushType6,
      @NonNull RelativeLayout faq, @NonNull LinearLayout header, @NonNull AppCompatImageView headerBack,
      @NonNull TextView headerLogoButton, @NonNull SwitchButton pushSwitch1,
      @NonNull SwitchButton pushSwitch2, @NonNull SwitchButton pushSwitch3,
      @NonNull SwitchButton pushSwitch4, @NonNull SwitchButton pushSwitch5,
      @NonNull SwitchButton pushSwitch6, @NonNull RelativeLayout rootView, @NonNull TextView saveButton,
      @NonNull RelativeLayout tAndC, @NonNull Toolbar toolbar) {
    this.root = root;
    this.aboutUs = aboutUs;
    this.copyright = copyright;
    this.disclaimer = disclaimer;
    this.emailPush = emailPush;
    this.emailPushSupType1 = emailPushSupType1;
    this.emailPushSupType2 = emailPushSupType2;
    this.emailPushSupType3 = emailPushSupType3;
    this.emailPushSupType4 = emailPushSupType4;
    this.emailPushSupType5 = emailPushSupType5;
    this.emailPushSupType6 = emailPushSupType6;
    this.emailPushType1 = emailPushType1;
    this.emailPushType2 = emailPushType2;
    this.emailPushType3 = emailPushType3;
    this.emailPushType4 = emailPushType4;
    this.emailPushType5 = emailPushType5;
    this.emailPushType6 = emailPushType6;
    this.faq = faq;
    this.header = header;
    this.headerBack = headerBack;
    this.headerLogoButton = headerLogoButton;
    this.pushSwitch1 = pushSwitch1;
    this.pushSwitch2 = pushSwitch2;
    this.pushSwitch3 = pushSwitch3;
    this.pushSwitch4 = pushSwitch4;
    this.pushSwitch5 = pushSwitch5;
    this.pushSwitch6 = pushSwitch6;
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.tAndC = tAndC;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUlSettingEmailPushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against until the caller adds the root somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUlSettingEmailPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Because attach is false here, the
    // inflater returns the layout's own root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_ul_setting_email_push, parent, false);
    // With attachToParent true, parent must be non-null, since it is dereferenced here with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUlSettingEmailPushBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Order affects only which error is reported: the first null in this sequence wins. For
    // example, if push_switch_3 and save_button are both absent, the message names push_switch_3,
    // because that lookup runs earlier.
    missingId: {
      id = R.id.about_us;
      RelativeLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      RelativeLayout disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.email_push;
      RelativeLayout emailPush = ViewBindings.findChildViewById(rootView, id);
      if (emailPush == null) {
        break missingId;
      }

      id = R.id.email_push_sup_type_1;
      TextView emailPushSupType1 = ViewBindings.findChildViewById(rootView, id);
      if (emailPushSupType1 == null) {
        break missingId;
      }

      id = R.id.email_push_sup_type_2;
      TextView emailPushSupType2 = ViewBindings.findChildViewById(rootView, id);
      if (emailPushSupType2 == null) {
        break missingId;
      }

      id = R.id.email_push_sup_type_3;
      TextView emailPushSupType3 = ViewBindings.findChildViewById(rootView, id);
      if (emailPushSupType3 == null) {
        break missingId;
      }

      id = R.id.email_push_sup_type_4;
      TextView emailPushSupType4 = ViewBindings.findChildViewById(rootView, id);
      if (emailPushSupType4 == null) {
        break missingId;
      }

      id = R.id.email_push_sup_type_5;
      TextView emailPushSupType5 = ViewBindings.findChildViewById(rootView, id);
      if (emailPushSupType5 == null) {
        break missingId;
      }

      id = R.id.email_push_sup_type_6;
      TextView emailPushSupType6 = ViewBindings.findChildViewById(rootView, id);
      if (emailPushSupType6 == null) {
        break missingId;
      }

      id = R.id.email_push_type_1;
      TextView emailPushType1 = ViewBindings.findChildViewById(rootView, id);
      if (emailPushType1 == null) {
        break missingId;
      }

      id = R.id.email_push_type_2;
      TextView emailPushType2 = ViewBindings.findChildViewById(rootView, id);
      if (emailPushType2 == null) {
        break missingId;
      }

      id = R.id.email_push_type_3;
      TextView emailPushType3 = ViewBindings.findChildViewById(rootView, id);
      if (emailPushType3 == null) {
        break missingId;
      }

      id = R.id.email_push_type_4;
      TextView emailPushType4 = ViewBindings.findChildViewById(rootView, id);
      if (emailPushType4 == null) {
        break missingId;
      }

      id = R.id.email_push_type_5;
      TextView emailPushType5 = ViewBindings.findChildViewById(rootView, id);
      if (emailPushType5 == null) {
        break missingId;
      }

      id = R.id.email_push_type_6;
      TextView emailPushType6 = ViewBindings.findChildViewById(rootView, id);
      if (emailPushType6 == null) {
        break missingId;
      }

      id = R.id.faq;
      RelativeLayout faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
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

      id = R.id.push_switch_1;
      // Each lookup depends on the generic findChildViewById. A view under this id that is not a
      // SwitchButton fails with ClassCastException at this assignment, not with the missing-view
      // error.
      SwitchButton pushSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch1 == null) {
        break missingId;
      }

      id = R.id.push_switch_2;
      SwitchButton pushSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch2 == null) {
        break missingId;
      }

      id = R.id.push_switch_3;
      SwitchButton pushSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch3 == null) {
        break missingId;
      }

      id = R.id.push_switch_4;
      SwitchButton pushSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch4 == null) {
        break missingId;
      }

      id = R.id.push_switch_5;
      SwitchButton pushSwitch5 = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch5 == null) {
        break missingId;
      }

      id = R.id.push_switch_6;
      SwitchButton pushSwitch6 = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch6 == null) {
        break missingId;
      }

      // The cast runs after twenty-six lookups have succeeded and before save_button. A root that
      // is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.t_and_c;
      RelativeLayout tAndC = ViewBindings.findChildViewById(rootView, id);
      if (tAndC == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast rootView fills the first parameter, the private root, and the local root fills
      // the public rootView field, so both fields hold one instance.
      return new ActivityUlSettingEmailPushBinding((RelativeLayout) rootView, aboutUs, copyright,
          disclaimer, emailPush, emailPushSupType1, emailPushSupType2, emailPushSupType3,
          emailPushSupType4, emailPushSupType5, emailPushSupType6, emailPushType1, emailPushType2,
          emailPushType3, emailPushType4, emailPushType5, emailPushType6, faq, header, headerBack,
          headerLogoButton, pushSwitch1, pushSwitch2, pushSwitch3, pushSwitch4, pushSwitch5,
          pushSwitch6, root, saveButton, tAndC, toolbar);
    }
    // id still holds the constant of the lookup that failed, and getResourceName turns it into the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
