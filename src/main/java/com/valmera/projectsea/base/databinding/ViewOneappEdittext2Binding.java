/*
 * Declares the shared binding type for the view_oneapp_edittext2 layout: final references to its
 * eight views and five bindable variables covering dimming, enabled state, focus, a display model
 * and a theme model. The variable setters are abstract, so a concrete binding subclass must store
 * the value and schedule the rebind. The static inflate and bind helpers create or attach a
 * binding through ViewDataBinding and cast the result to this type. Getters only return the last
 * value stored by a setter and do no computation.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;

public abstract class ViewOneappEdittext2Binding extends ViewDataBinding {

    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDescMsg;
    @NonNull
    public final TextView tvErrorMsg;
    @NonNull
    public final TextView tvTopic;
    @NonNull
    public final View vDisplayOnly;
    @NonNull
    public final View vIconOnClickArea;
    @NonNull
    public final View vUnderline;
    @Bindable
    protected Boolean mDimText;
    @Bindable
    protected Boolean mEnable;
    @Bindable
    protected Boolean mIsFocus;
    @Bindable
    protected OneAppEditText2DisplayModel mModel;
    @Bindable
    protected OneAppEditTextThemeModel mThemeModel;

    /**
     * Concrete setters decide how the new value is stored and when the views are updated.
     */
    public abstract void setDimText(@Nullable Boolean DimText);
    @Nullable
    public Boolean getDimText() {
        return mDimText;
    }
    public abstract void setEnable(@Nullable Boolean Enable);
    @Nullable
    public Boolean getEnable() {
        return mEnable;
    }
    public abstract void setIsFocus(@Nullable Boolean IsFocus);
    @Nullable
    public Boolean getIsFocus() {
        return mIsFocus;
    }
    public abstract void setModel(@Nullable OneAppEditText2DisplayModel Model);
    @Nullable
    public OneAppEditText2DisplayModel getModel() {
        return mModel;
    }
    public abstract void setThemeModel(@Nullable OneAppEditTextThemeModel ThemeModel);
    @Nullable
    public OneAppEditTextThemeModel getThemeModel() {
        return mThemeModel;
    }

    public ViewOneappEdittext2Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, ImageView ivIcon, TextView tvDescMsg, TextView tvErrorMsg, TextView tvTopic, View vDisplayOnly, View vIconOnClickArea, View vUnderline) {
        // The local field count passed up tells ViewDataBinding how many observable fields to
        // track; the view references are stored as given and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.ivIcon = ivIcon;
        this.tvDescMsg = tvDescMsg;
        this.tvErrorMsg = tvErrorMsg;
        this.tvTopic = tvTopic;
        this.vDisplayOnly = vDisplayOnly;
        this.vIconOnClickArea = vIconOnClickArea;
        this.vUnderline = vUnderline;
    }

    @NonNull
    public static ViewOneappEdittext2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent set through DataBindingUtil, which may be
        // null if none was registered.
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewOneappEdittext2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and, when attachToRoot is true, adds it to root. The cast holds
        // because the layout id always names this layout.
        return (ViewOneappEdittext2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_oneapp_edittext2, root, attachToRoot, component);
    }
    @NonNull
    public static ViewOneappEdittext2Binding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }
    @Deprecated
    @NonNull
    public static ViewOneappEdittext2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached with no parent layout
        // params.
        return (ViewOneappEdittext2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_oneapp_edittext2, null, false, component);
    }
    public static ViewOneappEdittext2Binding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }
    @Deprecated
    public static ViewOneappEdittext2Binding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is given this layout's id so it builds the binding that matches
        // view_oneapp_edittext2.
        return (ViewOneappEdittext2Binding)ViewDataBinding.bind(component, view, R.layout.view_oneapp_edittext2);
    }
}
