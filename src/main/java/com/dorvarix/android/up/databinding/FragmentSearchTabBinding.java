/*
 * Gives typed access to a search tab screen made of a header include, a ViewPager and a TabLayout.
 * inflate builds the tree, and bind finds the three children by id and wraps the header in its own
 * binding. bind then returns a holder with final references. A missing child aborts with a
 * NullPointerException that names its id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class FragmentSearchTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalHeaderBinding searchTabHeader;

  @NonNull
  public final ViewPager searchTabViewPager;

  @NonNull
  public final TabLayout searchTabs;

  private FragmentSearchTabBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalHeaderBinding searchTabHeader, @NonNull ViewPager searchTabViewPager,
      @NonNull TabLayout searchTabs) {
    this.rootView = rootView;
    this.searchTabHeader = searchTabHeader;
    this.searchTabViewPager = searchTabViewPager;
    this.searchTabs = searchTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the root to parent itself, so the result always wraps the
   * inflated root. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure can name the missing view.
    int id;
    // Lookups run in a fixed order, header first, and break exits with id set to the first view
    // not found. For example, a layout without searchTabs fails with that id only after the header
    // and the pager were found and bound.
    missingId: {
      id = R.id.searchTabHeader;
      View searchTabHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchTabHeader == null) {
        break missingId;
      }
      NormalHeaderBinding binding_searchTabHeader = NormalHeaderBinding.bind(searchTabHeader);

      id = R.id.searchTabViewPager;
      ViewPager searchTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (searchTabViewPager == null) {
        break missingId;
      }

      id = R.id.searchTabs;
      TabLayout searchTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchTabs == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, matching the type getRoot returns.
      return new FragmentSearchTabBinding((RelativeLayout) rootView, binding_searchTabHeader,
          searchTabViewPager, searchTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
