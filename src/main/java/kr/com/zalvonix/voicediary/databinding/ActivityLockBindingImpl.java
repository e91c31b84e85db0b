/*
 * Applies the isOnFingerPrint variable to the fingerprint hint through the visibility binding
 * adapter, batching changes with a dirty-bit mask. setIsOnFingerPrint and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears the bits under the
 * object lock and updates the hint only when a relevant bit is set. The constructor finds the five
 * views through mapBindings, then forces a first pass with invalidateAll.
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

public class ActivityLockBindingImpl extends ActivityLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the fingerprint hint found by its binding tag; the id'd
        // views follow.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.dots, 3);
        sViewsWithIds.put(R.id.numbers, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: root, hint, title, dots and numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding, so the view tag is free once the view
        // is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root, so a later DataBindingUtil lookup on the same view
        // returns this instance.
        setRootTag(root);
        // Without this first pass the hint would keep its XML visibility until isOnFingerPrint is
        // first set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Because executeBindings tests 0x3, the hint is
                // bound even if isOnFingerPrint was never set, using false.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell this layout has no such variable; a
        // non-Boolean value for this id fails at the unboxing cast.
        if (BR.isOnFingerPrint == variableId) {
            setIsOnFingerPrint((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsOnFingerPrint(boolean IsOnFingerPrint) {
        this.mIsOnFingerPrint = IsOnFingerPrint;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit: 0x2 becomes 0x3, which is still one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isOnFingerPrint);
        // Only schedules executeBindings, so several sets before the next frame share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are watched, so no field change asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a set that lands during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOnFingerPrint = mIsOnFingerPrint;

        // Either the variable bit 0x1 or the invalidate-all bit 0x2 triggers the update; with
        // flags at 0 the hint is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // app:isVisible="@{isOnFingerPrint}" on the fingerprint hint
            ViewBindingAdapters.bindIsVisible(this.mboundView1, isOnFingerPrint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOnFingerPrint
        flag 1 (0x2L): null
    flag mapping end*/
}
