/*
 * Binds the pop_navigation_bar layout to typed fields so callers can reach its views without their
 * own id lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child id in a fixed order and, if every one is found, passes them with
 * the root to the private constructor. The first id that is not found stops the lookups and raises
 * a NullPointerException naming that id, so a returned binding has no null field. The root must be
 * a CardView, because bind casts it.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class PopNavigationBarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The eighteen child fields form six groups of layout, icon and text. Only the community icon is
   * a SimpleDraweeView; the other five icons are plain ImageViews.
   */
  @NonNull
  public final SimpleDraweeView botBarCommunityIcon;

  @NonNull
  public final ConstraintLayout botBarCommunityLayout;

  @NonNull
  public final TextView botBarCommunityText;

  @NonNull
  public final ImageView botBarHomeIcon;

  @NonNull
  public final ConstraintLayout botBarHomeLayout;

  @NonNull
  public final TextView botBarHomeText;

  @NonNull
  public final ImageView botBarJetSoIcon;

  @NonNull
  public final ConstraintLayout botBarJetSoLayout;

  @NonNull
  public final TextView botBarJetSoText;

  @NonNull
  public final ImageView botBarMemberActivitiesIcon;

  @NonNull
  public final ConstraintLayout botBarMemberActivitiesLayout;

  @NonNull
  public final TextView botBarMemberActivitiesText;

  @NonNull
  public final ImageView botBarMiniProgramIcon;

  @NonNull
  public final ConstraintLayout botBarMiniProgramLayout;

  @NonNull
  public final TextView botBarMiniProgramText;

  @NonNull
  public final ImageView botBarTvIcon;

  @NonNull
  public final ConstraintLayout botBarTvLayout;

  @NonNull
  public final TextView botBarTvText;

  private PopNavigationBarBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView botBarCommunityIcon,
      @NonNull ConstraintLayout botBarCommunityLayout, @NonNull TextView botBarCommunityText,
      @NonNull ImageView botBarHomeIcon, @NonNull ConstraintLayout botBarHomeLayout,
      @NonNull TextView botBarHomeText, @NonNull ImageView botBarJetSoIcon,
      @NonNull ConstraintLayout botBarJetSoLayout, @NonNull TextView botBarJetSoText,
      @NonNull ImageView botBarMemberActivitiesIcon,
      @NonNull ConstraintLayout botBarMemberActivitiesLayout,
      @NonNull TextView botBarMemberActivitiesText, @NonNull ImageView botBarMiniProgramIcon,
      @NonNull ConstraintLayout botBarMiniProgramLayout, @NonNull TextView botBarMiniProgramText,
      @NonNull ImageView botBarTvIcon, @NonNull ConstraintLayout botBarTvLayout,
      @NonNull TextView botBarTvText) {
    this.rootView = rootView;
    this.botBarCommunityIcon = botBarCommunityIcon;
    this.botBarCommunityLayout = botBarCommunityLayout;
    this.botBarCommunityText = botBarCommunityText;
    this.botBarHomeIcon = botBarHomeIcon;
    this.botBarHomeLayout = botBarHomeLayout;
    this.botBarHomeText = botBarHomeText;
    this.botBarJetSoIcon = botBarJetSoIcon;
    this.botBarJetSoLayout = botBarJetSoLayout;
    this.botBarJetSoText = botBarJetSoText;
    this.botBarMemberActivitiesIcon = botBarMemberActivitiesIcon;
    this.botBarMemberActivitiesLayout = botBarMemberActivitiesLayout;
    this.botBarMemberActivitiesText = botBarMemberActivitiesText;
    this.botBarMiniProgramIcon = botBarMiniProgramIcon;
    this.botBarMiniProgramLayout = botBarMiniProgramLayout;
    this.botBarMiniProgramText = botBarMiniProgramText;
    this.botBarTvIcon = botBarTvIcon;
    this.botBarTvLayout = botBarTvLayout;
    this.botBarTvText = botBarTvText;
  }

  /**
   * Typed as CardView rather than View because bind has already cast the root before storing it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root gets no layout params from a parent and the
   * caller must place it in a view tree.
   */
  @NonNull
  public static PopNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false. LayoutInflater uses a non-null
    // parent to build the root's layout params from the layout's own attributes, while the addView
    // below does the actual attaching.
    View root = inflater.inflate(R.layout.pop_navigation_bar, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException; when it is false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one from inflate. The final cast
   * throws ClassCastException if that view is not a CardView.
   */
  @NonNull
  public static PopNavigationBarBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // still set to the id that failed.
    missingId: {
      // Lookups stop at the first null, so when several views are absent only the earliest in this
      // order is reported. For example, if bot_bar_home_icon and bot_bar_tv_text are both missing,
      // the three community checks pass, the home icon check breaks out, and the message names
      // bot_bar_home_icon.
      id = R.id.bot_bar_community_icon;
      // findChildViewById returns null when no view has this id. Its result is assigned to the
      // declared type unchecked, so a view of another class under this id fails here with
      // ClassCastException.
      SimpleDraweeView botBarCommunityIcon = ViewBindings.findChildViewById(rootView, id);
      if (botBarCommunityIcon == null) {
        break missingId;
      }

      id = R.id.bot_bar_community_layout;
      ConstraintLayout botBarCommunityLayout = ViewBindings.findChildViewById(rootView, id);
      if (botBarCommunityLayout == null) {
        break missingId;
      }

      id = R.id.bot_bar_community_text;
      TextView botBarCommunityText = ViewBindings.findChildViewById(rootView, id);
      if (botBarCommunityText == null) {
        break missingId;
      }

      id = R.id.bot_bar_home_icon;
      ImageView botBarHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (botBarHomeIcon == null) {
        break missingId;
      }

      id = R.id.bot_bar_home_layout;
      ConstraintLayout botBarHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (botBarHomeLayout == null) {
        break missingId;
      }

      id = R.id.bot_bar_home_text;
      TextView botBarHomeText = ViewBindings.findChildViewById(rootView, id);
      if (botBarHomeText == null) {
        break missingId;
      }

      id = R.id.bot_bar_jetSo_icon;
      ImageView botBarJetSoIcon = ViewBindings.findChildViewById(rootView, id);
      if (botBarJetSoIcon == null) {
        break missingId;
      }

      id = R.id.bot_bar_jetSo_layout;
      ConstraintLayout botBarJetSoLayout = ViewBindings.findChildViewById(rootView, id);
      if (botBarJetSoLayout == null) {
        break missingId;
      }

      id = R.id.bot_bar_jetSo_text;
      TextView botBarJetSoText = ViewBindings.findChildViewById(rootView, id);
      if (botBarJetSoText == null) {
        break missingId;
      }

      id = R.id.bot_bar_member_activities_icon;
      ImageView botBarMemberActivitiesIcon = ViewBindings.findChildViewById(rootView, id);
      if (botBarMemberActivitiesIcon == null) {
        break missingId;
      }

      id = R.id.bot_bar_member_activities_layout;
      ConstraintLayout botBarMemberActivitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (botBarMemberActivitiesLayout == null) {
        break missingId;
      }

      id = R.id.bot_bar_member_activities_text;
      TextView botBarMemberActivitiesText = ViewBindings.findChildViewById(rootView, id);
      if (botBarMemberActivitiesText == null) {
        break missingId;
      }

      id = R.id.bot_bar_miniProgram_icon;
      ImageView botBarMiniProgramIcon = ViewBindings.findChildViewById(rootView, id);
      if (botBarMiniProgramIcon == null) {
        break missingId;
      }

      id = R.id.bot_bar_miniProgram_layout;
      ConstraintLayout botBarMiniProgramLayout = ViewBindings.findChildViewById(rootView, id);
      if (botBarMiniProgramLayout == null) {
        break missingId;
      }

      id = R.id.bot_bar_miniProgram_text;
      TextView botBarMiniProgramText = ViewBindings.findChildViewById(rootView, id);
      if (botBarMiniProgramText == null) {
        break missingId;
      }

      id = R.id.bot_bar_tv_icon;
      ImageView botBarTvIcon = ViewBindings.findChildViewById(rootView, id);
      if (botBarTvIcon == null) {
        break missingId;
      }

      id = R.id.bot_bar_tv_layout;
      ConstraintLayout botBarTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (botBarTvLayout == null) {
        break missingId;
      }

      id = R.id.bot_bar_tv_text;
      TextView botBarTvText = ViewBindings.findChildViewById(rootView, id);
      if (botBarTvText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. Many arguments share a type, so a swapped
      // pair would still compile but would bind the wrong views.
      return new PopNavigationBarBinding((CardView) rootView, botBarCommunityIcon,
          botBarCommunityLayout, botBarCommunityText, botBarHomeIcon, botBarHomeLayout,
          botBarHomeText, botBarJetSoIcon, botBarJetSoLayout, botBarJetSoText,
          botBarMemberActivitiesIcon, botBarMemberActivitiesLayout, botBarMemberActivitiesText,
          botBarMiniProgramIcon, botBarMiniProgramLayout, botBarMiniProgramText, botBarTvIcon,
          botBarTvLayout, botBarTvText);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/bot_bar_home_icon. It throws Resources.NotFoundException itself if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
