/*
 * View binding for menu_fragment, a ConstraintLayout root whose menu rows are included layouts.
 * bind looks up each required id under the root in a fixed order, wraps the ad view in a
 * LinearAdViewBinding and six rows in MenuMoreItemViewBinding, then finds the back image, list
 * container, scroll view, shadow and title. The first id not found stops the search and its
 * resource name goes into a NullPointerException; the binding is built only when all twelve views
 * exist. inflate creates the tree and passes its root to bind.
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
import androidx.viewbinding.ViewBinding;

import kr.com.zalvonix.voicediary.R;

public final class MenuFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included ad layout, created from the view with id ad_view.
   */
  @NonNull
  public final LinearAdViewBinding adView;

  /**
   * Each of the six MenuMoreItemViewBinding fields wraps a separate included row found by its own
   * id, so they share a layout but are distinct objects.
   */
  @NonNull
  public final MenuMoreItemViewBinding backup;

  @NonNull
  public final MenuMoreItemViewBinding display;

  @NonNull
  public final MenuMoreItemViewBinding gratitudeJournal;

  @NonNull
  public final MenuMoreItemViewBinding lock;

  @NonNull
  public final MenuMoreItemViewBinding tagList;

  @NonNull
  public final MenuMoreItemViewBinding v100Day;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final LinearLayout vListContainer;

  @NonNull
  public final ScrollView vScroll;

  @NonNull
  public final View vShadow;

  @NonNull
  public final TextView vTitle;

  private MenuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearAdViewBinding adView, @NonNull MenuMoreItemViewBinding backup,
      @NonNull MenuMoreItemViewBinding display, @NonNull MenuMoreItemViewBinding gratitudeJournal,
      @NonNull MenuMoreItemViewBinding lock, @NonNull MenuMoreItemViewBinding tagList,
      @NonNull MenuMoreItemViewBinding v100Day, @NonNull ImageView vBack,
      @NonNull LinearLayout vListContainer, @NonNull ScrollView vScroll, @NonNull View vShadow,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.backup = backup;
    this.display = display;
    this.gratitudeJournal = gratitudeJournal;
    this.lock = lock;
    this.tagList = tagList;
    this.v100Day = v100Day;
    this.vBack = vBack;
    this.vListContainer = vListContainer;
    this.vScroll = vScroll;
    this.vShadow = vShadow;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added to parent only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after leaving the labeled block it names the
    // view that was missing.
    int id;
    // Any failed lookup leaves this block, either by break or by a nested if not taking its
    // branch, and reaches the error code below; only a full match returns.
    missingId: {
      id = R.id.ad_view;
      View adView = rootView.findViewById(id);
      if (adView != null) {
        // Each included view is bound as soon as it is found, so earlier child bindings are
        // created and then dropped if a later id turns out missing.
        LinearAdViewBinding binding_adView = LinearAdViewBinding.bind(adView);
        id = R.id.backup;
        View backup = rootView.findViewById(id);
        if (backup != null) {
          MenuMoreItemViewBinding binding_backup = MenuMoreItemViewBinding.bind(backup);
          id = R.id.display;
          View display = rootView.findViewById(id);
          if (display != null) {
            MenuMoreItemViewBinding binding_display = MenuMoreItemViewBinding.bind(display);
            id = R.id.gratitude_journal;
            View gratitudeJournal = rootView.findViewById(id);
            if (gratitudeJournal != null) {
              MenuMoreItemViewBinding binding_gratitudeJournal = MenuMoreItemViewBinding.bind(gratitudeJournal);
              id = R.id.lock;
              View lock = rootView.findViewById(id);
              if (lock != null) {
                MenuMoreItemViewBinding binding_lock = MenuMoreItemViewBinding.bind(lock);
                id = R.id.tag_list;
                View tagList = rootView.findViewById(id);
                if (tagList != null) {
                  MenuMoreItemViewBinding binding_tagList = MenuMoreItemViewBinding.bind(tagList);
                  id = R.id.v_100_day;
                  View v100Day = rootView.findViewById(id);
                  if (v100Day != null) {
                    MenuMoreItemViewBinding binding_v100Day = MenuMoreItemViewBinding.bind(v100Day);
                    id = R.id.v_back;
                    // A view with this id but another type makes the cast throw ClassCastException
                    // instead of the missing-view error.
                    ImageView vBack = (ImageView) rootView.findViewById(id);
                    if (vBack == null) {
                      break missingId;
                    }

                    id = R.id.v_list_container;
                    LinearLayout vListContainer = (LinearLayout) rootView.findViewById(id);
                    if (vListContainer == null) {
                      break missingId;
                    }

                    id = R.id.v_scroll;
                    ScrollView vScroll = (ScrollView) rootView.findViewById(id);
                    if (vScroll == null) {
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

                    // Casting the root assumes the layout's top view is a ConstraintLayout.
                    return new MenuFragmentBinding((ConstraintLayout) rootView, binding_adView,
                        binding_backup, binding_display, binding_gratitudeJournal, binding_lock,
                        binding_tagList, binding_v100Day, vBack, vListContainer, vScroll, vShadow,
                        vTitle);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if R.id.lock is absent, id still holds R.id.lock after the block, and
    // getResourceName returns its full name, such as kr.com.zalvonix.voicediary:id/lock, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
