/*
 * Wraps the empty_item_view layout, which is a lone TextView used both as the root and as the
 * tvEmpty field. Both inflate overloads finish in bind, which performs no id lookup and simply
 * casts the root.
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

public final class EmptyItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvEmpty;

  private EmptyItemViewBinding(@NonNull TextView rootView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.empty_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyItemViewBinding bind(@NonNull View rootView) {
    // Rejects a null root by name, so the failure points to the argument instead of surfacing
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the text view. Both fields therefore
    // reference the same object, and the cast fails if the layout root is not a TextView.
    TextView tvEmpty = (TextView) rootView;

    return new EmptyItemViewBinding((TextView) rootView, tvEmpty);
  }
}
