/*
 * Binds the setting_subpage layout to typed view fields. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves twenty-three children by id in a fixed order
 * and then builds the binding. The root RelativeLayout is held twice: privately as rootView_,
 * which getRoot() returns, and publicly as rootView; both refer to the same object. Any absent
 * child stops binding with a NullPointerException naming the first missing id.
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

public final class SettingSubpageBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field distinct from the public rootView field; bind
   * fills both with the same root object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout accountDeletion;

  @NonNull
  public final AppCompatImageView accountDeletionIcon;

  /**
   * A plain View, not a TextView or layout, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View accountDeletionLine;

  @NonNull
  public final TextView accountDeletionTxt;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final RelativeLayout euPolicy;

  @NonNull
  public final AppCompatImageView euPolicyIcon;

  @NonNull
  public final TextView euPolicyTxt;

  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final AppCompatImageView feedbackIcon;

  @NonNull
  public final TextView feedbackTxt;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerLogoButton;

  @NonNull
  public final RelativeLayout joinMember;

  @NonNull
  public final AppCompatImageView joinMemberIcon;

  @NonNull
  public final LinearLayout joinMemberLayout;

  @NonNull
  public final TextView joinMemberTxt;

  @NonNull
  public final RelativeLayout policy;

  @NonNull
  public final AppCompatImageView policyIcon;

  @NonNull
  public final LinearLayout policyLayout;

  @NonNull
  public final TextView policyTxt;

  /**
   * Not a child view: bind sets this to the root itself, cast after the policy_txt lookup, so it
   * equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes every view already resolved. Parameter order must match the argument order in bind: many
   * parameters share a type (RelativeLayout, TextView, AppCompatImageView), so a swap would still
   * compile but wire the wrong views to fields.
   */
  private SettingSubpageBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout accountDeletion, @NonNull AppCompatImageView accountDeletionIcon,
      @NonNull View accountDeletionLine, @NonNull TextView accountDeletionTxt,
      @NonNull TextView copyright, @NonNull RelativeLayout euPolicy,
      @NonNull AppCompatImageView euPolicyIcon, @NonNull TextView euPolicyTxt,
      @NonNull RelativeLayout feedback, @NonNull AppCompatImageView feedbackIcon,
      @NonNull TextView feedbackTxt, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull TextView headerLogoButton,
      @NonNull RelativeLayout joinMember, @NonNull AppCompatImageView joinMemberIcon,
      @NonNull LinearLayout joinMemberLayout, @NonNull TextView joinMemberTxt,
      @NonNull RelativeLayout policy, @NonNull AppCompatImageView policyIcon,
      @NonNull LinearLayout policyLayout, @NonNull TextView policyTxt,
      @NonNull RelativeLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.accountDeletion = accountDeletion;
    this.accountDeletionIcon = accountDeletionIcon;
    this.accountDeletionLine = accountDeletionLine;
    this.accountDeletionTxt = accountDeletionTxt;
    this.copyright = copyright;
    this.euPolicy = euPolicy;
    this.euPolicyIcon = euPolicyIcon;
    this.euPolicyTxt = euPolicyTxt;
    this.feedback = feedback;
    this.feedbackIcon = feedbackIcon;
    this.feedbackTxt = feedbackTxt;
    this.header = header;
    this.headerBack = headerBack;
    this.headerLogoButton = headerLogoButton;
    this.joinMember = joinMember;
    this.joinMemberIcon = joinMemberIcon;
    this.joinMemberLayout = joinMemberLayout;
    this.joinMemberTxt = joinMemberTxt;
    this.policy = policy;
    this.policyIcon = policyIcon;
    this.policyLayout = policyLayout;
    this.policyTxt = policyTxt;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, which is the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static SettingSubpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the layout's own root is returned, which bind expects. The parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.setting_subpage, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSubpageBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The twenty-three lookups run in field order, each setting id first. For example, a layout
    // with every view up to feedback_txt but no header breaks with id equal to R.id.header, and
    // the message names that view.
    missingId: {
      id = R.id.account_deletion;
      // The generic lookup infers RelativeLayout from the variable, so a view of another class
      // under this id throws ClassCastException instead of reaching the missing-view error.
      RelativeLayout accountDeletion = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletion == null) {
        break missingId;
      }

      id = R.id.account_deletion_icon;
      AppCompatImageView accountDeletionIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletionIcon == null) {
        break missingId;
      }

      id = R.id.account_deletion_line;
      View accountDeletionLine = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletionLine == null) {
        break missingId;
      }

      id = R.id.account_deletion_txt;
      TextView accountDeletionTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletionTxt == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.eu_policy;
      RelativeLayout euPolicy = ViewBindings.findChildViewById(rootView, id);
      if (euPolicy == null) {
        break missingId;
      }

      id = R.id.eu_policy_icon;
      AppCompatImageView euPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (euPolicyIcon == null) {
        break missingId;
      }

      id = R.id.eu_policy_txt;
      TextView euPolicyTxt = ViewBindings.findChildViewById(rootView, id);
      if (euPolicyTxt == null) {
        break missingId;
      }

      id = R.id.feedback;
      RelativeLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_icon;
      AppCompatImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.feedback_txt;
      TextView feedbackTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTxt == null) {
        break missingId;
      }

      // Here header is a child found by id. In SearchHeaderBinding, by contrast, header is the
      // root itself.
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

      id = R.id.join_member;
      RelativeLayout joinMember = ViewBindings.findChildViewById(rootView, id);
      if (joinMember == null) {
        break missingId;
      }

      id = R.id.join_member_icon;
      AppCompatImageView joinMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (joinMemberIcon == null) {
        break missingId;
      }

      id = R.id.join_member_layout;
      LinearLayout joinMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinMemberLayout == null) {
        break missingId;
      }

      id = R.id.join_member_txt;
      TextView joinMemberTxt = ViewBindings.findChildViewById(rootView, id);
      if (joinMemberTxt == null) {
        break missingId;
      }

      id = R.id.policy;
      RelativeLayout policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.policy_icon;
      AppCompatImageView policyIcon = ViewBindings.findChildViewById(rootView, id);
      if (policyIcon == null) {
        break missingId;
      }

      id = R.id.policy_layout;
      LinearLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.policy_txt;
      TextView policyTxt = ViewBindings.findChildViewById(rootView, id);
      if (policyTxt == null) {
        break missingId;
      }

      // The cast sits between the policy_txt and toolbar lookups. A root that is not a
      // RelativeLayout throws ClassCastException here, but only after the first twenty-two lookups
      // have passed.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast once more for rootView_, while rootView1 from the earlier cast fills the
      // public rootView; both are the same object.
      return new SettingSubpageBinding((RelativeLayout) rootView, accountDeletion,
          accountDeletionIcon, accountDeletionLine, accountDeletionTxt, copyright, euPolicy,
          euPolicyIcon, euPolicyTxt, feedback, feedbackIcon, feedbackTxt, header, headerBack,
          headerLogoButton, joinMember, joinMemberIcon, joinMemberLayout, joinMemberTxt, policy,
          policyIcon, policyLayout, policyTxt, rootView1, toolbar);
    }
    // Resolves the id of the failed lookup to its resource name, so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
