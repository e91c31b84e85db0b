/*
 * Holds typed references to the nine child views of the tag_add_fragment layout: image and text
 * buttons, an EditText, a ScrollView, a RecyclerView with its title TextView and a plain shadow
 * view, all under a ConstraintLayout root. Every inflate overload routes through bind, so each
 * path applies the same check. That check requires every listed id to be present before an
 * instance can exist. Callers reach the hierarchy through getRoot and the public final fields.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kr.com.zalvonix.voicediary.R;

public final class TagAddFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final ImageView btnKeywordCancel;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final EditText edittextTagName;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView vColorPickerRecycler;

  @NonNull
  public final TextView vColorPickerTitle;

  @NonNull
  public final View vShadow;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Because the fields are final, a binding never points at a different view later.
   */
  private TagAddFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnComplete, @NonNull ImageView btnKeywordCancel,
      @NonNull ScrollView content, @NonNull EditText edittextTagName, @NonNull TextView title,
      @NonNull RecyclerView vColorPickerRecycler, @NonNull TextView vColorPickerTitle,
      @NonNull View vShadow) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnComplete = btnComplete;
    this.btnKeywordCancel = btnKeywordCancel;
    this.content = content;
    this.edittextTagName = edittextTagName;
    this.title = title;
    this.vColorPickerRecycler = vColorPickerRecycler;
    this.vColorPickerTitle = vColorPickerTitle;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent. The root gets no layout params from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The root is added to
    // parent only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.tag_add_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagAddFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and search the root and its descendants. The first id that is
      // missing stops the scan, and later views are never queried.
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        id = R.id.btn_back;
        break missingId;
      }
      TextView btnComplete = rootView.findViewById(R.id.btn_complete);
      if (btnComplete == null) {
        id = R.id.btn_complete;
        break missingId;
      }
      ImageView btnKeywordCancel = rootView.findViewById(R.id.btn_keyword_cancel);
      if (btnKeywordCancel == null) {
        id = R.id.btn_keyword_cancel;
        break missingId;
      }
      ScrollView content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      EditText edittextTagName = rootView.findViewById(R.id.edittext_tag_name);
      if (edittextTagName == null) {
        id = R.id.edittext_tag_name;
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      RecyclerView vColorPickerRecycler = rootView.findViewById(R.id.v_color_picker_recycler);
      if (vColorPickerRecycler == null) {
        id = R.id.v_color_picker_recycler;
        break missingId;
      }
      TextView vColorPickerTitle = rootView.findViewById(R.id.v_color_picker_title);
      if (vColorPickerTitle == null) {
        id = R.id.v_color_picker_title;
        break missingId;
      }
      View vShadow = rootView.findViewById(R.id.v_shadow);
      if (vShadow == null) {
        id = R.id.v_shadow;
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. A root of another type gives
      // ClassCastException rather than the missing-id error.
      return new TagAddFragmentBinding((ConstraintLayout) rootView, btnBack, btnComplete,
          btnKeywordCancel, content, edittextTagName, title, vColorPickerRecycler,
          vColorPickerTitle, vShadow);
    }
    // Example: if only edittext_tag_name is absent, btn_back through content pass, the block exits
    // with that id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
