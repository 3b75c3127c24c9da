/*
 * Binds the shared-access item, a root ConstraintLayout holding a single tvTopic TextView. The
 * TextView takes its font, colour and size from the theme and its text from a fixed key.
 * setThemeModel sets bit 0x2 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings takes and clears the bits under lock and applies styling when either bit is set,
 * but reapplies the text key only for 0x4. The item is stored, but no binding here reads it.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel;

public class ViewAccessKeyPageItemSharedAccessAlBindingImpl extends ViewAccessKeyPageItemSharedAccessAlBinding  {

    /**
     * Both stay null, so mapBindings relies only on binding tags to find the views, with no
     * included layouts and no id lookups.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ViewAccessKeyPageItemSharedAccessAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds two views: index 0 is the root ConstraintLayout and index 1 is tvTopic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
);
    }

    public ViewAccessKeyPageItemSharedAccessAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags only served to locate the views, so they are cleared once the
        // references are held.
        this.tvTopic.setTag(null);
        setRootTag(root);
        // Guarantees the first pass applies both the text key and the theme styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier theme bit is replaced; 0x4 alone still
                // passes the 0x6 mask, so nothing is skipped.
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
        // Returns false for ids other than item and themeModel, leaving the binding untouched.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.ALSharedAccess) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.ALSharedAccess Item) {
        // Stores the item without a dirty bit or rebind request, because executeBindings never
        // reads mItem.
        this.mItem = Item;
    }
    @Override
    public void setThemeModel(@Nullable AccessKeyThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass restyle tvTopic without reapplying its text key.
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
            // Snapshot and clear share the setters' lock, so a theme set during this pass starts
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontItemTopic = null;
        int themeModelColorItemTopicResId = 0;
        int themeModelFontItemTopicFont = 0;
        float themeModelFontItemTopicTextSize = 0;
        // Mask 0x6 means theme bit or full invalidation; after setThemeModel alone the flags are
        // 0x2, and 0x2 & 0x6 = 0x2 lets this block run.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null theme leaves the colour id, font and size at zero, and those zeros are
                // still passed to the helpers below.
                if (themeModel != null) {
                    // read themeModel.colorItemTopic
                    themeModelColorItemTopicResId = themeModel.getColorItemTopic();
                    // read themeModel.fontItemTopic
                    themeModelFontItemTopic = themeModel.getFontItemTopic();
                }


                if (themeModelFontItemTopic != null) {
                    // read themeModel.fontItemTopic.font
                    themeModelFontItemTopicFont = themeModelFontItemTopic.getFont();
                    // read themeModel.fontItemTopic.textSize
                    themeModelFontItemTopicTextSize = themeModelFontItemTopic.getTextSize();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTopic, themeModelFontItemTopicFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTopic, themeModelColorItemTopicResId);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTopic, themeModelFontItemTopicTextSize);
        }
        // Only full invalidation reapplies the constant text key; a theme-only pass (0x2 & 0x4 =
        // 0) skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTopic, "v4_gen_key_list_shared_key_title", null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
