/*
 * Declares the binding type for the menu_item layout: eight view references fixed at construction
 * and two bindable variables, an EditChannelHolder and a MenuDBM item, whose setters are left to
 * the implementing class. Static inflate and bind overloads build or attach a binding. The shorter
 * overloads pass DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.EditChannelAdapter;
import com.dorvarix.android.up.database.menu.model.MenuDBM;

public abstract class MenuItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvItem;
    @NonNull
    public final TextView menuIcon;
    @NonNull
    public final TextView menuName;
    @NonNull
    public final RelativeLayout menuRelayout;
    @NonNull
    public final TextView number;
    @NonNull
    public final LinearLayout numberLayout;
    @NonNull
    public final LinearLayout tabItemLayout;
    @NonNull
    public final ImageView tabItemRedDot;
    /**
     * Written only through setHolder in the implementing class, which also marks the binding
     * dirty; getHolder just returns the field.
     */
    @Bindable
    protected EditChannelAdapter.EditChannelHolder mHolder;
    /**
     * Set in the same way, through setItem; it may be null.
     */
    @Bindable
    protected MenuDBM mItem;
    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views arrive
     * already cast from the mapped bindings array.
     */
    protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvItem, TextView menuIcon, TextView menuName, RelativeLayout menuRelayout,
            TextView number, LinearLayout numberLayout, LinearLayout tabItemLayout,
            ImageView tabItemRedDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItem = cvItem;
        this.menuIcon = menuIcon;
        this.menuName = menuName;
        this.menuRelayout = menuRelayout;
        this.number = number;
        this.numberLayout = numberLayout;
        this.tabItemLayout = tabItemLayout;
        this.tabItemRedDot = tabItemRedDot;
    }
    public abstract void setHolder(@Nullable EditChannelAdapter.EditChannelHolder holder);
    public EditChannelAdapter.EditChannelHolder getHolder() {
        return mHolder;
    }
    public abstract void setItem(@Nullable MenuDBM item);
    public MenuDBM getItem() {
        return mItem;
    }
    /**
     * Inflates menu_item for root; with attachToRoot false, root only supplies layout parameters
     * and the view is not added to it.
     */
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_item, root, attachToRoot, component);
    }
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (MenuItemBinding)ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from menu_item instead of inflating a new one.
     */
    @NonNull
    public static MenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MenuItemBinding)bind(component, view, R.layout.menu_item);
    }
}
