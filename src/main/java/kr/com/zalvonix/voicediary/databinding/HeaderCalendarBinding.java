/*
 * Binds the header_calendar layout, whose single view is a TextView root, exposing it both as the
 * root and as month. inflate detaches, optionally attaches and hands the root to bind, which needs
 * no id lookups because the one view is the root itself.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.com.zalvonix.voicediary.R;

/**
 * The month header's root is itself the TextView, so month and rootView refer to the same object.
 */
public final class HeaderCalendarBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView month;

  private HeaderCalendarBinding(@NonNull TextView rootView, @NonNull TextView month) {
    this.rootView = rootView;
    this.month = month;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_calendar, parent, false);
    // attachToParent true needs a non-null parent; with false the caller adds the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCalendarBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView; any other type throws ClassCastException here.
    TextView month = (TextView) rootView;

    return new HeaderCalendarBinding((TextView) rootView, month);
  }
}
