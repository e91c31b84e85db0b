/*
 * Binds one row of the display_theme_list_item layout, exposing its divider, select_image and
 * title views beneath a ConstraintLayout root. The inflate overloads funnel into bind, which
 * checks for the three ids in order and either returns a populated binding or throws, naming the
 * first one absent. Every view field is set once in the private constructor and never reassigned.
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
import androidx.viewbinding.ViewBinding;

import kr.com.zalvonix.voicediary.R;

public final class DisplayThemeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView title;

  private DisplayThemeListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView selectImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.selectImage = selectImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayThemeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayThemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the parent only provides layout params. When
    // attachToParent is true it is added by hand, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.display_theme_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayThemeListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order divider, select_image, title, and each one records its id
    // first. A break therefore reports exactly the first missing view; for example, if only title
    // is absent, the message names title.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = (ImageView) rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Builds the binding only after every lookup has succeeded, casting the root to
      // ConstraintLayout.
      return new DisplayThemeListItemBinding((ConstraintLayout) rootView, divider, selectImage,
          title);
    }
    // Resolves the numeric id to its resource name for a readable failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
