/*
 * Concrete K11 content list binding. It finds the root ConstraintLayout through its tag and the
 * two RecyclerViews by id, then paints the root background from the theme model's list color.
 * setThemeModel marks bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4.
 * executeBindings clears the bits under the lock and sets the background when either bit is
 * present. The view model is only stored.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.notification.BR;
import com.valmera.projectsea.notification.R;

public class FragmentNotificationK11ContentListBindingImpl extends FragmentNotificationK11ContentListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 and 2 of the bindings array are filled by id lookup of the filter and content lists;
     * there are no included layouts.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvFilter, 1);
        sViewsWithIds.put(R.id.rvContentList, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the view tree into three slots: 0 root, 1 rvFilter, 2 rvContentList.
     */
    public FragmentNotificationK11ContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentNotificationK11ContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the parent constructor takes the content list before the
        // filter list; zero local observable fields are declared.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Only the root had a tag to clear; the lists were found by id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x4, which mask 0x6 includes, so the next pass repaints the background even when no
     * theme model has been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from a theme change or invalidation until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for an unknown id; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.notification.membercenter.k11.NotificationListK11ViewModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.notification.membercenter.k11.NotificationListK11ThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: no bit, change notice or rebind follows.
     */
    @Override
    public void setModel(@Nullable com.valmera.projectsea.notification.membercenter.k11.NotificationListK11ViewModel Model) {
        this.mModel = Model;
    }
    /**
     * For example, a new theme alone leaves bits 0x2, and 0x2 & 0x6 is nonzero, so the background
     * is repainted.
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.notification.membercenter.k11.NotificationListK11ThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    /**
     * Always false, as no local observable fields are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With a null theme model ListColor stays 0, and 0 is still passed to setBackgroundByColorRes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock the setters use, so a theme set during binding
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ListColor = 0;
        com.valmera.projectsea.notification.membercenter.k11.NotificationListK11ThemeModel themeModel = mThemeModel;

        if ((dirtyFlags & 0x6L) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorBgList
                    ListColor = themeModel.getColorBgList();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, ListColor);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
}
