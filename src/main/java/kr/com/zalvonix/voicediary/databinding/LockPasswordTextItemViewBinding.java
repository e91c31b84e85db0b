/*
 * Wraps the lock_password_text_item_view layout, whose top view is a single TextView, so the root
 * and the textView field are one object. inflate builds the view and passes it to bind, which
 * casts and stores it.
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
 * Instances are made only through bind, and both fields stay fixed after construction.
 */
public final class LockPasswordTextItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private LockPasswordTextItemViewBinding(@NonNull TextView rootView,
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
  public static LockPasswordTextItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockPasswordTextItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens in the next step only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.lock_password_text_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockPasswordTextItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException before any binding
    // exists.
    TextView textView = (TextView) rootView;

    return new LockPasswordTextItemViewBinding((TextView) rootView, textView);
  }
}
