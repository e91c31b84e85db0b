/*
 * Declares the data-binding base type for the diary_100days_item_view row, exposing its arrow,
 * container, divider and title views as final fields. A concrete subclass passes those views up
 * through the protected constructor after scanning the tree. Each static inflate and bind overload
 * either supplies DataBindingUtil's default component or takes one explicitly. All of them end in
 * ViewDataBinding's inflateInternal or bind with this layout's id, which chooses the
 * implementation class to build.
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

public abstract class Diary100daysItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored as given.
   */
  protected Diary100daysItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ConstraintLayout container, View divider, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.container = container;
    this.divider = divider;
    this.title = title;
  }

  @NonNull
  public static Diary100daysItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static Diary100daysItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater, so the root is attached during inflation instead
    // of being added afterwards.
    return ViewDataBinding.<Diary100daysItemViewBinding>inflateInternal(inflater, R.layout.diary_100days_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static Diary100daysItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Diary100daysItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Diary100daysItemViewBinding>inflateInternal(inflater, R.layout.diary_100days_item_view, null, false, component);
  }

  public static Diary100daysItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Diary100daysItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type; a view from another
    // layout cannot be bound here.
    return (Diary100daysItemViewBinding)bind(component, view, R.layout.diary_100days_item_view);
  }
}
