/*
 * Declares typed handles to activity_lock's views and the isOnFingerPrint layout variable, plus
 * static entry points that inflate or bind the layout through ViewDataBinding. Every inflate and
 * bind overload ends in inflateInternal or bind with R.layout.activity_lock, and the data-binding
 * mapper uses that layout id to build the concrete subclass. The subclass keeps the dirty state
 * and applies the variable to the views.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.com.zalvonix.voicediary.R;

/**
 * Base for activity_lock. The subclass supplies setIsOnFingerPrint, which shows or hides the
 * fingerprint hint.
 */
public abstract class ActivityLockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dots;

  @NonNull
  public final RecyclerView numbers;

  @NonNull
  public final TextView title;

  @Bindable
  protected boolean mIsOnFingerPrint;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views must
   * be passed in the order dots, numbers, title.
   */
  protected ActivityLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dots, RecyclerView numbers, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dots = dots;
    this.numbers = numbers;
    this.title = title;
  }

  /**
   * The concrete binding stores the value, marks it dirty and requests a rebind, so the hint
   * changes on the next bindings pass rather than at once.
   */
  public abstract void setIsOnFingerPrint(boolean isOnFingerPrint);

  public boolean getIsOnFingerPrint() {
    return mIsOnFingerPrint;
  }

  /**
   * Delegates with DataBindingUtil's default component, which picks the binding adapters used.
   */
  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockBinding>inflateInternal(inflater, R.layout.activity_lock, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes cannot become layout params until the caller
   * adds the root to a container.
   */
  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLockBinding>inflateInternal(inflater, R.layout.activity_lock, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_lock layout.
   */
  public static ActivityLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockBinding)bind(component, view, R.layout.activity_lock);
  }
}
