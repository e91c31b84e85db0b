/*
 * Wraps an inflated lock_password_icon_item_view layout whose root is an ImageView. The inflate
 * overloads inflate the layout unattached, add the root to parent only when attachToParent is
 * true, and pass it to bind. bind rejects null and casts the root.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.com.zalvonix.voicediary.R;

/**
 * Binding for a layout with no child ids, so only the root is exposed.
 */
public final class LockPasswordIconItemViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LockPasswordIconItemViewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LockPasswordIconItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockPasswordIconItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_password_icon_item_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockPasswordIconItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // This is checked explicitly because @NonNull is not enforced at run time.
      throw new NullPointerException("rootView");
    }

    // Any other root view type fails this cast with ClassCastException.
    return new LockPasswordIconItemViewBinding((ImageView) rootView);
  }
}
