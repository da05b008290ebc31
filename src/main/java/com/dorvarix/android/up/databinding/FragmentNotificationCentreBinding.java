/*
 * Bundles the notification centre layout into one object: its ConstraintLayout root, seven views
 * and one nested binding for an included layout. The inflate overloads create the tree and hand it
 * to bind. bind resolves each id in a fixed order and builds the nested binding from the included
 * view partway through. The first id that cannot be found is reported by name in a
 * NullPointerException.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class FragmentNotificationCentreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerLogoButton;

  @NonNull
  public final TextView headerSettings;

  /**
   * Holds the binding object for the included layout rather than a raw view; its children are
   * reached through this object.
   */
  @NonNull
  public final InterestManagementAnimLayoutBinding interestManagementAnimLayoutInc;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind calls this, after every lookup and the nested bind have succeeded, so no field is
   * null.
   */
  private FragmentNotificationCentreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull AppCompatImageView headerBack,
      @NonNull TextView headerLogoButton, @NonNull TextView headerSettings,
      @NonNull InterestManagementAnimLayoutBinding interestManagementAnimLayoutInc,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.header = header;
    this.headerBack = headerBack;
    this.headerLogoButton = headerLogoButton;
    this.headerSettings = headerSettings;
    this.interestManagementAnimLayoutInc = interestManagementAnimLayoutInc;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so layout_* attributes on the root are not applied and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the parent only for layout params and always inflates with attach false, so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_notification_centre, parent, false);
    // A true flag needs a non-null parent; the root is added after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationCentreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, so the code after it
    // runs only on failure, with id holding the entry that failed.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Id names here mix camelCase (headerBack) and snake_case (header_settings); each must match
      // the layout's entry exactly.
      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerLogoButton;
      TextView headerLogoButton = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoButton == null) {
        break missingId;
      }

      id = R.id.header_settings;
      TextView headerSettings = ViewBindings.findChildViewById(rootView, id);
      if (headerSettings == null) {
        break missingId;
      }

      id = R.id.interestManagementAnimLayoutInc;
      // Fetched as a plain View because only its presence is checked at this point. Its children
      // are resolved by the nested bind below.
      View interestManagementAnimLayoutInc = ViewBindings.findChildViewById(rootView, id);
      if (interestManagementAnimLayoutInc == null) {
        break missingId;
      }
      // The nested bind runs before tabLayout, toolbar and viewPager2 are looked up, so any
      // exception it throws propagates first and those three are never checked.
      InterestManagementAnimLayoutBinding binding_interestManagementAnimLayoutInc = InterestManagementAnimLayoutBinding.bind(interestManagementAnimLayoutInc);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root class makes this cast throw
      // ClassCastException.
      return new FragmentNotificationCentreBinding((ConstraintLayout) rootView, header, headerBack,
          headerLogoButton, headerSettings, binding_interestManagementAnimLayoutInc, tabLayout,
          toolbar, viewPager2);
    }
    // Converts the numeric id into its "package:type/entry" name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
