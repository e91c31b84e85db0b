/*
 * Gives typed, non-null references to every view with an id in the backup_fragment layout. Both
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind.
 * bind looks each view up in field order. It either builds the binding through the private
 * constructor or stops at the first missing id and throws. The binding holds only references and
 * no other state, so one instance stays valid as long as the view tree it was built from.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.SignInButton;

import kr.com.zalvonix.voicediary.R;

public final class BackupFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts whatever root it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backUp;

  @NonNull
  public final TextView backUpText;

  @NonNull
  public final LinearLayout buttonList;

  @NonNull
  public final ConstraintLayout export;

  @NonNull
  public final TextView exportText;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout restore;

  @NonNull
  public final TextView restoreText;

  /**
   * A Google Play services sign-in button; it is looked up and null-checked the same way as the
   * plain widgets.
   */
  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final ConstraintLayout signInContainer;

  @NonNull
  public final Button signOutButton;

  @NonNull
  public final ConstraintLayout signedContainer;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userIdPrefix;

  /**
   * A ConstraintLayout Barrier helper, not a drawn view, but it is still found by id, so removing
   * its id from the layout makes bind throw.
   */
  @NonNull
  public final Barrier userInfoBarrier;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final View vShadow;

  @NonNull
  public final TextView vTitle;

  /**
   * Private, so bind is the only way to get an instance; it stores each reference without checks
   * because bind has already ruled out nulls.
   */
  private BackupFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout backUp,
      @NonNull TextView backUpText, @NonNull LinearLayout buttonList,
      @NonNull ConstraintLayout export, @NonNull TextView exportText,
      @NonNull TextView guideText, @NonNull ImageView profileImage,
      @NonNull ConstraintLayout restore, @NonNull TextView restoreText,
      @NonNull SignInButton signInButton, @NonNull ConstraintLayout signInContainer,
      @NonNull Button signOutButton, @NonNull ConstraintLayout signedContainer,
      @NonNull TextView userId, @NonNull TextView userIdPrefix, @NonNull Barrier userInfoBarrier,
      @NonNull ImageView vBack, @NonNull View vShadow, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.backUp = backUp;
    this.backUpText = backUpText;
    this.buttonList = buttonList;
    this.export = export;
    this.exportText = exportText;
    this.guideText = guideText;
    this.profileImage = profileImage;
    this.restore = restore;
    this.restoreText = restoreText;
    this.signInButton = signInButton;
    this.signInContainer = signInContainer;
    this.signOutButton = signOutButton;
    this.signedContainer = signedContainer;
    this.userId = userId;
    this.userIdPrefix = userIdPrefix;
    this.userInfoBarrier = userInfoBarrier;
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
  public static BackupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout
    // attributes are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params from it, but always inflates unattached so that
    // root is the layout's own top view rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.backup_fragment, parent, false);
    if (attachToParent) {
      // Runs only when asked; attachToParent true with a null parent throws NullPointerException
      // here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back_up;
      ConstraintLayout backUp = rootView.findViewById(id);
      if (backUp == null) {
        break missingId;
      }

      id = R.id.back_up_text;
      TextView backUpText = rootView.findViewById(id);
      if (backUpText == null) {
        break missingId;
      }

      id = R.id.button_list;
      LinearLayout buttonList = rootView.findViewById(id);
      if (buttonList == null) {
        break missingId;
      }

      id = R.id.export;
      ConstraintLayout export = rootView.findViewById(id);
      if (export == null) {
        break missingId;
      }

      id = R.id.export_text;
      TextView exportText = rootView.findViewById(id);
      if (exportText == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = rootView.findViewById(id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.restore;
      ConstraintLayout restore = rootView.findViewById(id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.restore_text;
      TextView restoreText = rootView.findViewById(id);
      if (restoreText == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_container;
      ConstraintLayout signInContainer = rootView.findViewById(id);
      if (signInContainer == null) {
        break missingId;
      }

      id = R.id.sign_out_button;
      Button signOutButton = rootView.findViewById(id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.signed_container;
      ConstraintLayout signedContainer = rootView.findViewById(id);
      if (signedContainer == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_id_prefix;
      TextView userIdPrefix = rootView.findViewById(id);
      if (userIdPrefix == null) {
        break missingId;
      }

      id = R.id.user_info_barrier;
      Barrier userInfoBarrier = rootView.findViewById(id);
      if (userInfoBarrier == null) {
        break missingId;
      }

      id = R.id.v_back;
      ImageView vBack = rootView.findViewById(id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = rootView.findViewById(id);
      if (vShadow == null) {
        break missingId;
      }

      id = R.id.v_title;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // All lookups succeeded; the cast still throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new BackupFragmentBinding((ConstraintLayout) rootView, backUp, backUpText, buttonList,
          export, exportText, guideText, profileImage, restore, restoreText, signInButton,
          signInContainer, signOutButton, signedContainer, userId, userIdPrefix, userInfoBarrier,
          vBack, vShadow, vTitle);
    }
    // Reached only through a break, with id still holding the failing lookup, so a missing v_title
    // gives a message ending in "id/v_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
