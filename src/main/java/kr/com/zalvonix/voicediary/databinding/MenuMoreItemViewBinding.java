/*
 * Abstract data-binding class for menu_more_item_view, a ConstraintLayout container holding a
 * title, an arrow image and a divider view; MenuFragmentBinding wraps six included rows with it.
 * inflate overloads go to ViewDataBinding.inflateInternal with this layout id, and bind goes to
 * ViewDataBinding.bind, using DataBindingUtil's default component when none is given. A subclass
 * assigns the fields through the protected constructor.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.com.zalvonix.voicediary.R;

public abstract class MenuMoreItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  /**
   * Only stores the views; _localFieldCount goes to ViewDataBinding as the number of tracked
   * observable fields.
   */
  protected MenuMoreItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ConstraintLayout container, View divider, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.container = container;
    this.divider = divider;
    this.title = title;
  }

  @NonNull
  public static MenuMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is filled in here, and the deprecated overload does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MenuMoreItemViewBinding>inflateInternal(inflater, R.layout.menu_more_item_view, parent, attachToParent, component);
  }

  @NonNull
  public static MenuMoreItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the row and set its layout params.
    return ViewDataBinding.<MenuMoreItemViewBinding>inflateInternal(inflater, R.layout.menu_more_item_view, null, false, component);
  }

  public static MenuMoreItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuMoreItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for menu_more_item_view is a MenuMoreItemViewBinding;
    // MenuFragmentBinding relies on this for each row.
    return (MenuMoreItemViewBinding)bind(component, view, R.layout.menu_more_item_view);
  }
}
