/*
 * Gives typed access to the recycler, back, shadow and title views of the display_theme_fragment
 * layout. The layout's root must be a ConstraintLayout. Inflation never attaches directly: it
 * inflates detached, adds the view to the parent only when asked, and always finishes in bind.
 * bind resolves the four ids in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws with the name of the first id that is missing.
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

public final class DisplayThemeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final View vShadow;

  @NonNull
  public final TextView vTitle;

  private DisplayThemeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView vBack, @NonNull View vShadow,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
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
  public static DisplayThemeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayThemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root while still taking layout
    // params from parent. Because the manual addView below follows, a null parent with
    // attachToParent true would fail.
    View root = inflater.inflate(R.layout.display_theme_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayThemeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was
    // missing. For example, if recycler_view is absent, the search stops at the first step.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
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

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new DisplayThemeFragmentBinding((ConstraintLayout) rootView, recyclerView, vBack,
          vShadow, vTitle);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
