/*
 * Wraps an inflated lock_password_circle_item_view layout. inflate always inflates the layout
 * unattached, adds the root to parent only when attachToParent is true, and passes it to bind.
 * bind checks the root for null and casts it to ImageView for both fields.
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
 * Binding for a layout whose root is itself the ImageView, so getRoot() and dot return the same
 * view.
 */
public final class LockPasswordCircleItemViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView dot;

  private LockPasswordCircleItemViewBinding(@NonNull ImageView rootView, @NonNull ImageView dot) {
    this.rootView = rootView;
    this.dot = dot;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LockPasswordCircleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockPasswordCircleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_password_circle_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockPasswordCircleItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException.
    ImageView dot = (ImageView) rootView;

    return new LockPasswordCircleItemViewBinding((ImageView) rootView, dot);
  }
}
