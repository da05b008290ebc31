/*
 * Binds item_campaign_datepicker, a LinearLayout root with two pairs of TextInputLayout and
 * AppCompatEditText, one pair for the month and one for the year. bind finds all four by ID in
 * this order: month field, month layout, year field, year layout. It returns a binding only when
 * each view is found; otherwise it throws, naming the first absent ID. Both inflate overloads
 * produce the view and hand it to bind.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;

public final class ItemCampaignDatepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four fields is found independently by ID. bind does not check that an edit field
   * sits inside its matching input layout.
   */
  @NonNull
  public final AppCompatEditText datepickerMonthEt;

  @NonNull
  public final TextInputLayout datepickerMonthInputLayout;

  @NonNull
  public final AppCompatEditText datepickerYearEt;

  @NonNull
  public final TextInputLayout datepickerYearInputLayout;

  private ItemCampaignDatepickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText datepickerMonthEt,
      @NonNull TextInputLayout datepickerMonthInputLayout,
      @NonNull AppCompatEditText datepickerYearEt,
      @NonNull TextInputLayout datepickerYearInputLayout) {
    this.rootView = rootView;
    this.datepickerMonthEt = datepickerMonthEt;
    this.datepickerMonthInputLayout = datepickerMonthInputLayout;
    this.datepickerYearEt = datepickerYearEt;
    this.datepickerYearInputLayout = datepickerYearInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Only the explicit addView below attaches, so the view is
    // added once at most.
    View root = inflater.inflate(R.layout.item_campaign_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignDatepickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit field is looked up before its layout. If both month views are missing, the
      // message names datepicker_month_et.
      id = R.id.datepicker_month_et;
      AppCompatEditText datepickerMonthEt = ViewBindings.findChildViewById(rootView, id);
      if (datepickerMonthEt == null) {
        break missingId;
      }

      id = R.id.datepicker_month_input_layout;
      TextInputLayout datepickerMonthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (datepickerMonthInputLayout == null) {
        break missingId;
      }

      id = R.id.datepicker_year_et;
      AppCompatEditText datepickerYearEt = ViewBindings.findChildViewById(rootView, id);
      if (datepickerYearEt == null) {
        break missingId;
      }

      id = R.id.datepicker_year_input_layout;
      TextInputLayout datepickerYearInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (datepickerYearInputLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor order, month pair then year pair. The two
      // AppCompatEditText parameters share a type, as do the two TextInputLayout ones, so swapping
      // either pair would still compile.
      return new ItemCampaignDatepickerBinding((LinearLayout) rootView, datepickerMonthEt,
          datepickerMonthInputLayout, datepickerYearEt, datepickerYearInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
