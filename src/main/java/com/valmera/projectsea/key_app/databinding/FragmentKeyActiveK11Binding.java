/*
 * Declares the abstract binding for the fragment_key_active_k11 layout: it holds final references
 * to the action bar, the get-key button, four CutCopyPasteEditText fields, four plain views and
 * the title and description texts, and keeps four bindable variables whose setters a subclass
 * implements. The static inflate and bind methods create or attach a binding through
 * ViewDataBinding and the layout id, using the default component when none is given.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.CutCopyPasteEditText;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.activedigitalkey.viewmodel.KeyActiveK11ViewModel;

public abstract class FragmentKeyActiveK11Binding extends ViewDataBinding {

    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final OneAppButton btnGetKey;

    @NonNull
    public final CutCopyPasteEditText edtActiveCode1;

    @NonNull
    public final CutCopyPasteEditText edtActiveCode2;

    @NonNull
    public final CutCopyPasteEditText edtActiveCode3;

    @NonNull
    public final CutCopyPasteEditText edtActiveCode4;

    @NonNull
    public final LinearLayout llActiveCode;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLine3;

    @NonNull
    public final View vLine4;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;

    @Bindable
    protected KeyActiveK11ViewModel mVm;

    /**
     * _localFieldCount goes to the base class to size its observer slots; the view arguments are
     * stored as given, and the annotations expect each to be non-null.
     */
    public FragmentKeyActiveK11Binding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppActionBar actionBar, OneAppButton btnGetKey, CutCopyPasteEditText edtActiveCode1,
        CutCopyPasteEditText edtActiveCode2, CutCopyPasteEditText edtActiveCode3,
        CutCopyPasteEditText edtActiveCode4, LinearLayout llActiveCode, TextView tvDesc,
        TextView tvTitle, View vLine1, View vLine2, View vLine3, View vLine4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnGetKey = btnGetKey;
        this.edtActiveCode1 = edtActiveCode1;
        this.edtActiveCode2 = edtActiveCode2;
        this.edtActiveCode3 = edtActiveCode3;
        this.edtActiveCode4 = edtActiveCode4;
        this.llActiveCode = llActiveCode;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
    }

    /**
     * Delegates with the default DataBindingComponent; root and attachToRoot behave as they do for
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentKeyActiveK11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentKeyActiveK11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKeyActiveK11Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_key_active_k11 and returns the binding
        // created for it.
        return ViewDataBinding.<FragmentKeyActiveK11Binding>inflateInternal(inflater, R.layout.fragment_key_active_k11, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentKeyActiveK11Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentKeyActiveK11Binding>inflateInternal(inflater, R.layout.fragment_key_active_k11, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentKeyActiveK11Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKeyActiveK11Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (FragmentKeyActiveK11Binding)bind(component, view, R.layout.fragment_key_active_k11);
    }

    /**
     * Returns the last value set, or null before any setter call.
     */
    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    /**
     * Abstract, so the value reaches mActionbarModel and the views only through a subclass
     * implementation.
     */
    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

    @Nullable
    public KeyActiveK11ViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable KeyActiveK11ViewModel vm);
}
