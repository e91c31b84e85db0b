/*
 * Gives typed access to the gratitude_journal_fragement layout rooted at a ConstraintLayout: a
 * description, a goToButton that is a TextView, a RecyclerView, and a back, shadow and title
 * header. bind is the single place where views are resolved. Both inflate overloads produce a view
 * tree and hand it to bind, which checks each id in turn before calling the private constructor.
 * If a view is missing, the NullPointerException names the first id whose lookup returned null.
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

public final class GratitudeJournalFragementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * A view of another type under go_to_button makes bind throw ClassCastException, because
   * findViewById's generic result is assigned to a TextView.
   */
  @NonNull
  public final TextView goToButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final View vShadow;

  @NonNull
  public final TextView vTitle;

  private GratitudeJournalFragementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView goToButton,
      @NonNull RecyclerView recyclerView, @NonNull ImageView vBack, @NonNull View vShadow,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.description = description;
    this.goToButton = goToButton;
    this.recyclerView = recyclerView;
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
  public static GratitudeJournalFragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GratitudeJournalFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the inflater does not attach the view; the separate
    // addView below does that, and it needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gratitude_journal_fragement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GratitudeJournalFragementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view; id always holds the id of the
    // lookup just attempted.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.go_to_button;
      TextView goToButton = rootView.findViewById(R.id.go_to_button);
      if (goToButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_back;
      ImageView vBack = rootView.findViewById(R.id.v_back);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = rootView.findViewById(R.id.v_shadow);
      if (vShadow == null) {
        break missingId;
      }

      id = R.id.v_title;
      TextView vTitle = rootView.findViewById(R.id.v_title);
      if (vTitle == null) {
        break missingId;
      }

      return new GratitudeJournalFragementBinding((ConstraintLayout) rootView, description,
          goToButton, recyclerView, vBack, vShadow, vTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
