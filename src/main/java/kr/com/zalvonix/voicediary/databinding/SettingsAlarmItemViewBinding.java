/*
 * Abstract typed holder for a settings alarm row, exposing a divider view, an on/off Switch and a
 * title TextView as final fields that the constructor sets. The inflate overloads inflate the
 * settings_alarm_item_view layout through ViewDataBinding.inflateInternal. The bind overloads look
 * up the binding for an already inflated row of that layout. The forms without a component use
 * DataBindingUtil.getDefaultComponent(), and a subclass maps layout ids onto the three constructor
 * arguments.
 */
package kr.com.zalvonix.voicediary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.com.zalvonix.voicediary.R;

public abstract class SettingsAlarmItemViewBinding extends ViewDataBinding {
    @NonNull
    public final View vDivider;
    @NonNull
    public final Switch vIsOn;
    @NonNull
    public final TextView vTitle;

    /**
     * The constructor arguments come in the order divider, switch, title; a subclass must pass
     * views in this order, since the divider is typed only as View.
     */
    protected SettingsAlarmItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View vDivider, Switch vIsOn, TextView vTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vDivider = vDivider;
        this.vIsOn = vIsOn;
        this.vTitle = vTitle;
    }

    /**
     * Suited to list rows: pass the parent as root with attachToRoot false so the row gets the
     * parent's layout parameters without being added yet.
     */
    @NonNull
    public static SettingsAlarmItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsAlarmItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component is passed through unchanged; only the shorter overloads substitute the
        // default component.
        return ViewDataBinding.<SettingsAlarmItemViewBinding>inflateInternal(inflater, R.layout.settings_alarm_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsAlarmItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsAlarmItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and no attachment, so the row is created without parent layout
        // parameters.
        return ViewDataBinding.<SettingsAlarmItemViewBinding>inflateInternal(inflater, R.layout.settings_alarm_item_view, null, false, component);
    }

    /**
     * view must be the root of a settings_alarm_item_view layout.
     */
    public static SettingsAlarmItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsAlarmItemViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the binding found for the view was made for this layout.
        return (SettingsAlarmItemViewBinding)bind(component, view, R.layout.settings_alarm_item_view);
    }
}
