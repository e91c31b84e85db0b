/*
 * Abstract data-binding class for progress_dialog_fragment, exposing a ProgressBar and a TextView
 * named text. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and bind wraps an existing view through ViewDataBinding.bind; overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies both views through the protected
 * constructor.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.com.zalvonix.voicediary.R;

public abstract class ProgressDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of tracked observable fields; the
   * two views are only stored.
   */
  protected ProgressDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.text = text;
  }

  @NonNull
  public static ProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ProgressDialogFragmentBinding>inflateInternal(inflater, R.layout.progress_dialog_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static ProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ProgressDialogFragmentBinding>inflateInternal(inflater, R.layout.progress_dialog_fragment, null, false, component);
  }

  public static ProgressDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for progress_dialog_fragment is of this type.
    return (ProgressDialogFragmentBinding)bind(component, view, R.layout.progress_dialog_fragment);
  }
}
