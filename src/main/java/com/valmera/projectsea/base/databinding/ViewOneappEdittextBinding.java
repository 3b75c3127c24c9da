/*
 * Abstract data-binding base for the view_oneapp_edittext layout. It holds final references to
 * fourteen views and five @Bindable variables, and exposes getters while leaving each setter to a
 * subclass. Static inflate and bind entry points all end in ViewDataBinding.inflateInternal or
 * bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;

public abstract class ViewOneappEdittextBinding extends ViewDataBinding {

    /**
     * The view fields are assigned once in the constructor and are not null for a binding built
     * from this layout.
     */
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.EditText etOctopusBracket;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivIconLeft;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout leftActionView;
    @NonNull
    public final android.widget.LinearLayout llOctopusBracketEditText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rightActionView;
    @NonNull
    public final android.widget.TextView tvDescMsg;
    @NonNull
    public final android.widget.TextView tvErrorMsg;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvTopic;
    @NonNull
    public final android.view.View vDisplayOnly;
    @NonNull
    public final android.view.View vIconOnClickArea;
    @NonNull
    public final android.view.View vUnderline;
    /**
     * These fields are null until their setter runs, and the getters below return them as stored.
     */
    @Bindable
    protected OneAppEditTextDisplayModel mModel;
    @Bindable
    protected Boolean mEnable;
    @Bindable
    protected OneAppEditTextThemeModel mThemeModel;
    @Bindable
    protected Boolean mDimText;
    @Bindable
    protected Boolean mIsFocus;
    public ViewOneappEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editText
        , android.widget.EditText etOctopusBracket
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivIconLeft
        , androidx.constraintlayout.widget.ConstraintLayout leftActionView
        , android.widget.LinearLayout llOctopusBracketEditText
        , androidx.constraintlayout.widget.ConstraintLayout rightActionView
        , android.widget.TextView tvDescMsg
        , android.widget.TextView tvErrorMsg
        , android.widget.TextView tvRemark
        , android.widget.TextView tvTopic
        , android.view.View vDisplayOnly
        , android.view.View vIconOnClickArea
        , android.view.View vUnderline
    ) {
        // _localFieldCount is passed through to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.etOctopusBracket = etOctopusBracket;
        this.ivIcon = ivIcon;
        this.ivIconLeft = ivIconLeft;
        this.leftActionView = leftActionView;
        this.llOctopusBracketEditText = llOctopusBracketEditText;
        this.rightActionView = rightActionView;
        this.tvDescMsg = tvDescMsg;
        this.tvErrorMsg = tvErrorMsg;
        this.tvRemark = tvRemark;
        this.tvTopic = tvTopic;
        this.vDisplayOnly = vDisplayOnly;
        this.vIconOnClickArea = vIconOnClickArea;
        this.vUnderline = vUnderline;
    }
    /**
     * A subclass must store the value and schedule a rebind; this class only keeps the field and
     * its getter.
     */
    public abstract void setModel(@Nullable OneAppEditTextDisplayModel Model);
    @Nullable
    public OneAppEditTextDisplayModel getModel() {
        return mModel;
    }
    public abstract void setEnable(@Nullable Boolean Enable);
    @Nullable
    public Boolean getEnable() {
        return mEnable;
    }
    public abstract void setThemeModel(@Nullable OneAppEditTextThemeModel ThemeModel);
    @Nullable
    public OneAppEditTextThemeModel getThemeModel() {
        return mThemeModel;
    }
    public abstract void setDimText(@Nullable Boolean DimText);
    @Nullable
    public Boolean getDimText() {
        return mDimText;
    }
    public abstract void setIsFocus(@Nullable Boolean IsFocus);
    @Nullable
    public Boolean getIsFocus() {
        return mIsFocus;
    }
    @NonNull
    public static ViewOneappEdittextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewOneappEdittextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewOneappEdittextBinding bind(@NonNull android.view.View view) {
        // The view passed must be the root of a view_oneapp_edittext layout for the cast in the
        // component overload to succeed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOneappEdittextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The component is typed as Object here and handed to inflateInternal along with the
        // layout id.
        return androidx.databinding.ViewDataBinding.<ViewOneappEdittextBinding>inflateInternal(inflater, com.valmera.projectsea.base.R.layout.view_oneapp_edittext, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewOneappEdittextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent, so the new root gets no LayoutParams from a parent and is not
        // attached.
        return androidx.databinding.ViewDataBinding.<ViewOneappEdittextBinding>inflateInternal(inflater, com.valmera.projectsea.base.R.layout.view_oneapp_edittext, null, false, component);
    }
    @Deprecated
    public static ViewOneappEdittextBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Looks up or creates the binding for this view and layout id, then casts it to this type.
        return (ViewOneappEdittextBinding)bind(component, view, com.valmera.projectsea.base.R.layout.view_oneapp_edittext);
    }
}
