/*
 * Tints the root layout of one bar item with the theme's earned or not-earned background color,
 * chosen by item.isEarned(). setTheme sets bit 0x1, setItem sets bit 0x2 and invalidateAll sets
 * the full bit 0x4, and each then asks for a rebind. executeBindings takes and clears the mask
 * under the lock, reads only the color variant it needs and applies the tint.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointBarData;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointBarTheme;

public class ViewHolderOneLoginRegisterOptionalEarnPointBarItemBindingImpl extends ViewHolderOneLoginRegisterOptionalEarnPointBarItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts earnPointIncludedLayouts;
    @Nullable
    public static final SparseIntArray earnPointViewsWithIds;
    static {
        earnPointIncludedLayouts = null;
        earnPointViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewHolderOneLoginRegisterOptionalEarnPointBarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped, the root layout at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, earnPointIncludedLayouts, earnPointViewsWithIds));
    }
    public ViewHolderOneLoginRegisterOptionalEarnPointBarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and it is part of every mask tested in
                // executeBindings.
                earnPointDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (earnPointDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.theme == variableId) {
            setTheme((OneLoginOptionalEarnPointBarTheme) variable);
        }
        else if (BR.item == variableId) {
            setItem((OneLoginOptionalEarnPointBarData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable OneLoginOptionalEarnPointBarTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x1 marks the theme as changed, and setItem below uses bit 0x2.
            earnPointDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable OneLoginOptionalEarnPointBarData Item) {
        this.mItem = Item;
        synchronized(this) {
            earnPointDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int colorBgEarn1 = 0;
        boolean isEarned1 = false;
        int colorBgNotEarn1 = 0;
        int ColorBgEarnIsEarnedColorBgEarnColorBgNotEarn = 0;

        synchronized(this) {
            dirtyFlags = earnPointDirtyFlags;
            earnPointDirtyFlags = 0;
        }
        OneLoginOptionalEarnPointBarTheme theme = mTheme;
        OneLoginOptionalEarnPointBarData item = mItem;

        // 0x7 is true for any change. A null item leaves isEarned1 false, so the not-earned color
        // is used.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.isEarned()
                    isEarned1 = item.isEarned();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // 0x10 means earned and 0x8 means not earned, so only one theme color is read
                // below.
                if(isEarned1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if ((dirtyFlags & 0x10L) != 0) {
                    // A null theme leaves the chosen color at 0, and that value is still applied
                    // as the tint.
                    if (theme != null) {
                        // read theme.getColorBgEarn()
                        colorBgEarn1 = theme.getColorBgEarn();
                    }
                }


                if ((dirtyFlags & 0x8L) != 0) {
                    if (theme != null) {
                        // read theme.getColorBgNotEarn()
                        colorBgNotEarn1 = theme.getColorBgNotEarn();
                    }
                }
        }
        // Example: setItem with an earned item gives mask 0x2, which becomes 0x12. Only
        // colorBgEarn is read, and it becomes the tint.
        if((dirtyFlags & 0x7L) != 0) {
                    // read isEarned ? colorBgEarn1 : colorBgNotEarn1
                    ColorBgEarnIsEarnedColorBgEarnColorBgNotEarn = ((isEarned1) ? (colorBgEarn1) : (colorBgNotEarn1));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any input change or full invalidation writes the root tint again.
            LayoutUtilKt.setBackgroundTintByColorRes(this.rootLayout, ColorBgEarnIsEarnedColorBgEarnColorBgNotEarn);
        }
    }
    // dirty flag
    public  long earnPointDirtyFlags = 0xffffffffffffffffL;
}
