/*
 * Concrete binding for the see-more button layout. It forwards the item's display model and the
 * theme's button theme model to the OneAppButton. The setters mark bit 0x1 for the item or 0x2 for
 * the theme and schedule a rebind. executeBindings pushes only what the taken bits cover, and bit
 * 0x4 forces both to be pushed.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.BR;

public class ViewHomeMomaSeeMoreButtonBindingImpl extends ViewHomeMomaSeeMoreButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id lookup; mapBindings places the root in slot 0 and the button in slot 1 from
     * their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHomeMomaSeeMoreButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewHomeMomaSeeMoreButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[1]
            );
        // The button's tag is cleared after mapping, before the root's is.
        this.btnHomeMomaSeeMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both update masks, so the first pass sets the display model and
                // the theme model.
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
        boolean variableSet = true;
        // Unknown ids fall through to false and change nothing.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.al.home.moma.model.MoMAListItem.HotShoppingButton) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.home.moma.model.HomeMoMaThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.home.al.home.moma.model.MoMAListItem.HotShoppingButton Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit; the theme model is left untouched on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.home.moma.model.HomeMoMaThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Marks only the theme bit; the display model is not pushed again.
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
            // Taking and clearing under the lock keeps bits set by concurrent setters for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel itemButtonDisplayModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel themeModelSeeMoreButtonThemeModel = null;
        com.valmera.projectsea.home.al.home.moma.model.MoMAListItem.HotShoppingButton item = mItem;
        com.valmera.projectsea.home.al.home.moma.model.HomeMoMaThemeModel themeModel = mThemeModel;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the display model null, and that null is passed to setModel.
                if (item != null) {
                    // read item.buttonDisplayModel
                    itemButtonDisplayModel = item.getButtonDisplayModel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null theme model passes a null button theme model to setThemeModel.
                if (themeModel != null) {
                    // read themeModel.seeMoreButtonThemeModel
                    themeModelSeeMoreButtonThemeModel = themeModel.getSeeMoreButtonThemeModel();
                }
        }
        // Example: with flags 0x2, 0x2 & 0x5 is 0, so setModel is skipped, while 0x2 & 0x6 is 0x2,
        // so only setThemeModel runs.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnHomeMomaSeeMore.setModel(itemButtonDisplayModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnHomeMomaSeeMore.setThemeModel(themeModelSeeMoreButtonThemeModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
