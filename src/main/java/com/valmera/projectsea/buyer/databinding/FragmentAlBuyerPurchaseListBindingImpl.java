/*
 * Connects the purchase list screen's views to three display models and to fixed styled texts,
 * using a bit mask so that each rebind touches only the views whose inputs changed. Each setter
 * stores its model, sets that model's bit in mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings later takes and clears the mask, then pushes values into the action bar,
 * the three text views and the loading view. Bit 0x10 means a full refresh. invalidateAll sets it,
 * and the constructor calls invalidateAll, so the first pass applies everything, including the
 * fonts and texts that never change afterwards.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class FragmentAlBuyerPurchaseListBindingImpl extends FragmentAlBuyerPurchaseListBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views whose bindings-array slot comes from their id rather than from a binding
        // tag. rv_property lands in slot 6, which is the slot the constructor casts to
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_property, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Holds -1 (all bits set) only until the constructor's invalidateAll replaces it with 0x10.
     * Bit meanings are listed in the flag mapping at the end of the class.
     */
    public long mDirtyFlags = -1L;
    public FragmentAlBuyerPurchaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 7 slots: slot 0 is the root
        // ConstraintLayout, slots 1 to 5 are the tagged views and slot 6 is the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerPurchaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no local fields are observed, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find each view. The RecyclerView is
        // missing from this list because it was located by id, not by tag.
        this.actionBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrimary.setTag(null);
        this.tvResidence.setTag(null);
        this.tvSubtitle.setTag(null);
        this.vLoading.setTag(null);
        // Tags the root with this binding so that the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first scheduled executeBindings sets the fonts, texts and
        // models even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 replaces any partial bits, which loses nothing: every test in
        // executeBindings (0x10, 0x18, 0x11, 0x12) includes 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed. This layout has no included bindings
            // to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value to the typed setter by its BR id. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.verification.purchases.viewmodel.ALBuyerPurchaseListViewModel) variable);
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
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x1. notifyPropertyChanged informs observers of this binding, then requestRebind
            // schedules executeBindings, which reapplies the theme when 0x11 matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.verification.purchases.viewmodel.ALBuyerPurchaseListViewModel Vm) {
        // Only stores the reference. No bit is set and no rebind is requested, because
        // executeBindings reads nothing from the view model.
        this.mVm = Vm;
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Example: if only this setter ran since the last pass, the mask is 0x8. 0x8 & 0x18 is
            // nonzero, so the action bar model is set, while 0x8 & 0x11 and 0x8 & 0x12 are zero,
            // so the theme and loading view are left alone.
            mDirtyFlags |= 0x8L;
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
        // Reads and clears the mask in one locked step. A setter that runs during this pass
        // therefore sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBase1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBase2 = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBase5 = null;

        // Fonts are fetched only on a full refresh. On other passes they stay null, but they are
        // not applied either, because the text block below uses the same test.
        if ((dirtyFlags & 0x10L) != 0) {
                fontBase1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading1();
                fontBase2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                fontBase5 = com.valmera.projectsea.base.utils.style.font.Style3.INSTANCE.getAlSpecialSubTitle();
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Each text view gets a font from the shared style objects and its text by a fixed
                // key through setAppPatchText. Neither depends on a variable, so only a full
                // refresh reapplies them.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPrimary, fontBase2);
                LayoutUtilKt.setAppPatchText(this.tvPrimary, "v4_al_buyer_purchase_home_list_title", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvResidence, fontBase1);
                LayoutUtilKt.setAppPatchText(this.tvResidence, "v4_al_buyer_purchase_home_title", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSubtitle, fontBase5);
                LayoutUtilKt.setAppPatchText(this.tvSubtitle, "v4_al_buyer_purchase_home_subtitle", null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // 0x12 matches either a new loading model or a full refresh.
                this.vLoading.setModel(loadingModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): actionbarThemeModel
        flag 1 (0x2L): loadingModel
        flag 3 (0x8L): actionbarModel
        flag 4 (0x10L): null
    flag mapping end*/
}
