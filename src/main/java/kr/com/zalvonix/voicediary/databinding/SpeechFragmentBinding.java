/*
 * Abstract holder for the speech screen layout. It exposes the animation view, guide and save
 * labels, speech button, speech edit text and warning row as final fields, and it keeps a bindable
 * SpeechViewModel. The subclass implements setViewModel to store the model and schedule a rebind
 * that reads the model's LiveData into these views. getViewModel returns whatever was last set.
 * The inflate and bind overloads create or attach a binding for the speech_fragment layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.com.zalvonix.voicediary.R;
import kr.com.zalvonix.voicediary.speech.SpeechEditText;
import kr.com.zalvonix.voicediary.speech.SpeechRecognizerAnimationView;
import kr.com.zalvonix.voicediary.speech.SpeechViewModel;

public abstract class SpeechFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SpeechRecognizerAnimationView animationView;
    @NonNull
    public final TextView guide;
    @NonNull
    public final TextView save;
    @NonNull
    public final ImageView speechButton;
    @NonNull
    public final SpeechEditText speechEditText;
    @NonNull
    public final LinearLayout warning;
    @NonNull
    public final ImageView warningIcon;
    @NonNull
    public final TextView warningText;
    /**
     * Set only through the subclass's setViewModel, which also marks the binding dirty; it stays
     * null until then, and the subclass treats null as absent values for every bound view.
     */
    @Bindable
    protected SpeechViewModel mViewModel;

    /**
     * The eight views must be passed in this order, because the subclass fills them from mapped
     * slots by position.
     */
    protected SpeechFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SpeechRecognizerAnimationView animationView, TextView guide, TextView save,
        ImageView speechButton, SpeechEditText speechEditText, LinearLayout warning,
        ImageView warningIcon, TextView warningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.guide = guide;
        this.save = save;
        this.speechButton = speechButton;
        this.speechEditText = speechEditText;
        this.warning = warning;
        this.warningIcon = warningIcon;
        this.warningText = warningText;
    }

    /**
     * Implementations must store the model in mViewModel and request a rebind, or views will keep
     * showing the previous model's values.
     */
    public abstract void setViewModel(@Nullable SpeechViewModel viewModel);

    @Nullable
    public SpeechViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SpeechFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpeechFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component is passed through as is; the shorter overloads use the default
        // component instead.
        return ViewDataBinding.<SpeechFragmentBinding>inflateInternal(inflater, R.layout.speech_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SpeechFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpeechFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving any parent to the caller.
        return ViewDataBinding.<SpeechFragmentBinding>inflateInternal(inflater, R.layout.speech_fragment, null, false, component);
    }

    /**
     * view must be the root of a speech_fragment layout.
     */
    public static SpeechFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SpeechFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to speech_fragment.
        return (SpeechFragmentBinding)bind(component, view, R.layout.speech_fragment);
    }
}
