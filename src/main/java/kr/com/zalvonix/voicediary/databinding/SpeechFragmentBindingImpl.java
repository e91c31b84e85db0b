/*
 * Connects the speech screen to a SpeechViewModel by watching four of its LiveData values: partial
 * text, RMS level, speaking state and display text. Each LiveData is registered under a local
 * field id from 0 to 3. A change to one of them sets the matching dirty bit, and executeBindings
 * then rereads and reapplies only the views whose masks include that bit. Setting a new view model
 * or calling invalidateAll sets wider bits, so everything is reread. Typing in the edit text flows
 * back into displayText through an inverse listener.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import kr.com.zalvonix.voicediary.BR;
import kr.com.zalvonix.voicediary.R;
import kr.com.zalvonix.voicediary.adapter.AnimationBindingAdapters;
import kr.com.zalvonix.voicediary.adapter.TextViewBindingAdapters;
import kr.com.zalvonix.voicediary.speech.SpeechEditText;
import kr.com.zalvonix.voicediary.speech.SpeechRecognizerAnimationView;
import kr.com.zalvonix.voicediary.speech.SpeechViewModel;

public class SpeechFragmentBindingImpl extends SpeechFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are missing from this table; they hold the edit text, animation view and
        // speech button, the views whose lookup tags the constructor clears.
        sViewsWithIds.put(R.id.guide, 4);
        sViewsWithIds.put(R.id.warning, 5);
        sViewsWithIds.put(R.id.warning_icon, 6);
        sViewsWithIds.put(R.id.warning_text, 7);
        sViewsWithIds.put(R.id.save, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener speechEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in speechEditText and writes the new string into
        // viewModel.displayText with setValue. It does nothing when the view model or its
        // displayText is null. That write marks 0x8 dirty and rebinds the same text back;
        // TextViewBindingAdapter.setText leaves the view unchanged when the text already matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.displayText.get()
            //         is viewModel.displayText.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(speechEditText);
            // localize variables for thread safety
            // viewModel.displayText
            MutableLiveData<String> viewModelDisplayText = null;
            // viewModel
            SpeechViewModel viewModel = mViewModel;
            // viewModel.displayText != null
            boolean viewModelDisplayTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDisplayText = viewModel.getDisplayText();

                viewModelDisplayTextJavaLangObjectNull = (viewModelDisplayText) != (null);
                if (viewModelDisplayTextJavaLangObjectNull) {

                    // LiveData.setValue must be called on the main thread, which holds here
                    // because text change callbacks arrive there.
                    viewModelDisplayText.setValue(((String) callbackArg_0));
                }
            }
        }
    };

    public SpeechFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SpeechFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one for each LiveData registered in
        // executeBindings under ids 0 to 3.
        super(bindingComponent, root, 4
            , (SpeechRecognizerAnimationView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (SpeechEditText) bindings[1]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            );
        this.animationView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.speechButton.setTag(null);
        this.speechEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38 and
                // 0x20), so this single bit makes the next pass reread every value and also
                // install the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SpeechViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SpeechViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in the four value masks but not in the watcher mask 0x20. A new model
            // therefore rereads and re-registers all four LiveData, while the existing text
            // watcher stays in place.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used in updateLiveDataRegistration, so each case maps one
        // LiveData to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPartialText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRmsDbLiveData((MutableLiveData<Float>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSpeechingOn((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPartialText(MutableLiveData<String> ViewModelPartialText, int fieldId) {
        // LiveData changes arrive with fieldId 0; returning true tells the parent a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRmsDbLiveData(MutableLiveData<Float> ViewModelRmsDbLiveData, int fieldId) {
        // Any other fieldId is ignored, so only value changes of the RMS LiveData set 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSpeechingOn(MutableLiveData<Boolean> ViewModelIsSpeechingOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayText(MutableLiveData<String> ViewModelDisplayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelPartialText = null;
        String viewModelPartialTextGetValue = null;
        MutableLiveData<Float> viewModelRmsDbLiveData = null;
        Drawable viewModelIsSpeechingOnBooleanSpeechButtonDisableSpeechButton = null;
        SpeechViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelIsSpeechingOn = null;
        Float viewModelRmsDbLiveDataGetValue = null;
        Boolean viewModelIsSpeechingOnGetValue = null;
        MutableLiveData<String> viewModelDisplayText = null;
        String viewModelDisplayTextGetValue = null;
        boolean viewModelIsSpeechingOnGetValueBoolean = false;

        // Example: a new partial text sets only 0x1, so dirtyFlags is 0x1. Only this block and the
        // setPartialText call below match, and the other three LiveData are neither read nor
        // re-registered.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.partialText
                    viewModelPartialText = viewModel.getPartialText();
                }
                // Called even when the LiveData is null, so a registration left over from a
                // previous view model is replaced at slot 0.
                updateLiveDataRegistration(0, viewModelPartialText);

                if (viewModelPartialText != null) {
                    // read viewModel.partialText.getValue()
                    viewModelPartialTextGetValue = viewModelPartialText.getValue();
                }
        }
        // Mask 0x32 covers the RMS bit plus the view model and invalidate bits; a null model or
        // LiveData leaves the value null.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rmsDbLiveData
                    viewModelRmsDbLiveData = viewModel.getRmsDbLiveData();
                }
                updateLiveDataRegistration(1, viewModelRmsDbLiveData);

                if (viewModelRmsDbLiveData != null) {
                    // read viewModel.rmsDbLiveData.getValue()
                    viewModelRmsDbLiveDataGetValue = viewModelRmsDbLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSpeechingOn
                    viewModelIsSpeechingOn = viewModel.isSpeechingOn();
                }
                // The registration is refreshed on each matching pass, so a view model returning a
                // different LiveData instance is followed correctly.
                updateLiveDataRegistration(2, viewModelIsSpeechingOn);

                if (viewModelIsSpeechingOn != null) {
                    // read viewModel.isSpeechingOn.getValue()
                    viewModelIsSpeechingOnGetValue = viewModelIsSpeechingOn.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.isSpeechingOn.getValue())
                viewModelIsSpeechingOnGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsSpeechingOnGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelIsSpeechingOnGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read ViewDataBinding.safeUnbox(viewModel.isSpeechingOn.getValue()) ? @drawable/speech_button_disable : @drawable/speech_button
                viewModelIsSpeechingOnBooleanSpeechButtonDisableSpeechButton = viewModelIsSpeechingOnGetValueBoolean ? AppCompatResources.getDrawable(speechButton.getContext(), R.drawable.speech_button_disable) : AppCompatResources.getDrawable(speechButton.getContext(), R.drawable.speech_button);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayText
                    viewModelDisplayText = viewModel.getDisplayText();
                }
                // displayText is registered at slot 3, which is also the LiveData that the inverse
                // listener writes to.
                updateLiveDataRegistration(3, viewModelDisplayText);

                if (viewModelDisplayText != null) {
                    // read viewModel.displayText.getValue()
                    viewModelDisplayTextGetValue = viewModelDisplayText.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The RMS value may be null here when the model or LiveData is absent; setRmsDb
            // receives it as is.
            AnimationBindingAdapters.setRmsDb(this.animationView, viewModelRmsDbLiveDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapter.setBackground(this.speechButton, viewModelIsSpeechingOnBooleanSpeechButtonDisableSpeechButton);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Both this call and the next write to speechEditText. When both bits are dirty, as on
            // a full rebind, the display text is applied before the partial text.
            TextViewBindingAdapter.setText(this.speechEditText, viewModelDisplayTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapters.setPartialText(this.speechEditText, viewModelPartialTextGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a 0x20 pass, so the inverse listener is installed by invalidateAll and
            // is not reinstalled when only the view model changes.
            TextViewBindingAdapter.setTextWatcher(this.speechEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, speechEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.partialText
        flag 1 (0x2L): viewModel.rmsDbLiveData
        flag 2 (0x4L): viewModel.isSpeechingOn
        flag 3 (0x8L): viewModel.displayText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isSpeechingOn.getValue() is false (@drawable/speech_button)
        flag 7 (0x80L): viewModel.isSpeechingOn.getValue() is true (@drawable/speech_button_disable)
    flag mapping end*/
}
