/*
 * Drives a product list header made of a title TextView, a go-to-shop TextView, the included
 * kDollarsLayout binding and a RecyclerView inside a NestedScrollableHost. The themeModel and
 * title setters record a bit in mDirtyFlags, notify observers and request a rebind.
 * executeBindings later copies and clears those bits under the object lock, then redraws only the
 * views each bit covers. The bits used are 0x1 for whole-object changes reported by
 * kDollarsLayout, 0x2 for the theme model, 0x8 for the title and 0x10 for a full invalidate. The
 * included binding is invalidated, queried and run alongside this one.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.ui.home.feed.product.ProductItemThemeModel;

public class ViewListProductBindingImpl extends ViewListProductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is tvTitle, 2 is tvGoToEshop, 3 is the included kDollars
        // binding, and 4 and 5 are the views found by id below. mapBindings must be given the same
        // count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include is a direct child of the root (index 0), and its binding lands at index 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_home_feed_accept_kdollar"},
            new int[] {3},
            new int[] {com.valmera.projectsea.home.R.layout.view_home_feed_accept_kdollar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.layoutEShopProductList, 4);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.rvEShopProductList, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewListProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewListProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: field 0 is kDollarsLayout, which onFieldChange handles. The
        // indices used here must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.home.databinding.ViewHomeFeedAcceptKdollarBinding) bindings[3]
            , (com.valmera.projectsea.base.ui.NestedScrollableHost) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registers kDollarsLayout as contained, so that rebind requests from it go through this
        // binding.
        setContainedBinding(this.kDollarsLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to locate these views while mapping, so they are cleared here.
        this.rootLayout.setTag(null);
        this.tvGoToEshop.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10. All three blocks in executeBindings test this bit,
                // so the next pass redraws everything.
                mDirtyFlags = 0x10L;
        }
        kDollarsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (kDollarsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only themeModel, subTitle and title are accepted. Any other id returns false and leaves
        // the state unchanged.
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.ui.home.feed.product.ProductItemThemeModel) variable);
        }
        else if (BR.subTitle == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.ui.home.feed.product.ProductItemThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 selects the theme block in executeBindings (mask 0x12) and leaves the title
            // text and its visibility untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // For example, with only 0x8 set, 0x8 & 0x12 = 0 and 0x8 & 0x18 = 0x8. The pass then
            // updates the tvTitle text and visibility and skips fonts and colors.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, kDollarsLayout, is observed. Other ids return false, so no rebind is
        // scheduled for them.
        switch (localFieldId) {
            case 0 :
                return onKDollarsLayoutChanged((com.valmera.projectsea.home.databinding.ViewHomeFeedAcceptKdollarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onKDollarsLayoutChanged(com.valmera.projectsea.home.databinding.ViewHomeFeedAcceptKdollarBinding KDollarsLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. Changes to specific properties of the
        // included binding are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData in it follows the same
        // lifecycle.
        kDollarsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so bits from setters that run
        // during the pass are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so the whole pass works from one snapshot.
        ProductItemThemeModel productItemThemeModel = mThemeModel;
        java.lang.String title = mTitle;
        // These defaults apply when the theme model or a font is null. Null images, 0 colors and
        // 0f sizes are still pushed to the views in the theme block.
        AssetFile.Image iconPlaceholder = null;
        AssetFile.Image iconProductKDollars = null;
        FontBase fontProductHeader = null;
        FontBase fontProductKDollars = null;
        FontBase fontGoToK11EshopButton = null;
        int colorProductKDollars = 0;
        int colorGoToK11EshopButton = 0;
        int colorProductHeader = 0;
        float productKDollarsTextSize = 0.0F;
        int productKDollarsFont = 0;
        float productHeaderTextSize = 0.0F;
        int productHeaderFont = 0;
        int titleVisibility = 0;

        // Theme values are read only when the theme changed (0x2) or on a full invalidate (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
                if (productItemThemeModel != null) {
                    iconPlaceholder = productItemThemeModel.getIconPlaceholder();
                    fontProductHeader = productItemThemeModel.getFontProductHeader();
                    fontProductKDollars = productItemThemeModel.getFontProductKDollars();
                    iconProductKDollars = productItemThemeModel.getIconProductKDollars();
                    colorGoToK11EshopButton = productItemThemeModel.getColorGoToK11EshopButton();
                    fontGoToK11EshopButton = productItemThemeModel.getFontGoToK11EshopButton();
                    colorProductKDollars = productItemThemeModel.getColorProductKDollars();
                    colorProductHeader = productItemThemeModel.getColorProductHeader();
                }

                // Each FontBase may be null even when the theme model is present. Its font id and
                // text size then stay 0.
                if (fontProductHeader != null) {
                    productHeaderFont = fontProductHeader.getFont();
                    productHeaderTextSize = fontProductHeader.getTextSize();
                }
                if (fontProductKDollars != null) {
                    productKDollarsTextSize = fontProductKDollars.getTextSize();
                    productKDollarsFont = fontProductKDollars.getFont();
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            boolean hasTitle = title != null;
            dirtyFlags |= hasTitle ? 0x40L : 0x20L;
            // the title is hidden while it is not set
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
        }

        // Fixed text keys are applied only on a full invalidate, because they depend on no
        // variable.
        if ((dirtyFlags & 0x10L) != 0) {
            kDollarsLayout.setContent("v4_k11_home_feed_content_common_lbl_accepts");
            LayoutUtilKt.setAppPatchText(this.tvGoToEshop, "v4_k11_home_feed_content_product_lbl_go_to_k11_store", null);
        }
        // Pushes every theme value in one step, including the null and zero defaults when no theme
        // model is set.
        if ((dirtyFlags & 0x12L) != 0) {
            kDollarsLayout.setFont(productKDollarsFont);
            kDollarsLayout.setImageRes(iconProductKDollars);
            kDollarsLayout.setPlaceHolder(iconPlaceholder);
            kDollarsLayout.setTextColor(colorProductKDollars);
            kDollarsLayout.setTextSize(productKDollarsTextSize);
            LayoutUtilKt.setFontBase(this.tvGoToEshop, fontGoToK11EshopButton);
            LayoutUtilKt.setTextColorByColorRes(this.tvGoToEshop, colorGoToK11EshopButton);
            LayoutUtilKt.setFontFamily(this.tvTitle, productHeaderFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTitle, colorProductHeader);
            LayoutUtilKt.setUpTextSize(this.tvTitle, productHeaderTextSize);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Text and visibility change together. A null title, for example, sets tvTitle to
            // GONE.
            TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setVisibility(titleVisibility);
        }
        // Runs after the kDollarsLayout setters above, so the values just set are drawn in this
        // same pass.
        executeBindingsOn(kDollarsLayout);
    }
    // bit set of bindings that still have to run
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
