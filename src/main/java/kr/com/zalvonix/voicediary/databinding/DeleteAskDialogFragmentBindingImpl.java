/*
 * Connects the views of the dialog layout (a title, a scrolling message, a custom panel and two
 * buttons) to the typed fields of the binding base class, and runs the data-binding update cycle
 * for a layout with no variables. The public constructor scans the view tree once through
 * mapBindings, which uses the id table below to put each view in a fixed array slot. The private
 * constructor then passes those slots up to the superclass. The only state is the dirty-flag
 * field: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.com.zalvonix.voicediary.R;

public class DeleteAskDialogFragmentBindingImpl extends DeleteAskDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root
        // LinearLayout, which has no entry here, so mapBindings is asked for 8 slots: the root
        // plus these seven.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.message_panel, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.custom_panel, 4);
        sViewsWithIds.put(R.id.button_panel, 5);
        sViewsWithIds.put(R.id.no_button, 6);
        sViewsWithIds.put(R.id.ok_button, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeleteAskDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeleteAskDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable fields. Each cast must match the slot number in
        // sViewsWithIds; for example, slot 5 is button_panel, so it is cast to LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, and setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because there are no variables to track; any nonzero
                // value means a rebind is pending.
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
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and every id is reported as
            // set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, since there are no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
