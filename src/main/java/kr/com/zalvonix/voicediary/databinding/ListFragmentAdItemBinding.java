/*
 * Declares typed fields for list_fragment_ad_item's container, native ad view and its title,
 * description and image, plus inflate and bind entry points that go through ViewDataBinding. Every
 * overload ends in inflateInternal or bind with R.layout.list_fragment_ad_item, so the
 * data-binding mapper returns ListFragmentAdItemBindingImpl. With no layout variables, the binding
 * carries only view references.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import kr.com.zalvonix.voicediary.R;

/**
 * Holds the views of the ad row in the memo list. container is shown or hidden as a whole once
 * the ad load ends.
 */
public abstract class ListFragmentAdItemBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final UnifiedNativeAdView unifiedNativeAd;

  /**
   * Argument order is container, description, image, title, unifiedNativeAd;
   * ListFragmentAdItemBindingImpl passes mapBindings slots 1, 4, 5, 3 and 2 in that order.
   */
  protected ListFragmentAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, TextView description, ImageView image, TextView title,
      UnifiedNativeAdView unifiedNativeAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.description = description;
    this.image = image;
    this.title = title;
    this.unifiedNativeAd = unifiedNativeAd;
  }

  /**
   * For a RecyclerView row, pass the parent with attachToRoot false, so the row gets the parent's
   * layout params and the adapter attaches it.
   */
  @NonNull
  public static ListFragmentAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component chooses which binding adapters this binding calls; the other overloads pass
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ListFragmentAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListFragmentAdItemBinding>inflateInternal(inflater, R.layout.list_fragment_ad_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes cannot become layout params until the caller
   * adds the root to a container.
   */
  @NonNull
  public static ListFragmentAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFragmentAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListFragmentAdItemBinding>inflateInternal(inflater, R.layout.list_fragment_ad_item, null, false, component);
  }

  public static ListFragmentAdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated list_fragment_ad_item layout; the result of bind is cast
   * to this type.
   */
  @Deprecated
  public static ListFragmentAdItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListFragmentAdItemBinding)bind(component, view, R.layout.list_fragment_ad_item);
  }
}
