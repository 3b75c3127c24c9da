/*
 * Binds a layout that holds an error image, an error label and a retry button. On a full rebind it
 * loads a fixed image name into the image view and applies a font and a fixed text key to the
 * label. It passes the retry button's display model and theme model to that button whenever either
 * one changes. Setters record the changed input as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under this object's lock, then updates only
 * the views that depend on them.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class ViewOneParkingLandingCarParkingInfoErrorItemBindingImpl extends ViewOneParkingLandingCarParkingInfoErrorItemBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings is given no include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get fixed slots 4 and 5. They sit after the
     * bound views, which take slots 0 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vCarSpace, 4);
        sViewsWithIds.put(R.id.lyErrorSection, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills an array of 6 slots, one for each tagged bound view or
     * id listed in sViewsWithIds. The three-argument constructor then casts each slot to its view
     * type.
     */
    public ViewOneParkingLandingCarParkingInfoErrorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingLandingCarParkingInfoErrorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's parameter order, not slot order: slot
        // 3 is the retry button, 1 the image, 5 the section container, 2 the label and 4 the
        // spacer view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The bound views' tags are reset to null once mapBindings has located them, so no binding
        // marker stays on a view.
        this.btnRetry.setTag(null);
        this.ivApiError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvApiError.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit, and invalidateAll narrows that to 0x8. The masks
        // 0xc and 0xa both contain 0x8, so the first executeBindings does the static setup and
        // both button updates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a setter after the last executeBindings,
            // means some view has not caught up with its input.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable id is matched against the BR constants. An unknown id stores nothing and
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfo.Error) variable);
        }
        else if (BR.btnRetryTheme == variableId) {
            setBtnRetryTheme((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.btnRetryModel == variableId) {
            setBtnRetryModel((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is only kept for getItem. No bit is set, no rebind is requested, and
     * executeBindings never reads it.
     */
    public void setItem(@Nullable com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfo.Error Item) {
        this.mItem = Item;
    }
    public void setBtnRetryTheme(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnRetryTheme) {
        this.mBtnRetryTheme = BtnRetryTheme;
        synchronized(this) {
            // Bit 0x2 tells executeBindings to push the theme again. The button's display model,
            // under bit 0x4, is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.btnRetryTheme);
        super.requestRebind();
    }
    public void setBtnRetryModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel BtnRetryModel) {
        this.mBtnRetryModel = BtnRetryModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.btnRetryModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field id to handle and a change
        // never triggers a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter that runs during the rest
        // of this method then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, after the snapshot, and the later writes use only these local
        // copies.
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnRetryTheme = mBtnRetryTheme;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel btnRetryModel = mBtnRetryModel;
        com.valmera.projectsea.base.utils.style.font.FontBase fontExtraSmallText = null;

        // The font comes from the Style2 singleton and is needed only for the label's static
        // setup, so it is read only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            fontExtraSmallText = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallText();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivApiError, null, "K11oneapp_gen_excalamation_circle_large.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvApiError, fontExtraSmallText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvApiError, "v5_k11_parkingV3_home_parking_error_lbl", null);
        }
        // 0xc is the model bit 0x4 plus the full-rebind bit 0x8. For example, after
        // setBtnRetryTheme alone the flags are 0x2: 0x2 & 0xc is 0, so only setThemeModel runs
        // below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnRetry.setModel(btnRetryModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnRetry.setThemeModel(btnRetryTheme);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): btnRetryTheme
        flag 2 (0x4L): btnRetryModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
