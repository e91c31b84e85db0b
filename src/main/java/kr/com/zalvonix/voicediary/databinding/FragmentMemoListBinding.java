/*
 * Declares the data-binding class for the fragment_memo_list layout: three view references and one
 * bindable boolean, hasDiaries, whose setter is abstract and is implemented in
 * FragmentMemoListBindingImpl. The static inflate and bind methods construct nothing themselves.
 * They hand the layout id to ViewDataBinding, which supplies the concrete binding for that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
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

public abstract class FragmentMemoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMemo;

  @NonNull
  public final RecyclerView memoList;

  @NonNull
  public final RecyclerView tagList;

  /**
   * Backing value for the hasDiaries property; it starts false and is written by setHasDiaries in
   * the subclass.
   */
  @Bindable
  protected boolean mHasDiaries;

  protected FragmentMemoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyMemo, RecyclerView memoList, RecyclerView tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMemo = emptyMemo;
    this.memoList = memoList;
    this.tagList = tagList;
  }

  public abstract void setHasDiaries(boolean hasDiaries);

  /**
   * Returns the value last stored, which the views may not show until the pending rebind has run.
   */
  public boolean getHasDiaries() {
    return mHasDiaries;
  }

  @NonNull
  public static FragmentMemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemoListBinding>inflateInternal(inflater, R.layout.fragment_memo_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentMemoListBinding>inflateInternal(inflater, R.layout.fragment_memo_list, null, false, component);
  }

  public static FragmentMemoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind finds for this layout id is a
    // FragmentMemoListBinding.
    return (FragmentMemoListBinding)bind(component, view, R.layout.fragment_memo_list);
  }
}
