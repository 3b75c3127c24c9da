/*
 * Binding for the view_al_nework_event_registration_edit_text layout: a label TextView and an
 * EditText, with two bindable variables, an Integer inputType and an ALNeworkRegistrationFormItem
 * item. The static inflate and bind methods return the concrete subclass. That subclass implements
 * the abstract setters so that each one records its dirty bit and schedules a rebind, and the
 * getters only return the last value set. The subclass fills the views from the item and writes
 * text edited in the EditText back into that item.
 */
package com.valmera.projectsea.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.events.R;
import com.valmera.projectsea.events.al.nework.registration.model.ALNeworkRegistrationFormItem;

public abstract class ViewAlNeworkEventRegistrationEditTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInputValue;
    @NonNull
    public final TextView tvInputLabel;
    /**
     * Boxed so it can be null; the subclass unboxes null to 0 before applying it as the EditText
     * input type.
     */
    @Bindable
    protected Integer mInputType;
    /**
     * The form item shown in the row. It is also where the subclass writes typed text, so
     * replacing it sends later edits to the new item.
     */
    @Bindable
    protected ALNeworkRegistrationFormItem mItem;

    public ViewAlNeworkEventRegistrationEditTextBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etInputValue, TextView tvInputLabel) {
        // The EditText comes before the label here, matching index 2 and then index 1 in the
        // subclass's bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputValue = etInputValue;
        this.tvInputLabel = tvInputLabel;
    }

    @NonNull
    public static ViewAlNeworkEventRegistrationEditTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlNeworkEventRegistrationEditTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot false the view is not added to root and only takes root's layout
        // params.
        return ViewDataBinding.<ViewAlNeworkEventRegistrationEditTextBinding>inflateInternal(inflater, R.layout.view_al_nework_event_registration_edit_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewAlNeworkEventRegistrationEditTextBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlNeworkEventRegistrationEditTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false, so the view is returned unattached.
        return ViewDataBinding.<ViewAlNeworkEventRegistrationEditTextBinding>inflateInternal(inflater, R.layout.view_al_nework_event_registration_edit_text, null, false, bindingComponent);
    }

    public static ViewAlNeworkEventRegistrationEditTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlNeworkEventRegistrationEditTextBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout.
        return (ViewAlNeworkEventRegistrationEditTextBinding)bind(bindingComponent, view, R.layout.view_al_nework_event_registration_edit_text);
    }

    /**
     * Implementations set dirty bit 0x1 and request a rebind; a null value ends up applied as
     * input type 0.
     */
    public abstract void setInputType(@Nullable Integer inputType);

    @Nullable
    public Integer getInputType() {
        return mInputType;
    }

    /**
     * Implementations set dirty bit 0x2. After a null item the next pass clears the label, value,
     * placeholder and error text, and later edits are not stored.
     */
    public abstract void setItem(@Nullable ALNeworkRegistrationFormItem item);

    @Nullable
    public ALNeworkRegistrationFormItem getItem() {
        return mItem;
    }
}
