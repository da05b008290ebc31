/*
 * Turns the reaction bottom sheet layout into an object with typed references to five required
 * child views. Both inflate methods build the tree from
 * R.layout.fragment_cmu_reaction_bottom_sheet and pass its root to bind. bind finds each child by
 * ID and either returns a fully filled binding or throws, so no public field is null on a returned
 * instance.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentCmuReactionBottomSheetBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to ConstraintLayout, so a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCmuReactionBSHeader;

  @NonNull
  public final CardView cmuActionMenuBSDHeader;

  @NonNull
  public final FragmentContainerView fcvCmuReaction;

  @NonNull
  public final LinearLayout llCmuReactionLike;

  @NonNull
  public final TextView tvCmuPostDetailReactionLikeCount;

  private FragmentCmuReactionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCmuReactionBSHeader, @NonNull CardView cmuActionMenuBSDHeader,
      @NonNull FragmentContainerView fcvCmuReaction, @NonNull LinearLayout llCmuReactionLike,
      @NonNull TextView tvCmuPostDetailReactionLikeCount) {
    this.rootView = rootView;
    this.clCmuReactionBSHeader = clCmuReactionBSHeader;
    this.cmuActionMenuBSDHeader = cmuActionMenuBSDHeader;
    this.fcvCmuReaction = fcvCmuReaction;
    this.llCmuReactionLike = llCmuReactionLike;
    this.tvCmuPostDetailReactionLikeCount = tvCmuPostDetailReactionLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuReactionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuReactionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false makes inflate return the root rather than the parent, while a
    // non-null parent still supplies layout params. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cmu_reaction_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuReactionBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first absent view. For
    // example, if only llCmuReactionLike is missing, three lookups pass, id becomes
    // R.id.llCmuReactionLike, the fifth lookup is never tried, and the throw below reports that
    // ID.
    missingId: {
      id = R.id.clCmuReactionBSHeader;
      ConstraintLayout clCmuReactionBSHeader = ViewBindings.findChildViewById(rootView, id);
      if (clCmuReactionBSHeader == null) {
        break missingId;
      }

      id = R.id.cmuActionMenuBSDHeader;
      CardView cmuActionMenuBSDHeader = ViewBindings.findChildViewById(rootView, id);
      if (cmuActionMenuBSDHeader == null) {
        break missingId;
      }

      id = R.id.fcvCmuReaction;
      FragmentContainerView fcvCmuReaction = ViewBindings.findChildViewById(rootView, id);
      if (fcvCmuReaction == null) {
        break missingId;
      }

      id = R.id.llCmuReactionLike;
      LinearLayout llCmuReactionLike = ViewBindings.findChildViewById(rootView, id);
      if (llCmuReactionLike == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailReactionLikeCount;
      TextView tvCmuPostDetailReactionLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailReactionLikeCount == null) {
        break missingId;
      }

      return new FragmentCmuReactionBottomSheetBinding((ConstraintLayout) rootView,
          clCmuReactionBSHeader, cmuActionMenuBSDHeader, fcvCmuReaction, llCmuReactionLike,
          tvCmuPostDetailReactionLikeCount);
    }
    // getResourceName gives the package:type/entry form of the numeric ID, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
