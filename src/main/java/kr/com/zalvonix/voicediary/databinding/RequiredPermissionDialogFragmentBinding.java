/*
 * Abstract typed holder for the required-permission dialog layout, exposing its title, description
 * and two button text views as final fields that the constructor sets once. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with the required_permission_dialog_fragment layout.
 * The bind overloads attach to a view already inflated from that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies the views by
 * mapping layout ids to constructor arguments.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.com.zalvonix.voicediary.R;

public abstract class RequiredPermissionDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView noButton;
    @NonNull
    public final TextView okButton;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is how many observable fields the subclass watches; it goes to
     * ViewDataBinding unchanged, and the order of the four TextView arguments decides which field
     * each view lands in.
     */
    protected RequiredPermissionDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView noButton, TextView okButton, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noButton = noButton;
        this.okButton = okButton;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * root may be null; when attachToRoot is false the inflated view is returned without being
     * added to root.
     */
    @NonNull
    public static RequiredPermissionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument is forwarded as is; a null component is passed through rather than
     * replaced by the default.
     */
    @NonNull
    @Deprecated
    public static RequiredPermissionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RequiredPermissionDialogFragmentBinding>inflateInternal(inflater, R.layout.required_permission_dialog_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static RequiredPermissionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RequiredPermissionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the view has no parent and gets no layout
        // parameters from one.
        return ViewDataBinding.<RequiredPermissionDialogFragmentBinding>inflateInternal(inflater, R.layout.required_permission_dialog_fragment, null, false, component);
    }

    /**
     * view must be the root of a required_permission_dialog_fragment layout, because the lookup
     * below is keyed on that layout id.
     */
    public static RequiredPermissionDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RequiredPermissionDialogFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to this layout; a binding for a
        // different layout would make it throw.
        return (RequiredPermissionDialogFragmentBinding)bind(component, view, R.layout.required_permission_dialog_fragment);
    }
}
