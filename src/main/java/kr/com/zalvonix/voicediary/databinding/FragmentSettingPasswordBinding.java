/*
 * Gives typed access to the fragment_setting_password layout rooted at a ConstraintLayout: a
 * description text, two RecyclerViews, and a header made of a back image, a shadow view and a
 * title. Every inflate path leads into bind, which finds the six views by id and passes them to
 * the private constructor. An instance therefore exists only when all of them were found.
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

public final class FragmentSettingPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView dots;

  @NonNull
  public final RecyclerView numbers;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final View vShadow;

  @NonNull
  public final TextView vTitle;

  private FragmentSettingPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull RecyclerView dots, @NonNull RecyclerView numbers,
      @NonNull ImageView vBack, @NonNull View vShadow, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.description = description;
    this.dots = dots;
    this.numbers = numbers;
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
  public static FragmentSettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps one code path for
    // both cases; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_setting_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; breaking out of this labeled block jumps to the error
    // path, which turns that id into its resource name for the NullPointerException message.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.dots;
      RecyclerView dots = rootView.findViewById(R.id.dots);
      if (dots == null) {
        break missingId;
      }

      id = R.id.numbers;
      RecyclerView numbers = rootView.findViewById(R.id.numbers);
      if (numbers == null) {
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

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentSettingPasswordBinding((ConstraintLayout) rootView, description, dots,
          numbers, vBack, vShadow, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
