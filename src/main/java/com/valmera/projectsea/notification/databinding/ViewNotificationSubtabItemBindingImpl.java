/*
 * Shows one subtab label styled as either selected or unselected. The setters for item, position,
 * themeModel and selectedPosition each OR one bit (0x1, 0x2, 0x4, 0x8) and request a rebind.
 * executeBindings compares position with selectedPosition, then sets working bits 0x20 to 0x1000
 * for only the selected or only the unselected theme values. It reads just those values from the
 * theme model and applies the background drawable, font, color and text size to the single
 * TextView. The label text is written only when the item changed or everything was invalidated.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.notification.BR;

public class ViewNotificationSubtabItemBindingImpl extends ViewNotificationSubtabItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ViewNotificationSubtabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at index 0 and the label TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewNotificationSubtabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No child views go to the superclass, because both views are kept as fields of this
        // class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks 0x1e and 0x11, so after invalidateAll the next pass
                // rewrites the text and all the styling.
                mDirtyFlags = 0x10L;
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
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.notification.membercenter.ui.subtabs.NotificationSubtabThemeModel) variable);
        }
        else if (BR.selectedPosition == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        }
        else {
            // Unknown variable ids leave every field untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        // The bit is set under the lock so that the snapshot-and-clear in executeBindings cannot
        // lose it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.notification.membercenter.ui.subtabs.NotificationSubtabThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // The theme bit 0x4 is inside mask 0x1e, so a new theme recomputes and reapplies all
            // four style values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(@Nullable java.lang.Integer SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectedPosition);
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
            // Later setter calls set bits for a new pass, because the flags were already cleared
            // under the same lock.
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        java.lang.Integer position = mPosition;
        com.valmera.projectsea.notification.membercenter.ui.subtabs.NotificationSubtabThemeModel themeModel = mThemeModel;
        java.lang.Integer selectedPosition = mSelectedPosition;
        boolean positionSelectedPosition = false;
        int themeModelSelectedBg = 0;
        int themeModelUnSelectedBg = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontSelectedText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontUnSelectedText = null;
        int themeModelFontSelectedTextFont = 0;
        int themeModelFontUnSelectedTextFont = 0;
        float themeModelFontSelectedTextTextSize = 0f;
        float themeModelFontUnSelectedTextTextSize = 0f;
        int themeModelColorSelectedText = 0;
        int themeModelColorUnSelectedText = 0;
        int background = 0;
        int font = 0;
        int textColor = 0;
        float textSize = 0f;

        // 0x1e covers position, themeModel, selectedPosition and invalidate. A change to the item
        // alone (0x1) does not restyle the label.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read position == selectedPosition
                positionSelectedPosition = (position) == (selectedPosition);
                // mark the selected or unselected theme values as needed
                if(positionSelectedPosition) {
                        // Marks the four selected values: font 0x40, color 0x100, text size 0x400,
                        // background 0x1000. Only the local copy changes; mDirtyFlags was already
                        // cleared, so these bits last only for this pass.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        // Marks the four unselected values: font 0x20, color 0x80, text size
                        // 0x200, background 0x800.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
        }
        // 0x1fe0 covers all eight working bits 0x20 to 0x1000. Each pass sets exactly one half of
        // them, so only that half of the theme is read.
        if ((dirtyFlags & 0x1fe0L) != 0) {

                if ((dirtyFlags & 0x1000L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.selectedBg
                            themeModelSelectedBg = themeModel.getSelectedBg();
                        }
                }
                if ((dirtyFlags & 0x800L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.unSelectedBg
                            themeModelUnSelectedBg = themeModel.getUnSelectedBg();
                        }
                }
                // 0x220 joins the unselected font (0x20) and size (0x200) bits, so the shared
                // FontBase object is fetched once for both.
                if ((dirtyFlags & 0x220L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.fontUnSelectedText
                            themeModelFontUnSelectedText = themeModel.getFontUnSelectedText();
                        }
                        // A null fontUnSelectedText leaves the font id at 0 and the size at 0f.
                        if ((dirtyFlags & 0x20L) != 0 && themeModelFontUnSelectedText != null) {
                            // read themeModel.fontUnSelectedText.font
                            themeModelFontUnSelectedTextFont = themeModelFontUnSelectedText.getFont();
                        }
                        if ((dirtyFlags & 0x200L) != 0 && themeModelFontUnSelectedText != null) {
                            // read themeModel.fontUnSelectedText.textSize
                            themeModelFontUnSelectedTextTextSize = themeModelFontUnSelectedText.getTextSize();
                        }
                }
                if ((dirtyFlags & 0x100L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.colorSelectedText
                            themeModelColorSelectedText = themeModel.getColorSelectedText();
                        }
                }
                // 0x440 joins the selected font (0x40) and size (0x400) bits for the same single
                // fetch of fontSelectedText.
                if ((dirtyFlags & 0x440L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.fontSelectedText
                            themeModelFontSelectedText = themeModel.getFontSelectedText();
                        }
                        if ((dirtyFlags & 0x40L) != 0 && themeModelFontSelectedText != null) {
                            // read themeModel.fontSelectedText.font
                            themeModelFontSelectedTextFont = themeModelFontSelectedText.getFont();
                        }
                        if ((dirtyFlags & 0x400L) != 0 && themeModelFontSelectedText != null) {
                            // read themeModel.fontSelectedText.textSize
                            themeModelFontSelectedTextTextSize = themeModelFontSelectedText.getTextSize();
                        }
                }
                if ((dirtyFlags & 0x80L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.colorUnSelectedText
                            themeModelColorUnSelectedText = themeModel.getColorUnSelectedText();
                        }
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // Example: position 2 with selectedPosition 2 gives true, so bits 0x40, 0x100,
                // 0x400 and 0x1000 were set and only the selected values were read. Here the
                // selected values are picked, while the unselected locals stay at 0 and are
                // ignored.
                textSize = positionSelectedPosition ? themeModelFontSelectedTextTextSize : themeModelFontUnSelectedTextTextSize;
                font = positionSelectedPosition ? themeModelFontSelectedTextFont : themeModelFontUnSelectedTextFont;
                textColor = positionSelectedPosition ? themeModelColorSelectedText : themeModelColorUnSelectedText;
                background = positionSelectedPosition ? themeModelSelectedBg : themeModelUnSelectedBg;
        }
        // 0x11 means the item changed or everything was invalidated, so restyling alone does not
        // rewrite the text.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The background is applied as a drawable resource, and the colors and sizes go
            // through the same LayoutUtilKt helpers as the other bindings.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.mboundView1, background);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.mboundView1, font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.mboundView1, textColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.mboundView1, textSize);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): themeModel
        flag 3 (0x8L): selectedPosition
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): themeModel.fontUnSelectedText.font
        flag 6 (0x40L): themeModel.fontSelectedText.font
        flag 7 (0x80L): themeModel.colorUnSelectedText
        flag 8 (0x100L): themeModel.colorSelectedText
        flag 9 (0x200L): themeModel.fontUnSelectedText.textSize
        flag 10 (0x400L): themeModel.fontSelectedText.textSize
        flag 11 (0x800L): themeModel.unSelectedBg
        flag 12 (0x1000L): themeModel.selectedBg
    flag mapping end*/
}
