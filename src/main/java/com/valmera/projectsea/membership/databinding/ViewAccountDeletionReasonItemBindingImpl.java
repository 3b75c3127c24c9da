/*
 * Binds one account-deletion reason row from three variables: a theme, a display text and a
 * selected flag. The row has a tick image, a reason label and a root background. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the bits under the lock and updates only the views whose inputs changed. Bit 0x8 marks a
 * full refresh, which invalidateAll sets from the constructor, so the first pass also applies the
 * fixed body font. The selected flag decides both the tick visibility and which theme colour
 * becomes the background.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.membership.BR;

public class ViewAccountDeletionReasonItemBindingImpl extends ViewAccountDeletionReasonItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAccountDeletionReasonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the number of bound views. mapBindings fills bindings[0] with the root
        // layout, [1] with the label and [2] with the tick image, and the next constructor relies
        // on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAccountDeletionReasonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tag each bound view carried, once that view has been captured in its
        // field.
        this.ivTick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReason.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-refresh bit, so
        // the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, from a setter or invalidateAll call until
            // executeBindings has run and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.membership.ui.adapter.AccountDeletionReasonThemeModel) variable);
        }
        else if (BR.displayText == variableId) {
            setDisplayText((java.lang.String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.valmera.projectsea.membership.ui.adapter.AccountDeletionReasonThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setDisplayText(@Nullable java.lang.String DisplayText) {
        this.mDisplayText = DisplayText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.displayText);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the same lock the setters use, so a setter call
            // made during this pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.membership.ui.adapter.AccountDeletionReasonThemeModel theme = mTheme;
        java.lang.String displayText = mDisplayText;
        java.lang.Boolean selected = mSelected;
        com.valmera.projectsea.base.utils.style.font.FontBase mboundView1GetBody1 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeGetImageTick = null;
        int selectedIvTickAndroidVisibleInvisible = 0;
        boolean selectedSafeUnbox = false;
        int themeGetColorBg = 0;
        int themeGetUnselectColorBg = 0;
        int selectedBackground = 0;

        if ((dirtyFlags & 0x8L) != 0) {
                // read Style1.INSTANCE.getBody1()
                mboundView1GetBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // Each mask pairs input bits with the full-refresh bit 0x8. 0x9 is theme, 0xd is theme or
        // selected, 0xc is selected and 0xa is display text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (theme != null) {
                    // read theme.getImageTick()
                    themeGetImageTick = theme.getImageTick();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // read ViewDataBinding.safeUnbox(selected)
                selectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0xdL) != 0) {
                if (selectedSafeUnbox) {
                        // Bits 0x20 and 0x10 record which background colour is needed, so only
                        // that one colour is read from the theme below.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The tick uses INVISIBLE rather than GONE, which keeps its space in the layout when
            // the row is unselected.
            if ((dirtyFlags & 0xcL) != 0) {
                if (selectedSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                    // read selected ? View.VISIBLE : View.INVISIBLE
                    selectedIvTickAndroidVisibleInvisible = ((selectedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Example: setSelected(true) alone leaves bits 0x4. 0xd matches and the flag is true, so
        // 0x20 is added, and with a non-null theme getColorBg() becomes the background while the
        // tick turns visible. The image and font are left as they were.
        if ((dirtyFlags & 0x30L) != 0) {
                if ((dirtyFlags & 0x20L) != 0 && theme != null) {
                    // read theme.getColorBg()
                    themeGetColorBg = theme.getColorBg();
                }
                if ((dirtyFlags & 0x10L) != 0 && theme != null) {
                    // read theme.getUnselectColorBg()
                    themeGetUnselectColorBg = theme.getUnselectColorBg();
                }
        }
        // With a null theme both colour reads are skipped, so 0 is passed as the background
        // resource.
        if ((dirtyFlags & 0xdL) != 0) {
                // read selected ? theme.getColorBg() : theme.getUnselectColorBg()
                selectedBackground = ((selectedSafeUnbox) ? (themeGetColorBg) : (themeGetUnselectColorBg));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivTick.setVisibility(selectedIvTickAndroidVisibleInvisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The tick image comes from the theme and is reloaded only when the theme changes or
            // on a full refresh. A null theme passes a null image.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTick, themeGetImageTick, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByDrawableRes(this.mboundView0, selectedBackground);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReason, mboundView1GetBody1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Text is applied when the display text changes or on a full refresh. The font above
            // is applied only on a full refresh, since it depends on no variable.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReason, displayText, null);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll overwrites it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
