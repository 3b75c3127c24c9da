/*
 * Keeps the mall-selection screen's views in step with a LocationSwitcherTheme and a
 * LocationSwitcherViewModel. Setters and the two observed-field callbacks store what changed as
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * then reapplies only the view properties that depend on them. The view model's GPS flag drives
 * clLocation's visibility and its location-icon LiveData drives ivImageLocation. The theme
 * supplies the colours, fonts and logo, plus the placeholder that both image loads use. The title
 * text is set from a fixed key, and only on a full invalidation.
 */
package com.valmera.projectsea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.R;

public class ActivityMallSelectionBindingImpl extends ActivityMallSelectionBinding {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Views that have an id but no binding expression are found by id and given fixed
            // slots in the bindings array. rvMall takes slot 6, after the root at 0 and the five
            // expression views at 1 to 5.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.rvMall, 6);
        }
        // views
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        /**
         * Scans root once into a 7-slot array and hands it to the array constructor. The count
         * must cover the highest slot read below (6), or the casts would index past the end of the
         * array.
         */
        public ActivityMallSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        /**
         * Passes 2 as the local field count, matching the two observed sources that onFieldChange
         * handles (slots 0 and 1). Each slot is cast to the view type the base constructor
         * expects, so the slot order here must agree with sViewsWithIds and the layout.
         */
        public ActivityMallSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[2]
                );
            // Clears the tags that mapBindings used to locate these views. rvMall is not touched
            // because it was located by id.
            this.clLocation.setTag(null);
            this.ivImageLocation.setTag(null);
            this.ivImageLocationBg.setTag(null);
            this.ivLogo.setTag(null);
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.tvTitle.setTag(null);
            // Links the root view to this binding so the binding can later be looked up from that
            // view.
            setRootTag(root);
            // Leaves only the invalidate-all bit 0x10 set. Every mask tested in executeBindings
            // includes 0x10, so the first pass applies every property.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns instead of ORs. 0x10 alone is enough, because each mask in
                    // executeBindings (0x1e, 0x14, 0x19, 0x1f, 0x10) contains it.
                    mDirtyFlags = 0x10L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // Reads the flags under the same lock the setters and field callbacks use to write
            // them. Any bit still set means a pass is due.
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
                // 214 and 235 are the ids that setTheme and setVm report through
                // notifyPropertyChanged. Any other id returns false, so the caller can tell the
                // variable is not part of this layout.
                if (214 == variableId) {
                    setTheme((com.valmera.projectsea.base.utils.style.theme.LocationSwitcherTheme) variable);
                }
                else if (235 == variableId) {
                    setVm((com.valmera.projectsea.locationswitcher.viewmodel.LocationSwitcherViewModel) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        @Override
        public void setTheme(@Nullable com.valmera.projectsea.base.utils.style.theme.LocationSwitcherTheme Theme) {
            // Sets bit 0x4, which lies in masks 0x14 and 0x1e. A new theme therefore restyles the
            // title, background and logo, and also reloads ivImageLocation, which uses the theme's
            // placeholder.
            this.mTheme = Theme;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(214);
            super.requestRebind();
        }
        @Override
        public void setVm(@Nullable com.valmera.projectsea.locationswitcher.viewmodel.LocationSwitcherViewModel Vm) {
            // Sets bit 0x8, which lies in both 0x19 and 0x1e. A new view model re-reads and
            // re-registers both observed sources, then reapplies visibility and the location icon.
            this.mVm = Vm;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(235);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot that executeBindings passed to updateRegistration or
            // updateLiveDataRegistration: 0 for the GPS flag, 1 for the location-icon LiveData.
            // Other slots return false.
            switch (localFieldId) {
                case 0 :
                    return onChangeVmGpsEnableLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
                case 1 :
                    return onChangeVmUpdateLocationIconLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.appflow.AssetFile.Image>) object, fieldId);
            }
            return false;
        }
        public final boolean onChangeVmGpsEnableLiveData(androidx.databinding.ObservableBoolean VmGpsEnableLiveData, int fieldId) {
            // Only a fieldId of 0 sets bit 0x1 and reports a change. Any other id returns false
            // and leaves the flags as they are.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeVmUpdateLocationIconLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.appflow.AssetFile.Image> VmUpdateLocationIconLiveData, int fieldId) {
            // Bit 0x2 is covered by mask 0x1e but not by 0x19. An icon update therefore reloads
            // ivImageLocation without recomputing clLocation's visibility.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // Copies and clears the flags in one locked step. A change that arrives during this
            // pass then sets fresh bits for the next pass instead of being wiped when this one
            // ends.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Reads the fields once into locals, so the whole pass works from one snapshot of the
            // theme and the view model.
            com.valmera.projectsea.base.utils.style.theme.LocationSwitcherTheme Theme = mTheme;
            boolean androidxDatabindingViewDataBindingSafeUnboxVmGpsEnableLiveData = false;
            int DynamicUtilTypeConvertColorNameFontFamilyNameUpTextSize = 0;
            float DynamicUtilTypeConvertColorNameFontFamilyNameUpTextSizeFloat = 0f;
            androidx.lifecycle.LiveData VmUpdateLocationIconLiveData = null;
            com.valmera.projectsea.locationswitcher.viewmodel.LocationSwitcherViewModel Vm = mVm;
            int DynamicUtilTypeConvertColorNameColorLaunchTitle = 0;
            androidx.databinding.ObservableBoolean VmGpsEnableLiveData = null;
            com.valmera.projectsea.base.utils.style.font.FontBase ThemeFontLaunchTitle = null;
            com.valmera.projectsea.base.appflow.AssetFile.Image ThemeIconPlaceholder = null;
            int ThemeColorLocationIconBgColor = 0;
            boolean VmGpsEnableLiveDataGet = false;
            com.valmera.projectsea.base.appflow.AssetFile.Image VmUpdateLocationIconLiveDataValue = null;
            com.valmera.projectsea.base.appflow.AssetFile.Image ThemeIconLogo = null;

            // 0x1e covers the icon LiveData, theme, view model and invalidate-all bits. It gates
            // every value that feeds the image loads.
            if ((dirtyFlags & 0x1eL) != 0) {

                    // Example: setTheme alone leaves 0x4, and 0x4 & 0x14 is non-zero, so the
                    // colours, font and logo are read. A GPS change alone (0x1) skips this block.
                    if ((dirtyFlags & 0x14L) != 0) {

                            // With a null theme, each value keeps its default of 0, 0f or null,
                            // and those defaults are still pushed to the views below.
                            if (Theme != null) {
                                // read theme.fontLaunchTitle
                                ThemeFontLaunchTitle = Theme.getFontLaunchTitle();
                                // read theme.colorLocationIconBgColor
                                ThemeColorLocationIconBgColor = Theme.getColorLocationIconBgColor();
                                // read theme.colorLaunchTitle
                                DynamicUtilTypeConvertColorNameColorLaunchTitle = Theme.getColorLaunchTitle();
                                // read theme.iconLogo
                                ThemeIconLogo = Theme.getIconLogo();
                            }


                            // The font stays 0 and the size 0f when the theme or its
                            // fontLaunchTitle is null.
                            if (ThemeFontLaunchTitle != null) {
                                // read theme.fontLaunchTitle.getFont()
                                DynamicUtilTypeConvertColorNameFontFamilyNameUpTextSize = ThemeFontLaunchTitle.getFont();
                                // read theme.fontLaunchTitle.getTextSize()
                                DynamicUtilTypeConvertColorNameFontFamilyNameUpTextSizeFloat = ThemeFontLaunchTitle.getTextSize();
                            }
                    }
                        // Read under the wider 0x1e mask because the ivImageLocation load also
                        // passes the placeholder. An icon update alone (0x2) then still loads with
                        // the theme's placeholder rather than null.
                        if (Theme != null) {
                            // read theme.iconPlaceholder
                            ThemeIconPlaceholder = Theme.getIconPlaceholder();
                        }
            }
            // 0x1f is the union of the two view-model masks below, 0x19 and 0x1e.
            if ((dirtyFlags & 0x1fL) != 0) {

                    if ((dirtyFlags & 0x19L) != 0) {

                            if (Vm != null) {
                                // read vm.gpsEnableLiveData
                                VmGpsEnableLiveData = Vm.getGpsEnableLiveData();
                            }
                            // Registering in slot 0 routes this flag's later changes to
                            // onFieldChange case 0, which sets bit 0x1.
                            updateRegistration(0, VmGpsEnableLiveData);


                            // A missing view model or flag leaves the value false, which hides
                            // clLocation.
                            if (VmGpsEnableLiveData != null) {
                                // read vm.gpsEnableLiveData.get()
                                androidxDatabindingViewDataBindingSafeUnboxVmGpsEnableLiveData = VmGpsEnableLiveData.get();
                            }
                            if((dirtyFlags & 0x19L) != 0) {
                                if(androidxDatabindingViewDataBindingSafeUnboxVmGpsEnableLiveData) {
                                        dirtyFlags |= 0x40L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                }
                            }


                            // read vm.gpsEnableLiveData.get()
                            VmGpsEnableLiveDataGet = androidxDatabindingViewDataBindingSafeUnboxVmGpsEnableLiveData;
                    }
                    if ((dirtyFlags & 0x1eL) != 0) {

                            if (Vm != null) {
                                // read vm.updateLocationIconLiveData
                                VmUpdateLocationIconLiveData = Vm.getUpdateLocationIconLiveData();
                            }
                            // Slot 1 routes later updates of this LiveData to onFieldChange case
                            // 1, which sets bit 0x2.
                            updateLiveDataRegistration(1, VmUpdateLocationIconLiveData);


                            // With no view model, no LiveData or no value yet, the image stays
                            // null and the load below is given null.
                            if (VmUpdateLocationIconLiveData != null) {
                                // read vm.updateLocationIconLiveData.value
                                VmUpdateLocationIconLiveDataValue = (com.valmera.projectsea.base.appflow.AssetFile.Image) VmUpdateLocationIconLiveData.getValue();
                            }
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                // GONE takes clLocation out of the layout entirely, so no blank space is left
                // while GPS is off.
                this.clLocation.setVisibility(((VmGpsEnableLiveDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                // Runs for any bit in 0x1e: a new icon value, a new theme placeholder or a new
                // view model.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImageLocation, VmUpdateLocationIconLiveDataValue, null, null, null, ThemeIconPlaceholder, null, null, null, null, null, null);
            }
            if ((dirtyFlags & 0x14L) != 0) {

                // This theme styling runs only when bit 0x4 or 0x10 is set.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.ivImageLocationBg, ThemeColorLocationIconBgColor);
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLogo, ThemeIconLogo, null, null, null, ThemeIconPlaceholder, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, DynamicUtilTypeConvertColorNameFontFamilyNameUpTextSize);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, DynamicUtilTypeConvertColorNameColorLaunchTitle);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, DynamicUtilTypeConvertColorNameFontFamilyNameUpTextSizeFloat);
            }
            if ((dirtyFlags & 0x10L) != 0) {

                // The title text comes from a fixed key and depends on no variable, so it is set
                // only under the invalidate-all bit.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_location_switcher_launch_title", null);
            }
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): vm.gpsEnableLiveData
            flag 1 (0x2L): vm.updateLocationIconLiveData
            flag 2 (0x4L): theme
            flag 3 (0x8L): vm
            flag 4 (0x10L): invalidate all
            flag 5 (0x20L): vm.gpsEnableLiveData.get() is false
            flag 6 (0x40L): vm.gpsEnableLiveData.get() is true
        flag mapping end*/
}
