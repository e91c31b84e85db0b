/*
 * Declares typed fields for linear_ad_view's native ad view and its image, title and description
 * views, plus static inflate and bind entry points. Each overload ends in inflateInternal or bind
 * with R.layout.linear_ad_view, and the data-binding mapper uses that layout id to build
 * LinearAdViewBindingImpl. The layout declares no variables, so the binding holds only view
 * references.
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
 * Holds the linear_ad_view views. title, description and image sit inside unifiedNativeAd, which
 * registers them as the ad's asset views.
 */
public abstract class LinearAdViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final UnifiedNativeAdView unifiedNativeAd;

  /**
   * Argument order is description, image, title, unifiedNativeAd; the subclass fills them from its
   * own slot numbers, so both must stay in step.
   */
  protected LinearAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, TextView title, UnifiedNativeAdView unifiedNativeAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.title = title;
    this.unifiedNativeAd = unifiedNativeAd;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static LinearAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component chooses which binding adapters this binding calls; the overloads without one
   * pass DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static LinearAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinearAdViewBinding>inflateInternal(inflater, R.layout.linear_ad_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes cannot become layout params until the caller
   * adds the root to a container.
   */
  @NonNull
  public static LinearAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinearAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinearAdViewBinding>inflateInternal(inflater, R.layout.linear_ad_view, null, false, component);
  }

  /**
   * view must be the root of an inflated linear_ad_view layout.
   */
  public static LinearAdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinearAdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Also reached from MenuFragmentBinding for the included ad_view, whose root keeps the
    // layout/linear_ad_view_0 tag.
    return (LinearAdViewBinding)bind(component, view, R.layout.linear_ad_view);
  }
}
