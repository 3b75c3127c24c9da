/*
 * Wires the personalized-config layout's views to its variables using a bit mask of pending
 * changes. Each of three setters stores its value, sets one bit in mDirtyFlags and requests a
 * rebind; invalidateAll replaces the mask with the full-rebind bit. executeBindings reads and
 * clears the mask under the object's lock. It then pushes only the values whose bits are set to
 * the action bar, loading view and two text views. Fonts and text sizes come from Style1.INSTANCE
 * and are applied only on a full rebind.
 */
package com.valmera.projectsea.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.settings.BR;
import com.valmera.projectsea.settings.R;

public class ActivityPersonalizedConfigBindingImpl extends ActivityPersonalizedConfigBinding  {

    /**
     * No included layouts, so mapBindings has only sViewsWithIds to place views found by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by their R.id go into slots 5, 6 and 7 of the bindings array, which the
        // second constructor casts to WebView, ConstraintLayout and SwitchMaterial.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.layoutPersonalizedConfig, 6);
        sViewsWithIds.put(R.id.switchMaterial, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalizedConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 to 7: slot 0 is the root ConstraintLayout, slots 1 to 4
        // are the views whose tags are cleared below, and slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalizedConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        // With the slots mapped, the tags on these views are no longer needed and are reset to
        // null.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrivacyShortDesc.setTag(null);
        this.tvPrivacyTitle.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on the root view so that later lookups from that root can return it.
        setRootTag(root);
        // The constructor ends by scheduling a first full rebind, so all views get their values
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits, including the all-ones start value
                // of mDirtyFlags, are replaced by the full-rebind bit.
                mDirtyFlags = 0x10L;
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
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmera.projectsea.settings.personalized.PersonalizedSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // The field is written before the bit is set, so a pass of executeBindings that sees the
        // bit also sees the new value.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmera.projectsea.settings.personalized.PersonalizedSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step, so a setter that runs during this
        // pass sets its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        float FontBaseTextSizeBody1 = 0f;
        int FontBaseFontBody1 = 0;
        float FontBaseTextSizeIconText2 = 0f;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        int FontBaseFontIconText2 = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBaseBody1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBaseIconText2 = null;
        com.valmera.projectsea.base.utils.style.font.Style1 style1INSTANCE = null;

        // Font values depend on no variable, so they are read only when the full-rebind bit is
        // set; a null FontBase leaves the size at 0f and the font at 0.
        if ((dirtyFlags & 0x10L) != 0) {

                // read Style1.INSTANCE
                style1INSTANCE = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                // read fontBaseBody1
                fontBaseBody1 = style1INSTANCE.getBody1Emphasis();
                // read fontBaseIconText2
                fontBaseIconText2 = style1INSTANCE.getIconText2();


                if (fontBaseBody1 != null) {
                    // read FontBase.textSize
                    FontBaseTextSizeBody1 = fontBaseBody1.getTextSize();
                    // read FontBase.font
                    FontBaseFontBody1 = fontBaseBody1.getFont();
                }

                if (fontBaseIconText2 != null) {
                    // read FontBase.textSize
                    FontBaseTextSizeIconText2 = fontBaseIconText2.getTextSize();
                    // read FontBase.font
                    FontBaseFontIconText2 = fontBaseIconText2.getFont();
                }
        }

        // 0x14 is 0x10 or 0x4: the action bar model is pushed on a full rebind or after
        // setActionbarModel, for example a mask of 0x4 passes and a mask of 0x2 does not.
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        // 0x11 combines the full-rebind bit with the actionbarThemeModel bit 0x1.
        if ((dirtyFlags & 0x11L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvPrivacyShortDesc, FontBaseFontIconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvPrivacyShortDesc, FontBaseTextSizeIconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvPrivacyTitle, FontBaseFontBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvPrivacyTitle, FontBaseTextSizeBody1);
        }
        // 0x12 combines the full-rebind bit with the loadingModel bit 0x2, so a mask of 0x2 alone
        // still updates vLoading.
        if ((dirtyFlags & 0x12L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: actionbarThemeModel
        0x2L: loadingModel
        0x4L: actionbarModel
        0x10L: full rebind (invalidateAll)
    */
}
