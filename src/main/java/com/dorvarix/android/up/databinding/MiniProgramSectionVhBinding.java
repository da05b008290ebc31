/*
 * Binds the mini_program_section_vh layout. Its LinearLayout root holds a background view, a
 * ConstraintLayout card, a SimpleDraweeView icon, a RecyclerView, a title and a separator. bind
 * looks up the six ids in a fixed order and stops at the first one missing, so the error names
 * only that id, not every absent one. Nothing here sets the RecyclerView's adapter or layout
 * manager.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class MiniProgramSectionVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class may sit under section_bg, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View sectionBg;

  @NonNull
  public final ConstraintLayout sectionCardView;

  @NonNull
  public final SimpleDraweeView sectionIcon;

  @NonNull
  public final RecyclerView sectionRV;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final View separator;

  private MiniProgramSectionVhBinding(@NonNull LinearLayout rootView, @NonNull View sectionBg,
      @NonNull ConstraintLayout sectionCardView, @NonNull SimpleDraweeView sectionIcon,
      @NonNull RecyclerView sectionRV, @NonNull TextView sectionTitle, @NonNull View separator) {
    this.rootView = rootView;
    this.sectionBg = sectionBg;
    this.sectionCardView = sectionCardView;
    this.sectionIcon = sectionIcon;
    this.sectionRV = sectionRV;
    this.sectionTitle = sectionTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniProgramSectionVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniProgramSectionVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is a separate addView call.
    View root = inflater.inflate(R.layout.mini_program_section_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniProgramSectionVhBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.section_bg;
      View sectionBg = ViewBindings.findChildViewById(rootView, id);
      if (sectionBg == null) {
        break missingId;
      }

      id = R.id.section_cardView;
      // A card that is not a ConstraintLayout fails the inferred cast here, before the null check.
      ConstraintLayout sectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (sectionCardView == null) {
        break missingId;
      }

      id = R.id.section_icon;
      SimpleDraweeView sectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      id = R.id.sectionRV;
      // The RecyclerView type is inferred from this variable, so a different widget under
      // sectionRV throws ClassCastException.
      RecyclerView sectionRV = ViewBindings.findChildViewById(rootView, id);
      if (sectionRV == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View, like sectionBg.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter order. The two plain View arguments
      // share a type, so swapping sectionBg and separator would still compile.
      return new MiniProgramSectionVhBinding((LinearLayout) rootView, sectionBg, sectionCardView,
          sectionIcon, sectionRV, sectionTitle, separator);
    }
    // The id still holds the last value assigned before the break, which is the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
