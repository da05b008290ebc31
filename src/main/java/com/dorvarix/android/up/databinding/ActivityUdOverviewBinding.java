/*
 * Binds the views of the activity_ud_overview layout to typed, final fields so callers can reach
 * them without looking each one up. Both inflate overloads build the layout without attaching it,
 * attach it by hand if asked, and then pass the root to bind. bind looks up twenty child views by
 * id in a fixed order and casts the root to LinearLayout. It hands them to the private
 * constructor, which only stores them. A binding object therefore exists only when every view was
 * found; otherwise bind throws before any instance is made.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * Instances are immutable holders: every field is final and is set once by the constructor, so the
 * references stay valid for as long as the inflated view tree is in use.
 */
public final class ActivityUdOverviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View as the ViewBinding interface allows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout UFunMore;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final TextView expiryMessageLeft;

  @NonNull
  public final TextView expiryMessageRight;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerShare;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar loadingHint;

  @NonNull
  public final TextView myUFunText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView transactionRecyclerView;

  @NonNull
  public final ImageView udExpirationIconLeft;

  @NonNull
  public final ImageView udExpirationIconRight;

  @NonNull
  public final LinearLayout udExpirationValueLeftRL;

  @NonNull
  public final LinearLayout udExpirationValueRightRL;

  @NonNull
  public final TextView udValue;

  @NonNull
  public final TextView udValueLeft;

  @NonNull
  public final TextView udValueRight;

  private ActivityUdOverviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout UFunMore,
      @NonNull TextView arrow, @NonNull TextView expiryMessageLeft,
      @NonNull TextView expiryMessageRight, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull TextView headerShare,
      @NonNull TextView headerTitle, @NonNull View line, @NonNull ProgressBar loadingHint,
      @NonNull TextView myUFunText, @NonNull Toolbar toolbar,
      @NonNull RecyclerView transactionRecyclerView, @NonNull ImageView udExpirationIconLeft,
      @NonNull ImageView udExpirationIconRight,
      @NonNull LinearLayout udExpirationValueLeftRL,
      @NonNull LinearLayout udExpirationValueRightRL, @NonNull TextView udValue,
      @NonNull TextView udValueLeft, @NonNull TextView udValueRight) {
    this.rootView = rootView;
    this.UFunMore = UFunMore;
    this.arrow = arrow;
    this.expiryMessageLeft = expiryMessageLeft;
    this.expiryMessageRight = expiryMessageRight;
    this.header = header;
    this.headerBack = headerBack;
    this.headerShare = headerShare;
    this.headerTitle = headerTitle;
    this.line = line;
    this.loadingHint = loadingHint;
    this.myUFunText = myUFunText;
    this.toolbar = toolbar;
    this.transactionRecyclerView = transactionRecyclerView;
    this.udExpirationIconLeft = udExpirationIconLeft;
    this.udExpirationIconRight = udExpirationIconRight;
    this.udExpirationValueLeftRL = udExpirationValueLeftRL;
    this.udExpirationValueRightRL = udExpirationValueRightRL;
    this.udValue = udValue;
    this.udValueLeft = udValueLeft;
    this.udValueRight = udValueRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUdOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout parameters generated
    // from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUdOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout parameters for the root from it,
    // but attaching is left false. With true, inflate would return the parent instead of the
    // layout's own root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_ud_overview, parent, false);
    // A caller passing true must also pass a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached, so an incomplete layout fails
    // here as well.
    return bind(root);
  }

  @NonNull
  public static ActivityUdOverviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each successful lookup falls through to the next one, and a full set returns from inside the
    // block. Code after the block therefore runs only after a break, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.UFun_more;
      // findChildViewById searches the root's descendants for the id and returns null when no view
      // carries it. The result is cast to the type of the local it is assigned to.
      LinearLayout UFunMore = ViewBindings.findChildViewById(rootView, id);
      if (UFunMore == null) {
        break missingId;
      }

      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.expiry_message_left;
      TextView expiryMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (expiryMessageLeft == null) {
        break missingId;
      }

      id = R.id.expiry_message_right;
      TextView expiryMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (expiryMessageRight == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerShare;
      TextView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading_hint;
      ProgressBar loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.myUFunText;
      TextView myUFunText = ViewBindings.findChildViewById(rootView, id);
      if (myUFunText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transaction_recyclerView;
      RecyclerView transactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecyclerView == null) {
        break missingId;
      }

      id = R.id.ud_expiration_icon_left;
      ImageView udExpirationIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (udExpirationIconLeft == null) {
        break missingId;
      }

      id = R.id.ud_expiration_icon_right;
      ImageView udExpirationIconRight = ViewBindings.findChildViewById(rootView, id);
      if (udExpirationIconRight == null) {
        break missingId;
      }

      id = R.id.ud_expiration_value_left_RL;
      LinearLayout udExpirationValueLeftRL = ViewBindings.findChildViewById(rootView, id);
      if (udExpirationValueLeftRL == null) {
        break missingId;
      }

      id = R.id.ud_expiration_value_right_RL;
      LinearLayout udExpirationValueRightRL = ViewBindings.findChildViewById(rootView, id);
      if (udExpirationValueRightRL == null) {
        break missingId;
      }

      id = R.id.ud_value;
      TextView udValue = ViewBindings.findChildViewById(rootView, id);
      if (udValue == null) {
        break missingId;
      }

      id = R.id.ud_value_left;
      TextView udValueLeft = ViewBindings.findChildViewById(rootView, id);
      if (udValueLeft == null) {
        break missingId;
      }

      id = R.id.ud_value_right;
      TextView udValueRight = ViewBindings.findChildViewById(rootView, id);
      if (udValueRight == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new ActivityUdOverviewBinding((LinearLayout) rootView, UFunMore, arrow,
          expiryMessageLeft, expiryMessageRight, header, headerBack, headerShare, headerTitle, line,
          loadingHint, myUFunText, toolbar, transactionRecyclerView, udExpirationIconLeft,
          udExpirationIconRight, udExpirationValueLeftRL, udExpirationValueRightRL, udValue,
          udValueLeft, udValueRight);
    }
    // Turns the numeric id into its full resource name, so a missing arrow view yields a message
    // ending in "id/arrow" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
