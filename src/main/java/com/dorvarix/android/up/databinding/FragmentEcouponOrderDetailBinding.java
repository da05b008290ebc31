/*
 * Wraps the fragment_ecoupon_order_detail layout, rooted at a ScrollView, in an object that
 * exposes twelve required child views as public final fields. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated root to bind. Both paths
 * end in bind, which resolves every id before the private constructor runs. Because the
 * constructor is private and bind checks each lookup for null, a returned instance never holds a
 * null field, which matches the NonNull annotations.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.ecoupon.orderHistory.view.OrderHistoryView;

public final class FragmentEcouponOrderDetailBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as ScrollView because bind casts
   * the root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout answerView;

  @NonNull
  public final LinearLayout answersLayout;

  @NonNull
  public final TextView ecouponOrderDetailRefundLine;

  @NonNull
  public final LinearLayout llOrderDetailRefund;

  @NonNull
  public final LinearLayout llOrderDetailTotalAmount;

  @NonNull
  public final TextView orderDetailPayAt;

  /**
   * Holds the custom OrderHistoryView. bind requires it just as it requires the plain views, so a
   * layout without it fails to bind.
   */
  @NonNull
  public final OrderHistoryView orderHistoryView;

  @NonNull
  public final TextView tvOrderDetailID;

  @NonNull
  public final TextView tvOrderDetailRecept;

  @NonNull
  public final TextView tvOrderDetailRefundSubtitle;

  @NonNull
  public final TextView tvOrderDetailRefundTitle;

  @NonNull
  public final TextView tvOrderDetailTotalAmount;

  private FragmentEcouponOrderDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout answerView, @NonNull LinearLayout answersLayout,
      @NonNull TextView ecouponOrderDetailRefundLine, @NonNull LinearLayout llOrderDetailRefund,
      @NonNull LinearLayout llOrderDetailTotalAmount, @NonNull TextView orderDetailPayAt,
      @NonNull OrderHistoryView orderHistoryView, @NonNull TextView tvOrderDetailID,
      @NonNull TextView tvOrderDetailRecept, @NonNull TextView tvOrderDetailRefundSubtitle,
      @NonNull TextView tvOrderDetailRefundTitle, @NonNull TextView tvOrderDetailTotalAmount) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.answersLayout = answersLayout;
    this.ecouponOrderDetailRefundLine = ecouponOrderDetailRefundLine;
    this.llOrderDetailRefund = llOrderDetailRefund;
    this.llOrderDetailTotalAmount = llOrderDetailTotalAmount;
    this.orderDetailPayAt = orderDetailPayAt;
    this.orderHistoryView = orderHistoryView;
    this.tvOrderDetailID = tvOrderDetailID;
    this.tvOrderDetailRecept = tvOrderDetailRecept;
    this.tvOrderDetailRefundSubtitle = tvOrderDetailRefundSubtitle;
    this.tvOrderDetailRefundTitle = tvOrderDetailRefundTitle;
    this.tvOrderDetailTotalAmount = tvOrderDetailTotalAmount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately below so that bind
    // receives the inflated root rather than the parent that LayoutInflater would return on
    // attach.
    View root = inflater.inflate(R.layout.fragment_ecoupon_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcouponOrderDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the failed lookup and can be named in the exception.
    int id;
    // Each lookup runs in field order, and the first null breaks out of the block. For example, if
    // both answer_view and tvOrderDetailID are absent, the block stops at answer_view and only
    // that name reaches the message.
    missingId: {
      id = R.id.answer_view;
      LinearLayout answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.answers_layout;
      LinearLayout answersLayout = ViewBindings.findChildViewById(rootView, id);
      if (answersLayout == null) {
        break missingId;
      }

      id = R.id.ecouponOrderDetailRefundLine;
      TextView ecouponOrderDetailRefundLine = ViewBindings.findChildViewById(rootView, id);
      if (ecouponOrderDetailRefundLine == null) {
        break missingId;
      }

      id = R.id.llOrderDetailRefund;
      LinearLayout llOrderDetailRefund = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailRefund == null) {
        break missingId;
      }

      id = R.id.llOrderDetailTotalAmount;
      LinearLayout llOrderDetailTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailTotalAmount == null) {
        break missingId;
      }

      id = R.id.orderDetailPayAt;
      TextView orderDetailPayAt = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPayAt == null) {
        break missingId;
      }

      id = R.id.orderHistoryView;
      OrderHistoryView orderHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryView == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailID;
      TextView tvOrderDetailID = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailID == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailRecept;
      TextView tvOrderDetailRecept = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailRecept == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailRefundSubtitle;
      TextView tvOrderDetailRefundSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailRefundSubtitle == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailRefundTitle;
      TextView tvOrderDetailRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailRefundTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailTotalAmount;
      TextView tvOrderDetailTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTotalAmount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The ScrollView cast throws
      // ClassCastException for any other root type.
      return new FragmentEcouponOrderDetailBinding((ScrollView) rootView, answerView, answersLayout,
          ecouponOrderDetailRefundLine, llOrderDetailRefund, llOrderDetailTotalAmount,
          orderDetailPayAt, orderHistoryView, tvOrderDetailID, tvOrderDetailRecept,
          tvOrderDetailRefundSubtitle, tvOrderDetailRefundTitle, tvOrderDetailTotalAmount);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // unknown to these resources would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
