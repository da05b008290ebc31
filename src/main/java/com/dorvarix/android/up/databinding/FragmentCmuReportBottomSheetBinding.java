/*
 * Turns the report bottom sheet layout, whose root is a LinearLayout, into an object holding
 * twelve typed child views. inflate builds the tree from R.layout.fragment_cmu_report_bottom_sheet
 * and hands its root to bind, which can also be called on a tree inflated elsewhere. bind looks
 * the children up in a fixed order and returns a binding only when every one is found; otherwise
 * it throws, naming the first absent ID. The question section and the success section are both
 * bound, so one instance always reaches both.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentCmuReportBottomSheetBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to LinearLayout and throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so only TextView and View methods are available on it.
   */
  @NonNull
  public final TextView btnCMUReportSubmit;

  @NonNull
  public final ConstraintLayout clReportBottomSheetQuestion;

  @NonNull
  public final ConstraintLayout clReportBottomSheetSuccess;

  @NonNull
  public final EditText commentBox;

  /**
   * Typed as TextView despite its prefix, so the layout must declare a TextView for this ID.
   */
  @NonNull
  public final TextView ivCMUReportClose;

  @NonNull
  public final ImageView ivReportBottomSheetSheetImage;

  @NonNull
  public final RadioGroup rgCmuReportQuestion;

  @NonNull
  public final RelativeLayout rlCMUReportTitle;

  @NonNull
  public final RecyclerView rvCmuReportQuestion;

  @NonNull
  public final TextView tvCMUReportQuestionTitle;

  @NonNull
  public final TextView tvCMUReportTitle;

  @NonNull
  public final TextView tvReportBottomSheetSuccessTitle;

  private FragmentCmuReportBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCMUReportSubmit,
      @NonNull ConstraintLayout clReportBottomSheetQuestion,
      @NonNull ConstraintLayout clReportBottomSheetSuccess, @NonNull EditText commentBox,
      @NonNull TextView ivCMUReportClose, @NonNull ImageView ivReportBottomSheetSheetImage,
      @NonNull RadioGroup rgCmuReportQuestion, @NonNull RelativeLayout rlCMUReportTitle,
      @NonNull RecyclerView rvCmuReportQuestion, @NonNull TextView tvCMUReportQuestionTitle,
      @NonNull TextView tvCMUReportTitle, @NonNull TextView tvReportBottomSheetSuccessTitle) {
    this.rootView = rootView;
    this.btnCMUReportSubmit = btnCMUReportSubmit;
    this.clReportBottomSheetQuestion = clReportBottomSheetQuestion;
    this.clReportBottomSheetSuccess = clReportBottomSheetSuccess;
    this.commentBox = commentBox;
    this.ivCMUReportClose = ivCMUReportClose;
    this.ivReportBottomSheetSheetImage = ivReportBottomSheetSheetImage;
    this.rgCmuReportQuestion = rgCmuReportQuestion;
    this.rlCMUReportTitle = rlCMUReportTitle;
    this.rvCmuReportQuestion = rvCmuReportQuestion;
    this.tvCMUReportQuestionTitle = tvCMUReportQuestionTitle;
    this.tvCMUReportTitle = tvCMUReportTitle;
    this.tvReportBottomSheetSuccessTitle = tvReportBottomSheetSuccessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach=false, inflate returns the root itself, and a non-null parent only supplies
    // layout params. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cmu_report_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuReportBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block, skips the constructor and falls through
    // to the throw. Because id is set before each search, it then holds the ID that failed.
    missingId: {
      id = R.id.btnCMUReportSubmit;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the ID.
      TextView btnCMUReportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCMUReportSubmit == null) {
        break missingId;
      }

      id = R.id.clReportBottomSheetQuestion;
      ConstraintLayout clReportBottomSheetQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clReportBottomSheetQuestion == null) {
        break missingId;
      }

      id = R.id.clReportBottomSheetSuccess;
      ConstraintLayout clReportBottomSheetSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clReportBottomSheetSuccess == null) {
        break missingId;
      }

      id = R.id.commentBox;
      EditText commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.ivCMUReportClose;
      // The lookup is generic, so the cast happens on this assignment. A view of another type
      // under this ID throws ClassCastException rather than the missing-view exception.
      TextView ivCMUReportClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCMUReportClose == null) {
        break missingId;
      }

      id = R.id.ivReportBottomSheetSheetImage;
      ImageView ivReportBottomSheetSheetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReportBottomSheetSheetImage == null) {
        break missingId;
      }

      id = R.id.rgCmuReportQuestion;
      RadioGroup rgCmuReportQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rgCmuReportQuestion == null) {
        break missingId;
      }

      id = R.id.rlCMUReportTitle;
      RelativeLayout rlCMUReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCMUReportTitle == null) {
        break missingId;
      }

      id = R.id.rvCmuReportQuestion;
      RecyclerView rvCmuReportQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvCmuReportQuestion == null) {
        break missingId;
      }

      id = R.id.tvCMUReportQuestionTitle;
      TextView tvCMUReportQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCMUReportQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvCMUReportTitle;
      // Example: if only tvCMUReportTitle is absent, ten lookups pass and this eleventh one breaks
      // with id set to R.id.tvCMUReportTitle. tvReportBottomSheetSuccessTitle is then never
      // searched.
      TextView tvCMUReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCMUReportTitle == null) {
        break missingId;
      }

      id = R.id.tvReportBottomSheetSuccessTitle;
      TextView tvReportBottomSheetSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportBottomSheetSuccessTitle == null) {
        break missingId;
      }

      return new FragmentCmuReportBottomSheetBinding((LinearLayout) rootView, btnCMUReportSubmit,
          clReportBottomSheetQuestion, clReportBottomSheetSuccess, commentBox, ivCMUReportClose,
          ivReportBottomSheetSheetImage, rgCmuReportQuestion, rlCMUReportTitle, rvCmuReportQuestion,
          tvCMUReportQuestionTitle, tvCMUReportTitle, tvReportBottomSheetSuccessTitle);
    }
    // Converts the numeric ID into its package:type/entry name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
