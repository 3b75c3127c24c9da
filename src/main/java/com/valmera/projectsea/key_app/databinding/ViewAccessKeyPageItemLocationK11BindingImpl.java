/*
 * Applies the K11 location header's inputs to its views. setItem and setThemeModel store a value,
 * set bit 0x1 or 0x2 and request a rebind, and executeBindings applies only the groups whose bits
 * are set. The item controls the title text and whether lyQRCode is shown, and the theme model
 * controls the title's font, color and size. Bit 0x4, set by invalidateAll, also triggers the QR
 * image load. mDirtyFlags is shared between the setters and the binding pass, so it is read and
 * written under the instance lock.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class ViewAccessKeyPageItemLocationK11BindingImpl extends ViewAccessKeyPageItemLocationK11Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // vRightMargin has no binding expression, so it is found by id and placed in slot 4 of the
        // bindings array.
        sViewsWithIds.put(R.id.vRightMargin, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAccessKeyPageItemLocationK11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root at 0, tvText at 1, lyQRCode at 2, ivQRCode at 3 and
        // vRightMargin at 4, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewAccessKeyPageItemLocationK11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.ivQRCode.setTag(null);
        this.lyQRCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass loads the QR image and
        // applies both the item group and the theme group before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 reaches all three groups, because 0x4 & 0x4, 0x4 & 0x5 and 0x4 & 0x6 are all
                // non-zero.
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
        // ClassCastException, and an unknown id returns false without touching any state.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.K11Location) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.K11Location Item) {
        // Stores the item before setting bit 0x1, so the requested rebind sees the new value.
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
        // The local field count is 0, so no observable field exists whose change could trigger a
        // rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically. Bits set by a setter after this point stay in
        // mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.K11Location item = mItem;
        int ivQRCodeViewIsVisibleSupportQRCodeVISIBLEViewGONE = 0;
        java.lang.String itemTitle = null;
        boolean itemIsSupportQRCode = false;
        com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel themeModel = mThemeModel;
        int themeModelColorLocationTitle = 0;
        float themeModelFontLocationTitleTextSize = 0f;
        int themeModelFontLocationTitleFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontLocationTitle = null;

        // Example: setItem with isSupportQRCode true leaves dirtyFlags at 0x1. This block then
        // reads the title and true and yields View.VISIBLE, while the theme group (0x1 & 0x6 = 0)
        // and the image load (0x1 & 0x4 = 0) are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item keeps itemIsSupportQRCode false and itemTitle null, so lyQRCode
                // becomes GONE and a null title is applied.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isSupportQRCode
                    itemIsSupportQRCode = item.isSupportQRCode();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsSupportQRCode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isSupportQRCode ? View.VISIBLE : View.GONE
                ivQRCodeViewIsVisibleSupportQRCodeVISIBLEViewGONE = ((itemIsSupportQRCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null theme model, or a null fontLocationTitle, leaves color, size and font at
                // their zero defaults, and those zeros are still applied.
                if (themeModel != null) {
                    // read themeModel.colorLocationTitle
                    themeModelColorLocationTitle = themeModel.getColorLocationTitle();
                    // read themeModel.fontLocationTitle
                    themeModelFontLocationTitle = themeModel.getFontLocationTitle();
                }


                if (themeModelFontLocationTitle != null) {
                    // read themeModel.fontLocationTitle.textSize
                    themeModelFontLocationTitleTextSize = themeModelFontLocationTitle.getTextSize();
                    // read themeModel.fontLocationTitle.font
                    themeModelFontLocationTitleFont = themeModelFontLocationTitle.getFont();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only bit 0x4 leads here, so a new item or theme model never reloads the image; only
            // invalidateAll does.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivQRCode, null, "K11oneapp_gen_qrcode_style2_large.png", null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The computed visibility goes to lyQRCode, not ivQRCode, despite the variable's name.
            this.lyQRCode.setVisibility(ivQRCodeViewIsVisibleSupportQRCodeVISIBLEViewGONE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvText, itemTitle, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvText, themeModelFontLocationTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvText, themeModelColorLocationTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvText, themeModelFontLocationTitleTextSize);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isSupportQRCode ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isSupportQRCode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
