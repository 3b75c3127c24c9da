/*
 * Implements the confirm-step row binding by recording changed inputs in a bit mask and applying
 * only those inputs when executeBindings runs. Bit 0x1 marks a new item and bit 0x2 marks a full
 * refresh. setItem and invalidateAll set these bits and schedule the pass. executeBindings copies
 * and clears the mask under the lock, then writes the item texts when either bit is set, but
 * reapplies the fonts and the image only on a full refresh.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.assetregister.BR;

public class ViewWorkspaceConfirmNeworkItemBindingImpl extends ViewWorkspaceConfirmNeworkItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These null values go to mapBindings in the constructor, so no included layouts or
        // id-only views are mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewWorkspaceConfirmNeworkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root ConstraintLayout, 1 the step title, 2 the
        // display text and 3 the right-hand image, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewWorkspaceConfirmNeworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDisplayText.setTag(null);
        this.tvStepTitle.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll narrows the
        // mask to 0x2, so the first pass applies the fonts, the image and the still-null item
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is dropped; the texts are
                // still rewritten because the text check masks 0x3, which matches 0x2.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves mItem untouched; a non-item object passed with
        // BR.item throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.model.WorkSpaceConfirmContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.model.WorkSpaceConfirmContentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the item property before the rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setItem call during this pass sets a
            // fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.model.WorkSpaceConfirmContentItem item = mItem;
        java.lang.String itemDisplayText = null;
        java.lang.String itemStepTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleStyle1Body1 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl72x72 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleStyle1IconText = null;

        // Example: after setItem only 0x1 is set, so 0x1 & 0x3 is non-zero and the texts are read,
        // while 0x1 & 0x2 is zero and the styles are skipped. A null item leaves both strings
        // null, which clears the two text views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.displayText
                    itemDisplayText = item.getDisplayText();
                    // read item.stepTitle
                    itemStepTitle = item.getStepTitle();
                }
        }
        // The styles and the placeholder don't depend on the item, so they are read only on a full
        // refresh.
        if ((dirtyFlags & 0x2L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                styleStyle1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72()
                placeholderAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText()
                styleStyle1IconText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivRight, null, "K11oneapp_al_collapse_brown.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDisplayText, styleStyle1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStepTitle, styleStyle1IconText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayText, itemDisplayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepTitle, itemStepTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
