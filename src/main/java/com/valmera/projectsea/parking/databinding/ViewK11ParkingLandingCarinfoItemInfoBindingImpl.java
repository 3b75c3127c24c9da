/*
 * Implements the car-info binding by recording which variables changed in a bit mask and applying
 * only the matching view updates when the data-binding framework runs executeBindings. Each setter
 * stores its value, ORs its bit into mDirtyFlags under the object's lock, notifies observers and
 * requests a rebind. setVariable routes calls by BR id to those same setters. executeBindings
 * snapshots and clears the mask, then derives texts and visibilities from the item and the parking
 * mall. It applies fixed images, fonts and title keys only on a full rebind and updates the retry
 * button from its model and theme. Taps on the arrows come back through _internalCallbackOnClick,
 * which looks up the item's left or right callback at the moment of the tap.
 */
package com.valmera.projectsea.parking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.generated.callback.OnClickListener;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingCarInfoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewK11ParkingLandingCarinfoItemInfoBindingImpl extends ViewK11ParkingLandingCarinfoItemInfoBinding implements OnClickListener.Listener {
    /**
     * There are no included sub-layouts, so mapBindings expands only this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that are located by id rather than by binding tag. Their slot numbers must
     * match the indices read in the second constructor: bindings[26] becomes vCarBorder and
     * bindings[27] becomes vCar.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Dirty flag bits: 1 item, 2 btnRetryTheme, 4 parkingMall, 8 btnRetryModel, 16 invalidate all
    public long mDirtyFlags;

    /**
     * The root and the four container layouts are held only in this class, not in the base class.
     * executeBindings switches the containers between VISIBLE and GONE.
     */
    @NonNull
    public final ConstraintLayout mRootLayout;

    @NonNull
    public final ConstraintLayout mErrorLayout;

    @NonNull
    public final ConstraintLayout mEVZoneLayout;

    @NonNull
    public final ConstraintLayout mParkingEVLayout;

    @NonNull
    public final ConstraintLayout mNotParkingEVLayout;

    /**
     * Both listeners are created once in the constructor, with callback id 1 for the left arrow
     * and 2 for the right. They are attached on a full rebind and forward taps to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mArrowLeftClickListener;

    @Nullable
    public final View.OnClickListener mArrowRightClickListener;

    static {
        sViewsWithIds.put(R.id.vCarBorder, 26);
        sViewsWithIds.put(R.id.vCar, 27);
    }

    /**
     * Resolves all 28 view slots in one pass over the hierarchy and hands the array to the main
     * constructor.
     */
    public ViewK11ParkingLandingCarinfoItemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public ViewK11ParkingLandingCarinfoItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps array slots to the base-class fields in the order of its constructor; for example,
        // slot 14 is the retry button. Slot 0, the root, is taken separately below. A slot holding
        // a different view type throws ClassCastException at its cast.
        super(bindingComponent, root, 0, (OneAppButton) bindings[14], (ImageView) bindings[13], (ImageView) bindings[22], (ImageView) bindings[4], (ImageView) bindings[17], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[9], (TextView) bindings[2], (TextView) bindings[23], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[18], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[10], (ImageView) bindings[24], (ImageView) bindings[25], (View) bindings[27], (View) bindings[26]);
        // Every bit is set so that nothing reads as clean before the first pass. invalidateAll at
        // the end then replaces the mask with the full-rebind bit 16.
        this.mDirtyFlags = -1L;
        // Clears the tag on each mapped view once mapping is done.
        this.btnRetryCarInfo.setTag(null);
        this.ivErrorCarInfo.setTag(null);
        this.ivNotParkingEV.setTag(null);
        this.ivParkedAt.setTag(null);
        this.ivParkingEV.setTag(null);
        this.lyEntryTime.setTag(null);
        this.lyParkingDuration.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[12];
        this.mErrorLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[15];
        this.mEVZoneLayout = constraintLayout3;
        constraintLayout3.setTag(null);
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[16];
        this.mParkingEVLayout = constraintLayout4;
        constraintLayout4.setTag(null);
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[21];
        this.mNotParkingEVLayout = constraintLayout5;
        constraintLayout5.setTag(null);
        this.tvCarPlate.setTag(null);
        this.tvEVNotParking.setTag(null);
        this.tvEVParking.setTag(null);
        this.tvEVParkingDuration.setTag(null);
        this.tvEntryTime.setTag(null);
        this.tvParkedAt.setTag(null);
        this.tvParkingDuration.setTag(null);
        this.tvTitleCarPlate.setTag(null);
        this.tvTitleEVParking.setTag(null);
        this.tvTitleEntryTime.setTag(null);
        this.tvTitleParkedAt.setTag(null);
        this.tvTitleParkingDuration.setTag(null);
        this.vArrowLeft.setTag(null);
        this.vArrowRight.setTag(null);
        // Links this binding to the root view, so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // The listeners are built before invalidateAll, so the full rebind it schedules can attach
        // them to the arrows.
        this.mArrowLeftClickListener = new OnClickListener(this, 1);
        this.mArrowRightClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * The lock guards only the mask; mItem itself is written before it. requestRebind schedules
     * executeBindings rather than running it inline, so several setters called in a row share one
     * pass.
     */
    @Override // com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingCarinfoItemInfoBinding
    public void setItem(@Nullable K11ParkingLandingCarInfoItem.Item Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override // com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingCarinfoItemInfoBinding
    public void setBtnRetryTheme(@Nullable OneAppButtonThemeModel OneAppButtonThemeModel) {
        this.mBtnRetryTheme = OneAppButtonThemeModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.btnRetryTheme);
        super.requestRebind();
    }

    @Override // com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingCarinfoItemInfoBinding
    public void setParkingMall(@Nullable K11ParkingMall K11ParkingMall) {
        this.mParkingMall = K11ParkingMall;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.parkingMall);
        super.requestRebind();
    }

    @Override // com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingCarinfoItemInfoBinding
    public void setBtnRetryModel(@Nullable OneAppButtonDisplayModel OneAppButtonDisplayModel) {
        this.mBtnRetryModel = OneAppButtonDisplayModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.btnRetryModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object variable) {
        if (BR.item == i) {
            setItem((K11ParkingLandingCarInfoItem.Item) variable);
        } else if (BR.btnRetryTheme == i) {
            setBtnRetryTheme((OneAppButtonThemeModel) variable);
        } else if (BR.parkingMall == i) {
            setParkingMall((K11ParkingMall) variable);
        } else {
            if (BR.btnRetryModel != i) {
                return false;
            }
            setBtnRetryModel((OneAppButtonDisplayModel) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // com.valmera.projectsea.parking.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        Function0<Unit> function0;
        if (i != 1) {
            if (i == 2) {
                K11ParkingLandingCarInfoItem.Item item = this.mItem;
                if (item != null && (function0 = item.getOnClickArrowRight()) != null) {
                    function0.invoke();
                }
            }
            return;
        }
        K11ParkingLandingCarInfoItem.Item item = this.mItem;
        if (item != null && (function0 = item.getOnClickArrowLeft()) != null) {
            function0.invoke();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        K11ParkingLandingCarInfoItem.Item item = this.mItem;
        OneAppButtonThemeModel btnRetryTheme = this.mBtnRetryTheme;
        K11ParkingMall parkingMall = this.mParkingMall;
        OneAppButtonDisplayModel btnRetryModel = this.mBtnRetryModel;
        CharSequence displayEVParkingDuration;
        CharSequence displayParkingDuration;
        int carInfoVisibility;
        String textNotParking;
        int notParkingEVVisibility;
        int arrowRightVisibility;
        String namePlate;
        int parkingEVVisibility;
        int errorVisibility;
        String textTitleEVParking;
        int evZoneVisibility;
        String entryTime;
        String evEntryTime;
        String locationParked;
        int arrowLeftVisibility;
        // Mask 21 is item, mall or full rebind. It covers both the item-derived values and the two
        // EV texts, which depend on the item and the mall together.
        if ((dirtyFlags & 21L) != 0L) {
            // Mask 17 is item or full rebind, the only cases in which the item's own values must
            // be read again.
            long itemDirty = dirtyFlags & 17L;
            if (itemDirty != 0L) {
                boolean displayArrowRight;
                boolean showParkingEV;
                boolean displayErrorCarPlate;
                boolean displayEVZone;
                boolean displayArrowLeft;
                boolean showNotParkingEV;
                // With a null item every flag reads false. Both arrows, the error layout, the EV
                // zone and both EV sub-layouts then become GONE, while the car-info views stay
                // VISIBLE.
                if (item != null) {
                    displayArrowRight = item.isDisplayArrowRight();
                    namePlate = item.getNamePlate();
                    // The item formats the durations itself and needs a Context, which is taken
                    // from the root view.
                    displayParkingDuration = item.getDisplayParkingDuration(getRoot().getContext());
                    showParkingEV = item.isShowParkingEV();
                    displayErrorCarPlate = item.isDisplayErrorCarPlate();
                    displayEVZone = item.isDisplayEVZone();
                    entryTime = item.getEntryTime();
                    evEntryTime = item.getEvEntryTime();
                    locationParked = item.getLocationParked();
                    displayArrowLeft = item.isDisplayArrowLeft();
                    displayEVParkingDuration = item.getDisplayEVParkingDuration(getRoot().getContext());
                    showNotParkingEV = item.isShowNotParkingEV();
                } else {
                    displayEVParkingDuration = null;
                    showNotParkingEV = false;
                    displayParkingDuration = null;
                    displayArrowRight = false;
                    namePlate = null;
                    showParkingEV = false;
                    displayErrorCarPlate = false;
                    displayEVZone = false;
                    entryTime = null;
                    evEntryTime = null;
                    locationParked = null;
                    displayArrowLeft = false;
                }
                if (itemDirty != 0L) {
                    dirtyFlags |= displayArrowRight ? 65536L : 32768L;
                }
                if ((dirtyFlags & 17L) != 0L) {
                    dirtyFlags |= showParkingEV ? 4096L : 2048L;
                }
                if ((dirtyFlags & 17L) != 0L) {
                    dirtyFlags |= displayErrorCarPlate ? 262400L : 131200L;
                }
                if ((dirtyFlags & 17L) != 0L) {
                    dirtyFlags |= displayEVZone ? 64L : 32L;
                }
                if ((dirtyFlags & 17L) != 0L) {
                    dirtyFlags |= displayArrowLeft ? 16384L : 8192L;
                }
                if ((dirtyFlags & 17L) != 0L) {
                    dirtyFlags |= showNotParkingEV ? 1024L : 512L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. carInfoVisibility and errorVisibility are
                // always opposite. For example, with isDisplayErrorCarPlate true the error layout
                // shows (0), while the parked-at row, entry time and duration are removed (8).
                arrowRightVisibility = displayArrowRight ? 0 : 8;
                parkingEVVisibility = showParkingEV ? 0 : 8;
                carInfoVisibility = displayErrorCarPlate ? 8 : 0;
                errorVisibility = displayErrorCarPlate ? 0 : 8;
                evZoneVisibility = displayEVZone ? 0 : 8;
                arrowLeftVisibility = displayArrowLeft ? 0 : 8;
                notParkingEVVisibility = showNotParkingEV ? 0 : 8;
            } else {
                // These zeros are reached only when the mall changed but the item did not. They
                // are never applied, because the view updates that use them are guarded by mask
                // 17.
                displayEVParkingDuration = null;
                notParkingEVVisibility = 0;
                displayParkingDuration = null;
                carInfoVisibility = 0;
                arrowRightVisibility = 0;
                namePlate = null;
                parkingEVVisibility = 0;
                errorVisibility = 0;
                evZoneVisibility = 0;
                entryTime = null;
                evEntryTime = null;
                locationParked = null;
                arrowLeftVisibility = 0;
            }
            // Recomputed whenever the item or the mall changed, so the titles follow either one. A
            // null mall is handed to the item as is.
            if (item != null) {
                textTitleEVParking = item.getTextTitleEVParking(parkingMall);
                textNotParking = item.getTextNotParking(parkingMall);
            } else {
                textNotParking = null;
                textTitleEVParking = null;
            }
        } else {
            // Neither the item nor the mall changed, so the 17 and 21 blocks below are skipped and
            // these defaults go unused.
            textNotParking = null;
            errorVisibility = 0;
            displayEVParkingDuration = null;
            evZoneVisibility = 0;
            displayParkingDuration = null;
            carInfoVisibility = 0;
            parkingEVVisibility = 0;
            notParkingEVVisibility = 0;
            arrowLeftVisibility = 0;
            arrowRightVisibility = 0;
            namePlate = null;
            textTitleEVParking = null;
            entryTime = null;
            evEntryTime = null;
            locationParked = null;
        }
        long themeDirty = dirtyFlags & 18L;
        long fullRebind = dirtyFlags & 16L;
        FontBase body1;
        FontBase body1Emphasis;
        FontBase extraSmallText;
        FontBase body2;
        FontBase subHeading;
        // Fonts are fetched only on a full rebind, the only case that applies them.
        if (fullRebind != 0L) {
            Style2 textStyle = Style2.INSTANCE;
            body1Emphasis = textStyle.getBody1Emphasis();
            extraSmallText = textStyle.getExtraSmallText();
            body2 = textStyle.getBody2();
            subHeading = textStyle.getSubHeading();
            body1 = textStyle.getBody1();
        } else {
            body1 = null;
            body1Emphasis = null;
            body2 = null;
            extraSmallText = null;
            subHeading = null;
        }
        // Mask 24 refreshes the retry button's model when it changed or on a full rebind; a null
        // model is passed through.
        if ((dirtyFlags & 24L) != 0L) {
            this.btnRetryCarInfo.setModel(btnRetryModel);
        }
        // The theme is applied separately under mask 18, so changing it does not reset the model.
        if (themeDirty != 0L) {
            this.btnRetryCarInfo.setThemeModel(btnRetryTheme);
        }
        // Fixed images, fonts, title keys and the arrow listeners are set only on a full rebind.
        // After construction that happens once, and again only if invalidateAll is called.
        if (fullRebind != 0L) {
            LayoutUtilKt.loadImage(this.ivErrorCarInfo, null, "K11oneapp_gen_excalamation_circle_large.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivNotParkingEV, null, "K11oneapp_k11_parking_ev_inactive.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivParkedAt, null, "K11oneapp_k11_parking_pin_small.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivParkingEV, null, "K11oneapp_k11_parking_ev_active.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvCarPlate, body1Emphasis);
            LayoutUtilKt.setFontBase(this.tvEVNotParking, body2);
            LayoutUtilKt.setFontBase(this.tvEVParking, body2);
            LayoutUtilKt.setFontBase(this.tvEntryTime, body2);
            LayoutUtilKt.setFontBase(this.tvParkedAt, body1Emphasis);
            LayoutUtilKt.setFontBase(this.tvTitleCarPlate, body1);
            // Titles pass fixed string keys to setAppPatchText, while the item-driven texts
            // further down use the same call with item values.
            LayoutUtilKt.setAppPatchText(this.tvTitleCarPlate, "v5_k11_parkingV2_home_parking_vehicle_lbl", null);
            LayoutUtilKt.setFontBase(this.tvTitleEVParking, extraSmallText);
            LayoutUtilKt.setFontBase(this.tvTitleEntryTime, subHeading);
            LayoutUtilKt.setAppPatchText(this.tvTitleEntryTime, "v5_k11_parkingV2_home_parking_entry_time_lbl", null);
            LayoutUtilKt.setFontBase(this.tvTitleParkedAt, body1);
            LayoutUtilKt.setAppPatchText(this.tvTitleParkedAt, "v5_k11_parkingV2_home_parking_parked_at_lbl", null);
            LayoutUtilKt.setFontBase(this.tvTitleParkingDuration, subHeading);
            LayoutUtilKt.setAppPatchText(this.tvTitleParkingDuration, "v5_k11_parkingV2_home_parking_parking_time_lbl", null);
            // The listener reads mItem on each tap, so the arrows keep working after the item
            // changes without being attached again.
            OnClickUtilKt.setOnClick(this.vArrowLeft, this.mArrowLeftClickListener);
            LayoutUtilKt.loadImage(this.vArrowLeft, null, "K11oneapp_gen_back_grey.png", null, null, null, null, null, null, null, null, null);
            OnClickUtilKt.setOnClick(this.vArrowRight, this.mArrowRightClickListener);
            LayoutUtilKt.loadImage(this.vArrowRight, null, "K11oneapp_gen_forward_grey.png", null, null, null, null, null, null, null, null, null);
        }
        // For example, after setItem with isDisplayArrowLeft false the mask is 1, so this block
        // runs and vArrowLeft becomes GONE, while the fonts and images above stay as they were.
        if ((17L & dirtyFlags) != 0L) {
            this.ivParkedAt.setVisibility(carInfoVisibility);
            this.lyEntryTime.setVisibility(carInfoVisibility);
            this.lyParkingDuration.setVisibility(carInfoVisibility);
            this.mErrorLayout.setVisibility(errorVisibility);
            this.mEVZoneLayout.setVisibility(evZoneVisibility);
            this.mParkingEVLayout.setVisibility(parkingEVVisibility);
            this.mNotParkingEVLayout.setVisibility(notParkingEVVisibility);
            LayoutUtilKt.setAppPatchText(this.tvCarPlate, namePlate, null);
            LayoutUtilKt.setAppPatchText(this.tvEVParking, evEntryTime, null);
            // The durations are CharSequence values already formatted by the item, so they go
            // straight to setText, where null clears the text.
            this.tvEVParkingDuration.setText(displayEVParkingDuration);
            LayoutUtilKt.setAppPatchText(this.tvEntryTime, entryTime, null);
            this.tvParkedAt.setVisibility(carInfoVisibility);
            LayoutUtilKt.setAppPatchText(this.tvParkedAt, locationParked, null);
            this.tvParkingDuration.setText(displayParkingDuration);
            this.tvTitleParkedAt.setVisibility(carInfoVisibility);
            this.vArrowLeft.setVisibility(arrowLeftVisibility);
            this.vArrowRight.setVisibility(arrowRightVisibility);
        }
        // Runs for an item change, a mall change or a full rebind. For example, setParkingMall
        // alone sets bit 4, skips the mask 17 block above, and updates only these two texts.
        if ((dirtyFlags & 21L) != 0L) {
            LayoutUtilKt.setAppPatchText(this.tvEVNotParking, textNotParking, null);
            LayoutUtilKt.setAppPatchText(this.tvTitleEVParking, textTitleEVParking, null);
        }
    }
}
