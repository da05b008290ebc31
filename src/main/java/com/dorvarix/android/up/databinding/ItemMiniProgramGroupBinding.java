/*
 * Binds a group layout made of eight mini-program grid cells. bind finds each cell's included root
 * by id and hands it to ItemMiniProgramGridBinding.bind, so each field is a nested cell binding
 * rather than a plain view. Either all eight cells bind and one group binding is returned, or an
 * exception ends the call; no partial binding is ever built.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemMiniProgramGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cell views are reached through the nested binding, for example mpGrid1.mpItemTitle, not
   * directly from this class.
   */
  @NonNull
  public final ItemMiniProgramGridBinding mpGrid1;

  @NonNull
  public final ItemMiniProgramGridBinding mpGrid2;

  @NonNull
  public final ItemMiniProgramGridBinding mpGrid3;

  @NonNull
  public final ItemMiniProgramGridBinding mpGrid4;

  @NonNull
  public final ItemMiniProgramGridBinding mpGrid5;

  @NonNull
  public final ItemMiniProgramGridBinding mpGrid6;

  @NonNull
  public final ItemMiniProgramGridBinding mpGrid7;

  @NonNull
  public final ItemMiniProgramGridBinding mpGrid8;

  private ItemMiniProgramGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMiniProgramGridBinding mpGrid1, @NonNull ItemMiniProgramGridBinding mpGrid2,
      @NonNull ItemMiniProgramGridBinding mpGrid3, @NonNull ItemMiniProgramGridBinding mpGrid4,
      @NonNull ItemMiniProgramGridBinding mpGrid5, @NonNull ItemMiniProgramGridBinding mpGrid6,
      @NonNull ItemMiniProgramGridBinding mpGrid7, @NonNull ItemMiniProgramGridBinding mpGrid8) {
    this.rootView = rootView;
    this.mpGrid1 = mpGrid1;
    this.mpGrid2 = mpGrid2;
    this.mpGrid3 = mpGrid3;
    this.mpGrid4 = mpGrid4;
    this.mpGrid5 = mpGrid5;
    this.mpGrid6 = mpGrid6;
    this.mpGrid7 = mpGrid7;
    this.mpGrid8 = mpGrid8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiniProgramGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiniProgramGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_mini_program_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiniProgramGroupBinding bind(@NonNull View rootView) {
    int id;
    // Cells are looked up in order 1 to 8, and id always holds the one being checked, so the first
    // absent cell is the one named in the error.
    missingId: {
      id = R.id.mpGrid1;
      View mpGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (mpGrid1 == null) {
        break missingId;
      }
      // The nested bind throws on its own if the cell lacks any of its four views, so an error may
      // name an id inside a cell rather than one of the mpGrid ids. Each cell root must also be a
      // ConstraintLayout.
      ItemMiniProgramGridBinding binding_mpGrid1 = ItemMiniProgramGridBinding.bind(mpGrid1);

      id = R.id.mpGrid2;
      View mpGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (mpGrid2 == null) {
        break missingId;
      }
      ItemMiniProgramGridBinding binding_mpGrid2 = ItemMiniProgramGridBinding.bind(mpGrid2);

      id = R.id.mpGrid3;
      View mpGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (mpGrid3 == null) {
        break missingId;
      }
      ItemMiniProgramGridBinding binding_mpGrid3 = ItemMiniProgramGridBinding.bind(mpGrid3);

      id = R.id.mpGrid4;
      View mpGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (mpGrid4 == null) {
        break missingId;
      }
      ItemMiniProgramGridBinding binding_mpGrid4 = ItemMiniProgramGridBinding.bind(mpGrid4);

      id = R.id.mpGrid5;
      View mpGrid5 = ViewBindings.findChildViewById(rootView, id);
      if (mpGrid5 == null) {
        break missingId;
      }
      ItemMiniProgramGridBinding binding_mpGrid5 = ItemMiniProgramGridBinding.bind(mpGrid5);

      id = R.id.mpGrid6;
      View mpGrid6 = ViewBindings.findChildViewById(rootView, id);
      if (mpGrid6 == null) {
        break missingId;
      }
      ItemMiniProgramGridBinding binding_mpGrid6 = ItemMiniProgramGridBinding.bind(mpGrid6);

      id = R.id.mpGrid7;
      View mpGrid7 = ViewBindings.findChildViewById(rootView, id);
      if (mpGrid7 == null) {
        break missingId;
      }
      ItemMiniProgramGridBinding binding_mpGrid7 = ItemMiniProgramGridBinding.bind(mpGrid7);

      id = R.id.mpGrid8;
      View mpGrid8 = ViewBindings.findChildViewById(rootView, id);
      if (mpGrid8 == null) {
        break missingId;
      }
      // Only after the eighth cell binds does control reach the constructor below.
      ItemMiniProgramGridBinding binding_mpGrid8 = ItemMiniProgramGridBinding.bind(mpGrid8);

      // A root that is not a ConstraintLayout makes this cast throw.
      return new ItemMiniProgramGroupBinding((ConstraintLayout) rootView, binding_mpGrid1,
          binding_mpGrid2, binding_mpGrid3, binding_mpGrid4, binding_mpGrid5, binding_mpGrid6,
          binding_mpGrid7, binding_mpGrid8);
    }
    // Reached only through a break, so id is the cell id whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
