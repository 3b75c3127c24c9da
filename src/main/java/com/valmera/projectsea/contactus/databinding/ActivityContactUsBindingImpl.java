/*
 * Concrete binding for activity_contact_us that keeps one bit per variable in mDirtyFlags and
 * pushes only the changed values into views. Setters store the value, set their bit, notify
 * listeners and request a rebind. executeBindings later takes and clears the bits, then updates
 * the action bar and the root background. Bit 0x8 stands for a full refresh and is set by
 * invalidateAll, which the constructor calls, so the first pass applies everything.
 */
package com.valmera.projectsea.contactus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.contactus.BR;
import com.valmera.projectsea.contactus.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only fcContainer is located by its id, at slot 2. The root (slot 0) and the action bar
        // (slot 1) are located by their binding tags, which gives the 3 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fcContainer, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        // These tags have already served to find the views, so they are reset to null after
        // mapping.
        this.actionBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // bind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false, so callers can tell the variable is not part of
        // this layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.contactus.main.theme.ContactUsThemeModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.valmera.projectsea.contactus.main.theme.ContactUsThemeModel Theme) {
        // The field is written before its bit is set, so a bind pass that sees the bit also sees
        // the new value.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.contactus.main.theme.ContactUsThemeModel theme = mTheme;
        int themeBg = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;

        // 0x9 is theme's bit plus the full-refresh bit. For example, after only setTheme the flags
        // are 0x1: 0x1 & 0x9 is nonzero, so the background is recomputed, while 0x1 & 0xc and 0x1
        // & 0xa are 0, so the action bar is untouched. If theme is null, themeBg stays 0 and that
        // 0 is passed on.
        if ((dirtyFlags & 0x9L) != 0) {
                if (theme != null) {
                    // read theme.bg
                    themeBg = theme.getBg();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.rootLayout, themeBg);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): actionbarModel
        flag 3 (0x8L): null
    flag mapping end*/
}
