/*
 * Binds the select-parked-car screen. Each of the four setters stores a model and raises its own
 * bit in mDirtyFlags (0x1 button model, 0x2 action bar theme, 0x4 action bar model, 0x8 button
 * theme). It then notifies listeners and requests a rebind. invalidateAll sets 0x10, the
 * full-refresh bit. executeBindings takes and clears the bits under the lock and pushes each model
 * to its view only when that model's bit or 0x10 is set, so a single setter call touches one view
 * property.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class FragmentOneParkingSelectParkedCarBindingImpl extends FragmentOneParkingSelectParkedCarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // carList has no binding expression, so it is found by id and placed in slot 4; slots 0 to
        // 3 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carList, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneParkingSelectParkedCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, action bar at 1, subtitle at 2, button at 3 and list at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingSelectParkedCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // carList is left out here because it was located by id, not by tag.
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectParkedCarActionBar.setTag(null);
        this.selectParkedCarSubTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x10, so the first pass sets every model (even
        // nulls) and the subtitle font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone opens every block in executeBindings, because each mask includes it.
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
        // Unknown ids fall through to false; an object of the wrong type throws on the cast.
        if (BR.btnModel == variableId) {
            setBtnModel((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store, OR in its bit under the lock, notify for its BR id,
     * then request a rebind that executeBindings later serves.
     */
    public void setBtnModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel BtnModel) {
        this.mBtnModel = BtnModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.btnModel);
        super.requestRebind();
    }
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock, so bits raised during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel btnModel = mBtnModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase bodyFont = null;

        // The font is read only on a full refresh; otherwise bodyFont stays null and the block
        // that uses it is skipped as well.
        if ((dirtyFlags & 0x10L) != 0) {
                // read Style1.INSTANCE.body1
                bodyFont = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // Each mask is the model's own bit plus 0x10. Example: after setActionbarModel alone,
        // dirtyFlags is 0x4, so only 0x4 & 0x14 is nonzero; only the action bar model is
        // reapplied, while 0x11, 0x18 and 0x12 all miss.
        if ((dirtyFlags & 0x11L) != 0) {

            // A null set through setBtnModel is passed on to the button unchanged.
            this.btnContinue.setModel(btnModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnContinue.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.selectParkedCarActionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.selectParkedCarActionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.selectParkedCarSubTitle, bodyFont);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnModel
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): actionbarModel
        flag 3 (0x8L): btnThemeModel
        flag 4 (0x10L): null
    flag mapping end*/
}
