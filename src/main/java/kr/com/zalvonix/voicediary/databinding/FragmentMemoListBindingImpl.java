/*
 * Implements the memo list binding. It keeps the hasDiaries value, marks it dirty when set, and on
 * the next rebind passes !hasDiaries to ViewBindingAdapters.bindIsVisible for the LinearLayout in
 * binding slot 1. The other views are located once through mapBindings in the constructor, and
 * executeBindings never touches them. mDirtyFlags is the state shared between setters and
 * executeBindings, and it is read and reset under the object's lock.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.com.zalvonix.voicediary.BR;
import kr.com.zalvonix.voicediary.R;
import kr.com.zalvonix.voicediary.adapter.ViewBindingAdapters;

public class FragmentMemoListBindingImpl extends FragmentMemoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: tag_list 2, memo_list 3, empty_memo 4;
        // slots 0 and 1, read below as the root ConstraintLayout and a LinearLayout, have no id
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_list, 2);
        sViewsWithIds.put(R.id.memo_list, 3);
        sViewsWithIds.put(R.id.empty_memo, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMemoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMemoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind applies the visibility that follows from the
        // default hasDiaries of false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 from the mapping below, the whole-layout flag; overwriting rather
                // than OR-ing loses nothing, because executeBindings tests both bits together.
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
        if (BR.hasDiaries == variableId) {
            // The Object is unboxed by this cast, so a null value throws NullPointerException; any
            // other id leaves state unchanged and returns false.
            setHasDiaries((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasDiaries(boolean HasDiaries) {
        // The field is written before the dirty bit is set, so a rebind that sees the bit also
        // reads the new value; for example, true here leads to bindIsVisible receiving false.
        this.mHasDiaries = HasDiaries;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasDiaries);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock, so a setter that runs during binding sets
            // its bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        boolean hasDiaries = this.mHasDiaries;
        boolean ifTrue3 = false;

        // 0x3 covers both the hasDiaries bit and the whole-layout bit, so either kind of change
        // re-applies the visibility.
        if ((dirtyFlags & 0x3L) != 0) {
              // Example: hasDiaries false gives true, so bindIsVisible receives true for mboundView1.
              ifTrue3 = !hasDiaries;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.bindIsVisible(this.mboundView1, ifTrue3);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasDiaries
        flag 1 (0x2L): null
    flag mapping end*/
}
