/*
 * Binds the item_cmu_footer layout: a ConstraintLayout root with an ImageView, a TextView and a
 * CardView. inflate inflates the layout without attaching it, optionally adds it to the given
 * parent, and then calls bind on the root. bind looks up the three views by id in field order. It
 * throws a NullPointerException naming the first absent one; otherwise it passes them to the
 * private constructor.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemCmuFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView missionJetSoIcon;

  @NonNull
  public final TextView missionJetSoRightIcon;

  @NonNull
  public final CardView moreJetSo;

  /**
   * Private; instances are created only by bind, once all three views were found.
   */
  private ItemCmuFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView missionJetSoIcon, @NonNull TextView missionJetSoRightIcon,
      @NonNull CardView moreJetSo) {
    this.rootView = rootView;
    this.missionJetSoIcon = missionJetSoIcon;
    this.missionJetSoRightIcon = missionJetSoRightIcon;
    this.moreJetSo = moreJetSo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned instead of parent. When attachToParent
    // is true the view is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuFooterBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named below.
    int id;
    // A failed lookup breaks out to the throw below, with id naming the view that failed. If all
    // three are found, the return inside the block ends the method.
    missingId: {
      id = R.id.missionJetSoIcon;
      ImageView missionJetSoIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionJetSoIcon == null) {
        break missingId;
      }

      // Checked only if the icon was found. Lookups stop at the first failure, so if
      // missionJetSoIcon and moreJetSo were both absent, only missionJetSoIcon would be reported.
      id = R.id.missionJetSoRightIcon;
      TextView missionJetSoRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionJetSoRightIcon == null) {
        break missingId;
      }

      id = R.id.moreJetSo;
      CardView moreJetSo = ViewBindings.findChildViewById(rootView, id);
      if (moreJetSo == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemCmuFooterBinding((ConstraintLayout) rootView, missionJetSoIcon,
          missionJetSoRightIcon, moreJetSo);
    }
    // getResourceName gives the readable name of the failed id, which is then appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
