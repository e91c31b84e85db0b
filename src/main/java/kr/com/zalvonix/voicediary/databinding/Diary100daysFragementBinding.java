/*
 * Holds typed references to the list, back, shadow and title views of the diary_100days_fragement
 * layout, whose root is a ConstraintLayout. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent if asked, and then call bind. bind looks up each id in turn
 * and either builds the binding or throws, naming the first id it could not find. The only
 * constructor is private and is called only from bind after every lookup succeeds, so all fields
 * are non-null.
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

public final class Diary100daysFragementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final View vShadow;

  @NonNull
  public final TextView vTitle;

  private Diary100daysFragementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull ImageView vBack, @NonNull View vShadow,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.list = list;
    this.vBack = vBack;
    this.vShadow = vShadow;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Diary100daysFragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Diary100daysFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent supplies only the layout params. Attaching is done by hand
    // below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.diary_100days_fragement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Diary100daysFragementBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the null check, so breaking out leaves id set to the
    // first missing view. For example, if v_back is absent, the search stops there and later ids
    // are never looked up.
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new Diary100daysFragementBinding((ConstraintLayout) rootView, list, vBack, vShadow,
          vTitle);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
