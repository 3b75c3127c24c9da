/*
 * Maps the key-scan button models onto the views of the view_button_key_scan layout. Each setter
 * stores its variable, ORs its bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those flags, derives visibility, font, color, text and icon from
 * model.state, and writes only to the views whose inputs are marked dirty. Bit 0x8 means a full
 * refresh; invalidateAll sets it and the constructor calls invalidateAll, so the first pass fills
 * every view. mDirtyFlags is guarded by this object's monitor.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.accesskey.ui.KeyScanButtonModel;
import com.valmera.projectsea.key_app.accesskey.ui.KeyScanButtonState;

public class ViewButtonKeyScanBindingImpl extends ViewButtonKeyScanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id. The numbers are their
        // slots in the bindings array, which come after the root (0) and the three bound views (1
        // to 3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnKeyScan, 4);
        sViewsWithIds.put(R.id.lyInsideBg, 5);
        sViewsWithIds.put(R.id.lyInside, 6);
    }
    /**
     * The layout root, held here so its binding tag can be cleared. No binding expression writes
     * to it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    // 0x1: model, 0x2: btnBottomLiveData, 0x4: btnBottomModel, 0x8: rebind everything
    public long mDirtyFlags = -1L;

    public ViewButtonKeyScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots: the root plus six children. mapBindings fills the array
        // that the other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewButtonKeyScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to views as follows: 1 ivIcon, 2 btnText, 3 btnSearchAgain, 4 btnKeyScan, 5
        // lyInsideBg, 6 lyInside. No observable fields are tracked, hence a local field count of
        // 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (OneAppButton) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[5]
            );
        // The bound views carry layout tags that are used only to find them during mapping. Once
        // the views are found, those tags are reset to null.
        this.btnSearchAgain.setTag(null);
        this.btnText.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings writes every view even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone already satisfies every mask in
                // executeBindings.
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
        // Dispatches on the BR id to the typed setter. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false without changing anything.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((KeyScanButtonModel) variable);
        }
        else if (BR.btnBottomLiveData == variableId) {
            setBtnBottomLiveData((OneAppButtonDisplayModel) variable);
        }
        else if (BR.btnBottomModel == variableId) {
            setBtnBottomModel((OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable KeyScanButtonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock. A concurrent executeBindings either sees it in its
            // snapshot or leaves it in place for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setBtnBottomLiveData(@Nullable OneAppButtonDisplayModel BtnBottomLiveData) {
        this.mBtnBottomLiveData = BtnBottomLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.btnBottomLiveData);
        super.requestRebind();
    }
    @Override
    public void setBtnBottomModel(@Nullable OneAppButtonThemeModel BtnBottomModel) {
        this.mBtnBottomModel = BtnBottomModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.btnBottomModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is observable, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeyScanButtonModel model = mModel;
        OneAppButtonDisplayModel btnBottomLiveData = mBtnBottomLiveData;
        OneAppButtonThemeModel btnBottomModel = mBtnBottomModel;
        int modelBtnBottomVisibility = 0;
        KeyScanButtonState modelState = null;
        FontBase modelStateTextFont = null;
        String modelStateTextKey = null;
        int modelStateTextColor = 0;
        String modelStateIconKey = null;
        boolean modelStateShowBottomBtn = false;
        float modelStateTextFontTextSize = 0f;
        int modelStateTextFontFont = 0;

        // 0x9 means model (0x1) or full refresh (0x8). If the model or its state is null, every
        // derived value keeps its default: the bottom button is INVISIBLE, the font id is 0, the
        // size is 0f, the color is 0, and the text and icon keys are null. These defaults are
        // still written to the views below.
        if ((dirtyFlags & 0x9L) != 0) {
                // read model.state
                if (model != null) {
                    modelState = model.getState();
                }
                if (modelState != null) {
                    modelStateShowBottomBtn = modelState.getShowBottomBtn();
                    modelStateTextColor = modelState.getTextColor();
                    modelStateTextKey = modelState.getTextKey();
                    modelStateTextFont = modelState.getTextFont();
                    modelStateIconKey = modelState.getIconKey();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelStateShowBottomBtn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read model.state.showBottomBtn ? View.VISIBLE : View.INVISIBLE
                modelBtnBottomVisibility = ((modelStateShowBottomBtn) ? (View.VISIBLE) : (View.INVISIBLE));

            // Size and font id are read only from a non-null textFont. Otherwise 0f and 0 are
            // passed on.
            if (modelStateTextFont != null) {
                    // read model.state.textFont.textSize
                    modelStateTextFontTextSize = modelStateTextFont.getTextSize();
                    // read model.state.textFont.font
                    modelStateTextFontFont = modelStateTextFont.getFont();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Font family, color and size are applied before the text itself. All of these writes
            // come from the same state snapshot, so a model change refreshes the whole label and
            // the icon together.
            this.btnSearchAgain.setVisibility(modelBtnBottomVisibility);
            LayoutUtilKt.setFontFamily(this.btnText, modelStateTextFontFont);
            LayoutUtilKt.setTextColorByColorRes(this.btnText, modelStateTextColor);
            LayoutUtilKt.setUpTextSize(this.btnText, modelStateTextFontTextSize);
            LayoutUtilKt.setAppPatchText(this.btnText, modelStateTextKey, null);
            LayoutUtilKt.loadImage(this.ivIcon, null, modelStateIconKey, null, null, null, null, null, null, null, null, null);
        }
        // 0xa means btnBottomLiveData (0x2) or full refresh. Example: flags of 0x2 pass this check
        // but fail the 0x9 and 0xc checks, so only the display model is pushed to btnSearchAgain.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnSearchAgain.setModel(btnBottomLiveData);
        }
        // 0xc means btnBottomModel (0x4) or full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnSearchAgain.setThemeModel(btnBottomModel);
        }
    }
}
