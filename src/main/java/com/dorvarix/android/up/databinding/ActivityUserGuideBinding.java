/*
 * Wraps the views of the R.layout.activity_user_guide layout in typed, final fields so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves fifteen child IDs in a fixed order and only then calls the private
 * constructor, so every instance holds all fields non-null. bind throws as soon as one ID has no
 * matching view, and the exception names that ID. The root must be a ConstraintLayout, because
 * bind casts it to one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityUserGuideBinding implements ViewBinding {
  /**
   * The view that bind was given; getRoot returns it, and it is cast rather than looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton bigButton;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout btnLayout2;

  @NonNull
  public final LinearLayout btnLayout3;

  @NonNull
  public final SimpleDraweeView emailLoginButton;

  @NonNull
  public final SimpleDraweeView facebookLoginButton;

  @NonNull
  public final SimpleDraweeView googleLoginButton;

  @NonNull
  public final LinearLayout guideDescLayout;

  @NonNull
  public final LottieAnimationView lavNotificationGuide;

  @NonNull
  public final ConstraintLayout lavNotificationGuideLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final FancyButton secondButton;

  @NonNull
  public final TextView smallButton;

  @NonNull
  public final FancyButton thirdButton;

  @NonNull
  public final TextView useTermsLayout;

  /**
   * Private, and called only from bind after every lookup has succeeded, so no argument reaches
   * here as null; it just stores the references.
   */
  private ActivityUserGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton bigButton, @NonNull LinearLayout btnLayout,
      @NonNull LinearLayout btnLayout2, @NonNull LinearLayout btnLayout3,
      @NonNull SimpleDraweeView emailLoginButton, @NonNull SimpleDraweeView facebookLoginButton,
      @NonNull SimpleDraweeView googleLoginButton, @NonNull LinearLayout guideDescLayout,
      @NonNull LottieAnimationView lavNotificationGuide,
      @NonNull ConstraintLayout lavNotificationGuideLayout, @NonNull LinearLayout loginLayout,
      @NonNull FancyButton secondButton, @NonNull TextView smallButton,
      @NonNull FancyButton thirdButton, @NonNull TextView useTermsLayout) {
    this.rootView = rootView;
    this.bigButton = bigButton;
    this.btnLayout = btnLayout;
    this.btnLayout2 = btnLayout2;
    this.btnLayout3 = btnLayout3;
    this.emailLoginButton = emailLoginButton;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.guideDescLayout = guideDescLayout;
    this.lavNotificationGuide = lavNotificationGuide;
    this.lavNotificationGuideLayout = lavNotificationGuideLayout;
    this.loginLayout = loginLayout;
    this.secondButton = secondButton;
    this.smallButton = smallButton;
    this.thirdButton = thirdButton;
    this.useTermsLayout = useTermsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless shortcut: the new root is left detached, and its layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind therefore receives that root. A non-null parent is still used here to
    // build the root's layout params, even when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_user_guide, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGuideBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after an early exit from the block it still
    // names the missing view.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, while full success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.bigButton;
      // findChildViewById searches below rootView and returns null when no view has the ID. The
      // result is typed by the variable, so a view of another class with this ID fails with
      // ClassCastException rather than null.
      FancyButton bigButton = ViewBindings.findChildViewById(rootView, id);
      if (bigButton == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_layout_2;
      LinearLayout btnLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout2 == null) {
        break missingId;
      }

      id = R.id.btn_layout_3;
      LinearLayout btnLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout3 == null) {
        break missingId;
      }

      id = R.id.email_login_button;
      SimpleDraweeView emailLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginButton == null) {
        break missingId;
      }

      id = R.id.facebook_login_button;
      SimpleDraweeView facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.google_login_button;
      SimpleDraweeView googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.guideDescLayout;
      LinearLayout guideDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideDescLayout == null) {
        break missingId;
      }

      id = R.id.lavNotificationGuide;
      LottieAnimationView lavNotificationGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavNotificationGuide == null) {
        break missingId;
      }

      id = R.id.lavNotificationGuideLayout;
      ConstraintLayout lavNotificationGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (lavNotificationGuideLayout == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.secondButton;
      FancyButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.smallButton;
      TextView smallButton = ViewBindings.findChildViewById(rootView, id);
      if (smallButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      FancyButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.use_terms_layout;
      TextView useTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (useTermsLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new ActivityUserGuideBinding((ConstraintLayout) rootView, bigButton, btnLayout,
          btnLayout2, btnLayout3, emailLoginButton, facebookLoginButton, googleLoginButton,
          guideDescLayout, lavNotificationGuide, lavNotificationGuideLayout, loginLayout,
          secondButton, smallButton, thirdButton, useTermsLayout);
    }
    // Example: if bigButton, btn_layout and btn_layout_2 are found but btn_layout_3 is not, id
    // still holds R.id.btn_layout_3, and getResourceName turns it into a name of the form
    // package:id/btn_layout_3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
