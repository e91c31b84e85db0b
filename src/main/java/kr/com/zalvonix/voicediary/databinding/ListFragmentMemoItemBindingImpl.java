/*
 * Fills a memo list row from a MemoListItemViewModel: its description goes to content, its date
 * string to date and its tag text to tagColor. setViewModel stores the model and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings later takes and
 * clears the flags under the object's lock, reads the three getters once and writes them through
 * TextViewBindingAdapter. The delete view is handed to the superclass, but nothing here binds it.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.com.zalvonix.voicediary.BR;
import kr.com.zalvonix.voicediary.R;

/**
 * Generated binding that copies three view-model strings into the row's text views.
 */
public class ListFragmentMemoItemBindingImpl extends ListFragmentMemoItemBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to merge in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The delete view has an id rather than a binding tag, so it is mapped by its id into slot
        // 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by their binding tags: 1 tagColor, 2 date, 3 content.
        sViewsWithIds.put(R.id.delete, 4);
    }
    /**
     * This is the root LinearLayout from slot 0, kept so that its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListFragmentMemoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots from the view tree: slot 0 is the root, slots 1 to
        // 3 are the tagged text views and slot 4 is the delete view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListFragmentMemoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding observes no fields, which is why onFieldChange always returns
        // false. The slots go in as content 3, date 2, delete 4 and tagColor 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are needed only while mapBindings finds the views, so they are reset here.
        this.content.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagColor.setTag(null);
        setRootTag(root);
        // This forces one binding pass even if setViewModel is never called, so the row's texts
        // are written at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value, so after construction only
                // bit 0x2 is pending.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is taken, and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((kr.com.zalvonix.voicediary.list.MemoListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kr.com.zalvonix.voicediary.list.MemoListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR is used rather than assignment, so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setViewModel that lands during the
            // binding therefore sets new bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.com.zalvonix.voicediary.list.MemoListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDateString = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelTagText = null;

        // Either bit (0x3) triggers the reads. After invalidateAll with no model set, dirtyFlags
        // is 0x2 and viewModel is null, so the getters are skipped and all three views get null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateString
                    viewModelDateString = viewModel.getDateString();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.tagText
                    viewModelTagText = viewModel.getTagText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagColor, viewModelTagText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
