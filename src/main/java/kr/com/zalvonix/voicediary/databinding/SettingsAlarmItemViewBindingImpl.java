/*
 * Concrete binding for a settings alarm row. The id table places the title, switch and divider in
 * slots 1 to 3, and mapBindings fills a four-slot array whose slot 0 is the ConstraintLayout root.
 * The constructor hands the slots to the parent in the parent's argument order. Nothing is
 * observed and no variables exist, so the dirty flag only marks the single pending rebind after
 * construction.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.com.zalvonix.voicediary.R;

public class SettingsAlarmItemViewBindingImpl extends SettingsAlarmItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices decide the casts in the private constructor, so changing one here needs the
        // matching cast changed too.
        sViewsWithIds.put(R.id.v_title, 1);
        sViewsWithIds.put(R.id.v_is_on, 2);
        sViewsWithIds.put(R.id.v_divider, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SettingsAlarmItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsAlarmItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects divider, switch, title, so the slots are read in reverse as 3, 2, 1.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (Switch) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag used for lookup during mapping is cleared before setRootTag links root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit defined; setting it and requesting a rebind schedules one
                // executeBindings pass.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id without storing it, because the row declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
