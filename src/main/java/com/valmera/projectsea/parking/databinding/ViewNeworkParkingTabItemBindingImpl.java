/*
 * Shows one tab label: setName stores a String, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings later writes that string to tvName. The constructor's invalidateAll sets 0x2,
 * which also applies the Style2 body1Emphasis font. That font step runs only on such a full
 * invalidation, while each setName rewrites just the text. Dirty bits are copied and cleared under
 * the object lock before any view is touched.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.BR;

public class ViewNeworkParkingTabItemBindingImpl extends ViewNeworkParkingTabItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ViewNeworkParkingTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 is tvName; no view is located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewNeworkParkingTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2, so the first pass sets both the font and the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.name is handled; other ids return false, and a value that is not a String fails
        // the cast.
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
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
            mDirtyFlags = 0;
        }
        // mName is read outside any dirty check but reaches tvName only when bit 0x1 or 0x2 is
        // set.
        java.lang.String name = mName;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body1Emphasis = null;

        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.body1Emphasis
                style2Body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
        }
        // Example: setName alone gives flags 0x1; 0x1 & 0x2 is 0, so this font block is skipped,
        // and 0x1 & 0x3 is 1, so only the text below is written.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, style2Body1Emphasis);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, name, null);
        }
    }
    // dirty flags: bit 0 = name changed, bit 1 = full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
