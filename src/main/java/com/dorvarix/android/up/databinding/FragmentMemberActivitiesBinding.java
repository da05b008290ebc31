/*
 * Binds the member activities layout, whose root is a RelativeLayout, and includes a nested header
 * that has its own binding class. bind looks up eight child IDs in order, and for the header it
 * passes the found view to NormalHeaderBinding.bind and stores the result instead of the raw view.
 * Both inflate overloads go through bind, so every instance has all eight references filled. A
 * missing ID causes a NullPointerException that carries the resource name of that ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentMemberActivitiesBinding implements ViewBinding {
  /**
   * This is the root that was passed to bind, cast to RelativeLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadMoreBar;

  @NonNull
  public final ConstraintLayout loadMoreBarLayout;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * This field holds a binding object rather than a View, so the header's children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final NormalHeaderBinding memberActHeader;

  @NonNull
  public final RelativeLayout noNewLayout;

  @NonNull
  public final SimpleDraweeView nonRewardIcon;

  @NonNull
  public final RelativeLayout nonRewardLayout2;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  /**
   * The private constructor receives the already built header binding, which means the nested
   * binding exists before this one does.
   */
  private FragmentMemberActivitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadMoreBar, @NonNull ConstraintLayout loadMoreBarLayout,
      @NonNull AppCompatImageView logo, @NonNull NormalHeaderBinding memberActHeader,
      @NonNull RelativeLayout noNewLayout, @NonNull SimpleDraweeView nonRewardIcon,
      @NonNull RelativeLayout nonRewardLayout2, @NonNull RefreshRecyclerView refreshRV) {
    this.rootView = rootView;
    this.loadMoreBar = loadMoreBar;
    this.loadMoreBarLayout = loadMoreBarLayout;
    this.logo = logo;
    this.memberActHeader = memberActHeader;
    this.noNewLayout = noNewLayout;
    this.nonRewardIcon = nonRewardIcon;
    this.nonRewardLayout2 = nonRewardLayout2;
    this.refreshRV = refreshRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here; the branch below does that, and only when a non-null
    // parent is supplied.
    View root = inflater.inflate(R.layout.fragment_member_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberActivitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that a break exits with the ID of the first child not
    // found.
    missingId: {
      id = R.id.loadMoreBar;
      ProgressBar loadMoreBar = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBar == null) {
        break missingId;
      }

      id = R.id.loadMoreBarLayout;
      ConstraintLayout loadMoreBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBarLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.memberActHeader;
      // The header is looked up as a plain View, because what the binding stores is the wrapper
      // created on the next line.
      View memberActHeader = ViewBindings.findChildViewById(rootView, id);
      if (memberActHeader == null) {
        break missingId;
      }
      // The nested bind runs as soon as the header is found and before the later lookups, so any
      // exception it throws propagates before no_new_layout and the views after it are checked.
      NormalHeaderBinding binding_memberActHeader = NormalHeaderBinding.bind(memberActHeader);

      id = R.id.no_new_layout;
      RelativeLayout noNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNewLayout == null) {
        break missingId;
      }

      id = R.id.non_reward_icon;
      SimpleDraweeView nonRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (nonRewardIcon == null) {
        break missingId;
      }

      id = R.id.non_reward_layout2;
      RelativeLayout nonRewardLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (nonRewardLayout2 == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      // RefreshRecyclerView is a custom widget, and a view with this ID that is of a different
      // class fails with ClassCastException at this assignment.
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another class passes all eight lookups and
      // then fails on this cast.
      return new FragmentMemberActivitiesBinding((RelativeLayout) rootView, loadMoreBar,
          loadMoreBarLayout, logo, binding_memberActHeader, noNewLayout, nonRewardIcon,
          nonRewardLayout2, refreshRV);
    }
    // For example, if non_reward_icon is absent, id still holds R.id.non_reward_icon, and the
    // message ends in "id/non_reward_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
