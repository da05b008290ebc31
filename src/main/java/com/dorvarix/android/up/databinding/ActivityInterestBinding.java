/*
 * Binds the activity_interest layout to one object with a final field per view: a RelativeLayout
 * root holding text fields with their input layouts, gender radio buttons, auto-complete pickers,
 * a fragment container, a recycler view with top and bottom images, and several buttons. Both
 * inflate overloads funnel into bind, which resolves every view by id in a fixed sequence and only
 * then calls the private constructor. A binding therefore either holds every view or is never
 * built. Callers reach the views through the public fields and the root through getRoot.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityInterestBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose covariant RelativeLayout return type lets callers
   * use RelativeLayout methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a view that bind found
   * non-null, so code holding a binding can read any of them without a null check.
   */
  @NonNull
  public final AppCompatEditText birthdayMonthEt;

  /**
   * Each TextInputLayout field pairs by name with an edit text or auto-complete field, but the two
   * are looked up separately by their own ids, so a layout missing either one makes bind fail.
   */
  @NonNull
  public final TextInputLayout birthdayMonthInputLayout;

  @NonNull
  public final AppCompatEditText birthdayYearEt;

  @NonNull
  public final TextInputLayout birthdayYearInputLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CheckBox checkHket;

  @NonNull
  public final FragmentContainerView cmuContainer;

  /**
   * Typed as FancyButton from an external library, so the layout must declare that class at this
   * id; a plain Button there would fail the cast in bind.
   */
  @NonNull
  public final FancyButton continueBtn;

  @NonNull
  public final LinearLayout finishLayout;

  /**
   * genderBoy and genderGirl are exposed separately from genderGroup; bind does not check that
   * they sit inside that group, only that each id is found under the root.
   */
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
  public final AppCompatImageView headerBack;

  @NonNull
  public final AppCompatImageView headerBackground;

  @NonNull
  public final ConstraintLayout headerBackgroundLayout;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextView hint;

  /**
   * Typed as SimpleDraweeView, the Fresco image view, like the two recycler view images below; the
   * layout must use that class at all three ids.
   */
  @NonNull
  public final SimpleDraweeView indeterminatePb;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final RecyclerView interestRecyclerview;

  @NonNull
  public final SimpleDraweeView interestRecyclerviewBottomImage;

  @NonNull
  public final ConstraintLayout interestRecyclerviewLayout;

  @NonNull
  public final SimpleDraweeView interestRecyclerviewTopImage;

  @NonNull
  public final NestedScrollView interestScrollView;

  @NonNull
  public final AutoCompleteTextView marriageAuto;

  @NonNull
  public final TextInputLayout marriageInputLayout;

  @NonNull
  public final FancyButton nextOrStart;

  @NonNull
  public final AppCompatEditText referralCodeEditText;

  @NonNull
  public final TextInputLayout referralCodeInputLayout;

  @NonNull
  public final AutoCompleteTextView titleAuto;

  @NonNull
  public final TextInputLayout titleInputLayout;

  @NonNull
  public final AppCompatEditText userNameEt;

  @NonNull
  public final TextInputLayout userNameInputLayout;

  @NonNull
  public final TextView viewAccountBtn;

  /**
   * Private, so bind is the only way in. The parameter order must match the argument list in bind
   * exactly, and because many neighbouring parameters share a type, such as the AppCompatEditText
   * and TextInputLayout pairs, swapping two of them would still compile while wiring fields to the
   * wrong views.
   */
  private ActivityInterestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText birthdayMonthEt,
      @NonNull TextInputLayout birthdayMonthInputLayout, @NonNull AppCompatEditText birthdayYearEt,
      @NonNull TextInputLayout birthdayYearInputLayout, @NonNull LinearLayout bottomLayout,
      @NonNull CheckBox checkHket, @NonNull FragmentContainerView cmuContainer,
      @NonNull FancyButton continueBtn, @NonNull LinearLayout finishLayout,
      @NonNull RadioButton genderBoy, @NonNull RadioButton genderGirl,
      @NonNull RadioGroup genderGroup, @NonNull TextInputLayout genderRadioInputLayout,
      @NonNull LinearLayout header, @NonNull AppCompatImageView headerBack,
      @NonNull AppCompatImageView headerBackground,
      @NonNull ConstraintLayout headerBackgroundLayout, @NonNull TextView headerLabel,
      @NonNull TextView hint, @NonNull SimpleDraweeView indeterminatePb,
      @NonNull LinearLayout indicatorLayout, @NonNull RecyclerView interestRecyclerview,
      @NonNull SimpleDraweeView interestRecyclerviewBottomImage,
      @NonNull ConstraintLayout interestRecyclerviewLayout,
      @NonNull SimpleDraweeView interestRecyclerviewTopImage,
      @NonNull NestedScrollView interestScrollView, @NonNull AutoCompleteTextView marriageAuto,
      @NonNull TextInputLayout marriageInputLayout, @NonNull FancyButton nextOrStart,
      @NonNull AppCompatEditText referralCodeEditText,
      @NonNull TextInputLayout referralCodeInputLayout, @NonNull AutoCompleteTextView titleAuto,
      @NonNull TextInputLayout titleInputLayout, @NonNull AppCompatEditText userNameEt,
      @NonNull TextInputLayout userNameInputLayout, @NonNull TextView viewAccountBtn) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.birthdayMonthEt = birthdayMonthEt;
    this.birthdayMonthInputLayout = birthdayMonthInputLayout;
    this.birthdayYearEt = birthdayYearEt;
    this.birthdayYearInputLayout = birthdayYearInputLayout;
    this.bottomLayout = bottomLayout;
    this.checkHket = checkHket;
    this.cmuContainer = cmuContainer;
    this.continueBtn = continueBtn;
    this.finishLayout = finishLayout;
    this.genderBoy = genderBoy;
    this.genderGirl = genderGirl;
    this.genderGroup = genderGroup;
    this.genderRadioInputLayout = genderRadioInputLayout;
    this.header = header;
    this.headerBack = headerBack;
    this.headerBackground = headerBackground;
    this.headerBackgroundLayout = headerBackgroundLayout;
    this.headerLabel = headerLabel;
    this.hint = hint;
    this.indeterminatePb = indeterminatePb;
    this.indicatorLayout = indicatorLayout;
    this.interestRecyclerview = interestRecyclerview;
    this.interestRecyclerviewBottomImage = interestRecyclerviewBottomImage;
    this.interestRecyclerviewLayout = interestRecyclerviewLayout;
    this.interestRecyclerviewTopImage = interestRecyclerviewTopImage;
    this.interestScrollView = interestScrollView;
    this.marriageAuto = marriageAuto;
    this.marriageInputLayout = marriageInputLayout;
    this.nextOrStart = nextOrStart;
    this.referralCodeEditText = referralCodeEditText;
    this.referralCodeInputLayout = referralCodeInputLayout;
    this.titleAuto = titleAuto;
    this.titleInputLayout = titleInputLayout;
    this.userNameEt = userNameEt;
    this.userNameInputLayout = userNameInputLayout;
    this.viewAccountBtn = viewAccountBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than the parent;
    // parent still supplies LayoutParams, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_interest, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding the freshly inflated root reuses the same lookup and error path as a caller who
    // inflated the view some other way.
    return bind(root);
  }

  @NonNull
  public static ActivityInterestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so when several ids are absent only the
      // first one reached is reported; for example, with both hint and title_auto missing, the
      // hint check breaks out first and the message names hint.
      id = R.id.birthday_month_et;
      // The generic result of findChildViewById is cast to the declared type on assignment, so a
      // view of another class at this id throws ClassCastException rather than breaking out.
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

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.check_hket;
      CheckBox checkHket = ViewBindings.findChildViewById(rootView, id);
      if (checkHket == null) {
        break missingId;
      }

      id = R.id.cmu_container;
      FragmentContainerView cmuContainer = ViewBindings.findChildViewById(rootView, id);
      if (cmuContainer == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      FancyButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.finish_layout;
      LinearLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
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

      // Ids here mix styles, header and header_background beside headerBack and headerLabel; each
      // R.id constant must match the layout's spelling exactly, while the field names are
      // camelCase either way.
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

      id = R.id.header_background;
      AppCompatImageView headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.header_background_layout;
      ConstraintLayout headerBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.indeterminate_pb;
      SimpleDraweeView indeterminatePb = ViewBindings.findChildViewById(rootView, id);
      if (indeterminatePb == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.interest_recyclerview;
      RecyclerView interestRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (interestRecyclerview == null) {
        break missingId;
      }

      // These three ids are camelCase while interest_recyclerview above is snake_case, so fields
      // sharing the interestRecyclerview prefix still resolve distinct resource ids.
      id = R.id.interestRecyclerviewBottomImage;
      SimpleDraweeView interestRecyclerviewBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (interestRecyclerviewBottomImage == null) {
        break missingId;
      }

      id = R.id.interestRecyclerviewLayout;
      ConstraintLayout interestRecyclerviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestRecyclerviewLayout == null) {
        break missingId;
      }

      id = R.id.interestRecyclerviewTopImage;
      SimpleDraweeView interestRecyclerviewTopImage = ViewBindings.findChildViewById(rootView, id);
      if (interestRecyclerviewTopImage == null) {
        break missingId;
      }

      id = R.id.interest_scrollView;
      NestedScrollView interestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (interestScrollView == null) {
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

      // nextOrStart is a second FancyButton besides continueBtn; both must be present, and each is
      // resolved by its own id.
      id = R.id.next_or_start;
      FancyButton nextOrStart = ViewBindings.findChildViewById(rootView, id);
      if (nextOrStart == null) {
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

      // viewAccountBtn is typed as a plain TextView, so any view class extending TextView, such as
      // a Button, passes the cast at this id.
      id = R.id.view_account_btn;
      TextView viewAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountBtn == null) {
        break missingId;
      }

      // Reached only after all checks pass; the root cast requires the layout root to be a
      // RelativeLayout, otherwise ClassCastException is thrown even though every child was found.
      return new ActivityInterestBinding((RelativeLayout) rootView, birthdayMonthEt,
          birthdayMonthInputLayout, birthdayYearEt, birthdayYearInputLayout, bottomLayout, checkHket,
          cmuContainer, continueBtn, finishLayout, genderBoy, genderGirl, genderGroup,
          genderRadioInputLayout, header, headerBack, headerBackground, headerBackgroundLayout,
          headerLabel, hint, indeterminatePb, indicatorLayout, interestRecyclerview,
          interestRecyclerviewBottomImage, interestRecyclerviewLayout, interestRecyclerviewTopImage,
          interestScrollView, marriageAuto, marriageInputLayout, nextOrStart, referralCodeEditText,
          referralCodeInputLayout, titleAuto, titleInputLayout, userNameEt, userNameInputLayout,
          viewAccountBtn);
    }
    // Runs only after a break, with id holding the failed lookup; getResourceName gives the full
    // package:type/name form, so a missing check_hket ends the message with :id/check_hket.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
