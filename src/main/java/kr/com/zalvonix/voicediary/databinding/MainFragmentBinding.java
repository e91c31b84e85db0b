/*
 * Abstract data-binding class for the main_fragment layout, exposing a toolbar ConstraintLayout,
 * the list, calendar and settings buttons, a FrameLayout that holds child fragments, and the fab
 * image view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.main_fragment, and bind hands an existing view to ViewDataBinding.bind with the same
 * layout id. A concrete subclass supplies the views through the protected constructor, and
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.com.zalvonix.voicediary.R;

public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarButton;

  @NonNull
  public final FrameLayout childFragmentContainer;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final TextView listButton;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
   * MainFragmentBindingImpl passes 0. The constructor only stores the view references.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calendarButton, FrameLayout childFragmentContainer, ImageView fab,
      TextView listButton, ImageView settingsButton, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarButton = calendarButton;
    this.childFragmentContainer = childFragmentContainer;
    this.fab = fab;
    this.listButton = listButton;
    this.settingsButton = settingsButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Routes through the deprecated four-argument overload so both paths share one inflateInternal
    // call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is not attached and gets no parent
    // layout params; the caller must add it to a container.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for the main_fragment layout id is a
    // MainFragmentBinding.
    return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
  }
}
