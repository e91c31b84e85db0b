/*
 * Wraps the empty_item_full_view layout, whose entire content is a single TextView that serves
 * both as the root and as the tvEmpty field. Inflation goes through bind, which casts the root
 * directly instead of searching for child ids.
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

public final class EmptyItemFullViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvEmpty;

  private EmptyItemFullViewBinding(@NonNull TextView rootView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyItemFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyItemFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; when attachToParent is true it is added here by hand, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.empty_item_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyItemFullViewBinding bind(@NonNull View rootView) {
    // Only null is rejected here; a root that is not a TextView fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and tvEmpty end up as the same object, so changes made through either field affect
    // the one view.
    TextView tvEmpty = (TextView) rootView;

    return new EmptyItemFullViewBinding((TextView) rootView, tvEmpty);
  }
}
