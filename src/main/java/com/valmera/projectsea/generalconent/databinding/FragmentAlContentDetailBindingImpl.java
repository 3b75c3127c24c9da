/*
 * Binds the AL content detail fragment layout to three variables: a loading display model, a theme
 * and a view model. Setters store a variable, set its bit in mDirtyFlags and ask for a rebind. The
 * view model's LiveData is observed through local field slot 0, and its change callback sets bit
 * 0x1. executeBindings takes the flags and updates only the views whose input bits are set: theme
 * styling, the title text taken from the first loaded item's QR code name, and the loading view.
 */
package com.valmera.projectsea.generalconent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.model.Result;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.generalconent.BR;
import com.valmera.projectsea.generalconent.R;
import com.valmera.projectsea.generalconent.al.model.ALContentDetailItem;
import com.valmera.projectsea.generalconent.al.model.QrcodeItem;
import com.valmera.projectsea.generalconent.al.theme.ContentDetailTheme;
import com.valmera.projectsea.generalconent.al.viewmodel.ALContentDetailViewModel;

import java.util.List;

public class FragmentAlContentDetailBindingImpl extends FragmentAlContentDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5, 6 and 7 of the bindings array are looked up by id for views with no
        // expressions; slots 0 to 4 come from the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentDetailActionBar, 5);
        sViewsWithIds.put(R.id.contentDetailActionBarBackground, 6);
        sViewsWithIds.put(R.id.contentDetailRecyclerView, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentAlContentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7, which the three-argument constructor reads and
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAlContentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, later filled with the view model's LiveData
        // by updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (ImageButton) bindings[1]
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (ImageButton) bindings[3]
            , (RecyclerView) bindings[7]
            , (OneAppLoadingView) bindings[4]
            );
        // Clearing the tags once the views are mapped drops the binding markers, so the views'
        // tags are free again.
        this.contentDetailActionBarArrowBackImageButton.setTag(null);
        this.contentDetailActionBarTitleTextView.setTag(null);
        this.contentDetailArrowBackImageButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views reflect the initial state even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings includes 0x10,
                // so this single bit rebinds every block.
                mDirtyFlags = 0x10L;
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
        // Ids come from BR; for an unmatched id nothing is stored and false is returned, telling
        // the caller this layout has no such variable.
        if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((ContentDetailTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((ALContentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x2 feeds only mask 0x12, so a new loading model rebinds the loading view alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable ContentDetailTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x4 feeds only mask 0x14: the back icons and the title font, color and size.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ALContentDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x19, so a new view model re-reads its LiveData and moves the
            // observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; any other id returns false and causes no rebind.
                return onChangeLiveData((LiveData<Result<List<ALContentDetailItem>>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(LiveData<Result<List<ALContentDetailItem>>> LiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock means a setter running at the same time sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmLiveDataValueData0QrcodeName = null;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        ContentDetailTheme theme = mTheme;
        AssetFile.Image themeIconBackBlack = null;
        ALContentDetailViewModel vm = mVm;
        int themeFontTitleFont = 0;
        FontBase themeFontTitle = null;
        int themeColorFontTitle = 0;
        List<ALContentDetailItem> vmLiveDataValueData = null;
        ALContentDetailItem vmLiveDataValueData0 = null;
        QrcodeItem vmLiveDataValueData0Qrcode = null;
        LiveData<Result<List<ALContentDetailItem>>> vmLiveData = null;
        float themeFontTitleTextSize = 0f;
        Result<List<ALContentDetailItem>> vmLiveDataValue = null;

        // 0x14 is theme (0x4) or all (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

                    if (theme != null) {
                        themeColorFontTitle = theme.getColorFontTitle();
                        themeIconBackBlack = theme.getIconBackBlack();
                        themeFontTitle = theme.getFontTitle();
                    }

                    // With no theme, the font stays null and the defaults 0 and 0f are what gets
                    // applied.
                    if (themeFontTitle != null) {
                        themeFontTitleFont = themeFontTitle.getFont();
                        themeFontTitleTextSize = themeFontTitle.getTextSize();
                    }
        }
        // 0x19 is LiveData value (0x1), vm (0x8) or all (0x10); for example setVm leaves 0x8, and
        // 0x8 & 0x19 is nonzero, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        vmLiveData = vm.getGetALContentDetailLiveData();
                    }
                    // Called even when vmLiveData is null, so replacing or clearing the view model
                    // also moves or drops the observer on slot 0.
                    updateLiveDataRegistration(0, vmLiveData);

                    if (vmLiveData != null) {
                        vmLiveDataValue = vmLiveData.getValue();
                    }

                    if (vmLiveDataValue != null) {
                        vmLiveDataValueData = vmLiveDataValue.getData();
                    }

                    // first item of the loaded list
                    if (vmLiveDataValueData != null) {
                        // getFromList yields null for an empty list instead of throwing, so an
                        // empty result leaves the title name null.
                        vmLiveDataValueData0 = ViewDataBinding.getFromList(vmLiveDataValueData, 0);
                    }

                    if (vmLiveDataValueData0 != null) {
                        vmLiveDataValueData0Qrcode = vmLiveDataValueData0.getQrcode();
                    }

                    if (vmLiveDataValueData0Qrcode != null) {
                        vmLiveDataValueData0QrcodeName = vmLiveDataValueData0Qrcode.getName();
                    }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Both back buttons receive the same theme icon; the remaining optional image
            // arguments are passed as null.
            LayoutUtilKt.loadImage(this.contentDetailActionBarArrowBackImageButton, themeIconBackBlack, null, null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontFamily(this.contentDetailActionBarTitleTextView, themeFontTitleFont);
            LayoutUtilKt.setTextColorByColorRes(this.contentDetailActionBarTitleTextView, themeColorFontTitle);
            LayoutUtilKt.setUpTextSize(this.contentDetailActionBarTitleTextView, themeFontTitleTextSize);
            LayoutUtilKt.loadImage(this.contentDetailArrowBackImageButton, themeIconBackBlack, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The title depends only on the view model data, so a theme change alone does not
            // reset its text.
            LayoutUtilKt.setAppPatchText(this.contentDetailActionBarTitleTextView, vmLiveDataValueData0QrcodeName, null);
        }
        // 0x12 is loadingModel (0x2) or all (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getGetALContentDetailLiveData()
        flag 1 (0x2L): loadingModel
        flag 2 (0x4L): theme
        flag 3 (0x8L): vm
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
