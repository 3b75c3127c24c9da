/*
 * Binds one shared-access network row: a single text view takes its text from the item's name and
 * its font family, text colour and size from the theme model. The setters store the variable, set
 * a dirty bit and request a rebind. executeBindings later takes and clears the bits under the
 * object's lock, and touches only the view properties tied to the bits that were set. Bit 0x1
 * marks the item, 0x2 the theme model and 0x4 a full refresh, so a full refresh passes both the
 * 0x5 and 0x6 checks.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;

public class ViewAccessKeyPageItemSharedAccessNeworkItemAlBindingImpl extends ViewAccessKeyPageItemSharedAccessNeworkItemAlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewAccessKeyPageItemSharedAccessNeworkItemAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into a two-slot array, with the root layout in slot 0 and
        // the text view in slot 1; the next constructor reads the views by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewAccessKeyPageItemSharedAccessNeworkItemAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the views carried from inflation, and setRootTag then links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit set, so the first executeBindings applies both the
        // text and the style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, because 0x4 alone already
                // passes every check in executeBindings, so any pending item or theme bits add
                // nothing.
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
        // Returns false for any variable id other than item or themeModel, so the caller can tell
        // the id does not belong to this layout; a value of the wrong type for a known id fails at
        // the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.ALSharedAccessNeworkItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.ALSharedAccessNeworkItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps other pending bits, so setting both item and theme model before the next
            // pass still rebinds both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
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
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing the flags under the lock means a setter that runs during
            // this pass sets fresh bits and requests its own rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.ALSharedAccessNeworkItem item = mItem;
        int themeModelLocationItemTitleEnable = 0;
        java.lang.String itemName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontLocationItemTitle = null;
        float fontTextSize = 0f;
        com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel themeModel = mThemeModel;
        int font = 0;

        // Example: after setItem alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the name is
        // read, while 0x1 & 0x6 is zero, so the style block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // A null theme model leaves the colour and font at 0 and the size at 0f, and
                    // those zeros are still passed to the setters below.
                    if (themeModel != null) {
                        // read themeModel.colorLocationItemTitleEnable
                        themeModelLocationItemTitleEnable = themeModel.getColorLocationItemTitleEnable();
                        // read themeModel.fontLocationItemTitle
                        themeModelFontLocationItemTitle = themeModel.getFontLocationItemTitle();
                    }


                    if (themeModelFontLocationItemTitle != null) {
                        // read themeModel.fontLocationItemTitle.font
                        font = themeModelFontLocationItemTitle.getFont();
                        // read themeModel.fontLocationItemTitle.textSize
                        fontTextSize = themeModelFontLocationItemTitle.getTextSize();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvText, font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvText, themeModelLocationItemTitleEnable);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvText, fontTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item passes a null name to the text setter.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvText, itemName, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
