/*
 * Provides typed, non-null references to all twenty-one named views of the edit_fragment layout
 * under its ConstraintLayout root. These are buttons built from LinearLayouts and TextViews, date
 * and time labels and icons, a memo text, a tag RecyclerView, a ScrollView and a header with back,
 * shadow and title views. Both inflate overloads inflate the layout detached, add it to the parent
 * only when asked, and then call bind. bind looks up each id one after another, in the same order
 * as the constructor parameters, and breaks out at the first one it cannot find. It then reports
 * that id's resource name in a NullPointerException. The binding holds no other state, so the
 * fields only point into the view tree that was passed in.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kr.com.zalvonix.voicediary.R;

public final class EditFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout dateButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerText;

  @NonNull
  public final LinearLayout editButton;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final LinearLayout timeButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final View vShadow;

  @NonNull
  public final TextView vTitle;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   * Arguments are stored in the same order bind resolves them.
   */
  private EditFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
      @NonNull LinearLayout dateButton, @NonNull TextView dateText, @NonNull View dividerDate,
      @NonNull View dividerText, @NonNull LinearLayout editButton, @NonNull ImageView editIcon,
      @NonNull TextView editText, @NonNull ImageView ivDate, @NonNull ImageView ivTime,
      @NonNull TextView memoText, @NonNull TextView saveButton, @NonNull ScrollView scrollView,
      @NonNull RecyclerView tagList, @NonNull TextView tagText, @NonNull LinearLayout timeButton,
      @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull ImageView vBack,
      @NonNull View vShadow, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dateButton = dateButton;
    this.dateText = dateText;
    this.dividerDate = dividerDate;
    this.dividerText = dividerText;
    this.editButton = editButton;
    this.editIcon = editIcon;
    this.editText = editText;
    this.ivDate = ivDate;
    this.ivTime = ivTime;
    this.memoText = memoText;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.tagList = tagList;
    this.tagText = tagText;
    this.timeButton = timeButton;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.vBack = vBack;
    this.vShadow = vShadow;
    this.vTitle = vTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, cast to its concrete type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root while letting parent supply layout
    // params. The manual addView below means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty-one steps sets id before calling findViewById and breaks on null. When
    // the block exits early, id therefore names the first missing view. For example, if date_text
    // is absent, the loop stops after cancel_button and date_button succeed, and date_text is
    // reported even if later views are also missing.
    missingId: {
      id = R.id.cancel_button;
      // findViewById searches the whole subtree, so a view nested deep inside the scroll content
      // is still found from the root.
      TextView cancelButton = (TextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.date_button;
      LinearLayout dateButton = (LinearLayout) rootView.findViewById(id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.divider_date;
      View dividerDate = rootView.findViewById(id);
      if (dividerDate == null) {
        break missingId;
      }

      id = R.id.divider_text;
      View dividerText = rootView.findViewById(id);
      if (dividerText == null) {
        break missingId;
      }

      id = R.id.edit_button;
      LinearLayout editButton = (LinearLayout) rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = (ImageView) rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = (TextView) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = (ImageView) rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = (ImageView) rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.memo_text;
      TextView memoText = (TextView) rootView.findViewById(id);
      if (memoText == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = (TextView) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Each cast must match the view's actual class in the layout, or it throws
      // ClassCastException instead of the missing-id error.
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_list;
      // The tag list's adapter and layout manager are not set here, so the calling code must
      // configure them.
      RecyclerView tagList = (RecyclerView) rootView.findViewById(id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = (TextView) rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.time_button;
      LinearLayout timeButton = (LinearLayout) rootView.findViewById(id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_back;
      ImageView vBack = (ImageView) rootView.findViewById(id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = rootView.findViewById(id);
      if (vShadow == null) {
        break missingId;
      }

      id = R.id.v_title;
      TextView vTitle = (TextView) rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root must be a ConstraintLayout for
      // this cast to hold.
      return new EditFragmentBinding((ConstraintLayout) rootView, cancelButton, dateButton, dateText,
          dividerDate, dividerText, editButton, editIcon, editText, ivDate, ivTime, memoText,
          saveButton, scrollView, tagList, tagText, timeButton, tvDate, tvTime, vBack, vShadow,
          vTitle);
    }
    // Converts the failing numeric id into its full resource name so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
