/*
 * Gives typed, non-null references to the views of the fragment_cmu_post_create_v2 layout, whose
 * root must be a ConstraintLayout. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each id in a fixed order, and only when every lookup succeeds does it call
 * the private constructor, which stores each view in a final field. If any view is absent, no
 * binding is built and a NullPointerException names the first id that was not found. The instance
 * holds no other state, so it stays valid only as long as the inflated view tree it points into.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.CmuPostRatingView;
import com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.CmuPostCreateMediaSliderView;
import com.dorvarix.android.up.ui.general.view.hashTagView.TagEditText;
import com.nhaarman.supertooltips.ToolTipRelativeLayout;

public final class FragmentCmuPostCreateV2Binding implements ViewBinding {
  /**
   * Root of the bound tree, the same object bind received, cast to ConstraintLayout. It is private
   * and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonTheme;

  @NonNull
  public final TextView categoryArrow;

  @NonNull
  public final RelativeLayout categoryClickLayout;

  @NonNull
  public final TextView categoryDisabledArrow;

  @NonNull
  public final TextView categoryDisabledHint;

  @NonNull
  public final RelativeLayout categoryDisabledLayout;

  /**
   * FlexboxLayout from the Google flexbox library, which wraps its children onto new lines when a
   * row runs out of width.
   */
  @NonNull
  public final FlexboxLayout categoryFlexBox;

  @NonNull
  public final RelativeLayout categoryLayout;

  /**
   * Project-specific view class. bind's typed lookup only succeeds when the layout declares
   * exactly this class, or a subclass, under cmu_post_rating_view.
   */
  @NonNull
  public final CmuPostRatingView cmuPostRatingView;

  @NonNull
  public final ConstraintLayout contentAdvisorLayout;

  /**
   * ToolTipRelativeLayout from the supertooltips library, a RelativeLayout subclass that hosts
   * tooltip views added at run time.
   */
  @NonNull
  public final ToolTipRelativeLayout contentAdvisorTooltipRelativeLayout;

  @NonNull
  public final LinearLayout contentEditHint;

  /**
   * Project-specific TagEditText, bound where a plain EditText would otherwise sit. Callers can
   * use its own methods without casting.
   */
  @NonNull
  public final TagEditText contentInput;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * ConstraintLayout Group. Setting visibility or elevation on a Group applies it to every view
   * the Group references in the layout, so one call here changes several sibling views together.
   */
  @NonNull
  public final Group contentLayoutGroup;

  @NonNull
  public final TextView contentLimit;

  @NonNull
  public final TextView contentLimitLabel;

  @NonNull
  public final RelativeLayout contentLimitLayout;

  @NonNull
  public final ConstraintLayout genTitleAnsLayout;

  @NonNull
  public final ConstraintLayout genTitleAnsRootLayout;

  /**
   * SimpleDraweeView from the Fresco library, an ImageView subclass that loads its image from a
   * URI or controller rather than a drawable resource.
   */
  @NonNull
  public final SimpleDraweeView genTitleBtn;

  @NonNull
  public final TextView genTitleCancel;

  @NonNull
  public final TextView genTitleConfirmUse;

  @NonNull
  public final TextView genTitleCountTimes;

  @NonNull
  public final ConstraintLayout genTitleFullLayout;

  /**
   * LottieAnimationView, which plays a Lottie animation. Playback starts only if the layout or the
   * calling code requests it.
   */
  @NonNull
  public final LottieAnimationView genTitleIcon;

  @NonNull
  public final TextView genTitleLoadingHint;

  @NonNull
  public final TextView genTitlePreView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerClose;

  @NonNull
  public final TextView headerSubmit;

  @NonNull
  public final TextView headerTitle;

  /**
   * Project-specific slider view bound under image_slider_horizontal_scrollview. Its declared type
   * here is the custom class, not a HorizontalScrollView.
   */
  @NonNull
  public final CmuPostCreateMediaSliderView imageSliderHorizontalScrollview;

  @NonNull
  public final ConstraintLayout inputLayout;

  /**
   * NestedScrollView scrolls a single child and cooperates with nested scrolling parents and
   * children, such as a coordinator or an inner scrolling list.
   */
  @NonNull
  public final NestedScrollView inputScrollView;

  @NonNull
  public final TextView labelCategory;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView labelSchedule;

  @NonNull
  public final TextView labelScore;

  @NonNull
  public final TextView labelTheme;

  @NonNull
  public final TextView labelTitle;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.line1. Callers get only the
   * View API without casting.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView locationChooseButton;

  @NonNull
  public final TextView locationClearButton;

  @NonNull
  public final TextView locationHint;

  @NonNull
  public final RelativeLayout locationLayout;

  /**
   * Another ConstraintLayout Group. Its visibility changes cascade to the views it references, the
   * same as contentLayoutGroup.
   */
  @NonNull
  public final Group locationLayoutGroup;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final RelativeLayout nonselectedLocationLayout;

  @NonNull
  public final ConstraintLayout overlayLayout;

  /**
   * Plain EditText. The layout's input type attributes decide what the keyboard offers, and this
   * field exposes only the standard EditText API.
   */
  @NonNull
  public final EditText priceInput;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView priceSign;

  @NonNull
  public final TextView scheduleClearButton;

  @NonNull
  public final ConstraintLayout scheduleLayout;

  /**
   * ConstraintLayout Group for the schedule views. Toggling it affects every view it references,
   * not just one.
   */
  @NonNull
  public final Group scheduleLayoutGroup;

  @NonNull
  public final View scheduleLayoutLine;

  @NonNull
  public final TextView scheduleView;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final ConstraintLayout scoreOrPriceLayout;

  /**
   * Group whose referenced views all change visibility together when this Group's visibility is
   * set.
   */
  @NonNull
  public final Group scoreOrPriceLayoutGroup;

  @NonNull
  public final RelativeLayout selectedLocationLayout;

  /**
   * Group bound under subTagLayoutGroup. Like the other Groups, it forwards visibility changes to
   * the views it references.
   */
  @NonNull
  public final Group subTagLayoutGroup;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final ConstraintLayout themeClickLayout;

  @NonNull
  public final FlexboxLayout themeFlexBox;

  @NonNull
  public final TextView themeHint;

  @NonNull
  public final RelativeLayout themeLayout;

  @NonNull
  public final SimpleDraweeView tipsIcon;

  @NonNull
  public final EditText titleEt;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Group for the title views. Hiding it hides every referenced view, even if a caller made one of
   * them visible earlier.
   */
  @NonNull
  public final Group titleLayoutGroup;

  /**
   * Second ToolTipRelativeLayout, bound under a different id from
   * contentAdvisorTooltipRelativeLayout. The two are separate host containers.
   */
  @NonNull
  public final ToolTipRelativeLayout tooltipRelativeLayout;

  @NonNull
  public final TextView tvDraftBtn;

  @NonNull
  public final TextView tvDraftIcon;

  @NonNull
  public final SimpleDraweeView userIcon;

  /**
   * Private, so bind is the only way to create an instance. Parameter order must match the
   * argument order in bind's constructor call exactly. Many neighbouring parameters share a type,
   * such as TextView, ConstraintLayout or Group, so swapping two of them still compiles but leaves
   * each field pointing at the other's view.
   */
  private FragmentCmuPostCreateV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonTheme, @NonNull TextView categoryArrow,
      @NonNull RelativeLayout categoryClickLayout, @NonNull TextView categoryDisabledArrow,
      @NonNull TextView categoryDisabledHint, @NonNull RelativeLayout categoryDisabledLayout,
      @NonNull FlexboxLayout categoryFlexBox, @NonNull RelativeLayout categoryLayout,
      @NonNull CmuPostRatingView cmuPostRatingView,
      @NonNull ConstraintLayout contentAdvisorLayout,
      @NonNull ToolTipRelativeLayout contentAdvisorTooltipRelativeLayout,
      @NonNull LinearLayout contentEditHint, @NonNull TagEditText contentInput,
      @NonNull ConstraintLayout contentLayout, @NonNull Group contentLayoutGroup,
      @NonNull TextView contentLimit, @NonNull TextView contentLimitLabel,
      @NonNull RelativeLayout contentLimitLayout, @NonNull ConstraintLayout genTitleAnsLayout,
      @NonNull ConstraintLayout genTitleAnsRootLayout, @NonNull SimpleDraweeView genTitleBtn,
      @NonNull TextView genTitleCancel, @NonNull TextView genTitleConfirmUse,
      @NonNull TextView genTitleCountTimes, @NonNull ConstraintLayout genTitleFullLayout,
      @NonNull LottieAnimationView genTitleIcon, @NonNull TextView genTitleLoadingHint,
      @NonNull TextView genTitlePreView, @NonNull RelativeLayout header,
      @NonNull TextView headerClose, @NonNull TextView headerSubmit,
      @NonNull TextView headerTitle,
      @NonNull CmuPostCreateMediaSliderView imageSliderHorizontalScrollview,
      @NonNull ConstraintLayout inputLayout, @NonNull NestedScrollView inputScrollView,
      @NonNull TextView labelCategory, @NonNull TextView labelLocation,
      @NonNull TextView labelPrice, @NonNull TextView labelSchedule, @NonNull TextView labelScore,
      @NonNull TextView labelTheme, @NonNull TextView labelTitle, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line5, @NonNull View line6,
      @NonNull TextView locationAddress, @NonNull TextView locationChooseButton,
      @NonNull TextView locationClearButton, @NonNull TextView locationHint,
      @NonNull RelativeLayout locationLayout, @NonNull Group locationLayoutGroup,
      @NonNull TextView locationName, @NonNull RelativeLayout nonselectedLocationLayout,
      @NonNull ConstraintLayout overlayLayout, @NonNull EditText priceInput,
      @NonNull RelativeLayout priceLayout, @NonNull TextView priceSign,
      @NonNull TextView scheduleClearButton, @NonNull ConstraintLayout scheduleLayout,
      @NonNull Group scheduleLayoutGroup, @NonNull View scheduleLayoutLine,
      @NonNull TextView scheduleView, @NonNull ConstraintLayout scoreLayout,
      @NonNull ConstraintLayout scoreOrPriceLayout, @NonNull Group scoreOrPriceLayoutGroup,
      @NonNull RelativeLayout selectedLocationLayout, @NonNull Group subTagLayoutGroup,
      @NonNull ConstraintLayout textLayout, @NonNull ConstraintLayout themeClickLayout,
      @NonNull FlexboxLayout themeFlexBox, @NonNull TextView themeHint,
      @NonNull RelativeLayout themeLayout, @NonNull SimpleDraweeView tipsIcon,
      @NonNull EditText titleEt, @NonNull ConstraintLayout titleLayout,
      @NonNull Group titleLayoutGroup, @NonNull ToolTipRelativeLayout tooltipRelativeLayout,
      @NonNull TextView tvDraftBtn, @NonNull TextView tvDraftIcon,
      @NonNull SimpleDraweeView userIcon) {
    // Plain assignments with no checks. Non-null values are guaranteed only because bind returns
    // early on any missing view before reaching the constructor.
    this.rootView = rootView;
    this.buttonTheme = buttonTheme;
    this.categoryArrow = categoryArrow;
    this.categoryClickLayout = categoryClickLayout;
    this.categoryDisabledArrow = categoryDisabledArrow;
    this.categoryDisabledHint = categoryDisabledHint;
    this.categoryDisabledLayout = categoryDisabledLayout;
    this.categoryFlexBox = categoryFlexBox;
    this.categoryLayout = categoryLayout;
    this.cmuPostRatingView = cmuPostRatingView;
    this.contentAdvisorLayout = contentAdvisorLayout;
    this.contentAdvisorTooltipRelativeLayout = contentAdvisorTooltipRelativeLayout;
    this.contentEditHint = contentEditHint;
    this.contentInput = contentInput;
    this.contentLayout = contentLayout;
    this.contentLayoutGroup = contentLayoutGroup;
    this.contentLimit = contentLimit;
    this.contentLimitLabel = contentLimitLabel;
    this.contentLimitLayout = contentLimitLayout;
    this.genTitleAnsLayout = genTitleAnsLayout;
    this.genTitleAnsRootLayout = genTitleAnsRootLayout;
    this.genTitleBtn = genTitleBtn;
    this.genTitleCancel = genTitleCancel;
    this.genTitleConfirmUse = genTitleConfirmUse;
    this.genTitleCountTimes = genTitleCountTimes;
    this.genTitleFullLayout = genTitleFullLayout;
    this.genTitleIcon = genTitleIcon;
    this.genTitleLoadingHint = genTitleLoadingHint;
    this.genTitlePreView = genTitlePreView;
    this.header = header;
    this.headerClose = headerClose;
    this.headerSubmit = headerSubmit;
    this.headerTitle = headerTitle;
    this.imageSliderHorizontalScrollview = imageSliderHorizontalScrollview;
    this.inputLayout = inputLayout;
    this.inputScrollView = inputScrollView;
    this.labelCategory = labelCategory;
    this.labelLocation = labelLocation;
    this.labelPrice = labelPrice;
    this.labelSchedule = labelSchedule;
    this.labelScore = labelScore;
    this.labelTheme = labelTheme;
    this.labelTitle = labelTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line5 = line5;
    this.line6 = line6;
    this.locationAddress = locationAddress;
    this.locationChooseButton = locationChooseButton;
    this.locationClearButton = locationClearButton;
    this.locationHint = locationHint;
    this.locationLayout = locationLayout;
    this.locationLayoutGroup = locationLayoutGroup;
    this.locationName = locationName;
    this.nonselectedLocationLayout = nonselectedLocationLayout;
    this.overlayLayout = overlayLayout;
    this.priceInput = priceInput;
    this.priceLayout = priceLayout;
    this.priceSign = priceSign;
    this.scheduleClearButton = scheduleClearButton;
    this.scheduleLayout = scheduleLayout;
    this.scheduleLayoutGroup = scheduleLayoutGroup;
    this.scheduleLayoutLine = scheduleLayoutLine;
    this.scheduleView = scheduleView;
    this.scoreLayout = scoreLayout;
    this.scoreOrPriceLayout = scoreOrPriceLayout;
    this.scoreOrPriceLayoutGroup = scoreOrPriceLayoutGroup;
    this.selectedLocationLayout = selectedLocationLayout;
    this.subTagLayoutGroup = subTagLayoutGroup;
    this.textLayout = textLayout;
    this.themeClickLayout = themeClickLayout;
    this.themeFlexBox = themeFlexBox;
    this.themeHint = themeHint;
    this.themeLayout = themeLayout;
    this.tipsIcon = tipsIcon;
    this.titleEt = titleEt;
    this.titleLayout = titleLayout;
    this.titleLayoutGroup = titleLayoutGroup;
    this.tooltipRelativeLayout = tooltipRelativeLayout;
    this.tvDraftBtn = tvDraftBtn;
    this.tvDraftIcon = tvDraftIcon;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast. Adding it to a parent or returning it as a
    // fragment's content view shows the whole layout.
    return rootView;
  }

  /**
   * Convenience overload. With a null parent, LayoutInflater cannot build layout params for the
   * root, so the root's layout_* attributes are ignored until the view is added somewhere.
   */
  @NonNull
  public static FragmentCmuPostCreateV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so a null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater only so it can create matching LayoutParams for
   * the root. Precondition: when attachToParent is true, parent must be non-null, or addView is
   * called on null and throws NullPointerException.
   */
  @NonNull
  public static FragmentCmuPostCreateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent instead
    // of the layout root when it attaches. bind needs the layout root itself to find children and
    // cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_cmu_post_create_v2, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the return value as the layout root while still producing
      // the same tree as attaching during inflation.
      parent.addView(root);
    }
    // bind can still throw after addView has run, in which case the half-bound layout is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCmuPostCreateV2Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The labelled block lets any failed lookup jump straight to the error path with break. id
      // is assigned before each lookup, so after a break it still holds the id that failed.
      // Example: if only category_arrow is missing, button_theme succeeds, id becomes
      // R.id.category_arrow, the lookup returns null, and the code after the block reports that
      // name.
      id = R.id.button_theme;
      // findChildViewById is generic in its return type, so the result is cast to the declared
      // type on assignment. If the view under this id has an incompatible class, a
      // ClassCastException is thrown here instead of taking the missing-view break.
      TextView buttonTheme = ViewBindings.findChildViewById(rootView, id);
      if (buttonTheme == null) {
        break missingId;
      }

      id = R.id.category_arrow;
      TextView categoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoryArrow == null) {
        break missingId;
      }

      id = R.id.category_click_layout;
      RelativeLayout categoryClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryClickLayout == null) {
        break missingId;
      }

      id = R.id.category_disabled_arrow;
      TextView categoryDisabledArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoryDisabledArrow == null) {
        break missingId;
      }

      id = R.id.category_disabled_hint;
      TextView categoryDisabledHint = ViewBindings.findChildViewById(rootView, id);
      if (categoryDisabledHint == null) {
        break missingId;
      }

      id = R.id.category_disabled_layout;
      RelativeLayout categoryDisabledLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryDisabledLayout == null) {
        break missingId;
      }

      id = R.id.category_flex_box;
      FlexboxLayout categoryFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (categoryFlexBox == null) {
        break missingId;
      }

      id = R.id.category_layout;
      RelativeLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.cmu_post_rating_view;
      // The layout must declare this custom class, or a subclass, under cmu_post_rating_view.
      // Replacing it with another view type fails at this assignment with a ClassCastException
      // rather than a missing-id error.
      CmuPostRatingView cmuPostRatingView = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostRatingView == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase and snake_case names. Each lookup must use the exact
      // resource name from the XML, and renaming an id there changes which R.id constant exists
      // here.
      id = R.id.contentAdvisorLayout;
      ConstraintLayout contentAdvisorLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentAdvisorLayout == null) {
        break missingId;
      }

      id = R.id.contentAdvisorTooltipRelativeLayout;
      ToolTipRelativeLayout contentAdvisorTooltipRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentAdvisorTooltipRelativeLayout == null) {
        break missingId;
      }

      id = R.id.contentEditHint;
      LinearLayout contentEditHint = ViewBindings.findChildViewById(rootView, id);
      if (contentEditHint == null) {
        break missingId;
      }

      id = R.id.content_input;
      // Same typed-lookup rule for the project-specific TagEditText: a plain EditText under
      // content_input would fail the cast.
      TagEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayoutGroup;
      // Groups are View subclasses, so they are found by id like any other child even though they
      // draw nothing themselves.
      Group contentLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutGroup == null) {
        break missingId;
      }

      id = R.id.content_limit;
      TextView contentLimit = ViewBindings.findChildViewById(rootView, id);
      if (contentLimit == null) {
        break missingId;
      }

      id = R.id.content_limit_label;
      TextView contentLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLimitLabel == null) {
        break missingId;
      }

      id = R.id.content_limit_layout;
      RelativeLayout contentLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLimitLayout == null) {
        break missingId;
      }

      id = R.id.genTitleAnsLayout;
      ConstraintLayout genTitleAnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (genTitleAnsLayout == null) {
        break missingId;
      }

      id = R.id.genTitleAnsRootLayout;
      ConstraintLayout genTitleAnsRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (genTitleAnsRootLayout == null) {
        break missingId;
      }

      id = R.id.genTitleBtn;
      SimpleDraweeView genTitleBtn = ViewBindings.findChildViewById(rootView, id);
      if (genTitleBtn == null) {
        break missingId;
      }

      id = R.id.genTitleCancel;
      TextView genTitleCancel = ViewBindings.findChildViewById(rootView, id);
      if (genTitleCancel == null) {
        break missingId;
      }

      id = R.id.genTitleConfirmUse;
      TextView genTitleConfirmUse = ViewBindings.findChildViewById(rootView, id);
      if (genTitleConfirmUse == null) {
        break missingId;
      }

      id = R.id.genTitleCountTimes;
      TextView genTitleCountTimes = ViewBindings.findChildViewById(rootView, id);
      if (genTitleCountTimes == null) {
        break missingId;
      }

      id = R.id.genTitleFullLayout;
      ConstraintLayout genTitleFullLayout = ViewBindings.findChildViewById(rootView, id);
      if (genTitleFullLayout == null) {
        break missingId;
      }

      id = R.id.genTitleIcon;
      LottieAnimationView genTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (genTitleIcon == null) {
        break missingId;
      }

      id = R.id.genTitleLoadingHint;
      TextView genTitleLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (genTitleLoadingHint == null) {
        break missingId;
      }

      id = R.id.genTitlePreView;
      TextView genTitlePreView = ViewBindings.findChildViewById(rootView, id);
      if (genTitlePreView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_close;
      TextView headerClose = ViewBindings.findChildViewById(rootView, id);
      if (headerClose == null) {
        break missingId;
      }

      id = R.id.header_submit;
      TextView headerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (headerSubmit == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.image_slider_horizontal_scrollview;
      // The declared type is the custom slider class, so the layout must use that class under this
      // id.
      CmuPostCreateMediaSliderView imageSliderHorizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderHorizontalScrollview == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_scroll_view;
      NestedScrollView inputScrollView = ViewBindings.findChildViewById(rootView, id);
      if (inputScrollView == null) {
        break missingId;
      }

      id = R.id.label_category;
      TextView labelCategory = ViewBindings.findChildViewById(rootView, id);
      if (labelCategory == null) {
        break missingId;
      }

      id = R.id.label_location;
      TextView labelLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelLocation == null) {
        break missingId;
      }

      id = R.id.label_price;
      TextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.labelSchedule;
      TextView labelSchedule = ViewBindings.findChildViewById(rootView, id);
      if (labelSchedule == null) {
        break missingId;
      }

      id = R.id.label_score;
      TextView labelScore = ViewBindings.findChildViewById(rootView, id);
      if (labelScore == null) {
        break missingId;
      }

      id = R.id.label_theme;
      TextView labelTheme = ViewBindings.findChildViewById(rootView, id);
      if (labelTheme == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      // Lookups for line1, line2, line3, line5 and line6 are typed as View, so any view class in
      // the layout satisfies them. Only a missing id can fail them.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.location_address;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.location_choose_button;
      TextView locationChooseButton = ViewBindings.findChildViewById(rootView, id);
      if (locationChooseButton == null) {
        break missingId;
      }

      id = R.id.location_clear_button;
      TextView locationClearButton = ViewBindings.findChildViewById(rootView, id);
      if (locationClearButton == null) {
        break missingId;
      }

      id = R.id.location_hint;
      TextView locationHint = ViewBindings.findChildViewById(rootView, id);
      if (locationHint == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationLayoutGroup;
      Group locationLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationLayoutGroup == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.nonselected_location_layout;
      RelativeLayout nonselectedLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonselectedLocationLayout == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.price_input;
      EditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      id = R.id.price_layout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_sign;
      TextView priceSign = ViewBindings.findChildViewById(rootView, id);
      if (priceSign == null) {
        break missingId;
      }

      id = R.id.scheduleClearButton;
      TextView scheduleClearButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleClearButton == null) {
        break missingId;
      }

      id = R.id.scheduleLayout;
      // Order only affects which id is named when several views are missing: whichever comes first
      // in this sequence is the one reported.
      ConstraintLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.scheduleLayoutGroup;
      Group scheduleLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayoutGroup == null) {
        break missingId;
      }

      id = R.id.scheduleLayoutLine;
      View scheduleLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayoutLine == null) {
        break missingId;
      }

      id = R.id.scheduleView;
      TextView scheduleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleView == null) {
        break missingId;
      }

      id = R.id.score_layout;
      ConstraintLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.scoreOrPriceLayout;
      ConstraintLayout scoreOrPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreOrPriceLayout == null) {
        break missingId;
      }

      id = R.id.scoreOrPriceLayoutGroup;
      Group scoreOrPriceLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (scoreOrPriceLayoutGroup == null) {
        break missingId;
      }

      id = R.id.selected_location_layout;
      RelativeLayout selectedLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocationLayout == null) {
        break missingId;
      }

      id = R.id.subTagLayoutGroup;
      Group subTagLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (subTagLayoutGroup == null) {
        break missingId;
      }

      id = R.id.text_layout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.theme_click_layout;
      ConstraintLayout themeClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeClickLayout == null) {
        break missingId;
      }

      id = R.id.theme_flex_box;
      FlexboxLayout themeFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (themeFlexBox == null) {
        break missingId;
      }

      id = R.id.theme_hint;
      TextView themeHint = ViewBindings.findChildViewById(rootView, id);
      if (themeHint == null) {
        break missingId;
      }

      id = R.id.theme_layout;
      RelativeLayout themeLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
        break missingId;
      }

      id = R.id.tipsIcon;
      SimpleDraweeView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.title_et;
      EditText titleEt = ViewBindings.findChildViewById(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleLayoutGroup;
      Group titleLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutGroup == null) {
        break missingId;
      }

      id = R.id.tooltipRelativeLayout;
      ToolTipRelativeLayout tooltipRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tvDraftBtn;
      TextView tvDraftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftBtn == null) {
        break missingId;
      }

      id = R.id.tvDraftIcon;
      TextView tvDraftIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftIcon == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // Last lookup. Reaching the constructor call below means every id above resolved to a
      // non-null view of a compatible type.
      SimpleDraweeView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast of rootView runs only after every child lookup has passed. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view
      // NullPointerException. Argument order mirrors the constructor's parameter list one for one.
      return new FragmentCmuPostCreateV2Binding((ConstraintLayout) rootView, buttonTheme,
          categoryArrow, categoryClickLayout, categoryDisabledArrow, categoryDisabledHint,
          categoryDisabledLayout, categoryFlexBox, categoryLayout, cmuPostRatingView,
          contentAdvisorLayout, contentAdvisorTooltipRelativeLayout, contentEditHint, contentInput,
          contentLayout, contentLayoutGroup, contentLimit, contentLimitLabel, contentLimitLayout,
          genTitleAnsLayout, genTitleAnsRootLayout, genTitleBtn, genTitleCancel, genTitleConfirmUse,
          genTitleCountTimes, genTitleFullLayout, genTitleIcon, genTitleLoadingHint, genTitlePreView,
          header, headerClose, headerSubmit, headerTitle, imageSliderHorizontalScrollview,
          inputLayout, inputScrollView, labelCategory, labelLocation, labelPrice, labelSchedule,
          labelScore, labelTheme, labelTitle, line1, line2, line3, line5, line6, locationAddress,
          locationChooseButton, locationClearButton, locationHint, locationLayout,
          locationLayoutGroup, locationName, nonselectedLocationLayout, overlayLayout, priceInput,
          priceLayout, priceSign, scheduleClearButton, scheduleLayout, scheduleLayoutGroup,
          scheduleLayoutLine, scheduleView, scoreLayout, scoreOrPriceLayout, scoreOrPriceLayoutGroup,
          selectedLocationLayout, subTagLayoutGroup, textLayout, themeClickLayout, themeFlexBox,
          themeHint, themeLayout, tipsIcon, titleEt, titleLayout, titleLayoutGroup,
          tooltipRelativeLayout, tvDraftBtn, tvDraftIcon, userIcon);
    }
    // Reached only through a break, so id holds the failing constant. getResourceName returns the
    // full "package:type/name" form, for example "…:id/category_arrow", which identifies the exact
    // XML id to look for. It throws Resources.NotFoundException if the id is unknown to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with null fields. The
    // message is the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
