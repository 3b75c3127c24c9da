/*
 * Puts a go-to-shop model's title, and a theme's font, color and text size, onto a single TextView
 * inside a ConstraintLayout. setModel and setThemeModel store the value, set bit 0x1 or 0x2 in
 * mDirtyFlags and request a rebind. executeBindings swaps the flags for zero under the lock and
 * reapplies only the groups whose bit, or the full-refresh bit 0x8, is set. setListener only
 * stores the listener; it sets no bit, and executeBindings never reads it.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.ui.home.feed.product.ProductItem;
import com.valmera.projectsea.home.ui.home.feed.product.ProductItemAdapter;
import com.valmera.projectsea.home.ui.home.feed.product.ProductItemThemeModel;

public class ViewHomeProductGotoShopBindingImpl extends ViewHomeProductGotoShopBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvGoToShop;

    public ViewHomeProductGotoShopBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings returns two views: the root layout at index 0 and the title text at index 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    public ViewHomeProductGotoShopBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // No views are handed to the superclass, and the local field count is 0, matching
        // onFieldChange always returning false.
        super(component, view, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoToShop = (TextView) bindings[1];
        this.tvGoToShop.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.ui.home.feed.product.ProductItem.GoToShop model = mModel;
        java.lang.String modelKeyTitle = null;
        com.valmera.projectsea.home.ui.home.feed.product.ProductItemThemeModel themeModel = mThemeModel;
        int colorProductGoToShop = 0;
        int fontProductGoToShop = 0;
        float modelKeyTitleTextSize = 0;

        // Mask 0x9 is the model bit 0x1 or the full-refresh bit 0x8; bit 0x4 is not used by this
        // binding.
        if ((dirtyFlags & 0x9L) != 0) {
            if (model != null) {
                // read model.keyTitle
                modelKeyTitle = model.getKeyTitle();
            }
        }
        // Mask 0xa is the theme bit 0x2 or the full-refresh bit 0x8. After setThemeModel alone the
        // flags are 0x2: 0x2 & 0xa is nonzero and 0x2 & 0x9 is zero, so only the style is
        // reapplied.
        if ((dirtyFlags & 0xaL) != 0) {
            if (themeModel != null) {
                // read themeModel.colorProductGoToShop
                colorProductGoToShop = themeModel.getColorProductGoToShop();
                // read themeModel.fontProductGoToShop
                com.valmera.projectsea.base.utils.style.font.FontBase fontProductGoToShopThemeModel = null;
                fontProductGoToShopThemeModel = themeModel.getFontProductGoToShop();

                // A null font object keeps the font and text size at 0, while the color read above
                // still applies. A null theme leaves all three at 0.
                if (fontProductGoToShopThemeModel != null) {
                    // read themeModel.fontProductGoToShop.font
                    fontProductGoToShop = fontProductGoToShopThemeModel.getFont();
                    // read themeModel.fontProductGoToShop.textSize
                    modelKeyTitleTextSize = fontProductGoToShopThemeModel.getTextSize();
                }
            }
        }
        // When both groups are dirty, the style is applied to tvGoToShop before the text is set.
        if ((dirtyFlags & 0xaL) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvGoToShop, fontProductGoToShop);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvGoToShop, colorProductGoToShop);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvGoToShop, modelKeyTitleTextSize);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null model leaves modelKeyTitle null, and that null is still passed to
            // setAppPatchText.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvGoToShop, modelKeyTitle, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 0x8, which matches both masks, so the next pass rebinds
            // text and style.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(@Nullable ProductItemAdapter.HomeProductItemListener mListener) {
        // Unlike the other two setters, this one sets no dirty bit, sends no property notification
        // and requests no rebind.
        this.mListener = mListener;
    }

    @Override
    public void setModel(@Nullable ProductItem.GoToShop mModel) {
        this.mModel = mModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setThemeModel(@Nullable ProductItemThemeModel mThemeModel) {
        this.mThemeModel = mThemeModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Three variable ids are accepted. Any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((ProductItem.GoToShop) variable);
        } else if (BR.themeModel == variableId) {
            setThemeModel((ProductItemThemeModel) variable);
        } else {
            if (BR.listener != variableId) {
                return false;
            }
            setListener((ProductItemAdapter.HomeProductItemListener) variable);
        }
        return true;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): themeModel
        flag 3 (0x8L): null
    flag mapping end*/
}
