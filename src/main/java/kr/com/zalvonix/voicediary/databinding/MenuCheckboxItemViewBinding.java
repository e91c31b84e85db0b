/*
 * Abstract data-binding class for menu_checkbox_item_view: a ConstraintLayout container holding a
 * title TextView, a Switch named checkbox and a divider view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view through
 * ViewDataBinding.bind. A subclass fills the four fields through the protected constructor, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.com.zalvonix.voicediary.R;

public abstract class MenuCheckboxItemViewBinding extends ViewDataBinding {
  @NonNull
  public final Switch checkbox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of tracked observable fields; the view
   * arguments are only stored.
   */
  protected MenuCheckboxItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch checkbox, ConstraintLayout container, View divider,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.container = container;
    this.divider = divider;
    this.title = title;
  }

  @NonNull
  public static MenuCheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so callers need not pass one; the work happens in the deprecated
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuCheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MenuCheckboxItemViewBinding>inflateInternal(inflater, R.layout.menu_checkbox_item_view, parent, attachToParent, component);
  }

  @NonNull
  public static MenuCheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuCheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent, so it gets no parent layout params and is not
    // attached.
    return ViewDataBinding.<MenuCheckboxItemViewBinding>inflateInternal(inflater, R.layout.menu_checkbox_item_view, null, false, component);
  }

  public static MenuCheckboxItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuCheckboxItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for menu_checkbox_item_view is of this type.
    return (MenuCheckboxItemViewBinding)bind(component, view, R.layout.menu_checkbox_item_view);
  }
}
