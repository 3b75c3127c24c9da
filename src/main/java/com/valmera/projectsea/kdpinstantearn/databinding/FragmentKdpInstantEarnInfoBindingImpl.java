/*
 * Binds the instant-earn info screen's layout to three variables: an action bar, a button and two
 * text views. Each setter stores its variable, raises one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object's lock and pushes only
 * the affected values to the views. Bit 0x8, set by invalidateAll, is the only bit that applies
 * the fonts and fixed text keys on the two text views, so they are set on the constructor's first
 * pass and again only after another invalidateAll.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonModel;
import com.valmera.projectsea.kdpinstantearn.BR;

public class FragmentKdpInstantEarnInfoBindingImpl extends FragmentKdpInstantEarnInfoBinding {

    /**
     * No included layouts and no views located by id alone are listed for mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Views that have no field in the parent binding: slot 0 is the root layout, and slots 2 and 3
     * are the title and content text views.
     */
    public @NonNull final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public @NonNull final android.widget.TextView mboundView2;
    public @NonNull final android.widget.TextView mboundView3;

    public FragmentKdpInstantEarnInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, indices 0 to 4, matching the casts in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentKdpInstantEarnInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up declares no local observable fields, which matches onFieldChange
        // returning false for every id.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            );
        // The mapped views have their tags cleared, and the root is tagged with this binding.
        // invalidateAll then queues the first full pass.
        this.actionBar.setTag(null);
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone selects every branch in executeBindings,
                // since each mask there (0xc, 0xa, 0x9, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by id to the typed setter. An unknown id returns false and changes nothing,
        // and a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.buttonModel == variableId) {
            setButtonModel((com.valmera.projectsea.base.ui.button.OneAppButtonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        // The field is written before the bit is raised, so the pass that clears bit 0x1 reads
        // this value. Null is passed on to the action bar unchanged.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setButtonModel(@Nullable OneAppButtonModel ButtonModel) {
        // Bit 0x4 selects the button branch (mask 0xc), which reads the theme, display model and
        // click listener from this single object.
        this.mButtonModel = ButtonModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter called during this pass raises
            // bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase bodyFontTypeFontBase = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonModel buttonModel = mButtonModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel buttonModelGetThemeModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel buttonModelGetDisplayModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener buttonModelGetClickListener = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2FontTypeFontBase = null;

        // Example: after only setButtonModel, dirtyFlags is 0x4. This branch and the button update
        // run, while 0x4 & 0xa and 0x4 & 0x9 are both 0, so the action bar is left alone. A null
        // buttonModel leaves all three locals null, and null is then given to the button.
        if ((dirtyFlags & 0xcL) != 0) {



                if (buttonModel != null) {
                    // read buttonModel.getThemeModel()
                    buttonModelGetThemeModel = buttonModel.getThemeModel();
                    // read buttonModel.getDisplayModel()
                    buttonModelGetDisplayModel = buttonModel.getDisplayModel();
                    // read buttonModel.getClickListener()
                    buttonModelGetClickListener = buttonModel.getClickListener();
                }
        }
        // The fonts depend on no variable, so they are read from the Style1 singleton only on full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                bodyFontTypeFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2()
                heading2FontTypeFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.button.setListener(buttonModelGetClickListener);
            this.button.setModel(buttonModelGetDisplayModel);
            this.button.setThemeModel(buttonModelGetThemeModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Each text view gets a fixed key with a null last argument. These calls are not
            // repeated when a variable changes.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView2, heading2FontTypeFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView2, "v5_kdp_instantearn_landing_info_title",
                    null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView3, bodyFontTypeFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView3, "v5_kdp_instantearn_landing_info_content",
                    null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarThemeModel
        flag 1 (0x2L): actionbarModel
        flag 2 (0x4L): buttonModel
        flag 3 (0x8L): null
    flag mapping end*/
}
