/*
 * Binds a row with one text label. A full rebind sets tvTopic from a fixed text key. A full rebind
 * or a new theme model styles tvTopic with the theme's max-description color, font and size. The
 * setters record changes as bits in mDirtyFlags under the object's lock and request a rebind, and
 * executeBindings takes and clears those bits and applies only the updates they select.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

public class ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBindingImpl extends ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x2: themeModel changed, 0x4: full rebind requested
    public long mDirtyFlags = -1L;
    public ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of mapped views: the root at index 0 and tvTopic at 1, matching the
        // cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // initialize mboundView0
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTopic.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass applies both the text key and the styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x4; a pending 0x2 is dropped, but 0x4 already passes both
            // masks in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from construction, because mDirtyFlags starts with every bit set, until a
        // pass clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than item or themeModel and leaves state unchanged; a
        // value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentItem.MaximumFilesUpload) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentItem.MaximumFilesUpload Item) {
        // Stores the item without marking anything dirty or requesting a rebind.
        this.mItem = Item;
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // ORs in 0x2, so a full rebind that is already pending is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock; bits set while this pass runs wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeModelColorItemMaxDesc = 0;
        float uiItemTextSize = 0;
        com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentTheme themeModel = mThemeModel;
        int uiItemFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontItemAddMaxDesc = null;

        // Example: flags of 0x4 from invalidateAll give 0x4 & 0x6 = 4, so the theme is read, and
        // 0x4 & 0x4 = 4, so the text key is set as well.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null theme the color, font and size keep their defaults of 0, 0 and 0f,
                // and these are still passed to the setters.
                if (themeModel != null) {
                    // read themeModel.getColorItemMaxDesc
                    themeModelColorItemMaxDesc = themeModel.getColorItemMaxDesc();
                    // read themeModel.getFontItemAddMaxDesc
                    themeModelFontItemAddMaxDesc = themeModel.getFontItemAddMaxDesc();
                }


                if (themeModelFontItemAddMaxDesc != null) {
                    // read themeModel.getFontItemAddMaxDesc.getFont
                    uiItemFont = themeModelFontItemAddMaxDesc.getFont();
                    // read themeModel.getFontItemAddMaxDesc.getTextSize
                    uiItemTextSize = themeModelFontItemAddMaxDesc.getTextSize();
                }
        }
        // Here the styling is applied before the text key is set, which is the reverse of the
        // order in the two image rows.
        if ((dirtyFlags & 0x6L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTopic, uiItemFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTopic, themeModelColorItemMaxDesc);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTopic, uiItemTextSize);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTopic, "v4_al_buyer_rebate_uploadDoc_max_uploaded_file_reached", null);
        }
    }

}
