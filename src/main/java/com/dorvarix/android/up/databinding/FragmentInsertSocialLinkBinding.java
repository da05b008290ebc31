/*
 * Declares the data-binding class for the fragment_insert_social_link layout. It holds final
 * references to the layout's input, group, toolbar and text views, plus three bindable variables:
 * a view model, a social link display object and a link type. The setters for those variables are
 * abstract, so a concrete subclass does the actual binding, while the getters here just read the
 * stored fields. The static inflate and bind overloads all go through ViewDataBinding using this
 * layout id. The non-deprecated ones fill in DataBindingUtil's default component.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject;
import com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObjectKt;
import com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel;

/**
 * Abstract, so instances come only from the static factories below. The ViewDataBinding machinery
 * picks the subclass that matches the layout id.
 */
public abstract class FragmentInsertSocialLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtFansAnswer;

  @NonNull
  public final AppCompatEditText edtMerchantLinkName;

  @NonNull
  public final TextInputEditText edtSocialLinkUrl;

  @NonNull
  public final TextInputLayout fansAnswerInput;

  @NonNull
  public final Group gpFansOptions;

  @NonNull
  public final Group gpMerchantLinkName;

  @NonNull
  public final Group gpUrl;

  @NonNull
  public final ProgressBar progressSocialLinks;

  @NonNull
  public final TextInputLayout socialLinkUrlInput;

  @NonNull
  public final TextView socialLinksToolbarCancel;

  @NonNull
  public final TextView socialLinksToolbarConfirm;

  @NonNull
  public final TextView socialLinksToolbarTitle;

  @NonNull
  public final Toolbar toolbarSocialLinks;

  @NonNull
  public final TextView txvDeleteLink;

  @NonNull
  public final TextView txvFansQuestionTitle;

  @NonNull
  public final TextView txvLinkName;

  @NonNull
  public final TextView txvSocialLinkUrlError;

  @NonNull
  public final TextView txvSocialLinkUrlTitle;

  /**
   * Read directly by getVm. It stays null until setVm is called on the concrete subclass, and
   * expressions that use it must allow for that.
   */
  @Bindable
  protected SocialLinksViewModel mVm;

  /**
   * Holds whatever setSocialLink last received, and may be null.
   */
  @Bindable
  protected SocialLinkDisplayObject mSocialLink;

  /**
   * Holds whatever setLinkType last received, and may be null.
   */
  @Bindable
  protected SocialLinkDisplayObjectKt mLinkType;

  /**
   * Protected and taking every view as an argument, so only a subclass can build the binding once
   * the views have been found in the inflated tree.
   */
  protected FragmentInsertSocialLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtFansAnswer, AppCompatEditText edtMerchantLinkName,
      TextInputEditText edtSocialLinkUrl, TextInputLayout fansAnswerInput, Group gpFansOptions,
      Group gpMerchantLinkName, Group gpUrl, ProgressBar progressSocialLinks,
      TextInputLayout socialLinkUrlInput, TextView socialLinksToolbarCancel,
      TextView socialLinksToolbarConfirm, TextView socialLinksToolbarTitle,
      Toolbar toolbarSocialLinks, TextView txvDeleteLink, TextView txvFansQuestionTitle,
      TextView txvLinkName, TextView txvSocialLinkUrlError, TextView txvSocialLinkUrlTitle) {
    // Hands the binding component, root view and local field count to ViewDataBinding before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFansAnswer = edtFansAnswer;
    this.edtMerchantLinkName = edtMerchantLinkName;
    this.edtSocialLinkUrl = edtSocialLinkUrl;
    this.fansAnswerInput = fansAnswerInput;
    this.gpFansOptions = gpFansOptions;
    this.gpMerchantLinkName = gpMerchantLinkName;
    this.gpUrl = gpUrl;
    this.progressSocialLinks = progressSocialLinks;
    this.socialLinkUrlInput = socialLinkUrlInput;
    this.socialLinksToolbarCancel = socialLinksToolbarCancel;
    this.socialLinksToolbarConfirm = socialLinksToolbarConfirm;
    this.socialLinksToolbarTitle = socialLinksToolbarTitle;
    this.toolbarSocialLinks = toolbarSocialLinks;
    this.txvDeleteLink = txvDeleteLink;
    this.txvFansQuestionTitle = txvFansQuestionTitle;
    this.txvLinkName = txvLinkName;
    this.txvSocialLinkUrlError = txvSocialLinkUrlError;
    this.txvSocialLinkUrlTitle = txvSocialLinkUrlTitle;
  }

  /**
   * Implemented by the subclass, which stores the value in mVm. The getter below only reads the
   * field, so calling setVm is the only way it changes.
   */
  public abstract void setVm(@Nullable SocialLinksViewModel vm);

  @Nullable
  public SocialLinksViewModel getVm() {
    return mVm;
  }

  public abstract void setSocialLink(@Nullable SocialLinkDisplayObject socialLink);

  @Nullable
  public SocialLinkDisplayObject getSocialLink() {
    return mSocialLink;
  }

  public abstract void setLinkType(@Nullable SocialLinkDisplayObjectKt linkType);

  @Nullable
  public SocialLinkDisplayObjectKt getLinkType() {
    return mLinkType;
  }

  /**
   * Uses the default component, which may be null if the app has never set one, and delegates to
   * the deprecated overload.
   */
  @NonNull
  public static FragmentInsertSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInsertSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding, which attaches the view only when attachToRoot
    // is true. A null root is acceptable only with attachToRoot false.
    return ViewDataBinding.<FragmentInsertSocialLinkBinding>inflateInternal(inflater, R.layout.fragment_insert_social_link, root, attachToRoot, component);
  }

  /**
   * Single-argument form: no parent, not attached, default component.
   */
  @NonNull
  public static FragmentInsertSocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInsertSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the view is returned detached and the caller must
    // add it somewhere.
    return ViewDataBinding.<FragmentInsertSocialLinkBinding>inflateInternal(inflater, R.layout.fragment_insert_social_link, null, false, component);
  }

  /**
   * Binds a view that already exists, typically one inflated elsewhere from this layout, using the
   * default component.
   */
  @NonNull
  public static FragmentInsertSocialLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInsertSocialLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it. The cast holds only when view was
    // inflated from fragment_insert_social_link.
    return (FragmentInsertSocialLinkBinding)bind(component, view, R.layout.fragment_insert_social_link);
  }
}
