/*
 * Wraps the item_cmu_bsd_action_menu layout: an icon TextView and a title TextView, a divider
 * View, a Guideline, and an included view bound as ViewCircleProfileIconBinding. bind looks up the
 * five ids in a fixed order and turns the included view into its own binding before going on. It
 * builds the object only when every lookup succeeds, and inflate always finishes through bind.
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

import com.dorvarix.android.up.R;

public final class ItemCmuBsdActionMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cmuActionMenuBSDIcon;

  /**
   * Held as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View cmuActionMenuBSDLine;

  @NonNull
  public final TextView cmuActionMenuBSDTitle;

  /**
   * Stores the nested binding built in bind, not the included View itself.
   */
  @NonNull
  public final ViewCircleProfileIconBinding cmuActionMenuUserIcon;

  @NonNull
  public final Guideline gLine1;

  private ItemCmuBsdActionMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cmuActionMenuBSDIcon, @NonNull View cmuActionMenuBSDLine,
      @NonNull TextView cmuActionMenuBSDTitle,
      @NonNull ViewCircleProfileIconBinding cmuActionMenuUserIcon, @NonNull Guideline gLine1) {
    this.rootView = rootView;
    this.cmuActionMenuBSDIcon = cmuActionMenuBSDIcon;
    this.cmuActionMenuBSDLine = cmuActionMenuBSDLine;
    this.cmuActionMenuBSDTitle = cmuActionMenuBSDTitle;
    this.cmuActionMenuUserIcon = cmuActionMenuUserIcon;
    this.gLine1 = gLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuBsdActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuBsdActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cmu_bsd_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuBsdActionMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Order decides the error. If cmuActionMenuBSDLine and gLine1 are both missing, the break
    // happens at cmuActionMenuBSDLine, so the message names it and the later lookups never run.
    missingId: {
      id = R.id.cmuActionMenuBSDIcon;
      TextView cmuActionMenuBSDIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuActionMenuBSDIcon == null) {
        break missingId;
      }

      id = R.id.cmuActionMenuBSDLine;
      View cmuActionMenuBSDLine = ViewBindings.findChildViewById(rootView, id);
      if (cmuActionMenuBSDLine == null) {
        break missingId;
      }

      id = R.id.cmuActionMenuBSDTitle;
      TextView cmuActionMenuBSDTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuActionMenuBSDTitle == null) {
        break missingId;
      }

      id = R.id.cmuActionMenuUserIcon;
      // The include is first found as a plain View. The null check here keeps bind from passing
      // null to ViewCircleProfileIconBinding.bind.
      View cmuActionMenuUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuActionMenuUserIcon == null) {
        break missingId;
      }
      // This nested bind runs between lookups, so it runs before gLine1 is checked. Anything it
      // throws leaves this method directly and does not go through the missingId path.
      ViewCircleProfileIconBinding binding_cmuActionMenuUserIcon = ViewCircleProfileIconBinding.bind(cmuActionMenuUserIcon);

      id = R.id.gLine1;
      Guideline gLine1 = ViewBindings.findChildViewById(rootView, id);
      if (gLine1 == null) {
        break missingId;
      }

      // The nested binding object, not the raw included view, is passed to the constructor.
      return new ItemCmuBsdActionMenuBinding((ConstraintLayout) rootView, cmuActionMenuBSDIcon,
          cmuActionMenuBSDLine, cmuActionMenuBSDTitle, binding_cmuActionMenuUserIcon, gLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
