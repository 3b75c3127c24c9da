/*
 * Binds the empty-state notice row. It styles one text view and shows one image, both taken from a
 * ResidenceLatestNoticeThemeModel, and writes a fixed string into the text. Only the theme model
 * triggers updates: setThemeModel sets bit 0x2 and requests a rebind, while setItem just stores
 * the item, which executeBindings never reads. In executeBindings, bit 0x2 or the full-refresh bit
 * 0x4 rebinds the image, font, color and size. The fixed text is applied only on a full refresh.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem;
import com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeThemeModel;

public class ViewResidenceLatestNoticeItemEmptyAlBindingImpl extends ViewResidenceLatestNoticeItemEmptyAlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewResidenceLatestNoticeItemEmptyAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: index 0 is the root layout, index 1 becomes ivEmpty and
        // index 2 becomes tvEmpty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewResidenceLatestNoticeItemEmptyAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the views; setRootTag then stores this
        // binding on the root.
        this.ivEmpty.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4, which is the only time the fixed text is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((ResidenceLatestNoticeItem.Empty) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((ResidenceLatestNoticeThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ResidenceLatestNoticeItem.Empty Item) {
        // Sets no flag and requests no rebind, because no view depends on the item.
        this.mItem = Item;
    }
    public void setThemeModel(@Nullable ResidenceLatestNoticeThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost between executeBindings reading
            // and clearing the flags.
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
        // Takes and clears the flags under one lock, so a change made during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeModelColorListEmpty = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontListEmpty = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconListEmpty = null;
        ResidenceLatestNoticeThemeModel themeModel = mThemeModel;
        int themeModelFontListEmptyFont = 0;
        float themeModelFontListEmptyTextSize = 0.0F;

        // With a null theme model the image is null, color and font are 0 and size is 0.0F, and
        // these defaults are still applied below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (themeModel != null) {
                    // read themeModel.iconListEmpty
                    themeModelIconListEmpty = themeModel.getIconListEmpty();
                    // read themeModel.colorListEmpty
                    themeModelColorListEmpty = themeModel.getColorListEmpty();
                    // read themeModel.fontListEmpty
                    themeModelFontListEmpty = themeModel.getFontListEmpty();
                }
                if (themeModelFontListEmpty != null) {
                    themeModelFontListEmptyTextSize = themeModelFontListEmpty.getTextSize();
                    themeModelFontListEmptyFont = themeModelFontListEmpty.getFont();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Unlike the item row, no placeholder is given; every option after the image is null.
            LayoutUtilKt.loadImage(this.ivEmpty, themeModelIconListEmpty, null, null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontFamily(this.tvEmpty, themeModelFontListEmptyFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvEmpty, themeModelColorListEmpty);
            LayoutUtilKt.setUpTextSize(this.tvEmpty, themeModelFontListEmptyTextSize);
        }
        // Worked case: the constructor leaves flags at 0x4, so every block runs and the text is
        // set. A later setThemeModel gives 0x2, which restyles tvEmpty but skips this block, so
        // the text stays as first set.
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutUtilKt.setAppPatchText(this.tvEmpty, "v4_al_resi_home_notices_empty_placeholder", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
