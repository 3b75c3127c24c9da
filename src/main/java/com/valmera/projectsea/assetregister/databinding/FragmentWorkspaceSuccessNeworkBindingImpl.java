/*
 * Binds the workspace success screen: two action bar models set from outside, plus a fixed set of
 * fonts, text keys and an image that depend on no variable. Setters store a model, set a bit and
 * request a rebind; executeBindings takes the bits under the lock and updates only the views those
 * bits cover. The fixed values are applied only when bit 0x4 is set, which invalidateAll does, so
 * they run on the first pass and on later full refreshes. No observable field is watched.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.assetregister.R;

public class FragmentWorkspaceSuccessNeworkBindingImpl extends FragmentWorkspaceSuccessNeworkBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The plain view with id view has no binding expression, so it is found by id and stored
        // at slot 6, after the tagged views at slots 0 to 5.
        sViewsWithIds.put(R.id.view, 6);
    }

    public FragmentWorkspaceSuccessNeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots hold the root at 0, the tagged views at 1 to 5 and the id-only view at
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentWorkspaceSuccessNeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The binding tags were only needed to find these views, so they are cleared once the
        // references are held.
        this.actionBar.setTag(null);
        this.btnDone.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x4, so this single bit refreshes all
                // views: 0x6 & 0x4, 0x5 & 0x4 and 0x4 & 0x4 are all nonzero.
                mDirtyFlags = 0x4L;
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
        // Only the two action bar ids are accepted. Any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x1 is read only by mask 0x5, so a new theme pushes just the theme again, not
            // the fixed texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x2 is read only by mask 0x6, so a new model refreshes only the action bar
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field slot was reserved, so field changes never request a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together, so bits set by a setter during this pass
        // trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholder72x72 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1ButtonText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading2 = null;

        // The fonts and the placeholder image come from shared singleton objects and are read only
        // on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {


                    // read style1.getBody1()
                    style1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();


                    // read placeholder.getAl_72x72()
                    placeholder72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();


                    // read style1.getButtonText()
                    style1ButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();


                    // read style1.getHeading2()
                    style1Heading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The text keys and the image name are fixed strings, so these calls need no model and run
        // only when bit 0x4 is set.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnDone, style1ButtonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnDone, "v4_al_nework_addNework_success_done_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, null, "K11oneapp_al_success_alternative.png", null, null, placeholder72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, style1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1Heading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_nework_addNework_success_title", null);
        }
    }
    /**
     * Every bit starts set, and invalidateAll in the constructor replaces the value with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarThemeModel
        flag 1 (0x2L): actionbarModel
        flag 2 (0x4L): static values (invalidateAll)
    flag mapping end*/
}
