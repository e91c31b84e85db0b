/*
 * Fills the bottom-sheet memo row from a BottomSheetMemoListItemViewModel. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and, if any are set, copies the model's time string,
 * description and tag text into the three text views. Setters and the rebind pass share both the
 * flag field and the model, and every access to the flags shown here happens inside a synchronized
 * block.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.com.zalvonix.voicediary.BR;
import kr.com.zalvonix.voicediary.R;

public class BottomSheetMemoListItemBindingImpl extends BottomSheetMemoListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider has a fixed slot here; the other slots, 0 to 3, come from the layout's
        // tagged views, and the constructor reads them as root 0, tagColor 1, content 2 and time
        // 3.
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BottomSheetMemoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetMemoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.content.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagColor.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts, so this stays true from setViewModel until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is recognised; any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((kr.com.zalvonix.voicediary.calendar.memolist.BottomSheetMemoListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kr.com.zalvonix.voicediary.calendar.memolist.BottomSheetMemoListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; notifyPropertyChanged then tells listeners about
            // viewModel before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the pending bits in one locked step, so a setViewModel arriving
            // during this pass sets fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        kr.com.zalvonix.voicediary.calendar.memolist.BottomSheetMemoListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeString = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelTagText = null;

        // 0x3 covers both bits, so either a new model (0x1) or a full invalidation (0x2) refreshes
        // all three texts; with a null model the strings stay null and the views are blanked.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timeString
                    viewModelTimeString = viewModel.getTimeString();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.tagText
                    viewModelTagText = viewModel.getTagText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagColor, viewModelTagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTimeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
