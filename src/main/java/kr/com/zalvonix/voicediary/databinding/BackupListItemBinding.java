/*
 * Binds one row of the backup_list_item layout and exposes its file name text, delete icon and
 * divider. The inflate overloads funnel into bind, which finds the three views in the order
 * delete, divider, file_name and throws for the first one that is absent. The row keeps no state
 * beyond these references.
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

public final class BackupListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fileName;

  private BackupListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull View divider, @NonNull TextView fileName) {
    this.rootView = rootView;
    this.delete = delete;
    this.divider = divider;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and attaches by hand, so root is always the row
    // itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.backup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      // The row's top view must be a ConstraintLayout or this cast throws ClassCastException.
      return new BackupListItemBinding((ConstraintLayout) rootView, delete, divider, fileName);
    }
    // A missing file_name, for example, arrives here with id still set to R.id.file_name, after
    // delete and divider were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
