/*
 * Declares the data-binding class for the gratitude_journal_item_view layout, with references to
 * its container, divider and title and no bindable variables. The static inflate and bind
 * overloads pass the layout id and a binding component to ViewDataBinding, which supplies the
 * concrete binding. Forms without a component use DataBindingUtil.getDefaultComponent().
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.com.zalvonix.voicediary.R;

public abstract class GratitudeJournalItemViewBinding extends ViewDataBinding {
  /**
   * The container is the layout's root view, since GratitudeJournalItemViewBindingImpl passes
   * bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  /**
   * Stores the view references after ViewDataBinding's constructor has taken the root and the
   * count of observed local fields.
   */
  protected GratitudeJournalItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, View divider, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.title = title;
  }

  @NonNull
  public static GratitudeJournalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GratitudeJournalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GratitudeJournalItemViewBinding>inflateInternal(inflater, R.layout.gratitude_journal_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static GratitudeJournalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GratitudeJournalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root is returned detached.
    return ViewDataBinding.<GratitudeJournalItemViewBinding>inflateInternal(inflater, R.layout.gratitude_journal_item_view, null, false, component);
  }

  public static GratitudeJournalItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GratitudeJournalItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type; ViewDataBinding.bind resolves the binding from the layout
    // id.
    return (GratitudeJournalItemViewBinding)bind(component, view, R.layout.gratitude_journal_item_view);
  }
}
