/*
 * Fills the K11 location item row from its two inputs. setItem and setThemeModel each store a
 * value, set a dirty bit and request a rebind, and executeBindings later applies only the groups
 * whose bits are set. Bit 0x1 tracks the item and drives the title text, bit 0x2 tracks the theme
 * model and drives font, color and size, and bit 0x4, set by invalidateAll, forces both groups.
 * The setters, hasPendingBindings, invalidateAll and executeBindings all read or write mDirtyFlags
 * under the instance lock.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.BR;

public class ViewAccessKeyPageItemLocationItemK11BindingImpl extends ViewAccessKeyPageItemLocationItemK11Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAccessKeyPageItemLocationItemK11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root ConstraintLayout at index 0 and tvText at index 1. No
        // view is looked up by id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewAccessKeyPageItemLocationItemK11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones, and invalidateAll
        // replaces it with 0x4. The first pass therefore applies the title group and the theme
        // group even if neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone refreshes everything, because 0x4 & 0x5 and 0x4 & 0x6 are both
                // non-zero in executeBindings.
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
        // Dispatches on the BR id. A matched id with a value of the wrong type throws
        // ClassCastException, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.K11LocationItem) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.K11LocationItem Item) {
        // The field is stored before the bit is set, so the rebind this call requests reads the
        // new mItem.
        this.mItem = Item;
        synchronized(this) {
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
        // No observable fields are registered because the local field count is 0, so no outside
        // change marks anything dirty here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared in one locked step. A setter that runs later in this method
        // sets its bit again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.K11LocationItem item = mItem;
        java.lang.String itemTitle = null;
        com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel themeModel = mThemeModel;
        int themeModelColorLocationItemTitleEnable = 0;
        float themeModelFontLocationItemTitleTextSize = 0f;
        int themeModelFontLocationItemTitleFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontLocationItemTitle = null;

        // Example: after only setItem, dirtyFlags is 0x1. Then 0x1 & 0x5 reads the title here,
        // while 0x1 & 0x6 is 0 and the theme group is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null theme model leaves color, text size and font at 0, 0f and 0, and those
                // zeros are still passed to the helpers below.
                if (themeModel != null) {
                    // read themeModel.colorLocationItemTitleEnable
                    themeModelColorLocationItemTitleEnable = themeModel.getColorLocationItemTitleEnable();
                    // read themeModel.fontLocationItemTitle
                    themeModelFontLocationItemTitle = themeModel.getFontLocationItemTitle();
                }


                if (themeModelFontLocationItemTitle != null) {
                    // read themeModel.fontLocationItemTitle.textSize
                    themeModelFontLocationItemTitleTextSize = themeModelFontLocationItemTitle.getTextSize();
                    // read themeModel.fontLocationItemTitle.font
                    themeModelFontLocationItemTitleFont = themeModelFontLocationItemTitle.getFont();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvText, themeModelFontLocationItemTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvText, themeModelColorLocationItemTitleEnable);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvText, themeModelFontLocationItemTitleTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves itemTitle null, and that null goes to setAppPatchText as is.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvText, itemTitle, null);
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
