/*
 * Gives typed access to the views of the fragment_calendar layout, whose root is a FrameLayout.
 * Both inflate overloads inflate that layout and pass the result to bind, which is also the entry
 * point for a view tree inflated elsewhere. bind looks up every required view by id and only then
 * calls the private constructor, so any instance that exists holds a non-null reference for each
 * field.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kizitonwose.calendarview.CalendarView;

import kr.com.zalvonix.voicediary.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout todayButton;

  @NonNull
  public final ImageView todayImage;

  @NonNull
  public final TextView todayText;

  private FragmentCalendarBinding(@NonNull FrameLayout rootView, @NonNull CalendarView calendar,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout todayButton,
      @NonNull ImageView todayImage, @NonNull TextView todayText) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.progressBar = progressBar;
    this.todayButton = todayButton;
    this.todayImage = todayImage;
    this.todayText = todayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against a
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes be resolved against
    // it; addView then does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this labeled block leaves it on the
    // first view not found, and the views after that one are never searched.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = rootView.findViewById(R.id.calendar);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.today_button;
      ConstraintLayout todayButton = rootView.findViewById(R.id.today_button);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.today_image;
      ImageView todayImage = rootView.findViewById(R.id.today_image);
      if (todayImage == null) {
        break missingId;
      }

      id = R.id.today_text;
      TextView todayText = rootView.findViewById(R.id.today_text);
      if (todayText == null) {
        break missingId;
      }

      // Casting the root to FrameLayout means a tree with another root type fails here with
      // ClassCastException, even when every view was found.
      return new FragmentCalendarBinding((FrameLayout) rootView, calendar, progressBar,
          todayButton, todayImage, todayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
