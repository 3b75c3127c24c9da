/*
 * Connects the property or estate name option list screen's views to three bound variables. The
 * action bar display model and theme model go straight to the action bar view. The bundle's
 * resultLabelKey and searchHintKey become the text of the result label and the search field. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits and refreshes only the views they cover. Bit 0x8 marks a full
 * refresh, which also applies the fixed body and sub-heading fonts and the search icon image.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.BR;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.ui.RegisterAddressPropertyEstateNameOptionListBundle;

public class FragmentRegisterAddressPropertyEstateNameOptionListBindingImpl extends FragmentRegisterAddressPropertyEstateNameOptionListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at
        // binding-array slots 5 to 7; the remaining slots are filled from the layout's binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIndicator, 5);
        sViewsWithIds.put(R.id.clSearchContainer, 6);
        sViewsWithIds.put(R.id.rvPropertyEstateName, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRegisterAddressPropertyEstateNameOptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an 8-slot array, indices 0 to 7, which the next constructor
        // casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterAddressPropertyEstateNameOptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count of 0 means no observable values are registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags after mapping removes the markers mapBindings used to find these
        // views.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEditText.setTag(null);
        this.searchEditTextIconImageView.setTag(null);
        this.tvResultLabel.setTag(null);
        setRootTag(root);
        // Marks every binding stale, so the first executeBindings fills all views even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any earlier bits with just the full-refresh
                // bit 0x8, which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false and leaves all fields and flags as they were, so a caller
        // can tell the variable does not belong to this layout.
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.bundle == variableId) {
            setBundle((RegisterAddressPropertyEstateNameOptionListBundle) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x1 is matched by mask 0x9 in executeBindings, so only the action bar theme is
            // re-applied; bits 0x2 and 0x4 in the next two setters are matched by masks 0xa and
            // 0xc in the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBundle(@Nullable RegisterAddressPropertyEstateNameOptionListBundle Bundle) {
        this.mBundle = Bundle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so there is never a field change to
        // record.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock the setters use, so a setter
            // called while views are being updated sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        java.lang.String bundleResultLabelKey = null;
        com.valmera.projectsea.loginregister.ui.RegisterAddressPropertyEstateNameOptionListBundle bundle = mBundle;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.String bundleSearchHintKey = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleSubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody1 = null;

        // Fonts come from the shared Style1 instance and are read only on a full refresh, because
        // no bound variable changes them.
        if ((dirtyFlags & 0x8L) != 0) {
                com.valmera.projectsea.base.utils.style.font.Style1 style = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                // read Style1.subHeading
                styleSubHeading = style.getSubHeading();
                // read Style1.body1
                styleBody1 = style.getBody1();
        }
        // Mask 0xa is bundle bit 0x2 or full-refresh bit 0x8. For example, after only setBundle,
        // dirtyFlags is 0x2: 0x2 & 0xa is nonzero, so the keys are re-read, while 0x2 & 0x8 is
        // zero, so the fonts and icon below are skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null bundle both keys stay null, and that null is still passed to
                // setAppPatchText below.
                if (bundle != null) {
                    // read bundle.resultLabelKey
                    bundleResultLabelKey = bundle.getResultLabelKey();
                    // read bundle.searchHintKey
                    bundleSearchHintKey = bundle.getSearchHintKey();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.actionBar.setModel(actionbarModel);
        }
        // Mask 0x9 is theme bit 0x1 or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

                this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.searchEditText, styleBody1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.searchEditTextIconImageView, null, "K11oneapp_al_search.png", null, null, null, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvResultLabel, styleSubHeading);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.searchEditText, bundleSearchHintKey, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvResultLabel, bundleResultLabelKey, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarThemeModel
        flag 1 (0x2L): bundle
        flag 2 (0x4L): actionbarModel
        flag 3 (0x8L): null
    flag mapping end*/
}
