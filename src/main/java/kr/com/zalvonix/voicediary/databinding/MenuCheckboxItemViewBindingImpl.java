/*
 * Concrete binding for menu_checkbox_item_view. mapBindings fills a four-slot array from the id
 * table, with the root container in slot 0, and the private constructor passes the slots to the
 * superclass in its parameter order. Nothing is bound to data, so invalidateAll only sets the
 * dirty flag and executeBindings only clears it.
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

public class MenuCheckboxItemViewBindingImpl extends MenuCheckboxItemViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to title 1, checkbox 2, divider 3; the constructor reads the Switch from 2, the
     * container from 0, the divider from 3 and the title from 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public MenuCheckboxItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root slot plus three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuCheckboxItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Switch) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        // The root is also the public container field, so its tag is cleared through that field
        // before setRootTag runs.
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first rebind and leaves hasPendingBindings true until executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings returns false; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
