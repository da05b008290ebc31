/*
 * Holds typed references to seventeen views of the item_cmu_list_filter_item layout. These are a
 * title, a divider, a footer, an overlay view, three ConstraintLayout groups and two parallel sets
 * of icon text, Guideline, main title, MaterialRadioButton and subtitle. inflate yields the layout
 * root, and bind walks the IDs in alphabetical order of their names, stopping at the first absent
 * one. A returned holder therefore has every field set.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dorvarix.android.up.R;

public final class ItemCmuListFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts whatever widget class carries this ID; the same holds
   * for the divider and footer.
   */
  @NonNull
  public final View cmuListFilterBlockOver;

  @NonNull
  public final View cmuListFilterDivider;

  @NonNull
  public final View cmuListFilterFooter;

  /**
   * Fields with 1 and 2 in their names form two parallel sets of identical types. Editing one
   * set's entries in the layout must keep the other's IDs intact, since bind requires all of them.
   */
  @NonNull
  public final ConstraintLayout cmuListFilterRaGroup1;

  @NonNull
  public final ConstraintLayout cmuListFilterRaGroup2;

  @NonNull
  public final ConstraintLayout cmuListFilterRaGroupRoot;

  @NonNull
  public final TextView cmuListFilterTitle;

  @NonNull
  public final TextView raGroup1Icon;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing; holding it lets code
   * move it with methods such as setGuidelinePercent.
   */
  @NonNull
  public final Guideline raGroup1Line;

  @NonNull
  public final TextView raGroup1MainTitle;

  /**
   * Typed as the Material radio button, so an ordinary RadioButton under this ID would pass the
   * null check but fail the cast in bind.
   */
  @NonNull
  public final MaterialRadioButton raGroup1RadioBtn;

  @NonNull
  public final TextView raGroup1SubTitle;

  @NonNull
  public final TextView raGroup2Icon;

  @NonNull
  public final Guideline raGroup2Line;

  @NonNull
  public final TextView raGroup2MainTitle;

  @NonNull
  public final MaterialRadioButton raGroup2RadioBtn;

  @NonNull
  public final TextView raGroup2SubTitle;

  /**
   * Many neighbouring parameters share the TextView, ConstraintLayout or View type, so the call in
   * bind must keep this exact order; a swap still compiles and binds the wrong views.
   */
  private ItemCmuListFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cmuListFilterBlockOver, @NonNull View cmuListFilterDivider,
      @NonNull View cmuListFilterFooter, @NonNull ConstraintLayout cmuListFilterRaGroup1,
      @NonNull ConstraintLayout cmuListFilterRaGroup2,
      @NonNull ConstraintLayout cmuListFilterRaGroupRoot, @NonNull TextView cmuListFilterTitle,
      @NonNull TextView raGroup1Icon, @NonNull Guideline raGroup1Line,
      @NonNull TextView raGroup1MainTitle, @NonNull MaterialRadioButton raGroup1RadioBtn,
      @NonNull TextView raGroup1SubTitle, @NonNull TextView raGroup2Icon,
      @NonNull Guideline raGroup2Line, @NonNull TextView raGroup2MainTitle,
      @NonNull MaterialRadioButton raGroup2RadioBtn, @NonNull TextView raGroup2SubTitle) {
    this.rootView = rootView;
    this.cmuListFilterBlockOver = cmuListFilterBlockOver;
    this.cmuListFilterDivider = cmuListFilterDivider;
    this.cmuListFilterFooter = cmuListFilterFooter;
    this.cmuListFilterRaGroup1 = cmuListFilterRaGroup1;
    this.cmuListFilterRaGroup2 = cmuListFilterRaGroup2;
    this.cmuListFilterRaGroupRoot = cmuListFilterRaGroupRoot;
    this.cmuListFilterTitle = cmuListFilterTitle;
    this.raGroup1Icon = raGroup1Icon;
    this.raGroup1Line = raGroup1Line;
    this.raGroup1MainTitle = raGroup1MainTitle;
    this.raGroup1RadioBtn = raGroup1RadioBtn;
    this.raGroup1SubTitle = raGroup1SubTitle;
    this.raGroup2Icon = raGroup2Icon;
    this.raGroup2Line = raGroup2Line;
    this.raGroup2MainTitle = raGroup2MainTitle;
    this.raGroup2RadioBtn = raGroup2RadioBtn;
    this.raGroup2SubTitle = raGroup2SubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root given to bind, which is a different object from
    // cmuListFilterRaGroupRoot, a child found by ID below it.
    return rootView;
  }

  @NonNull
  public static ItemCmuListFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root rather than parent. The flag is
    // applied by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_list_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all seventeen children before constructing anything, so a failure leaves no partial
   * holder behind.
   */
  @NonNull
  public static ItemCmuListFilterItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID still in `id`.
    int id;
    missingId: {
      // Example: if raGroup2Icon were absent, the first twelve lookups succeed, id then holds
      // R.id.raGroup2Icon, and the exception names that ID; later IDs are never checked.
      id = R.id.cmuListFilterBlockOver;
      View cmuListFilterBlockOver = ViewBindings.findChildViewById(rootView, id);
      if (cmuListFilterBlockOver == null) {
        break missingId;
      }

      id = R.id.cmuListFilterDivider;
      View cmuListFilterDivider = ViewBindings.findChildViewById(rootView, id);
      if (cmuListFilterDivider == null) {
        break missingId;
      }

      id = R.id.cmuListFilterFooter;
      View cmuListFilterFooter = ViewBindings.findChildViewById(rootView, id);
      if (cmuListFilterFooter == null) {
        break missingId;
      }

      id = R.id.cmuListFilterRaGroup1;
      ConstraintLayout cmuListFilterRaGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (cmuListFilterRaGroup1 == null) {
        break missingId;
      }

      id = R.id.cmuListFilterRaGroup2;
      ConstraintLayout cmuListFilterRaGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (cmuListFilterRaGroup2 == null) {
        break missingId;
      }

      id = R.id.cmuListFilterRaGroupRoot;
      ConstraintLayout cmuListFilterRaGroupRoot = ViewBindings.findChildViewById(rootView, id);
      if (cmuListFilterRaGroupRoot == null) {
        break missingId;
      }

      id = R.id.cmuListFilterTitle;
      TextView cmuListFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuListFilterTitle == null) {
        break missingId;
      }

      id = R.id.raGroup1Icon;
      TextView raGroup1Icon = ViewBindings.findChildViewById(rootView, id);
      if (raGroup1Icon == null) {
        break missingId;
      }

      id = R.id.raGroup1Line;
      // Guideline views are found by ID like any other child, so removing the guideline from the
      // layout makes bind throw.
      Guideline raGroup1Line = ViewBindings.findChildViewById(rootView, id);
      if (raGroup1Line == null) {
        break missingId;
      }

      id = R.id.raGroup1MainTitle;
      TextView raGroup1MainTitle = ViewBindings.findChildViewById(rootView, id);
      if (raGroup1MainTitle == null) {
        break missingId;
      }

      id = R.id.raGroup1RadioBtn;
      MaterialRadioButton raGroup1RadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (raGroup1RadioBtn == null) {
        break missingId;
      }

      id = R.id.raGroup1SubTitle;
      TextView raGroup1SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (raGroup1SubTitle == null) {
        break missingId;
      }

      id = R.id.raGroup2Icon;
      TextView raGroup2Icon = ViewBindings.findChildViewById(rootView, id);
      if (raGroup2Icon == null) {
        break missingId;
      }

      id = R.id.raGroup2Line;
      Guideline raGroup2Line = ViewBindings.findChildViewById(rootView, id);
      if (raGroup2Line == null) {
        break missingId;
      }

      id = R.id.raGroup2MainTitle;
      TextView raGroup2MainTitle = ViewBindings.findChildViewById(rootView, id);
      if (raGroup2MainTitle == null) {
        break missingId;
      }

      id = R.id.raGroup2RadioBtn;
      MaterialRadioButton raGroup2RadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (raGroup2RadioBtn == null) {
        break missingId;
      }

      id = R.id.raGroup2SubTitle;
      TextView raGroup2SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (raGroup2SubTitle == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups, so a wrong root type surfaces only once every
      // child has been found.
      return new ItemCmuListFilterItemBinding((ConstraintLayout) rootView, cmuListFilterBlockOver,
          cmuListFilterDivider, cmuListFilterFooter, cmuListFilterRaGroup1, cmuListFilterRaGroup2,
          cmuListFilterRaGroupRoot, cmuListFilterTitle, raGroup1Icon, raGroup1Line, raGroup1MainTitle,
          raGroup1RadioBtn, raGroup1SubTitle, raGroup2Icon, raGroup2Line, raGroup2MainTitle,
          raGroup2RadioBtn, raGroup2SubTitle);
    }
    // Only one ID reaches the message even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
