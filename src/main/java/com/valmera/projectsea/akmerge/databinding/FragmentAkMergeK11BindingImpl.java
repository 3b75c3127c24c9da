/*
 * Binds a merge-consent screen's views to a view model, a screen theme, and theme and display
 * models for the action bar and button. Setters and the three observed LiveData callbacks only
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, then pushes only the affected values into the views.
 * Two tick-box rows and a continue button follow the view model's LiveData, with each row's tick
 * icon picked from the theme by its checked state, while the theme drives colours, fonts,
 * backgrounds and images. Taps on the two rows go through numbered click callbacks back to the
 * onClick function held by that row's current state.
 */
package com.valmera.projectsea.akmerge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.akmerge.BR;
import com.valmera.projectsea.akmerge.R;
import com.valmera.projectsea.akmerge.k11.akmerge.viewmodel.AKMergeAgree;
import com.valmera.projectsea.akmerge.k11.akmerge.viewmodel.AKMergeK11ViewModel;
import com.valmera.projectsea.akmerge.theme.AKMergeTheme;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Views come from the 21-slot bindings array filled by mapBindings; index 20 is clName, which is
 * found through sViewsWithIds by its id. The class is also the listener behind both numbered click
 * callbacks.
 */
public class FragmentAkMergeK11BindingImpl extends FragmentAkMergeK11Binding implements com.valmera.projectsea.akmerge.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of a view that has no binding of its own to its slot in the bindings array; it
     * holds only clName, at slot 20.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clName, 20);
    }
    /**
     * Click callback with source id 2, attached to lyAgreeStatement; a tap runs the statement
     * row's onClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    /**
     * Click callback with source id 1, attached to lyTnc; a tap runs the terms row's onClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    // Bits 0x1-0x4: observed LiveData, 0x8-0x80: bound variables, 0x100: full rebind,
    // higher bits: which tick icon and loading state branch to read.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Overlay view whose visibility follows the button's loading status.
     */
    @NonNull
    public final android.view.View mboundView19;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    /**
     * Resolves all 21 views (slots 0 to 20) from the root, using the id table above, and hands
     * them to the main constructor.
     */
    public FragmentAkMergeK11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentAkMergeK11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to the superclass is the number of observed-field slots, matching the slots
        // 0, 1 and 2 that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            );
        // The tags were needed only to locate the views during mapBindings, so each bound view's
        // tag is cleared.
        this.actionBar.setTag(null);
        this.btnContinue.setTag(null);
        this.clContent.setTag(null);
        this.ivAgreeStatement.setTag(null);
        this.ivBanner.setTag(null);
        this.ivLogo.setTag(null);
        this.ivTnc.setTag(null);
        this.lyAgreeStatement.setTag(null);
        this.lyTnc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAgreeStatement.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTnc.setTag(null);
        this.tvTncContent.setTag(null);
        this.tvUserName.setTag(null);
        this.vNameHighLight.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.valmera.projectsea.akmerge.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.valmera.projectsea.akmerge.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass fills every view, including the click
        // listeners and text keys that are applied only under that bit.
        invalidateAll();
    }

    /**
     * Assigning 0x100 rather than OR-ing it loses nothing, because every mask tested in
     * executeBindings except the tick-branch mask 0x1e00 contains 0x100, and those branch bits are
     * set again within the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings pass clears the flags, and
     * again after any setter or LiveData change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id that is not one of the five variables, so the caller can tell that
     * the variable does not belong to this layout; a value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.akmerge.k11.akmerge.viewmodel.AKMergeK11ViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.akmerge.theme.AKMergeTheme) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the five setters follows the same order: store the field, OR its own bit (0x8 to
     * 0x80) under the lock, announce the property change, then request a rebind so executeBindings
     * sees the bit.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds the button listener, both tick rows and the button model, because all of them
     * are read through the view model.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.akmerge.k11.akmerge.viewmodel.AKMergeK11ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x40 re-reads every theme value and also both tick icons, because the icons come from
     * the theme.
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.akmerge.theme.AKMergeTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for the
     * terms state, 1 for the statement state and 2 for the button model. Returning true reports
     * that the change dirtied this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgreeTncState((androidx.lifecycle.LiveData<com.valmera.projectsea.akmerge.k11.akmerge.viewmodel.AKMergeAgree>) object, fieldId);
            case 1 :
                return onChangeStatementCheckedState((androidx.lifecycle.LiveData<com.valmera.projectsea.akmerge.k11.akmerge.viewmodel.AKMergeAgree>) object, fieldId);
            case 2 :
                return onChangeBtnModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1; any other field id is ignored and returns
     * false. Bit 0x1 makes the next pass re-read the terms state and reload ivTnc.
     */
    public final boolean onChangeAgreeTncState(androidx.lifecycle.LiveData<com.valmera.projectsea.akmerge.k11.akmerge.viewmodel.AKMergeAgree> ViewModelIsAgreeTncLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for slot 1; bit 0x2 makes the next pass re-read the statement state
     * and reload ivAgreeStatement.
     */
    public final boolean onChangeStatementCheckedState(androidx.lifecycle.LiveData<com.valmera.projectsea.akmerge.k11.akmerge.viewmodel.AKMergeAgree> ViewModelIsStatementCheckedLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for slot 2; bit 0x4 makes the next pass rebind the button model and
     * the overlay visibility.
     */
    public final boolean onChangeBtnModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ViewModelBtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes the values for each dirty group, adding branch bits
     * that record which tick icon and which loading state apply. Then it writes the values into
     * the views group by group, each group under the same mask that was used to compute it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a change arriving during
        // this pass sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working from local copies keeps one consistent set of variables for the whole pass, even
        // if a setter runs meanwhile.
        OneAppActionBarThemeModel ActionbarThemeModel = mActionbarThemeModel;
        AKMergeK11ViewModel Vm = mVm;
        OneAppButtonThemeModel BtnThemeModel = mBtnThemeModel;
        AKMergeTheme ThemeModel = mThemeModel;
        OneAppActionBarDisplayModel ActionbarModel = mActionbarModel;
        OneAppButtonDisplayModel.OneAppButtonClickListener VmListener = null;
        LiveData<AKMergeAgree> ViewModelIsAgreeTncLiveData = null;
        AKMergeAgree ViewModelIsAgreeTncState = null;
        boolean ViewModelIsAgreeTncStateIsCheckedAgree = false;
        LiveData<AKMergeAgree> ViewModelIsStatementCheckedLiveData = null;
        AKMergeAgree ViewModelIsStatementCheckedState = null;
        boolean ViewModelIsStatementCheckedStateIsCheckedAgree = false;
        LiveData<OneAppButtonDisplayModel> ViewModelBtnLiveData = null;
        OneAppButtonDisplayModel ViewModelBtnModel = null;
        boolean ViewModelBtnModelStatusLoading = false;
        int LoadingViewVisibility = 0;
        int ThemeModelColorTitle = 0;
        int ThemeModelColorTNCDetail = 0;
        int ThemeModelColorAgreeText = 0;
        int ThemeModelColorNameBg = 0;
        int ThemeModelColorTNC = 0;
        int ThemeModelColorName = 0;
        int ThemeModelColorBg = 0;
        int ThemeModelColorDesc = 0;
        AssetFile.Image ThemeModelIconBg = null;
        AssetFile.Image ThemeModelIconLogo = null;
        AssetFile.Image ThemeModelIconPlaceHolder = null;
        AssetFile.Image ThemeModelIconTickOn = null;
        AssetFile.Image ThemeModelIconTickOff = null;
        FontBase ThemeModelFontTitle = null;
        FontBase ThemeModelFontAgree = null;
        FontBase ThemeModelFontTNC = null;
        FontBase ThemeModelFontName = null;
        FontBase ThemeModelFontTNCDetail = null;
        FontBase ThemeModelFontDesc = null;
        int ThemeModelFontTitleFont = 0;
        float ThemeModelFontTitleTextSize = 0f;
        int ThemeModelFontAgreeFont = 0;
        float ThemeModelFontAgreeTextSize = 0f;
        int ThemeModelFontTNCFont = 0;
        float ThemeModelFontTNCTextSize = 0f;
        int ThemeModelFontNameFont = 0;
        float ThemeModelFontNameTextSize = 0f;
        int ThemeModelFontTNCDetailFont = 0;
        float ThemeModelFontTNCDetailTextSize = 0f;
        int ThemeModelFontDescFont = 0;
        float ThemeModelFontDescTextSize = 0f;
        AssetFile.Image StatementTickIcon = null;
        AssetFile.Image TncTickIcon = null;

        // 0x157 collects every bit that needs the view model: full rebind, theme, vm and the three
        // LiveData slots.
        if ((dirtyFlags & 0x157L) != 0) {

            // The listener depends only on the vm itself (0x10) or on a full rebind.
            if ((dirtyFlags & 0x110L) != 0) {
                if (Vm != null) {
                    VmListener = Vm.getListener();
                }
            }

            // 0x151 covers full rebind, theme, vm or terms LiveData; the theme is included because
            // the tick icon chosen below comes from it.
            if ((dirtyFlags & 0x151L) != 0) {
                if (Vm != null) {
                    ViewModelIsAgreeTncLiveData = Vm.isAgreeTncLiveData();
                }
                // Points slot 0 at whatever LiveData the current vm returns, so later changes from
                // it reach onChangeAgreeTncState; when there is no vm, null is passed.
                updateLiveDataRegistration(0, ViewModelIsAgreeTncLiveData);
                if (ViewModelIsAgreeTncLiveData != null) {
                    ViewModelIsAgreeTncState = ViewModelIsAgreeTncLiveData.getValue();
                }
                // A missing vm, LiveData or value each leave the checked flag false, which selects
                // the tick-off icon.
                if (ViewModelIsAgreeTncState != null) {
                    ViewModelIsAgreeTncStateIsCheckedAgree = ViewModelIsAgreeTncState.isCheckedAgree();
                }
                // Records which branch applies: 0x1000 for checked (tick on) and 0x800 for
                // unchecked (tick off), so only the icon that will be used is read from the theme.
                // Example: the terms state emits checked, so the flags go from 0x1 to 0x1001;
                // 0x1400 then matches, getIconTickOn is read, and 0x152 does not match, so the
                // statement row is left alone.
                if((dirtyFlags & 0x151L) != 0) {
                if(ViewModelIsAgreeTncStateIsCheckedAgree) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                }
            }

            // Works like the terms row but for slot 1, with 0x400 for checked and 0x200 for
            // unchecked.
            if ((dirtyFlags & 0x152L) != 0) {
                if (Vm != null) {
                    ViewModelIsStatementCheckedLiveData = Vm.isStatementCheckedLiveData();
                }
                updateLiveDataRegistration(1, ViewModelIsStatementCheckedLiveData);
                if (ViewModelIsStatementCheckedLiveData != null) {
                    ViewModelIsStatementCheckedState = ViewModelIsStatementCheckedLiveData.getValue();
                }
                if (ViewModelIsStatementCheckedState != null) {
                    ViewModelIsStatementCheckedStateIsCheckedAgree = ViewModelIsStatementCheckedState.isCheckedAgree();
                }
                if((dirtyFlags & 0x152L) != 0) {
                if(ViewModelIsStatementCheckedStateIsCheckedAgree) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                }
            }

            // 0x114 covers full rebind, vm or button LiveData; the theme plays no part here.
            if ((dirtyFlags & 0x114L) != 0) {
                if (Vm != null) {
                    ViewModelBtnLiveData = Vm.getBtnLiveData();
                }
                updateLiveDataRegistration(2, ViewModelBtnLiveData);
                if (ViewModelBtnLiveData != null) {
                    ViewModelBtnModel = ViewModelBtnLiveData.getValue();
                }
                // A null model gives a null status, which does not equal LOADING, so loading stays
                // false.
                ViewModelBtnModelStatusLoading = (ViewModelBtnModel != null ? ViewModelBtnModel.getStatus() : null) == OneAppButtonStatus.LOADING;
                // A loading button adds 0x4000; any other status adds 0x2000.
                if((dirtyFlags & 0x114L) != 0) {
                if(ViewModelBtnModelStatusLoading) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                }
                // the overlay is only shown while the button is loading
                LoadingViewVisibility = ViewModelBtnModelStatusLoading ? 0 : 8;
            }
        }

        // With no theme, every colour and size stays 0 and every font and image stays null, and
        // those defaults are still passed to the view setters below.
        if ((dirtyFlags & 0x140L) != 0) {
            if (ThemeModel != null) {
                ThemeModelColorTitle = ThemeModel.getColorTitle();
                ThemeModelIconBg = ThemeModel.getIconBg();
                ThemeModelFontTitle = ThemeModel.getFontTitle();
                ThemeModelColorTNCDetail = ThemeModel.getColorTNCDetail();
                ThemeModelColorAgreeText = ThemeModel.getColorAgreeText();
                ThemeModelFontAgree = ThemeModel.getFontAgree();
                ThemeModelIconLogo = ThemeModel.getIconLogo();
                ThemeModelColorNameBg = ThemeModel.getColorNameBg();
                ThemeModelColorTNC = ThemeModel.getColorTNC();
                ThemeModelFontTNC = ThemeModel.getFontTNC();
                ThemeModelIconPlaceHolder = ThemeModel.getIconPlaceHolder();
                ThemeModelColorName = ThemeModel.getColorName();
                ThemeModelFontName = ThemeModel.getFontName();
                ThemeModelFontTNCDetail = ThemeModel.getFontTNCDetail();
                ThemeModelFontDesc = ThemeModel.getFontDesc();
                ThemeModelColorBg = ThemeModel.getColorBg();
                ThemeModelColorDesc = ThemeModel.getColorDesc();
            }
            // Each font object supplies both a font value and a text size; a null font leaves both
            // at 0.
            if (ThemeModelFontTitle != null) {
                ThemeModelFontTitleTextSize = ThemeModelFontTitle.getTextSize();
                ThemeModelFontTitleFont = ThemeModelFontTitle.getFont();
            }
            if (ThemeModelFontAgree != null) {
                ThemeModelFontAgreeTextSize = ThemeModelFontAgree.getTextSize();
                ThemeModelFontAgreeFont = ThemeModelFontAgree.getFont();
            }
            if (ThemeModelFontTNC != null) {
                ThemeModelFontTNCFont = ThemeModelFontTNC.getFont();
                ThemeModelFontTNCTextSize = ThemeModelFontTNC.getTextSize();
            }
            if (ThemeModelFontName != null) {
                ThemeModelFontNameTextSize = ThemeModelFontName.getTextSize();
                ThemeModelFontNameFont = ThemeModelFontName.getFont();
            }
            if (ThemeModelFontTNCDetail != null) {
                ThemeModelFontTNCDetailTextSize = ThemeModelFontTNCDetail.getTextSize();
                ThemeModelFontTNCDetailFont = ThemeModelFontTNCDetail.getFont();
            }
            if (ThemeModelFontDesc != null) {
                ThemeModelFontDescFont = ThemeModelFontDesc.getFont();
                ThemeModelFontDescTextSize = ThemeModelFontDesc.getTextSize();
            }
        }

        // 0x1e00 matches any of the four tick-branch bits set above, so tick icons are read only
        // when a tick row was recomputed in this pass.
        if ((dirtyFlags & 0x1e00L) != 0) {
            // 0xa00 means at least one row is unchecked, so the tick-off icon is needed; 0x1400
            // below means at least one row is checked. With one row checked and the other not,
            // both icons are read.
            if ((dirtyFlags & 0xa00L) != 0) {
                if (ThemeModel != null) {
                    ThemeModelIconTickOff = ThemeModel.getIconTickOff();
                }
            }
            if ((dirtyFlags & 0x1400L) != 0) {
                if (ThemeModel != null) {
                    ThemeModelIconTickOn = ThemeModel.getIconTickOn();
                }
            }
        }

        // Uses the same mask as the statement group above, so the icon is picked again whenever
        // that state, the vm or the theme may have changed.
        if ((dirtyFlags & 0x152L) != 0) {
            StatementTickIcon = ViewModelIsStatementCheckedStateIsCheckedAgree ? ThemeModelIconTickOn : ThemeModelIconTickOff;
        }
        if ((dirtyFlags & 0x151L) != 0) {
            TncTickIcon = ViewModelIsAgreeTncStateIsCheckedAgree ? ThemeModelIconTickOn : ThemeModelIconTickOff;
        }

        // From here on, values are written into views; actionBar takes its model on 0x80 and its
        // theme on 0x8, each also on a full rebind.
        if ((dirtyFlags & 0x180L) != 0) {
            this.actionBar.setModel(ActionbarModel);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.actionBar.setThemeModel(ActionbarThemeModel);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.btnContinue.setListener(VmListener);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            this.btnContinue.setModel(ViewModelBtnModel);
            // Example: a status of LOADING gives 0 (VISIBLE); any other status, or no model at
            // all, gives 8 (GONE).
            this.mboundView19.setVisibility(LoadingViewVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.btnContinue.setThemeModel(BtnThemeModel);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The same background colour resource goes to the content area, the root, the scroll
            // view and its inner layout.
            LayoutUtilKt.setBackgroundByColorRes(this.clContent, ThemeModelColorBg);
            // The banner and logo load with the theme's placeholder image, while the tick icons
            // below load with none.
            LayoutUtilKt.loadImage(this.ivBanner, ThemeModelIconBg, null, null, null, ThemeModelIconPlaceHolder, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivLogo, ThemeModelIconLogo, null, null, null, ThemeModelIconPlaceHolder, null, null, null, null, null, null);
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, ThemeModelColorBg);
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView2, ThemeModelColorBg);
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView3, ThemeModelColorBg);
            LayoutUtilKt.setFontFamily(this.tvAgreeStatement, ThemeModelFontAgreeFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvAgreeStatement, ThemeModelColorAgreeText);
            LayoutUtilKt.setUpTextSize(this.tvAgreeStatement, ThemeModelFontAgreeTextSize);
            LayoutUtilKt.setFontFamily(this.tvContent, ThemeModelFontDescFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvContent, ThemeModelColorDesc);
            LayoutUtilKt.setUpTextSize(this.tvContent, ThemeModelFontDescTextSize);
            LayoutUtilKt.setFontFamily(this.tvTitle, ThemeModelFontTitleFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTitle, ThemeModelColorTitle);
            LayoutUtilKt.setUpTextSize(this.tvTitle, ThemeModelFontTitleTextSize);
            LayoutUtilKt.setFontFamily(this.tvTnc, ThemeModelFontTNCFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTnc, ThemeModelColorTNC);
            LayoutUtilKt.setUpTextSize(this.tvTnc, ThemeModelFontTNCTextSize);
            LayoutUtilKt.setFontFamily(this.tvTncContent, ThemeModelFontTNCDetailFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTncContent, ThemeModelColorTNCDetail);
            LayoutUtilKt.setUpTextSize(this.tvTncContent, ThemeModelFontTNCDetailTextSize);
            LayoutUtilKt.setFontFamily(this.tvUserName, ThemeModelFontNameFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvUserName, ThemeModelColorName);
            LayoutUtilKt.setUpTextSize(this.tvUserName, ThemeModelFontNameTextSize);
            LayoutUtilKt.setBackgroundByColorRes(this.vNameHighLight, ThemeModelColorNameBg);
        }
        if ((dirtyFlags & 0x152L) != 0) {
            // With no theme, both tick icons are null, so null is what gets loaded here.
            LayoutUtilKt.loadImage(this.ivAgreeStatement, StatementTickIcon, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x151L) != 0) {
            LayoutUtilKt.loadImage(this.ivTnc, TncTickIcon, null, null, null, null, null, null, null, null, null, null);
        }
        // Click listeners and fixed text keys are applied only on a full rebind. The listeners
        // need no rebinding when the vm changes, because the click path reads mVm at tap time.
        if ((dirtyFlags & 0x100L) != 0) {
            OnClickUtilKt.setOnNormalClick(this.lyAgreeStatement, mCallback21);
            OnClickUtilKt.setOnNormalClick(this.lyTnc, mCallback20);
            // Four text views get a fixed key string here; tvTnc and tvUserName get no text from
            // this binding.
            LayoutUtilKt.setAppPatchText(this.tvAgreeStatement, "v4_k11_login_artistKlub_merge_checkbox_agreeStatement", null);
            LayoutUtilKt.setAppPatchText(this.tvContent, "v4_k11_login_artistKlub_merge_desc", null);
            LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_k11_login_artistKlub_merge_title", null);
            LayoutUtilKt.setAppPatchText(this.tvTncContent, "v4_k11_login_artistKlub_merge_marketingStatement", null);
        }
    }

    /**
     * Dispatches a tap by the source id given to each callback in the constructor: 2 for the
     * statement row, 1 for the terms row.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // The state is read afresh at tap time, so the row acts on its current state
                // rather than the one last bound. A null vm, LiveData, value or onClick anywhere
                // along the chain makes the tap do nothing.
                AKMergeK11ViewModel Vm = mVm;
                if (Vm != null) {
                    LiveData<AKMergeAgree> ViewModelIsStatementCheckedLiveData = Vm.isStatementCheckedLiveData();
                    if (ViewModelIsStatementCheckedLiveData != null) {
                        AKMergeAgree ViewModelIsStatementCheckedState = ViewModelIsStatementCheckedLiveData.getValue();
                        if (ViewModelIsStatementCheckedState != null) {
                            Function0<Unit> onClick = ViewModelIsStatementCheckedState.getOnClick();
                            if (onClick != null) {
                                onClick.invoke();
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // Does the same lookup for the terms row and reaches the onClick held by the
                // current terms state.
                AKMergeK11ViewModel Vm = mVm;
                if (Vm != null) {
                    LiveData<AKMergeAgree> ViewModelIsAgreeTncLiveData = Vm.isAgreeTncLiveData();
                    if (ViewModelIsAgreeTncLiveData != null) {
                        AKMergeAgree ViewModelIsAgreeTncState = ViewModelIsAgreeTncLiveData.getValue();
                        if (ViewModelIsAgreeTncState != null) {
                            Function0<Unit> onClick = ViewModelIsAgreeTncState.getOnClick();
                            if (onClick != null) {
                                onClick.invoke();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
