/*
 * Binds the tag_add_color_view layout, whose FrameLayout root holds a vCheck view and a vCircle
 * TextView. inflate creates the tree and forwards it to bind. bind resolves both children by id
 * and stores them with the root in final fields.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.com.zalvonix.voicediary.R;

public final class TagAddColorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View vCheck;

  @NonNull
  public final TextView vCircle;

  private TagAddColorViewBinding(@NonNull FrameLayout rootView, @NonNull View vCheck,
      @NonNull TextView vCircle) {
    this.rootView = rootView;
    this.vCheck = vCheck;
    this.vCircle = vCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagAddColorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagAddColorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_add_color_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagAddColorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in declared order, and the first one absent decides the message. If
      // v_check is missing, v_circle is never looked up and the exception names v_check.
      View vCheck = rootView.findViewById(R.id.v_check);
      if (vCheck == null) {
        id = R.id.v_check;
        break missingId;
      }
      TextView vCircle = rootView.findViewById(R.id.v_circle);
      if (vCircle == null) {
        id = R.id.v_circle;
        break missingId;
      }

      // The root must itself be a FrameLayout; otherwise this cast throws ClassCastException even
      // after both lookups succeed.
      return new TagAddColorViewBinding((FrameLayout) rootView, vCheck, vCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
