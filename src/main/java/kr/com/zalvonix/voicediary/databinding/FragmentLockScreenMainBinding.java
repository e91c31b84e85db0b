/*
 * Gives typed access to the fragment_lock_screen_main layout rooted at a ConstraintLayout,
 * including three included item views that are wrapped in their own binding objects. The inflate
 * overloads inflate the layout and delegate to bind. bind finds each view by id in a fixed order,
 * wraps the included ones with MenuCheckboxItemViewBinding.bind or MenuMoreItemViewBinding.bind,
 * and passes everything to the private constructor. The first id that finds no view aborts with a
 * NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;

import kr.com.zalvonix.voicediary.R;

public final class FragmentLockScreenMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MenuCheckboxItemViewBinding fingerPrint;

  /**
   * password and passwordRemove share one binding type because bind wraps both views with
   * MenuMoreItemViewBinding.bind.
   */
  @NonNull
  public final MenuMoreItemViewBinding password;

  @NonNull
  public final MenuMoreItemViewBinding passwordRemove;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final View vShadow;

  @NonNull
  public final TextView vTitle;

  private FragmentLockScreenMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull MenuCheckboxItemViewBinding fingerPrint,
      @NonNull MenuMoreItemViewBinding password,
      @NonNull MenuMoreItemViewBinding passwordRemove, @NonNull ImageView vBack,
      @NonNull View vShadow, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.content = content;
    this.fingerPrint = fingerPrint;
    this.password = password;
    this.passwordRemove = passwordRemove;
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
  public static FragmentLockScreenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout attributes here; attaching happens through
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lock_screen_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockScreenMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so leaving this labeled block early lets the code
    // after it report exactly which view was absent.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.finger_print;
      View fingerPrint = rootView.findViewById(R.id.finger_print);
      if (fingerPrint == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so this sub-binding is created before
      // the remaining ids are searched.
      MenuCheckboxItemViewBinding binding_fingerPrint = MenuCheckboxItemViewBinding.bind(fingerPrint);

      id = R.id.password;
      View password = rootView.findViewById(R.id.password);
      if (password == null) {
        break missingId;
      }
      MenuMoreItemViewBinding binding_password = MenuMoreItemViewBinding.bind(password);

      id = R.id.password_remove;
      View passwordRemove = rootView.findViewById(R.id.password_remove);
      if (passwordRemove == null) {
        break missingId;
      }
      MenuMoreItemViewBinding binding_passwordRemove = MenuMoreItemViewBinding.bind(passwordRemove);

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new FragmentLockScreenMainBinding((ConstraintLayout) rootView, content,
          binding_fingerPrint, binding_password, binding_passwordRemove, vBack, vShadow, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
