/*
 * Declares typed handles to a memo row's content, date, delete and tagColor views and the
 * viewModel layout variable, with static inflate and bind entry points. All overloads reach
 * inflateInternal or bind with R.layout.list_fragment_memo_item, so the data-binding mapper builds
 * the concrete subclass for that layout. setViewModel is abstract, leaving the subclass to store
 * the model and refresh the row.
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
import kr.com.zalvonix.voicediary.list.MemoListItemViewModel;

/**
 * Data-binding base for one memo row of the list screen. The texts come from the view model set
 * through setViewModel.
 */
public abstract class ListFragmentMemoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  /**
   * Typed only as View, so without a cast only View methods such as setting a click listener
   * apply.
   */
  @NonNull
  public final View delete;

  @NonNull
  public final TextView tagColor;

  @Bindable
  protected MemoListItemViewModel mViewModel;

  /**
   * The four views must be passed in the order content, date, delete, tagColor.
   */
  protected ListFragmentMemoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView date, View delete, TextView tagColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.delete = delete;
    this.tagColor = tagColor;
  }

  public abstract void setViewModel(@Nullable MemoListItemViewModel viewModel);

  @Nullable
  public MemoListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * For a RecyclerView row, pass the parent with attachToRoot false, so the row gets the parent's
   * layout params and the adapter attaches it.
   */
  @NonNull
  public static ListFragmentMemoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component chooses which binding adapters this binding calls; the other overloads pass
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ListFragmentMemoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListFragmentMemoItemBinding>inflateInternal(inflater, R.layout.list_fragment_memo_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes cannot become layout params until the caller
   * adds the root to a container.
   */
  @NonNull
  public static ListFragmentMemoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFragmentMemoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListFragmentMemoItemBinding>inflateInternal(inflater, R.layout.list_fragment_memo_item, null, false, component);
  }

  /**
   * view must be the root of an inflated list_fragment_memo_item layout.
   */
  public static ListFragmentMemoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of bind for this layout id is cast to this type.
   */
  @Deprecated
  public static ListFragmentMemoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListFragmentMemoItemBinding)bind(component, view, R.layout.list_fragment_memo_item);
  }
}
