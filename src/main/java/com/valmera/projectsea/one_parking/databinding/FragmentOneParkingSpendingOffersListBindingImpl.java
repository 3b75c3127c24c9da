/*
 * Pushes an offer bundle's page title and a button theme onto the spending-offers list views.
 * setModel and setBtnThemeModel each store their value, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits and updates only what changed: the title text when the
 * model changes, the button theme when the theme changes, and the heading font only on a full
 * rebind. No observable fields are registered, so a change inside the model object shows only
 * after setModel is called again.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class FragmentOneParkingSpendingOffersListBindingImpl extends FragmentOneParkingSpendingOffersListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have only an id and no binding expression are mapped to slots 3 to 6. Slots 0
        // to 2 hold the root, tvTitle and btnOK.
        sViewsWithIds.put(R.id.ivIndicator, 3);
        sViewsWithIds.put(R.id.rvOfferLists, 4);
        sViewsWithIds.put(R.id.lyOK, 5);
        sViewsWithIds.put(R.id.vShadow, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneParkingSpendingOffersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root, the 2 bound views and the 4 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingSpendingOffersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing inside the model or theme is observed.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.btnOK.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This starts with the full-rebind bit, so the first pass sets the font, the title and the
        // button theme together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x4 replaces any pending bits because it already selects every
            // update.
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.one_parking.redeem_free_parking_offer_list.model.OneParkingExtraFreeParkingSpendingOfferBundle) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.one_parking.redeem_free_parking_offer_list.model.OneParkingExtraFreeParkingSpendingOfferBundle Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 re-reads and rewrites only the title text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Bit 0x2 reapplies only the button theme.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as a local field, so no child change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared inside the lock, so changes made during this pass
            // schedule a new one.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_parking.redeem_free_parking_offer_list.model.OneParkingExtraFreeParkingSpendingOfferBundle model = mModel;
        java.lang.String modelSpendingOfferPageTitle = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading3 = null;

        // Mask 0x5 means the model changed or a full rebind is due. With a null model, the title
        // stays null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.spendingOfferPageTitle()
                    modelSpendingOfferPageTitle = model.spendingOfferPageTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The heading font does not depend on any variable, so it is read only on a full
                // rebind.
                style1Heading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // Mask 0x6 covers a theme change or a full rebind, and a null theme is passed to
                // the button unchanged.
                this.btnOK.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Because the font is set only under bit 0x4, a later setModel changes the text
                // but leaves the font as it is.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1Heading3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // This runs on a model change or a full rebind. A null model passes a null title.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, modelSpendingOfferPageTitle, null);
        }
    }
    // dirty flag: 0x1L model, 0x2L btnThemeModel, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
