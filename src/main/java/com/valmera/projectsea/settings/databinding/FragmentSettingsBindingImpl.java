/*
 * Binds the settings fragment's root, version text and loading view to a theme model, a loading
 * display model and an observable loading flag. Each setter stores its value, ORs a bit into the
 * shared dirty mask under the object's lock and requests a rebind. The loading flag is also
 * registered as local field 0, so a later change to its value reaches onLoadingChanged and marks
 * the same bit. executeBindings takes and clears the mask, derives values only for the groups
 * whose bits are set, and then applies them. The theme styles the background and version text, the
 * flag shows or hides the loading view, and the display model is handed to that view.
 */
package com.valmera.projectsea.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.settings.BR;
import com.valmera.projectsea.settings.R;
import com.valmera.projectsea.settings.main.theme.SettingThemeModel;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvSettingList, 3);
        // The list and guideline fill slots 3 and 4 through these ids; the root, version text and
        // loading view fill slots 0 to 2, and the constructor clears their tags.
        sViewsWithIds.put(R.id.guideline090, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): loadingModel
        flag 2 (0x4L): theme
        flag 3 (0x8L): null
        flag 4 (0x10L): loading.get() is false
        flag 5 (0x20L): loading.get() is true
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the base class keep one observable-field slot, which setLoading fills with
        // the loading flag.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAppVersion.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1, 0x2 and 0x4 belong to the loading flag, loading model and theme, and
                // 0x8 is the full rebind. 0x8 falls inside each group test in executeBindings
                // (0x9, 0xc and 0xa), so all three groups bind.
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
        boolean variableSet = true;
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.settings.main.theme.SettingThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            // Ids other than theme, loadingModel and loading are ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.valmera.projectsea.settings.main.theme.SettingThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.theme);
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
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Registering in slot 0 replaces any earlier flag's registration, so only changes to the
        // current flag reach onFieldChange.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            // A change reported as BR._all marks the flag bit, and returning true asks the base
            // class for a rebind; any other field id is ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ObservableBoolean loading = mLoading;
        OneAppLoadingDisplayModel loadModel = mLoadingModel;
        SettingThemeModel theme = mTheme;
        boolean loadingIsLoading = false;
        int loadingViewVISIBLEViewGONE = 0;
        int themeColorAppVersion = 0;
        FontBase themeFontAppVersion = null;
        int themeBg = 0;
        int preFont = 0;
        float preTextSize = 0;

        // 0x9 covers a new flag object, a change in the flag's value, or a full rebind. A null
        // flag counts as false.
        if ((dirtyFlags & 0x9L) != 0) {
            if (loading != null) {
                loadingIsLoading = loading.get();
            }
            if (loadingIsLoading) {
                // 0x20 and 0x10 record in the local mask whether the flag read true or false.
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            // Example: loading.get() returning true gives View.VISIBLE; false, or a null flag,
            // gives View.GONE.
            loadingViewVISIBLEViewGONE = ((loadingIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc covers a theme change or a full rebind. With a null theme, or a theme whose font
        // model is null, the colour, background, font and size stay 0 and are applied as 0.
        if ((dirtyFlags & 0xcL) != 0) {
            if (theme != null) {
                themeColorAppVersion = theme.getColorAppVersion();
                themeFontAppVersion = theme.getFontAppVersion();
                themeBg = theme.getBg();
            }
            if (themeFontAppVersion != null) {
                preFont = themeFontAppVersion.getFont();
                preTextSize = themeFontAppVersion.getTextSize();
            }
        }
        // Uses the same test as the block above, so every derived value is computed before any
        // view is touched.
        if ((dirtyFlags & 0xcL) != 0) {
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeBg);
            LayoutUtilKt.setFontFamily(this.tvAppVersion, preFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvAppVersion, themeColorAppVersion);
            LayoutUtilKt.setUpTextSize(this.tvAppVersion, preTextSize);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, loadingViewVISIBLEViewGONE);
        }
        // Example: after only setLoadingModel the mask is 0x2, so only this block runs and the
        // visibility and theme blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.vLoading.setModel(loadModel);
        }
    }
}
