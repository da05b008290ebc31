/*
 * Binds the views of the fragment_cmu_post_create layout to typed, non-null fields, so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which always end in bind, or pass an already inflated root straight to bind.
 * bind resolves every required id in a fixed order. Only when all of them are found does it call
 * the private constructor, which stores each view once; getRoot and the public final fields then
 * only hand those references back. If any lookup fails, no binding is created and a
 * NullPointerException naming the missing resource is thrown instead.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.CmuPostRatingView;
import com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.CmuPostCreateMediaSliderView;
import com.dorvarix.android.up.ui.general.view.hashTagView.TagEditText;
import com.nhaarman.supertooltips.ToolTipRelativeLayout;

/**
 * Holds one final reference per required id in the layout, plus the root. Instances come only from
 * bind because the constructor is private, so every field is non-null whenever a caller sees a
 * binding.
 */
public final class FragmentCmuPostCreateBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind passes the same object here and to the
   * public rootView field, so both fields refer to one ConstraintLayout. The underscore is needed
   * only because a public field named rootView also exists.
   */
  @NonNull
  private final ConstraintLayout rootView_;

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

  /**
   * Resolved separately from categoryLayout and categoryClickLayout; all three ids must exist in
   * the layout, or bind throws.
   */
  @NonNull
  public final RelativeLayout categoryDisabledLayout;

  @NonNull
  public final FlexboxLayout categoryFlexBox;

  @NonNull
  public final RelativeLayout categoryLayout;

  /**
   * Custom view resolved from R.id.cmu_post_rating_view. findChildViewById returns it through an
   * unchecked generic cast. If the layout declared a different view class at that id, bind would
   * fail with ClassCastException rather than with the missing-id NullPointerException.
   */
  @NonNull
  public final CmuPostRatingView cmuPostRatingView;

  @NonNull
  public final ConstraintLayout contentAdvisorLayout;

  /**
   * ToolTipRelativeLayout from the supertooltips library. Two of these are bound from distinct
   * ids, this one and tooltipRelativeLayout, and neither may be absent.
   */
  @NonNull
  public final ToolTipRelativeLayout contentAdvisorTooltipRelativeLayout;

  /**
   * Typed as the custom TagEditText subclass rather than EditText, so callers can use that class's
   * own methods without casting.
   */
  @NonNull
  public final TagEditText contentInput;

  @NonNull
  public final TextView contentLimit;

  @NonNull
  public final TextView contentLimitLabel;

  @NonNull
  public final RelativeLayout contentLimitLayout;

  @NonNull
  public final RecyclerView hashTagSuggestionRV;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerClose;

  @NonNull
  public final TextView headerSubmit;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final CmuPostCreateMediaSliderView imageSliderHorizontalScrollview;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final NestedScrollView inputScrollView;

  @NonNull
  public final TextView labelCategory;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView labelScore;

  @NonNull
  public final TextView labelTheme;

  @NonNull
  public final TextView labelTitle;

  /**
   * line1 to line6 are looked up only as plain View. Any view class at those ids satisfies bind,
   * and each check fails only when the id is absent.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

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

  @NonNull
  public final TextView locationName;

  /**
   * Both this and selectedLocationLayout are required by bind. Removing either from the layout
   * makes every bind call throw, even if only one of them is ever shown.
   */
  @NonNull
  public final RelativeLayout nonselectedLocationLayout;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView priceSign;

  /**
   * Same object as rootView_ and getRoot(). It comes from casting the root, not from a child
   * lookup, so it can never be the missing view that bind reports.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout scoreLayout;

  @NonNull
  public final RelativeLayout selectedLocationLayout;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final RelativeLayout themeClickLayout;

  @NonNull
  public final FlexboxLayout themeFlexBox;

  @NonNull
  public final RelativeLayout themeLayout;

  /**
   * Fresco SimpleDraweeView from R.id.tipsIcon. The binding only stores the reference; what it
   * displays is set elsewhere.
   */
  @NonNull
  public final SimpleDraweeView tipsIcon;

  @NonNull
  public final EditText titleEt;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ToolTipRelativeLayout tooltipRelativeLayout;

  @NonNull
  public final SimpleDraweeView userIcon;

  /**
   * Private, so only bind can build an instance, after every argument has been checked for null.
   * The argument order must match the order bind passes them. Many adjacent parameters share a
   * type (TextView, View, RelativeLayout), so a swapped pair would still compile and wire the
   * wrong view to a field.
   */
  private FragmentCmuPostCreateBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView buttonTheme, @NonNull TextView categoryArrow,
      @NonNull RelativeLayout categoryClickLayout, @NonNull TextView categoryDisabledArrow,
      @NonNull TextView categoryDisabledHint, @NonNull RelativeLayout categoryDisabledLayout,
      @NonNull FlexboxLayout categoryFlexBox, @NonNull RelativeLayout categoryLayout,
      @NonNull CmuPostRatingView cmuPostRatingView, @NonNull ConstraintLayout contentAdvisorLayout,
      @NonNull ToolTipRelativeLayout contentAdvisorTooltipRelativeLayout,
      @NonNull TagEditText contentInput, @NonNull TextView contentLimit,
      @NonNull TextView contentLimitLabel, @NonNull RelativeLayout contentLimitLayout,
      @NonNull RecyclerView hashTagSuggestionRV, @NonNull RelativeLayout header,
      @NonNull TextView headerClose, @NonNull TextView headerSubmit, @NonNull TextView headerTitle,
      @NonNull CmuPostCreateMediaSliderView imageSliderHorizontalScrollview,
      @NonNull LinearLayout inputLayout, @NonNull NestedScrollView inputScrollView,
      @NonNull TextView labelCategory, @NonNull TextView labelLocation,
      @NonNull TextView labelPrice, @NonNull TextView labelScore, @NonNull TextView labelTheme,
      @NonNull TextView labelTitle, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull TextView locationAddress, @NonNull TextView locationChooseButton,
      @NonNull TextView locationClearButton, @NonNull TextView locationHint,
      @NonNull RelativeLayout locationLayout, @NonNull TextView locationName,
      @NonNull RelativeLayout nonselectedLocationLayout, @NonNull EditText priceInput,
      @NonNull RelativeLayout priceLayout, @NonNull TextView priceSign,
      @NonNull ConstraintLayout rootView, @NonNull RelativeLayout scoreLayout,
      @NonNull RelativeLayout selectedLocationLayout, @NonNull ConstraintLayout textLayout,
      @NonNull RelativeLayout themeClickLayout, @NonNull FlexboxLayout themeFlexBox,
      @NonNull RelativeLayout themeLayout, @NonNull SimpleDraweeView tipsIcon,
      @NonNull EditText titleEt, @NonNull ConstraintLayout titleLayout,
      @NonNull ToolTipRelativeLayout tooltipRelativeLayout, @NonNull SimpleDraweeView userIcon) {
    // Plain field copies with no checks; the non-null guarantee comes entirely from the lookups in
    // bind.
    this.rootView_ = rootView_;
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
    this.contentInput = contentInput;
    this.contentLimit = contentLimit;
    this.contentLimitLabel = contentLimitLabel;
    this.contentLimitLayout = contentLimitLayout;
    this.hashTagSuggestionRV = hashTagSuggestionRV;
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
    this.labelScore = labelScore;
    this.labelTheme = labelTheme;
    this.labelTitle = labelTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.locationAddress = locationAddress;
    this.locationChooseButton = locationChooseButton;
    this.locationClearButton = locationClearButton;
    this.locationHint = locationHint;
    this.locationLayout = locationLayout;
    this.locationName = locationName;
    this.nonselectedLocationLayout = nonselectedLocationLayout;
    this.priceInput = priceInput;
    this.priceLayout = priceLayout;
    this.priceSign = priceSign;
    this.rootView = rootView;
    this.scoreLayout = scoreLayout;
    this.selectedLocationLayout = selectedLocationLayout;
    this.textLayout = textLayout;
    this.themeClickLayout = themeClickLayout;
    this.themeFlexBox = themeFlexBox;
    this.themeLayout = themeLayout;
    this.tipsIcon = tipsIcon;
    this.titleEt = titleEt;
    this.titleLayout = titleLayout;
    this.tooltipRelativeLayout = tooltipRelativeLayout;
    this.userIcon = userIcon;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, which Java's covariant
   * return types allow. The result is the view passed to bind, not a looked-up child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attaching. The returned root then has no layout params from a
   * parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCmuPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToRoot is true, parent must be non-null, because
   * parent.addView is called on it directly and a null parent throws NullPointerException before
   * bind runs.
   */
  @NonNull
  public static FragmentCmuPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params for that root. Attaching is
    // done by hand below, which keeps root pointing at the layout so bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_cmu_post_create, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    // Lookups run against the inflated root whether or not it was attached, so the binding is the
    // same either way.
    return bind(root);
  }

  /**
   * Builds a binding from a root view that already contains every required id, such as a view
   * inflated elsewhere. The root itself must be a ConstraintLayout; it is cast, not searched for.
   */
  @NonNull
  public static FragmentCmuPostCreateBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup, so after a break
    // it still names the view that was not found, which the error path below relies on.
    int id;
    // Labeled block used as a single failure exit: each failed lookup breaks out to the error path
    // after the block, and only falling through to the return builds a binding. Lookups run in a
    // fixed order, so when several ids are missing, only the first in that order is reported.
    // Example: if both category_arrow and user_icon are absent, the break happens at
    // category_arrow, and the exception names that resource.
    missingId: {
      id = R.id.button_theme;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup. In that case this first lookup already
      // fails and the error names button_theme.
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
      CmuPostRatingView cmuPostRatingView = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostRatingView == null) {
        break missingId;
      }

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

      id = R.id.content_input;
      TagEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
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

      // The resource id is camel-cased, so it is referenced as R.id.hashTagSuggestionRV. A rename
      // in the layout must be mirrored here, or the build fails because the R field no longer
      // exists.
      id = R.id.hashTagSuggestionRV;
      RecyclerView hashTagSuggestionRV = ViewBindings.findChildViewById(rootView, id);
      if (hashTagSuggestionRV == null) {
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
      CmuPostCreateMediaSliderView imageSliderHorizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderHorizontalScrollview == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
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

      // A View-typed lookup can only fail by absence, never by class mismatch.
      id = R.id.line1;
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

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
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

      // Casts the root itself rather than looking it up. Because the cast sits between the price
      // and score lookups, a root that is not a ConstraintLayout throws ClassCastException only
      // after every earlier id has been found, and before the later ones are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.score_layout;
      RelativeLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.selected_location_layout;
      RelativeLayout selectedLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocationLayout == null) {
        break missingId;
      }

      id = R.id.text_layout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.theme_click_layout;
      RelativeLayout themeClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeClickLayout == null) {
        break missingId;
      }

      id = R.id.theme_flex_box;
      FlexboxLayout themeFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (themeFlexBox == null) {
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

      id = R.id.tooltipRelativeLayout;
      ToolTipRelativeLayout tooltipRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipRelativeLayout == null) {
        break missingId;
      }

      // Last required lookup. Passing its null check means every id in the block was found, so the
      // return below runs with no null argument.
      id = R.id.user_icon;
      SimpleDraweeView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The first argument becomes rootView_ and root becomes rootView. Both are casts of the same
      // rootView, so the two fields end up identical.
      return new FragmentCmuPostCreateBinding((ConstraintLayout) rootView, buttonTheme,
          categoryArrow, categoryClickLayout, categoryDisabledArrow, categoryDisabledHint,
          categoryDisabledLayout, categoryFlexBox, categoryLayout, cmuPostRatingView,
          contentAdvisorLayout, contentAdvisorTooltipRelativeLayout, contentInput, contentLimit,
          contentLimitLabel, contentLimitLayout, hashTagSuggestionRV, header, headerClose,
          headerSubmit, headerTitle, imageSliderHorizontalScrollview, inputLayout, inputScrollView,
          labelCategory, labelLocation, labelPrice, labelScore, labelTheme, labelTitle, line1,
          line2, line3, line4, line5, line6, locationAddress, locationChooseButton,
          locationClearButton, locationHint, locationLayout, locationName,
          nonselectedLocationLayout, priceInput, priceLayout, priceSign, root, scoreLayout,
          selectedLocationLayout, textLayout, themeClickLayout, themeFlexBox, themeLayout, tipsIcon,
          titleEt, titleLayout, tooltipRelativeLayout, userIcon);
    }
    // Turns the numeric id left by the failed lookup into its resource name through the root's
    // Resources, so the message reads in the package:type/entry form instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view. Throwing instead of returning null means
    // callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
