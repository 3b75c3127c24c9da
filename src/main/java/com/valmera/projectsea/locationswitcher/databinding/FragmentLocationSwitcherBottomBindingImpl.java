/*
 * Pushes theme and view model values into the bottom location switcher views, using a bit set of
 * dirty flags so each pass only redraws what changed. Setters and observer callbacks OR bits into
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits in one step, reads the variables, and runs only the groups of view updates
 * whose masks match. The view model's GPS flag and icon LiveData are observed in slots 0 and 1, so
 * their changes also set bits and start a new pass.
 */
package com.valmera.projectsea.locationswitcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valmera.projectsea.base.utils.style.theme.LocationSwitcherTheme;
import com.valmera.projectsea.locationswitcher.BR;
import com.valmera.projectsea.locationswitcher.R;
import com.valmera.projectsea.locationswitcher.viewmodel.LocationSwitcherViewModel;

public class FragmentLocationSwitcherBottomBindingImpl extends FragmentLocationSwitcherBottomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIndicator, 5);
        sViewsWithIds.put(R.id.rvLocation, 6);
    }
    /**
     * Root of the layout, held apart from the superclass fields because no public field exposes
     * it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Walks the inflated tree into a 7-slot array. Slots 0 to 4 hold views that receive bound
     * values and slots 5 and 6 hold the id-only views; the other constructor then takes over.
     */
    public FragmentLocationSwitcherBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentLocationSwitcherBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example clLocation
        // is slot 2 and tvTitle is slot 1. The 2 reserves the two observable slots.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on each bound view; ivIndicator and rvLocation, mapped only by id, are
        // left as they are.
        this.clLocation.setTag(null);
        this.ivImageLocation.setTag(null);
        this.ivImageLocationBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass can reach all views; its 0x10 bit makes
        // every update group apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask that
                // executeBindings tests (0x1e, 0x19, 0x14 and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, but the constructor's invalidateAll replaces that with
            // 0x10, so a new binding reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare. A known id with an object of the
        // wrong type throws ClassCastException.
        if (BR.theme == variableId) {
            setTheme((LocationSwitcherTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((LocationSwitcherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable LocationSwitcherTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x4 hits masks 0x1e and 0x14 but not 0x19. A new theme therefore redraws the
            // title style, icon background and icon, and leaves clLocation visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable LocationSwitcherViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 hits 0x1e and 0x19, so a new vm moves both observers and refreshes the icon
            // and the visibility. It misses 0x14, so title colour, font and size are not
            // reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registration calls in executeBindings: 0 for the GPS
        // ObservableBoolean and 1 for the icon LiveData. A true return makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onGpsEnableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onUpdateLocationIconChanged((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.appflow.AssetFile.Image>) object, fieldId);
        }
        return false;
    }
    private boolean onGpsEnableChanged(androidx.databinding.ObservableBoolean MvmGpsEnable, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other property id returns false and
        // sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUpdateLocationIconChanged(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.appflow.AssetFile.Image> MvmUpdateLocationIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x1e, so an icon change reloads the image and
                    // leaves the title style and visibility untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxConstraintLayoutWidgetConstraintLayoutAndroidViewVisibleIfMvmGpsEnable = 0;
        boolean vmGpsEnableGet = false;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.appflow.AssetFile.Image> vmUpdateLocationIconLiveData = null;
        int themeColorTitle = 0;
        int themeColorLocationIconBgColor = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmUpdateLocationIconGetValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconPlaceholder = null;
        int themeFontTitleFont = 0;
        float themeFontTitleTextSize = 0.0f;
        androidx.databinding.ObservableBoolean vmGpsEnable = null;
        // Snapshot of both variables; a setter called after this point only affects the next pass.
        com.valmera.projectsea.base.utils.style.theme.LocationSwitcherTheme theme = mTheme;
        com.valmera.projectsea.locationswitcher.viewmodel.LocationSwitcherViewModel vm = mVm;
        boolean vmGpsEnableAndroidDatabindingComAndroidxDatabindingViewDataBindingSafeUnboxVmGpsEnableGet = false;

        if ((dirtyFlags & 0x1eL) != 0) {



                // Title values are read only when the theme changed or everything is invalid
                // (0x14). Otherwise they stay at 0 and the title setters further down are skipped
                // by the same mask.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (theme != null) {
                            // read theme.colorTitle
                            themeColorTitle = theme.getColorTitle();
                            // read theme.colorLocationIconBgColor
                            themeColorLocationIconBgColor = theme.getColorLocationIconBgColor();
                            // read theme.fontTitle
                            themeFontTitle = theme.getFontTitle();
                        }


                        if (themeFontTitle != null) {
                            // read theme.fontTitle.font
                            themeFontTitleFont = themeFontTitle.getFont();
                            // read theme.fontTitle.textSize
                            themeFontTitleTextSize = themeFontTitle.getTextSize();
                        }
                }

                if (theme != null) {
                    // read theme.iconPlaceholder
                    themeIconPlaceholder = theme.getIconPlaceholder();
                }

                if (vm != null) {
                    // read vm.updateLocationIcon
                    vmUpdateLocationIconLiveData = vm.getUpdateLocationIconLiveData();
                }

                // Re-registering on every 0x1e pass keeps slot 1 on the current vm's LiveData;
                // passing null removes the old registration.
                updateLiveDataRegistration(1, vmUpdateLocationIconLiveData);


                if (vmUpdateLocationIconLiveData != null) {
                    // read vm.updateLocationIcon.getValue()
                    vmUpdateLocationIconGetValue = vmUpdateLocationIconLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.gpsEnable
                    vmGpsEnable = vm.getGpsEnableLiveData();
                }

                // Slot 0 follows the same rule, so each vm change moves the observer to the new
                // ObservableBoolean.
                updateRegistration(0, vmGpsEnable);


                if (vmGpsEnable != null) {
                    // read vm.gpsEnable.get()
                    vmGpsEnableGet = vmGpsEnable.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(vmGpsEnableGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.gpsEnable.get())
                vmGpsEnableAndroidDatabindingComAndroidxDatabindingViewDataBindingSafeUnboxVmGpsEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(vmGpsEnableGet);
            // A null vm or a null gpsEnable leaves vmGpsEnableGet false, which makes clLocation
            // GONE; true gives VISIBLE.
            if (vmGpsEnableAndroidDatabindingComAndroidxDatabindingViewDataBindingSafeUnboxVmGpsEnableGet) {
                androidxConstraintLayoutWidgetConstraintLayoutAndroidViewVisibleIfMvmGpsEnable = android.view.View.VISIBLE;
            } else {
                androidxConstraintLayoutWidgetConstraintLayoutAndroidViewVisibleIfMvmGpsEnable = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.clLocation.setVisibility(androidxConstraintLayoutWidgetConstraintLayoutAndroidViewVisibleIfMvmGpsEnable);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Runs on a theme, vm, icon or full change. It passes the current icon together with
            // the theme placeholder, and either one may be null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImageLocation, vmUpdateLocationIconGetValue, null, null, null, themeIconPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With a null theme the colour stays 0, which becomes a transparent ColorDrawable.
            ViewBindingAdapter.setBackground(this.ivImageLocationBg, Converters.convertColorToDrawable(themeColorLocationIconBgColor));
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeFontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeFontTitleTextSize);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the 0x10 bit reaches this line, and only invalidateAll sets it. The title text
            // from this fixed key is therefore applied on the first pass and on later full
            // invalidations, but not on theme or vm changes.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_location_switcher_title", null);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll overwrites it before any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.gpsEnable
        flag 1 (0x2L): vm.updateLocationIcon
        flag 2 (0x4L): theme
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.gpsEnable.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.gpsEnable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
