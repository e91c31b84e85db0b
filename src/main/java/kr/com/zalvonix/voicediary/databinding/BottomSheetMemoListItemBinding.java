/*
 * Defines the data-binding surface of the bottom_sheet_memo_list_item row: four view references
 * plus a bindable view-model slot. The static inflate and bind overloads all go through
 * ViewDataBinding with the layout id, taking the binding component from DataBindingUtil when none
 * is given. A concrete subclass supplies setViewModel and copies the model's fields into the
 * views.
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

import kr.com.zalvonix.voicediary.R;
import kr.com.zalvonix.voicediary.calendar.memolist.BottomSheetMemoListItemViewModel;

public abstract class BottomSheetMemoListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tagColor;

  @NonNull
  public final TextView time;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected BottomSheetMemoListItemViewModel mViewModel;

  protected BottomSheetMemoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, View divider, TextView tagColor, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.divider = divider;
    this.tagColor = tagColor;
    this.time = time;
  }

  /**
   * The subclass stores the model and schedules a rebind; null is accepted and blanks the three
   * texts on the next pass.
   */
  public abstract void setViewModel(@Nullable BottomSheetMemoListItemViewModel viewModel);

  @Nullable
  public BottomSheetMemoListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetMemoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMemoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, cast to this type.
    return ViewDataBinding.<BottomSheetMemoListItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_memo_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMemoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMemoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMemoListItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_memo_list_item, null, false, component);
  }

  public static BottomSheetMemoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMemoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes the view was inflated from
    // bottom_sheet_memo_list_item.
    return (BottomSheetMemoListItemBinding)bind(component, view, R.layout.bottom_sheet_memo_list_item);
  }
}
