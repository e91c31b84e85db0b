/*
 * Wraps one item_calendar_day cell, giving typed fields for the today background, the day number
 * text and the memo dots container. The inflate overloads inflate the layout detached and add it
 * to the parent only when asked. Both inflate and bind end in bind, which checks ids in the order
 * bg_today, day_text, dots_container and throws on the first one missing.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.com.zalvonix.voicediary.R;
import kr.com.zalvonix.voicediary.calendar.DotsContainerView;

/**
 * Binding for one calendar day cell: the today mark, the day number and the memo dots.
 */
public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgToday;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final DotsContainerView dotsContainer;

  private ItemCalendarDayBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgToday,
      @NonNull TextView dayText, @NonNull DotsContainerView dotsContainer) {
    this.rootView = rootView;
    this.bgToday = bgToday;
    this.dayText = dayText;
    this.dotsContainer = dotsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the layout root comes back and is added separately; parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id set to the missing view;
    // success returns from inside, so the throw below runs only on failure.
    missingId: {
      id = R.id.bg_today;
      ImageView bgToday = rootView.findViewById(id);
      if (bgToday == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.dots_container;
      // The view with id dots_container must be a DotsContainerView, or the assignment throws
      // ClassCastException.
      DotsContainerView dotsContainer = rootView.findViewById(id);
      if (dotsContainer == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast.
      return new ItemCalendarDayBinding((FrameLayout) rootView, bgToday, dayText, dotsContainer);
    }
    // For example, a missing day_text gives a message ending with the app package's id/day_text
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
