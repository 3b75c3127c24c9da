/*
 * Binds the confirm-success layout. The action bar models come from two setters, and everything
 * else is fixed fonts, text keys and an image. Three dirty bits drive it: 0x1 for the theme model,
 * 0x2 for the action bar model and 0x4 for a full rebind, which invalidateAll sets at
 * construction. executeBindings takes and clears the bits under the lock, applies each action bar
 * model when its bit or 0x4 is set, and applies the static content only on a full rebind. Nothing
 * is observed, so onFieldChange never reports a change.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;

public class FragmentConfirmSuccessResidentBindingImpl extends FragmentConfirmSuccessResidentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the plain view has an id without a binding expression; it sits in slot 6, the last
        // of the 7 slots that mapBindings fills.
        sViewsWithIds.put(R.id.view, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentConfirmSuccessResidentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentConfirmSuccessResidentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (OneAppActionBar) bindings[1]
            , (MaterialButton) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        this.actionBar.setTag(null);
        this.btnDone.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough because every mask tested in executeBindings (0x4,
                // 0x6, 0x5) includes it.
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
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((OneAppActionBarThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id that this layout does not declare.
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing while holding the lock keeps any bit a setter sets during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        OneAppActionBarThemeModel actionbarThemeModel = this.mActionbarThemeModel;
        OneAppActionBarDisplayModel actionbarModel = this.mActionbarModel;
        FontBase style1Heading2 = null;
        FontBase style1ButtonText = null;
        FontBase style1Body1 = null;
        AssetFile.Image placeholderAl72x72 = null;

        if ((dirtyFlags & 0x4L) != 0) {

                Style1 style1Instance = Style1.INSTANCE;
                style1Body1 = style1Instance.getBody1();
                placeholderAl72x72 = Placeholder.INSTANCE.getAl_72x72();
                style1ButtonText = style1Instance.getButtonText();
                style1Heading2 = style1Instance.getHeading2();
        }
        // 0x6 is the model bit 0x2 plus the full-rebind bit 0x4; after setActionbarModel alone the
        // flags are 0x2, so this block runs but the theme block at 0x5 does not.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The fonts, text keys and icon depend on no variable, so they are applied only when
        // invalidateAll has set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            LayoutUtilKt.setFontBase(this.btnDone, style1ButtonText);
            LayoutUtilKt.setAppPatchText(this.btnDone, "v4_al_resi_addResi_success_done_btn", null);
            LayoutUtilKt.loadImage(this.ivIcon, null, "K11oneapp_al_success_alternative.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvDesc, style1Body1);
            LayoutUtilKt.setFontBase(this.tvTitle, style1Heading2);
            LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_resi_addResi_success_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
