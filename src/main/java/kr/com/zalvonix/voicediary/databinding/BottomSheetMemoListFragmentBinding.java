/*
 * Holds typed references to the views of the bottom_sheet_memo_list_fragment layout, whose root is
 * a CoordinatorLayout. inflate inflates the layout unattached, optionally adds it to a parent, and
 * hands the root to bind. bind looks up nine children by id and builds the binding, or throws
 * naming the first id it could not find. The root is exposed twice, through getRoot and through
 * the bg field, because bind takes bg straight from the root instead of searching for it.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kr.com.zalvonix.voicediary.R;

public final class BottomSheetMemoListFragmentBinding implements ViewBinding {
  /**
   * Same object as bg; both come from the single view handed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView afterButton;

  @NonNull
  public final ImageView beforeButton;

  /**
   * Not looked up: bind assigns the root itself here, so this field can never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout bg;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView memoList;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final View topBg;

  private BottomSheetMemoListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView afterButton, @NonNull ImageView beforeButton, @NonNull CoordinatorLayout bg,
      @NonNull View bottomBg, @NonNull LinearLayout bottomSheet, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout header, @NonNull RecyclerView memoList,
      @NonNull TextView monthText, @NonNull View topBg) {
    this.rootView = rootView;
    this.afterButton = afterButton;
    this.beforeButton = beforeButton;
    this.bg = bg;
    this.bottomBg = bottomBg;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.header = header;
    this.memoList = memoList;
    this.monthText = monthText;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMemoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMemoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent only supplies layout params, and a true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.bottom_sheet_memo_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMemoListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.after_button;
      ImageView afterButton = rootView.findViewById(id);
      if (afterButton == null) {
        break missingId;
      }

      id = R.id.before_button;
      ImageView beforeButton = rootView.findViewById(id);
      if (beforeButton == null) {
        break missingId;
      }

      // bg is the root itself, cast rather than looked up, so it has no null check and never
      // becomes the reported id; a root that is not a CoordinatorLayout throws ClassCastException
      // here, before the remaining lookups run.
      CoordinatorLayout bg = (CoordinatorLayout) rootView;

      id = R.id.bottom_bg;
      View bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.memo_list;
      RecyclerView memoList = rootView.findViewById(id);
      if (memoList == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once more through bg, so getRoot() and bg
      // return the same object.
      return new BottomSheetMemoListFragmentBinding((CoordinatorLayout) rootView, afterButton,
          beforeButton, bg, bottomBg, bottomSheet, closeButton, header, memoList, monthText, topBg);
    }
    // id holds the last lookup tried; because the bg step sets no id, a failure always names one
    // of the nine searched children, and a missing top_bg, for example, reports "id/top_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
