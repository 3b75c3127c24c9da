/*
 * Applies the three models, along with a fixed set of fonts, images and text keys, to the
 * pay-with-Kdollar success layout, and redraws only what changed. Each setter stores its model,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose bit is set. Bit 0x8 marks a full
 * refresh: the constructor sets it through invalidateAll, so the first pass pushes every model
 * plus the static styles, images and texts, and these are not touched again until another full
 * invalidate.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class FragmentOneParkingPayWithKdollarSuccessBindingImpl extends FragmentOneParkingPayWithKdollarSuccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Places the views that are reached only by id at slots 7 to 11 of the bindings array.
        // Slot 0 is the root, and slots 1 to 6 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glBgWidth, 7);
        sViewsWithIds.put(R.id.glBgHeight, 8);
        sViewsWithIds.put(R.id.glMarginFromTopAndImage, 9);
        sViewsWithIds.put(R.id.lyOK, 10);
        sViewsWithIds.put(R.id.vShadow, 11);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Holds one bit per pending update: 0x1 for the action bar theme, 0x2 for the action bar
     * display model, 0x4 for the button theme and 0x8 for everything. It starts as all ones, but
     * the constructor overwrites it with 0x8 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentOneParkingPayWithKdollarSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentOneParkingPayWithKdollarSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
                                                               Object[] bindings) {
        super(bindingComponent, root, 0, (OneAppTextBtnActionBar) bindings[1], (OneAppButton) bindings[6],
                (androidx.constraintlayout.widget.Guideline) bindings[8], (Guideline) bindings[7], (Guideline) bindings[9],
                (ImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[10], (TextView) bindings[5],
                (TextView) bindings[4], (View) bindings[11]);
        // Clears the tags that mapBindings used to find these views. The id-only guideline, layout
        // and shadow views are left as they are.
        this.actionBar.setTag(null);
        this.btnOK.setTag(null);
        this.ivCarBg.setTag(null);
        this.ivIconSuccess.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSuccessPaidDescription.setTag(null);
        this.tvSuccessPaidTitle.setTag(null);
        setRootTag(root);
        // Must come last, after every field is assigned, because it schedules executeBindings,
        // which reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, because 0x8 alone is enough for
            // executeBindings to redo every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false without touching any state. A known id given an object of
        // the wrong type fails at the cast.
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((OneAppTextBtnActionBarThemeModel) variable);
        } else if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppTextBtnActionBarDisplayModel) variable);
        } else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((OneAppButtonThemeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized (this) {
            // Set under the lock so the bit cannot be lost while executeBindings is reading and
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }

    @Override
    public void setActionbarModel(@Nullable OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public void setBtnThemeModel(@Nullable OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs after
            // this point sets its bit again and triggers another pass, rather than having its
            // change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        FontBase style1HeadLine2FontStyle = null;
        FontBase style2Body2FontStyle = null;
        AssetFile.Image k11SuccessPng = null;

        if ((dirtyFlags & 0x8L) != 0) {
            // read Style1.INSTANCE.getHeading2()
            style1HeadLine2FontStyle = Style1.INSTANCE.getHeading2();
            // read Placeholder.INSTANCE.getK11_375x290()
            k11SuccessPng = Placeholder.INSTANCE.getK11_375x290();
            // read Style2.INSTANCE.getBody2()
            style2Body2FontStyle = Style2.INSTANCE.getBody2();
        }

        // 10 is 0x2 | 0x8. After only setActionbarModel the flags are 0x2, and 0x2 & 10 is 2, so
        // setModel runs. Meanwhile 0x2 & 9 and 0x2 & 12 are both 0, so the other two calls are
        // skipped.
        if ((dirtyFlags & 10) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        // 9 is 0x1 | 0x8: the action bar theme bit plus the full refresh bit.
        if ((dirtyFlags & 9) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // 12 is 0x4 | 0x8. A null theme model is passed to the button unchanged.
        if ((dirtyFlags & 12) != 0) {
            this.btnOK.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // All image and text arguments are fixed values, so this block only needs to run on a
            // full refresh. It uses the font styles read in the earlier 0x8 block.
            LayoutUtilKt.loadImage(this.ivCarBg, null, "K11oneapp_carpark_dot_bg_png.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivIconSuccess, null, "K11oneapp_k11_success.png", null, null, k11SuccessPng, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvSuccessPaidDescription, style2Body2FontStyle);
            LayoutUtilKt.setAppPatchText(this.tvSuccessPaidDescription, "v5_k11_parkingV3_payWithKDollar_success_successfulPay_desc", null);
            LayoutUtilKt.setFontBase(this.tvSuccessPaidTitle, style1HeadLine2FontStyle);
            LayoutUtilKt.setAppPatchText(this.tvSuccessPaidTitle, "v5_k11_parkingV3_payWithKDollar_success_successfulPay_title", null);
        }
    }
}
