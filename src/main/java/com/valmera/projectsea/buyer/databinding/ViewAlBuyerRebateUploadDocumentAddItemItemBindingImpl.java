/*
 * Binds a row holding an image and a text label. A full rebind loads a fixed image into ivAdd and
 * sets tvTopic from a fixed text key. A full rebind or a new theme model styles tvTopic with the
 * theme's add-item color, font and size. The setters record changes as bits in mDirtyFlags under
 * the object's lock and request a rebind, and executeBindings takes and clears those bits and
 * applies only the updates they select.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

public class ViewAlBuyerRebateUploadDocumentAddItemItemBindingImpl extends ViewAlBuyerRebateUploadDocumentAddItemItemBinding {

    /**
     * Both tables stay null, so mapBindings has no included layouts and no id-only views to
     * resolve for this layout.
     */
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
    public ViewAlBuyerRebateUploadDocumentAddItemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the count of mapped views: the root at index 0, ivAdd at 1 and tvTopic at 2,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerRebateUploadDocumentAddItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAdd.setTag(null);
        // initialize mboundView0
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTopic.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-rebind bit, so the image, the text key and the
        // styling are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x2; that does no harm, since 0x4
            // alone passes both masks in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from construction, because mDirtyFlags starts with every bit set, and stays
        // true until a pass clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than item or themeModel changes nothing and returns false; a value of the
        // wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentItem.AddFile) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentItem.AddFile Item) {
        // Stores the item only, with no dirty bit and no rebind request.
        this.mItem = Item;
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // ORs in 0x2, so a full rebind that is already pending stays set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (the count passed to super is 0), so this
        // returns false and marks nothing dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeModelColorItemAddItem = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontItemAddItem = null;
        float uiItemTextSize = 0;
        com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentTheme themeModel = mThemeModel;
        int uiItemFont = 0;

        // 0x6 is the theme bit plus the full-rebind bit. Example: flags of 0x2 after setThemeModel
        // give 0x2 & 0x6 = 2, so the styling runs, but 0x2 & 0x4 = 0, so the image and text are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null theme leaves the color at 0, the font at 0 and the size at 0f, and these
                // defaults still reach the setters below.
                if (themeModel != null) {
                    // read themeModel.getColorItemAddItem
                    themeModelColorItemAddItem = themeModel.getColorItemAddItem();
                    // read themeModel.getFontItemAddItem
                    themeModelFontItemAddItem = themeModel.getFontItemAddItem();
                }


                if (themeModelFontItemAddItem != null) {
                    // read themeModel.getFontItemAddItem.getFont
                    uiItemFont = themeModelFontItemAddItem.getFont();
                    // read themeModel.getFontItemAddItem.getTextSize
                    uiItemTextSize = themeModelFontItemAddItem.getTextSize();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAdd, null, "K11oneapp_al_Add.png", null, null, null, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTopic, "v4_al_buyer_rebate_uploadDoc_add_btn", null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTopic, uiItemFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTopic, themeModelColorItemAddItem);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTopic, uiItemTextSize);
        }
    }

}
