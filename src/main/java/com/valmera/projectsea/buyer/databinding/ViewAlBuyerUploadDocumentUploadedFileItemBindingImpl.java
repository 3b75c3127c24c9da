/*
 * Implements the uploaded-file row binding by tracking changes in a three-bit dirty mask and
 * copying item and theme values onto the views in executeBindings. Each setter stores its
 * variable, sets its bit, notifies listeners and requests a rebind. executeBindings later takes
 * and clears the mask under the lock, reads only the getters it needs and pushes the results
 * through LayoutUtilKt helpers. The constant-bindings bit is part of both the item mask and the
 * theme mask, so a full invalidation refreshes every view, while a single setter refreshes only
 * its own views.
 */
package com.valmera.projectsea.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentItem;
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentTheme;

public class ViewAlBuyerUploadDocumentUploadedFileItemBindingImpl
extends ViewAlBuyerUploadDocumentUploadedFileItemBinding {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
// layoutDelete receives no bound values, so it is found by id and placed in slot 4, after the root
// and the three bound views.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.layoutDelete, 4);
}
@NonNull
public final ConstraintLayout mboundView0;

public ViewAlBuyerUploadDocumentUploadedFileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
// Five slots: 0 root, 1 thumbnail, 2 file-name label, 3 delete icon, 4 delete container.
this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
}
public ViewAlBuyerUploadDocumentUploadedFileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.ivDelete.setTag(null);
    this.ivThumbnail.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTopic.setTag(null);
    // invalidateAll has to follow the field assignments, because the first executeBindings reads
    // ivDelete, ivThumbnail and tvTopic.
    setRootTag(root);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Only the constant bit is set, yet executeBindings tests it inside both masks, so all
            // blocks run: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero mask means a setter call or an invalidation has not yet been applied to the
        // views.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare, so the caller can tell that the variable
    // was ignored.
    boolean variableSet = true;
    if (BR.item == variableId) {
        setItem((RebateUploadDocumentItem.UploadedItem) variable);
    }
    else if (BR.themeModel == variableId) {
        setThemeModel((RebateUploadDocumentTheme) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

public void setItem(@Nullable RebateUploadDocumentItem.UploadedItem Item) {
    // Example: with nothing pending, setItem leaves the mask at 0x1, so executeBindings passes the
    // 0x5 test but not the 0x6 test, and only the thumbnail and file name are reapplied.
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
}
public void setThemeModel(@Nullable RebateUploadDocumentTheme ThemeModel) {
    // Sets 0x2, which passes only the 0x6 test, so just the label's font, colour and size are
    // reapplied.
    this.mThemeModel = ThemeModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.themeModel);
    super.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because the constructor registers zero local fields, so no observable field
    // exists to report a change.
    return false;
}

@Override
public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask in one locked step means a setter that runs during this pass
    // sets a bit for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String javaLangStringItemGetThumbnailUrl = null;
    int colorItemAddItem = 0;
    java.lang.String javaLangStringItemGetFileName = null;
    com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentItem.UploadedItem item = mItem;
    com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentTheme themeModel = mThemeModel;
    float fontBaseItemAddItemGetTextSize = 0f;
    int fontBaseItemAddItemGetFont = 0;
    com.valmera.projectsea.base.utils.style.font.FontBase fontBaseItemAddItem = null;

    if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves both strings null, and those nulls are still passed to the
            // thumbnail and label helpers below.
            if (item != null) {
                // read item.fileName
                javaLangStringItemGetFileName = item.getFileName();
                // read item.thumbnailUrl
                javaLangStringItemGetThumbnailUrl = item.getThumbnailUrl();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

            // A null theme leaves the colour and font at 0 and the text size at 0f.
            if (themeModel != null) {
                // read themeModel.colorItemAddItem
                colorItemAddItem = themeModel.getColorItemAddItem();
                // read themeModel.fontItemAddItem
                fontBaseItemAddItem = themeModel.getFontItemAddItem();
            }

            // A theme whose font is null still applies its colour, while the font and size stay at
            // their zero defaults.
            if (fontBaseItemAddItem != null) {
                // read fontBase.itemAddItem.font
                fontBaseItemAddItemGetFont = fontBaseItemAddItem.getFont();
                // read fontBase.itemAddItem.textSize
                fontBaseItemAddItemGetTextSize = fontBaseItemAddItem.getTextSize();
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Runs only on the constant bit, which is set at construction or by invalidateAll, because
        // the close icon depends on no variable.
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivDelete, null, "K11oneapp_al_close.png", null, null, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The thumbnail URL may be null here, and a fixed image name is passed as the last
        // argument alongside it.
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImagePath(this.ivThumbnail, javaLangStringItemGetThumbnailUrl, null, "K11oneapp_al_docproof_large.png");
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTopic, javaLangStringItemGetFileName, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTopic, fontBaseItemAddItemGetFont);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTopic, colorItemAddItem);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTopic, fontBaseItemAddItemGetTextSize);
    }
}
/**
 * The all-ones start value does not last, because the constructor's invalidateAll replaces it with
 * 0x4.
 */
public  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): item
    flag 1 (0x2L): themeModel
    flag 2 (0x4L): constant bindings
flag mapping end*/
}
