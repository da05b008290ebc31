/*
 * Binds the views of the activity_about_udollar layout to typed fields, so callers can reach them
 * without their own findViewById calls. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up the twenty-one required child views by id and passes them, with
 * the root cast to LinearLayout, to the private constructor. A binding therefore exists only when
 * every listed view was found; the first id that is missing, in lookup order, ends the lookup with
 * a NullPointerException that names it.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * Holds direct references to the views of one inflated tree. Instances come only from bind,
 * because the constructor is private, and every field is final and assigned once.
 */
public final class ActivityAboutUdollarBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the root it receives to LinearLayout,
   * so a root of any other type fails with ClassCastException, and only after all the child
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child view that bind found by its layout id. None can be null in
   * a constructed binding, because bind throws instead of passing a null on.
   */
  @NonNull
  public final CardView aboutUdollarTitleLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerShare;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView ivCmuLevelTNC;

  @NonNull
  public final RelativeLayout rlCmuLevelTNC;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCmuLevelTNC;

  @NonNull
  public final ImageView uDollarPlanImg;

  @NonNull
  public final TextView uDollarPlanTxt;

  @NonNull
  public final AppCompatImageView udCommonProblemIcon;

  @NonNull
  public final RelativeLayout udCommonProblemLayout;

  @NonNull
  public final TextView udCommonProblemTxt;

  @NonNull
  public final AppCompatImageView udPointValidPeriodIcon;

  @NonNull
  public final RelativeLayout udPointValidPeriodLayout;

  @NonNull
  public final TextView udPointValidPeriodTxt;

  @NonNull
  public final TextView udSubtitleTxt;

  @NonNull
  public final AppCompatImageView udTermsAndConditionsIcon;

  @NonNull
  public final RelativeLayout udTermsAndConditionsLayout;

  @NonNull
  public final TextView udTermsAndConditionsTxt;

  /**
   * Only stores the references. It is reached only from bind, after every lookup has returned a
   * view.
   */
  private ActivityAboutUdollarBinding(@NonNull LinearLayout rootView,
      @NonNull CardView aboutUdollarTitleLayout, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull TextView headerShare,
      @NonNull TextView headerTitle, @NonNull AppCompatImageView ivCmuLevelTNC,
      @NonNull RelativeLayout rlCmuLevelTNC, @NonNull Toolbar toolbar,
      @NonNull TextView tvCmuLevelTNC, @NonNull ImageView uDollarPlanImg,
      @NonNull TextView uDollarPlanTxt, @NonNull AppCompatImageView udCommonProblemIcon,
      @NonNull RelativeLayout udCommonProblemLayout, @NonNull TextView udCommonProblemTxt,
      @NonNull AppCompatImageView udPointValidPeriodIcon,
      @NonNull RelativeLayout udPointValidPeriodLayout, @NonNull TextView udPointValidPeriodTxt,
      @NonNull TextView udSubtitleTxt, @NonNull AppCompatImageView udTermsAndConditionsIcon,
      @NonNull RelativeLayout udTermsAndConditionsLayout,
      @NonNull TextView udTermsAndConditionsTxt) {
    this.rootView = rootView;
    this.aboutUdollarTitleLayout = aboutUdollarTitleLayout;
    this.header = header;
    this.headerBack = headerBack;
    this.headerShare = headerShare;
    this.headerTitle = headerTitle;
    this.ivCmuLevelTNC = ivCmuLevelTNC;
    this.rlCmuLevelTNC = rlCmuLevelTNC;
    this.toolbar = toolbar;
    this.tvCmuLevelTNC = tvCmuLevelTNC;
    this.uDollarPlanImg = uDollarPlanImg;
    this.uDollarPlanTxt = uDollarPlanTxt;
    this.udCommonProblemIcon = udCommonProblemIcon;
    this.udCommonProblemLayout = udCommonProblemLayout;
    this.udCommonProblemTxt = udCommonProblemTxt;
    this.udPointValidPeriodIcon = udPointValidPeriodIcon;
    this.udPointValidPeriodLayout = udPointValidPeriodLayout;
    this.udPointValidPeriodTxt = udPointValidPeriodTxt;
    this.udSubtitleTxt = udSubtitleTxt;
    this.udTermsAndConditionsIcon = udTermsAndConditionsIcon;
    this.udTermsAndConditionsLayout = udTermsAndConditionsLayout;
    this.udTermsAndConditionsTxt = udTermsAndConditionsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is attached nowhere; the
   * caller must place binding.getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityAboutUdollarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUdollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent to create layout
    // params for the root without adding it. The add happens below only when asked, and
    // attachToParent true then requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_about_udollar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labeled block. Success returns from
   * inside the block; any null lookup breaks out to the code after it, which turns the failing id
   * into a message.
   */
  @NonNull
  public static ActivityAboutUdollarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      // The first lookup to fail decides which id is reported. If both header and toolbar were
      // absent, the message would name header, since header is looked up first and the later
      // lookups never run.
      id = R.id.about_udollar_title_layout;
      CardView aboutUdollarTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUdollarTitleLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerShare;
      TextView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ivCmuLevelTNC;
      AppCompatImageView ivCmuLevelTNC = ViewBindings.findChildViewById(rootView, id);
      if (ivCmuLevelTNC == null) {
        break missingId;
      }

      id = R.id.rlCmuLevelTNC;
      RelativeLayout rlCmuLevelTNC = ViewBindings.findChildViewById(rootView, id);
      if (rlCmuLevelTNC == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCmuLevelTNC;
      TextView tvCmuLevelTNC = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuLevelTNC == null) {
        break missingId;
      }

      id = R.id.uDollar_plan_img;
      ImageView uDollarPlanImg = ViewBindings.findChildViewById(rootView, id);
      if (uDollarPlanImg == null) {
        break missingId;
      }

      id = R.id.uDollar_plan_txt;
      TextView uDollarPlanTxt = ViewBindings.findChildViewById(rootView, id);
      if (uDollarPlanTxt == null) {
        break missingId;
      }

      id = R.id.ud_common_problem_icon;
      AppCompatImageView udCommonProblemIcon = ViewBindings.findChildViewById(rootView, id);
      if (udCommonProblemIcon == null) {
        break missingId;
      }

      id = R.id.ud_common_problem_layout;
      RelativeLayout udCommonProblemLayout = ViewBindings.findChildViewById(rootView, id);
      if (udCommonProblemLayout == null) {
        break missingId;
      }

      id = R.id.ud_common_problem_txt;
      TextView udCommonProblemTxt = ViewBindings.findChildViewById(rootView, id);
      if (udCommonProblemTxt == null) {
        break missingId;
      }

      id = R.id.ud_point_valid_period_icon;
      AppCompatImageView udPointValidPeriodIcon = ViewBindings.findChildViewById(rootView, id);
      if (udPointValidPeriodIcon == null) {
        break missingId;
      }

      id = R.id.ud_point_valid_period_layout;
      RelativeLayout udPointValidPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (udPointValidPeriodLayout == null) {
        break missingId;
      }

      id = R.id.ud_point_valid_period_txt;
      TextView udPointValidPeriodTxt = ViewBindings.findChildViewById(rootView, id);
      if (udPointValidPeriodTxt == null) {
        break missingId;
      }

      id = R.id.ud_subtitle_txt;
      TextView udSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (udSubtitleTxt == null) {
        break missingId;
      }

      id = R.id.ud_Terms_and_conditions_icon;
      AppCompatImageView udTermsAndConditionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (udTermsAndConditionsIcon == null) {
        break missingId;
      }

      id = R.id.ud_Terms_and_conditions_layout;
      RelativeLayout udTermsAndConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (udTermsAndConditionsLayout == null) {
        break missingId;
      }

      id = R.id.ud_Terms_and_conditions_txt;
      TextView udTermsAndConditionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (udTermsAndConditionsTxt == null) {
        break missingId;
      }

      return new ActivityAboutUdollarBinding((LinearLayout) rootView, aboutUdollarTitleLayout,
          header, headerBack, headerShare, headerTitle, ivCmuLevelTNC, rlCmuLevelTNC, toolbar,
          tvCmuLevelTNC, uDollarPlanImg, uDollarPlanTxt, udCommonProblemIcon,
          udCommonProblemLayout, udCommonProblemTxt, udPointValidPeriodIcon,
          udPointValidPeriodLayout, udPointValidPeriodTxt, udSubtitleTxt,
          udTermsAndConditionsIcon, udTermsAndConditionsLayout, udTermsAndConditionsTxt);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry; for example, it ends in id/header_title when that view is absent. This
    // reads more clearly than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any view this binding requires ends here, so bind never returns a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
