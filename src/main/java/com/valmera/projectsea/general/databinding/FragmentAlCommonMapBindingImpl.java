/*
 * Implements the map fragment binding by keeping a bit mask of changed inputs and applying only
 * the affected view updates in executeBindings. Each model setter stores its value, ORs in its bit
 * under the object lock, notifies observers and asks the base class for a rebind, while
 * invalidateAll sets the full-rebind bit instead. executeBindings snapshots and clears the mask,
 * derives the marker card's texts and visibilities from the marker info, and pushes the action
 * bar, button and loading models into their views. Constant pin images and fonts are applied only
 * when the full-rebind bit is present, such as on the first pass after construction.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

public class FragmentAlCommonMapBindingImpl extends FragmentAlCommonMapBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots for views reached by id only; slots 15 to 19 hold these
        // five, while slots 0 to 14 come from views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewMap, 15);
        sViewsWithIds.put(R.id.viewHmsMap, 16);
        sViewsWithIds.put(R.id.rvMarkerItemList, 17);
        sViewsWithIds.put(R.id.viewActionButtonGradient, 18);
        sViewsWithIds.put(R.id.groupActionButton, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The card wrapping the marker info has no field in the parent class, so this class keeps its
     * own reference to toggle the card's visibility.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView2;

    public FragmentAlCommonMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, indices 0 through 19, covering every view cast in the constructor
        // below; mapBindings fills an array of that size starting from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentAlCommonMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange always returning false. Slot
        // indices must line up with the parent constructor's parameter order, e.g. bindings[1]
        // becomes actionBar and bindings[19] becomes groupActionButton.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[14]
            , (android.view.View) bindings[18]
            , (com.huawei.hms.maps.MapView) bindings[16]
            , (com.google.android.gms.maps.MapView) bindings[15]
            );
        // Clears the tags on views that carry binding expressions; id-only views such as
        // groupActionButton and rvMarkerItemList are left untouched here.
        this.actionBar.setTag(null);
        this.actionButton.setTag(null);
        this.groupLocation.setTag(null);
        this.groupPhone.setTag(null);
        this.groupWebsite.setTag(null);
        this.ivLocationPin.setTag(null);
        this.ivPhonePin.setTag(null);
        this.ivWebsitePin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMarkerInfoLocation.setTag(null);
        this.tvMarkerInfoPhone.setTag(null);
        this.tvMarkerInfoTitle.setTag(null);
        this.tvMarkerInfoWebsite.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view alone.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings can safely
        // touch every view when the full-rebind bit applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; this loses nothing because
                // every mask tested in executeBindings includes 0x20, so all of its branches run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value of the field, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to the typed setter; a value of the wrong type makes
        // the cast throw ClassCastException, and an unknown id returns false without changing
        // anything.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.markerInfo == variableId) {
            setMarkerInfo((com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerInfo) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        // The field is written before its bit is set, so a pass that sees bit 0x10 also reads the
        // new model. requestRebind schedules the pass instead of running it, so several setters in
        // a row are applied together in one executeBindings.
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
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
    public void setMarkerInfo(@Nullable com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerInfo MarkerInfo) {
        this.mMarkerInfo = MarkerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.markerInfo);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind and the
        // method always reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter called while this pass runs sets its bit on
        // the cleared mask and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each model once into a local so every branch below uses the same value even if a
        // setter runs meanwhile.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerInfo markerInfo = mMarkerInfo;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.String markerInfoTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase markerInfoLocationBody2 = null;
        int markerInfoVisible = 0;
        boolean markerInfoTitleEmpty = false;
        java.lang.String locationPin = null;
        com.valmera.projectsea.base.utils.style.font.FontBase markerInfoTitleHeading4 = null;
        boolean markerInfoPhoneEmpty = false;
        java.lang.String websitePin = null;
        boolean markerInfoWebsiteEmpty = false;
        int markerInfoPhoneEmptygroupPhoneAndroidVisibleGone = 0;
        int markerInfoTitleEmptygroupTvMarkerInfoTitleAndroidVisibleGone = 0;
        java.lang.String markerInfoLocation = null;
        java.lang.String markerInfoPhone = null;
        java.lang.String markerInfoWebsite = null;
        com.valmera.projectsea.base.utils.style.font.Style1 typeStyle1 = null;
        boolean markerInfoLocationEmpty = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl_72x72 = null;
        com.valmera.projectsea.base.utils.style.placeholder.Placeholder typePlaceholder = null;
        int markerInfoLocationEmptygroupLocationAndroidVisibleGone = 0;
        java.lang.String phonePin = null;
        int markerInfoWebsiteEmptygroupWebsiteAndroidVisibleGone = 0;
        boolean markerInfoIsNull = false;

        // Style and placeholder values depend on no model, so they are computed only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
                typeStyle1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                markerInfoLocationBody2 = typeStyle1.getBody2();
                markerInfoTitleHeading4 = typeStyle1.getHeading4();
                typePlaceholder = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE;
                placeholderAl_72x72 = typePlaceholder.getAl_72x72();
                locationPin = "Sampleoneapp_al_location_display.png";
                phonePin = "Sampleoneapp_al_phone_display.png";
                websitePin = "Sampleoneapp_al_website_display.png";
        }
        // 0x24 combines the marker info bit 0x4 with full rebind 0x20; either one recomputes every
        // marker card value.
        if ((dirtyFlags & 0x24L) != 0) {

                // With null marker info all four strings stay null and every empty flag stays
                // false, so only the card visibility turns GONE.
                if (markerInfo != null) {
                    // read markerInfo.title
                    markerInfoTitle = markerInfo.getTitle();
                    // read markerInfo.location
                    markerInfoLocation = markerInfo.getLocation();
                    // read markerInfo.webSite
                    markerInfoWebsite = markerInfo.getWebSite();
                    // read markerInfo.phone
                    markerInfoPhone = markerInfo.getPhone();
                }

                // read markerInfo == null
                markerInfoIsNull = (markerInfo) == (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(markerInfoIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // A null title is not treated as empty: the flag stays false, so the title view
                // stays VISIBLE with no text.
                if (markerInfoTitle != null) {
                    // read markerInfo.title.empty()
                    markerInfoTitleEmpty = markerInfoTitle.isEmpty();
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(markerInfoTitleEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Location, website and phone follow the same rule: a null or non-empty string
                // keeps its group VISIBLE and only an empty string hides it. Example: an empty
                // location and a null phone give groupLocation GONE and groupPhone VISIBLE.
                if (markerInfoLocation != null) {
                    // read markerInfo.location.empty()
                    markerInfoLocationEmpty = markerInfoLocation.isEmpty();
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(markerInfoLocationEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if (markerInfoWebsite != null) {
                    // read markerInfo.webSite.empty()
                    markerInfoWebsiteEmpty = markerInfoWebsite.isEmpty();
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(markerInfoWebsiteEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                if (markerInfoPhone != null) {
                    // read markerInfo.phone.empty()
                    markerInfoPhoneEmpty = markerInfoPhone.isEmpty();
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(markerInfoPhoneEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read markerInfo == null ? View.GONE : View.VISIBLE
                markerInfoVisible = ((markerInfoIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read markerInfo.title.empty() ? View.GONE : View.VISIBLE
                markerInfoTitleEmptygroupTvMarkerInfoTitleAndroidVisibleGone = ((markerInfoTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read markerInfo.location.empty() ? View.GONE : View.VISIBLE
                markerInfoLocationEmptygroupLocationAndroidVisibleGone = ((markerInfoLocationEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read markerInfo.webSite.empty() ? View.GONE : View.VISIBLE
                markerInfoWebsiteEmptygroupWebsiteAndroidVisibleGone = ((markerInfoWebsiteEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read markerInfo.phone.empty() ? View.GONE : View.VISIBLE
                markerInfoPhoneEmptygroupPhoneAndroidVisibleGone = ((markerInfoPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x30 is the action bar model bit 0x10 plus full rebind; each model block below pairs its
        // own bit with 0x20 the same way.
        if ((dirtyFlags & 0x30L) != 0) {
                this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.actionButton.setThemeModel(btnThemeModel);
        }
        // With null marker info the card mboundView2 becomes GONE, while the row groups and the
        // title stay VISIBLE and their texts are set to null.
        if ((dirtyFlags & 0x24L) != 0) {
            this.groupLocation.setVisibility(markerInfoLocationEmptygroupLocationAndroidVisibleGone);
            this.groupPhone.setVisibility(markerInfoPhoneEmptygroupPhoneAndroidVisibleGone);
            this.groupWebsite.setVisibility(markerInfoWebsiteEmptygroupWebsiteAndroidVisibleGone);
            this.mboundView2.setVisibility(markerInfoVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarkerInfoLocation, markerInfoLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarkerInfoPhone, markerInfoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarkerInfoTitle, markerInfoTitle);
            // The title has no group of its own, so its TextView's visibility is set directly.
            this.tvMarkerInfoTitle.setVisibility(markerInfoTitleEmptygroupTvMarkerInfoTitleAndroidVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarkerInfoWebsite, markerInfoWebsite);
        }
        // All three pin images share one placeholder; location, phone and website share the body2
        // font, while the title uses heading4.
        if ((dirtyFlags & 0x20L) != 0) {
                // Only the third and sixth arguments, the pin image name and the placeholder,
                // carry values; every other option is passed as null.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLocationPin, null, locationPin, null, null, placeholderAl_72x72, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPhonePin, null, phonePin, null, null, placeholderAl_72x72, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivWebsitePin, null, websitePin, null, null, placeholderAl_72x72, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMarkerInfoLocation, markerInfoLocationBody2);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMarkerInfoPhone, markerInfoLocationBody2);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMarkerInfoTitle, markerInfoTitleHeading4);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMarkerInfoWebsite, markerInfoLocationBody2);
        }
        // 0x22 is the loading model bit plus full rebind; a null loadingModel is passed to the
        // view as is.
        if ((dirtyFlags & 0x22L) != 0) {
                this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: actionbarThemeModel
        0x2L: loadingModel
        0x4L: markerInfo
        0x8L: btnThemeModel
        0x10L: actionbarModel
        0x20L: full rebind
        0x40L / 0x80L: markerInfo.title not empty / empty
        0x100L / 0x200L: markerInfo.location not empty / empty
        0x400L / 0x800L: markerInfo.webSite not empty / empty
        0x1000L / 0x2000L: markerInfo not null / null
        0x4000L / 0x8000L: markerInfo.phone not empty / empty
    flag mapping end*/
}
