/*
 * Binds the tag_list_fragment layout: a ConstraintLayout root with an add TextView, a back
 * ImageView, a RecyclerView, a title TextView and a shadow view. inflate builds the hierarchy and
 * delegates to bind, which finds each child by id. If a child is absent, bind fails fast with a
 * NullPointerException naming it; otherwise it returns a holder whose fields stay fixed for its
 * lifetime.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kr.com.zalvonix.voicediary.R;

public final class TagListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vShadow;

  private TagListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnBack, @NonNull RecyclerView tagList, @NonNull TextView title,
      @NonNull View vShadow) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.tagList = tagList;
    this.title = title;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take layout params sized for
    // that parent. addView then attaches it only when requested, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.tag_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The scan stops at the first missing id. For example, with btn_add and btn_back present but
      // tag_list absent, id becomes R.id.tag_list, and title and v_shadow are never queried.
      TextView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        id = R.id.btn_add;
        break missingId;
      }
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        id = R.id.btn_back;
        break missingId;
      }
      RecyclerView tagList = rootView.findViewById(R.id.tag_list);
      if (tagList == null) {
        id = R.id.tag_list;
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      View vShadow = rootView.findViewById(R.id.v_shadow);
      if (vShadow == null) {
        id = R.id.v_shadow;
        break missingId;
      }

      return new TagListFragmentBinding((ConstraintLayout) rootView, btnAdd, btnBack, tagList,
          title, vShadow);
    }
    // getResourceName resolves the int id to its package:type/name string, so the error names the
    // layout child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
