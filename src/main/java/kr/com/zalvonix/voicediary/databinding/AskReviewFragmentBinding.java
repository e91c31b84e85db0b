/*
 * Gives typed access to ask_review_fragment's root LinearLayout and its no and yes views, without
 * data binding. inflate always inflates detached, then attaches if asked; both paths end in bind,
 * which looks up each required id in turn and throws naming the first one missing.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.com.zalvonix.voicediary.R;

/**
 * Binding for ask_review_fragment: the dialog's two answer buttons.
 */
public final class AskReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View no;

  @NonNull
  public final View yes;

  private AskReviewFragmentBinding(@NonNull LinearLayout rootView, @NonNull View no,
      @NonNull View yes) {
    this.rootView = rootView;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still builds the root's layout params from it, and
    // returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.ask_review_fragment, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskReviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the missing view; if no is
    // missing, the yes lookup never runs.
    missingId: {
      id = R.id.no;
      View no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      View yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new AskReviewFragmentBinding((LinearLayout) rootView, no, yes);
    }
    // getResourceName gives the full package:type/entry form, such as the app package followed by
    // id/yes when yes is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
