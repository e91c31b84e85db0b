/*
 * Binds the tag_color_item_view layout: a FrameLayout root holding a LinearLayout tagColor, an
 * AppCompatTextView tvTagColor and a vCheck view. The inflate overloads create the tree and pass
 * it to bind. bind verifies all three ids before building a holder whose root is returned by
 * getRoot.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import kr.com.zalvonix.voicediary.R;

public final class TagColorItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout tagColor;

  @NonNull
  public final AppCompatTextView tvTagColor;

  @NonNull
  public final View vCheck;

  private TagColorItemViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout tagColor,
      @NonNull AppCompatTextView tvTagColor, @NonNull View vCheck) {
    this.rootView = rootView;
    this.tagColor = tagColor;
    this.tvTagColor = tvTagColor;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagColorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from. As a result, the
    // root's own layout_width and layout_height attributes are not applied, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagColorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_color_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagColorItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup that returns null records its id and breaks out. The three checks share one
      // exit, so only the first missing view is reported even if several are absent.
      LinearLayout tagColor = rootView.findViewById(R.id.tag_color);
      if (tagColor == null) {
        id = R.id.tag_color;
        break missingId;
      }
      AppCompatTextView tvTagColor = rootView.findViewById(R.id.tv_tag_color);
      if (tvTagColor == null) {
        id = R.id.tv_tag_color;
        break missingId;
      }
      View vCheck = rootView.findViewById(R.id.v_check);
      if (vCheck == null) {
        id = R.id.v_check;
        break missingId;
      }

      // The root must be the FrameLayout itself; any other type fails this cast with
      // ClassCastException.
      return new TagColorItemViewBinding((FrameLayout) rootView, tagColor, tvTagColor, vCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
