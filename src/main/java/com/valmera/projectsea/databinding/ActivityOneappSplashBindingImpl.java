/*
 * Drives the splash screen's views from three variables: an OneAppSplashTheme, a loading display
 * model and an OneAppSplashViewModel. Each setter stores its value, sets a dirty bit, notifies and
 * requests a rebind. The view model's offline-key LiveData<Boolean> is observed in slot 0 and sets
 * bit 0x1 when it changes. executeBindings takes and clears the bits and reapplies only the groups
 * they cover: theme styling and images (0x12), offline-key panel visibility (0x19) and the loading
 * view's model (0x14). The access-key text is set from a fixed key on a full invalidation (0x10).
 */
package com.valmera.projectsea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.R;

public class ActivityOneappSplashBindingImpl extends ActivityOneappSplashBinding {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // guideline and lyOfflineKeyGoto are located by id into slots 9 and 10. These follow
            // the root at 0 and the eight expression views at 1 to 8.
            sViewsWithIds.put(R.id.guideline, 9);
            sViewsWithIds.put(R.id.lyOfflineKeyGoto, 10);
        }
        // views
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public ActivityOneappSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The array has 11 slots because the highest index read below is 10.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        }
        public ActivityOneappSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 1 matches the single observed source, the offline-key
            // LiveData in slot 0.
            super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[8]
                );
            // guideline and lyOfflineKeyGoto are left out here because they were found by id.
            this.btnRetry.setTag(null);
            this.ivBg.setTag(null);
            this.ivLogo.setTag(null);
            this.ivOfflineKey.setTag(null);
            this.ivOfflineKeyGoto.setTag(null);
            this.lyOfflineKey.setTag(null);
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.tvAccessKey.setTag(null);
            this.vLoading.setTag(null);
            setRootTag(root);
            // Leaves only 0x10 set. Every mask in executeBindings contains that bit, so the first
            // pass applies all groups.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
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
                // 142, 215 and 235 match the ids each setter passes to notifyPropertyChanged. Any
                // other id returns false.
                if (142 == variableId) {
                    setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
                }
                else if (215 == variableId) {
                    setThemeModel((com.valmera.projectsea.oneapp.onboard.splash.theme.OneAppSplashTheme) variable);
                }
                else if (235 == variableId) {
                    setVm((com.valmera.projectsea.oneapp.onboard.splash.ui.OneAppSplashViewModel) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        @Override
        public void setThemeModel(@Nullable com.valmera.projectsea.oneapp.onboard.splash.theme.OneAppSplashTheme ThemeModel) {
            this.mThemeModel = ThemeModel;
            synchronized(this) {
                // Bit 0x2 lies only in mask 0x12. A new theme therefore restyles the views and
                // reloads the images without touching visibility or the loading view.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(215);
            super.requestRebind();
        }
        @Override
        public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
            this.mLoadingModel = LoadingModel;
            synchronized(this) {
                // Bit 0x4 lies only in mask 0x14, so this reruns just vLoading.setModel.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(142);
            super.requestRebind();
        }
        @Override
        public void setVm(@Nullable com.valmera.projectsea.oneapp.onboard.splash.ui.OneAppSplashViewModel Vm) {
            this.mVm = Vm;
            synchronized(this) {
                // Bit 0x8 lies only in mask 0x19. A new view model re-reads and re-registers its
                // offline-key LiveData and recomputes lyOfflineKey's visibility.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(235);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Only slot 0 is ever registered in executeBindings; any other id returns false.
            switch (localFieldId) {
                case 0 :
                    return onChangeVmShowOfflineKeyView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            return false;
        }
        public final boolean onChangeVmShowOfflineKeyView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowOfflineKeyView, int fieldId) {
            // Only a fieldId of 0 sets bit 0x1 and reports the change. Other ids return false and
            // leave the flags unchanged.
            if (fieldId == 0) {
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
            // Takes the pending bits and zeroes them under the lock. Setters that run during the
            // pass then schedule another pass rather than being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.valmera.projectsea.oneapp.onboard.splash.theme.OneAppSplashTheme ThemeModel = mThemeModel;
            com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel = mLoadingModel;
            com.valmera.projectsea.oneapp.onboard.splash.ui.OneAppSplashViewModel Vm = mVm;
            int DynamicUtilTypeConvertColorNameColorOfflineKey = 0;
            int DynamicUtilTypeConvertColorNameColorButtonBg = 0;
            int DynamicUtilTypeConvertColorNameColorButtonText = 0;
            int ThemeFontOfflineKeyFont = 0;
            float ThemeFontOfflineKeyTextSize = 0f;
            com.valmera.projectsea.base.appflow.AssetFile.Image ThemeIconOfflineKeyGoto = null;
            androidx.lifecycle.LiveData VmShowOfflineKeyView = null;
            java.lang.Boolean VmShowOfflineKeyViewValue = null;
            com.valmera.projectsea.base.utils.style.font.FontBase ThemeFontOfflineKey = null;
            boolean androidxDatabindingViewDataBindingSafeUnboxVmShowOfflineKeyView = false;
            int androidxDatabindingViewDataBindingSafeUnboxVmShowOfflineKeyViewAndroidViewVISIBLEAndroidViewINVISIBLE = 0;
            com.valmera.projectsea.base.appflow.AssetFile.Image ThemeIconOfflineKey = null;
            com.valmera.projectsea.base.appflow.AssetFile.Image ThemeImgBgRes = null;
            com.valmera.projectsea.base.utils.style.font.FontBase ThemeFontButton = null;
            com.valmera.projectsea.base.appflow.AssetFile.Image ThemeImgLogoRes = null;

            // Example: setThemeModel leaves 0x2, and 0x2 & 0x12 is non-zero, so every theme value
            // is read here and applied in the 0x12 block. A LiveData change alone (0x1) skips
            // both.
            if ((dirtyFlags & 0x12L) != 0) {

                    // With a null theme, every colour stays 0 and every image and font stays null.
                    // Those defaults are still applied below.
                    if (ThemeModel != null) {
                        // read themeModel.colorButtonBg
                        DynamicUtilTypeConvertColorNameColorButtonBg = ThemeModel.getColorButtonBg();
                        // read themeModel.iconOfflineKey
                        ThemeIconOfflineKey = ThemeModel.getIconOfflineKey();
                        // read themeModel.imgBgRes
                        ThemeImgBgRes = ThemeModel.getImgBgRes();
                        // read themeModel.iconOfflineKeyGoto
                        ThemeIconOfflineKeyGoto = ThemeModel.getIconOfflineKeyGoto();
                        // read themeModel.colorButtonText
                        DynamicUtilTypeConvertColorNameColorButtonText = ThemeModel.getColorButtonText();
                        // read themeModel.colorOfflineKey
                        DynamicUtilTypeConvertColorNameColorOfflineKey = ThemeModel.getColorOfflineKey();
                        // read themeModel.fontButton
                        ThemeFontButton = ThemeModel.getFontButton();
                        // read themeModel.imgLogoRes
                        ThemeImgLogoRes = ThemeModel.getImgLogoRes();
                        // read themeModel.fontOfflineKey
                        ThemeFontOfflineKey = ThemeModel.getFontOfflineKey();
                    }


                    // A theme without fontOfflineKey leaves tvAccessKey's font at 0 and its size
                    // at 0f.
                    if (ThemeFontOfflineKey != null) {
                        // read themeModel.fontOfflineKey.font
                        ThemeFontOfflineKeyFont = ThemeFontOfflineKey.getFont();
                        // read themeModel.fontOfflineKey.textSize
                        ThemeFontOfflineKeyTextSize = ThemeFontOfflineKey.getTextSize();
                    }
            }
            // Example: a LiveData change leaves 0x1, and 0x1 & 0x19 is non-zero, so the value is
            // re-read without reading the theme again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Vm != null) {
                        // read vm.showOfflineKeyView
                        VmShowOfflineKeyView = Vm.isShowOfflineKeyView();
                    }
                    // Registering in slot 0 routes this LiveData's changes to onFieldChange case
                    // 0, which sets bit 0x1.
                    updateLiveDataRegistration(0, VmShowOfflineKeyView);


                    // A missing view model, LiveData or value leaves the Boolean null. safeUnbox
                    // below turns that into false, which gives INVISIBLE.
                    if (VmShowOfflineKeyView != null) {
                        // read vm.showOfflineKeyView.getValue()
                        VmShowOfflineKeyViewValue = (java.lang.Boolean) VmShowOfflineKeyView.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showOfflineKeyView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowOfflineKeyView = androidx.databinding.ViewDataBinding.safeUnbox(VmShowOfflineKeyViewValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowOfflineKeyView) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showOfflineKeyView.getValue()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxVmShowOfflineKeyViewAndroidViewVISIBLEAndroidViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmShowOfflineKeyView) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Styles btnRetry and tvAccessKey and loads the four theme images. Each image load
            // passes only the image and leaves every other option null.
            if ((dirtyFlags & 0x12L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.btnRetry, DynamicUtilTypeConvertColorNameColorButtonBg);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btnRetry, DynamicUtilTypeConvertColorNameColorButtonText);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnRetry, ThemeFontButton);
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBg, ThemeImgBgRes, null, null, null, null, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLogo, ThemeImgLogoRes, null, null, null, null, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivOfflineKey, ThemeIconOfflineKey, null, null, null, null, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivOfflineKeyGoto, ThemeIconOfflineKeyGoto, null, null, null, null, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvAccessKey, ThemeFontOfflineKeyFont);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvAccessKey, DynamicUtilTypeConvertColorNameColorOfflineKey);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvAccessKey, ThemeFontOfflineKeyTextSize);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                // INVISIBLE keeps lyOfflineKey's space in the layout while it is hidden, unlike
                // GONE.
                this.lyOfflineKey.setVisibility((androidxDatabindingViewDataBindingSafeUnboxVmShowOfflineKeyViewAndroidViewVISIBLEAndroidViewINVISIBLE));
            }
            if ((dirtyFlags & 0x10L) != 0) {

                // The access-key label comes from a fixed key and depends on no variable, so only
                // a full invalidation sets it.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAccessKey, "v4_splash_screen_access_key_btn", null);
            }
            if ((dirtyFlags & 0x14L) != 0) {

                // Hands the loading model to vLoading as it stands, null included. This happens
                // only when that model was set or on a full invalidation.
                this.vLoading.setModel(LoadingModel);
            }
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): vm.showOfflineKeyView
            flag 1 (0x2L): themeModel
            flag 2 (0x4L): loadingModel
            flag 3 (0x8L): vm
            flag 4 (0x10L): invalidate all
            flag 5 (0x20L): vm.showOfflineKeyView value is false
            flag 6 (0x40L): vm.showOfflineKeyView value is true
        flag mapping end*/
}
