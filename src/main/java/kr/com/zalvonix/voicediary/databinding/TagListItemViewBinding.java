/*
 * Declares the data-binding holder for the tag_list_item_view layout, exposing its container,
 * delete icon, divider, tagColor layout, title and tvTagColor as final fields. The class is
 * abstract: its inflate and bind overloads go through ViewDataBinding, which inflates or looks up
 * the layout and supplies the concrete binding, and the result is cast back to this type.
 * Overloads without a component argument fill in DataBindingUtil's default component.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.com.zalvonix.voicediary.R;

public abstract class TagListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout tagColor;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvTagColor;

  /**
   * Receives child views already resolved by the subclass. _localFieldCount goes to
   * ViewDataBinding; TagListItemViewBindingImpl passes 0, and its onFieldChange always returns
   * false.
   */
  protected TagListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView delete, View divider, LinearLayout tagColor,
      TextView title, AppCompatTextView tvTagColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.delete = delete;
    this.divider = divider;
    this.tagColor = tagColor;
    this.title = title;
    this.tvTagColor = tvTagColor;
  }

  @NonNull
  public static TagListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates tag_list_item_view and returns the binding for the new root. root
    // and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<TagListItemViewBinding>inflateInternal(inflater, R.layout.tag_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static TagListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TagListItemViewBinding>inflateInternal(inflater, R.layout.tag_list_item_view, null, false, component);
  }

  public static TagListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the given view by layout id. The cast assumes the
    // view was inflated from tag_list_item_view.
    return (TagListItemViewBinding)bind(component, view, R.layout.tag_list_item_view);
  }
}
