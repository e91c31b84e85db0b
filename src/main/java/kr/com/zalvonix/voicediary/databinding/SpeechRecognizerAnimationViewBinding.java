/*
 * Gives typed access to the speech_recognizer_animation_view layout. Both inflate overloads build
 * the view tree and hand its root to bind, which looks up the circle ImageView and wraps root and
 * circle in a holder with final fields, read through getRoot and circle.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kr.com.zalvonix.voicediary.R;

public final class SpeechRecognizerAnimationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circle;

  private SpeechRecognizerAnimationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circle) {
    this.rootView = rootView;
    this.circle = circle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechRecognizerAnimationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechRecognizerAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // separately below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.speech_recognizer_animation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechRecognizerAnimationViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits with id set to the missing view's resource id. getResourceName then
    // turns that id into the package:id/name form used in the message.
    missingId: {
      ImageView circle = rootView.findViewById(R.id.circle);
      if (circle == null) {
        id = R.id.circle;
        break missingId;
      }

      return new SpeechRecognizerAnimationViewBinding((ConstraintLayout) rootView, circle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
