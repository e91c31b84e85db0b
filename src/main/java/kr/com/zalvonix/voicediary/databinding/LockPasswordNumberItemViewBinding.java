/*
 * Wraps the lock_password_number_item_view layout, whose top view is itself a TextView, so the
 * binding holds one view under two names. inflate creates the view and hands it to bind, which
 * casts it and builds the instance; getRoot() and textView return the same object.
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
 * Immutable holder: both fields are set once in the private constructor, and instances come only
 * from bind.
 */
public final class LockPasswordNumberItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private LockPasswordNumberItemViewBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LockPasswordNumberItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockPasswordNumberItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false to the inflater still lets a non-null parent supply layout
    // params; the view is then added by hand. If attachToParent is true, parent must not be null
    // or addView fails.
    View root = inflater.inflate(R.layout.lock_password_number_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockPasswordNumberItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a TextView; on success
    // rootView and textView point to the same object.
    TextView textView = (TextView) rootView;

    return new LockPasswordNumberItemViewBinding((TextView) rootView, textView);
  }
}
