/*
 * Holds data-binding references to the seven views of the delete_ask_dialog_fragment layout:
 * title, message, its scroll panel, the custom panel, the button row and its two text buttons. It
 * declares no bindable variables, so it has no setters. The static inflate and bind overloads only
 * create an instance through ViewDataBinding for this layout id, and the non-deprecated ones fill
 * in DataBindingUtil's default component.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.com.zalvonix.voicediary.R;

public abstract class DeleteAskDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final FrameLayout customPanel;

  @NonNull
  public final ScrollView messagePanel;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  protected DeleteAskDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonPanel, FrameLayout customPanel,
      ScrollView messagePanel, TextView noButton, TextView okButton, TextView tvMessage,
      TextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.customPanel = customPanel;
    this.messagePanel = messagePanel;
    this.noButton = noButton;
    this.okButton = okButton;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DeleteAskDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteAskDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component overload; the three-argument inflate forwards here with the default
    // component.
    return ViewDataBinding.<DeleteAskDialogFragmentBinding>inflateInternal(inflater, R.layout.delete_ask_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteAskDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteAskDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the layout is never attached.
    return ViewDataBinding.<DeleteAskDialogFragmentBinding>inflateInternal(inflater, R.layout.delete_ask_dialog_fragment, null, false, component);
  }

  public static DeleteAskDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteAskDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) resolves the binding for an already inflated view of this layout;
    // the cast assumes the view really came from delete_ask_dialog_fragment.
    return (DeleteAskDialogFragmentBinding)bind(component, view, R.layout.delete_ask_dialog_fragment);
  }
}
