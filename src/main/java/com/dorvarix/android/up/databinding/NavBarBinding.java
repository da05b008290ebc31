/*
 * Binds the nav_bar layout, a ConstraintLayout root holding seven bottom-bar entries: community,
 * home, jetSo, member activities, mini program, tv and user menu. Each entry has a
 * ConstraintLayout container, an icon and a text view. Six icons are ImageView and the user menu
 * icon is a SimpleDraweeView. inflate builds the tree and passes it to bind. bind resolves all 21
 * children in a fixed order and builds the binding only when every one is found; otherwise it
 * throws with the first missing id. The fields never change after construction.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class NavBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in groups of three per entry, in the order icon, layout, text, with entries in
   * alphabetical order. bind uses the same order.
   */
  @NonNull
  public final ImageView botBarCommunityIcon;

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

  /**
   * The one icon typed as SimpleDraweeView rather than ImageView. The layout must declare a
   * SimpleDraweeView, or a subclass of it, under this id.
   */
  @NonNull
  public final SimpleDraweeView botBarUserMenuIcon;

  @NonNull
  public final ConstraintLayout botBarUserMenuLayout;

  @NonNull
  public final TextView botBarUserMenuText;

  /**
   * Twelve of the parameters share the ConstraintLayout and TextView types, and six more are
   * ImageView, so arguments passed in the wrong slot still compile. Callers must keep each entry's
   * icon, layout and text in this exact order.
   */
  private NavBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView botBarCommunityIcon, @NonNull ConstraintLayout botBarCommunityLayout,
      @NonNull TextView botBarCommunityText, @NonNull ImageView botBarHomeIcon,
      @NonNull ConstraintLayout botBarHomeLayout, @NonNull TextView botBarHomeText,
      @NonNull ImageView botBarJetSoIcon, @NonNull ConstraintLayout botBarJetSoLayout,
      @NonNull TextView botBarJetSoText, @NonNull ImageView botBarMemberActivitiesIcon,
      @NonNull ConstraintLayout botBarMemberActivitiesLayout,
      @NonNull TextView botBarMemberActivitiesText, @NonNull ImageView botBarMiniProgramIcon,
      @NonNull ConstraintLayout botBarMiniProgramLayout, @NonNull TextView botBarMiniProgramText,
      @NonNull ImageView botBarTvIcon, @NonNull ConstraintLayout botBarTvLayout,
      @NonNull TextView botBarTvText, @NonNull SimpleDraweeView botBarUserMenuIcon,
      @NonNull ConstraintLayout botBarUserMenuLayout, @NonNull TextView botBarUserMenuText) {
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
    this.botBarUserMenuIcon = botBarUserMenuIcon;
    this.botBarUserMenuLayout = botBarUserMenuLayout;
    this.botBarUserMenuText = botBarUserMenuText;
  }

  /**
   * Returns the root as a ConstraintLayout, which is the same object bind received, narrowed by
   * its cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static NavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view, so the value returned is the nav bar's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run entry by entry, so a layout missing both the community and tv children reports
   * only the community one, since it comes first.
   */
  @NonNull
  public static NavBarBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bot_bar_community_icon;
      // The lookup's type comes from the variable, so a non-ImageView under this id throws
      // ClassCastException here instead of reaching the null check.
      ImageView botBarCommunityIcon = ViewBindings.findChildViewById(rootView, id);
      if (botBarCommunityIcon == null) {
        break missingId;
      }

      id = R.id.bot_bar_community_layout;
      // Each entry's container must be a ConstraintLayout, or this inferred cast fails.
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
      // The id constant keeps the camel-case part of the XML id, jetSo, exactly as written.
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
      // The miniProgram ids are also camel case in part; renaming them in the layout changes these
      // constants.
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

      id = R.id.bot_bar_user_menu_icon;
      // The inferred type here is SimpleDraweeView, unlike the other six icon lookups, so a plain
      // ImageView under this id fails the cast.
      SimpleDraweeView botBarUserMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (botBarUserMenuIcon == null) {
        break missingId;
      }

      id = R.id.bot_bar_user_menu_layout;
      ConstraintLayout botBarUserMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (botBarUserMenuLayout == null) {
        break missingId;
      }

      id = R.id.bot_bar_user_menu_text;
      TextView botBarUserMenuText = ViewBindings.findChildViewById(rootView, id);
      if (botBarUserMenuText == null) {
        break missingId;
      }

      // The root is cast only after all 21 lookups succeed, so a root of another class fails here
      // and not before the missing-child checks.
      return new NavBarBinding((ConstraintLayout) rootView, botBarCommunityIcon,
          botBarCommunityLayout, botBarCommunityText, botBarHomeIcon, botBarHomeLayout,
          botBarHomeText, botBarJetSoIcon, botBarJetSoLayout, botBarJetSoText,
          botBarMemberActivitiesIcon, botBarMemberActivitiesLayout, botBarMemberActivitiesText,
          botBarMiniProgramIcon, botBarMiniProgramLayout, botBarMiniProgramText, botBarTvIcon,
          botBarTvLayout, botBarTvText, botBarUserMenuIcon, botBarUserMenuLayout, botBarUserMenuText);
    }
    // The id last assigned before the break is the one resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
