/*
 * Binds the shopping bag screen's views to an ALEshopShoppingBagViewModel, a
 * OneAppLoadingDisplayModel and a OneAppButtonThemeModel. Each bindable source owns one bit in
 * mDirtyFlags: bits 0 to 17 for the view model's LiveData and StateFlow values, bit 18 for the
 * loading model, bit 19 for the view model itself, bit 20 for the button theme and bit 21 for a
 * full invalidation. Setters and the onChange handlers only set bits under the instance lock and
 * request a rebind. executeBindings later takes and clears the bits, re-reads only the sources
 * whose bits are set, moves their observers to the current objects, and writes the values into the
 * views. Fonts and fixed strings are applied only when bit 21 is set, so they are reapplied only
 * after invalidateAll.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.shoppingbag.ALEshopShoppingBagViewModel;
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

// 장바구니 화면 ViewDataBinding 구현
public class FragmentAlEshopShoppingBagBindingImpl extends FragmentAlEshopShoppingBagBinding  {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are stored at the slots given here, 25
        // to 30, after slots 0 to 24 used by bound views; that is why the constructor asks
        // mapBindings for 31 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 25);
        sViewsWithIds.put(R.id.cartListRecyclerView, 26);
        sViewsWithIds.put(R.id.containerCheckoutButton, 27);
        sViewsWithIds.put(R.id.detailsContainer, 28);
        sViewsWithIds.put(R.id.detailsButton, 29);
        sViewsWithIds.put(R.id.emptyRv, 30);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the moment the object
     * exists; the constructor's invalidateAll then replaces the whole value with 0x200000.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout kDollarContainer;
    @NonNull
    public final TextView kDollarTitleText;
    @NonNull
    public final TextView kDollarAppliedText;
    @NonNull
    public final ImageView kDollarIcon;
    @NonNull
    public final TextView kDollarValueText;
    @NonNull
    public final TextView detailButtonText;
    @NonNull
    public final ImageView detailButtonIcon;
    @NonNull
    public final TextView totalPriceText;
    @NonNull
    public final TextView subtotalTitleText;
    @NonNull
    public final TextView subtotalPriceText;
    @NonNull
    public final LinearLayout shippingFeeContainer;
    @NonNull
    public final TextView shippingFeeTitleText;
    @NonNull
    public final TextView shippingFeeText;
    @NonNull
    public final LinearLayout promotionContainer;
    @NonNull
    public final TextView promotionTitleText;
    @NonNull
    public final TextView promotionDiscountText;

    /**
     * mapBindings walks the view tree under root and fills an array with slots 0 to 30, which is
     * then handed to the main constructor.
     */
    public FragmentAlEshopShoppingBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its expected view type before going to the superclass, so a layout
     * whose view at a slot has another type fails here with ClassCastException. The 18 passed up
     * matches the observable slots 0 to 17 that onFieldChange and the registration calls in
     * executeBindings use.
     */
    public FragmentAlEshopShoppingBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (ALEshopActionBar) bindings[25]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[26]
            , (OneAppButton) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[28]
            , (OneAppButton) bindings[20]
            , (ConstraintLayout) bindings[19]
            , (RecyclerView) bindings[30]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[23]
            , (OneAppLoadingView) bindings[24]
            );
        // Each bound view's tag is set to null once the view has been found, so the tags used for
        // the lookup do not stay on the views.
        this.cartListContainer.setTag(null);
        this.checkoutBtn.setTag(null);
        this.clRoot.setTag(null);
        this.emptyEtaButton.setTag(null);
        this.emptyListContainer.setTag(null);
        this.ivToastIcon.setTag(null);
        this.llToast.setTag(null);
        // The kDollar, detail-button, total, subtotal, shipping-fee and promotion views are fields
        // of this class rather than the superclass, taken from slots 2 to 17.
        this.kDollarContainer = (LinearLayout) bindings[10];
        this.kDollarContainer.setTag(null);
        this.kDollarTitleText = (TextView) bindings[11];
        this.kDollarTitleText.setTag(null);
        this.kDollarAppliedText = (TextView) bindings[12];
        this.kDollarAppliedText.setTag(null);
        this.kDollarIcon = (ImageView) bindings[13];
        this.kDollarIcon.setTag(null);
        this.kDollarValueText = (TextView) bindings[14];
        this.kDollarValueText.setTag(null);
        this.detailButtonText = (TextView) bindings[15];
        this.detailButtonText.setTag(null);
        this.detailButtonIcon = (ImageView) bindings[16];
        this.detailButtonIcon.setTag(null);
        this.totalPriceText = (TextView) bindings[17];
        this.totalPriceText.setTag(null);
        this.subtotalTitleText = (TextView) bindings[2];
        this.subtotalTitleText.setTag(null);
        this.subtotalPriceText = (TextView) bindings[3];
        this.subtotalPriceText.setTag(null);
        this.shippingFeeContainer = (LinearLayout) bindings[4];
        this.shippingFeeContainer.setTag(null);
        this.shippingFeeTitleText = (TextView) bindings[5];
        this.shippingFeeTitleText.setTag(null);
        this.shippingFeeText = (TextView) bindings[6];
        this.shippingFeeText.setTag(null);
        this.promotionContainer = (LinearLayout) bindings[7];
        this.promotionContainer.setTag(null);
        this.promotionTitleText = (TextView) bindings[8];
        this.promotionTitleText.setTag(null);
        this.promotionDiscountText = (TextView) bindings[9];
        this.promotionDiscountText.setTag(null);
        this.tvToastMessage.setTag(null);
        this.vLoading.setTag(null);
        // invalidateAll comes last, after every view field is assigned, because the pass it
        // schedules writes to all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-invalidation bit, so bits already pending are dropped;
     * nothing is lost because every condition in executeBindings includes 0x200000, so this single
     * bit makes every block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock the writers use, so a bit set from another thread
        // is seen; any nonzero value means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An object of the wrong type throws
     * ClassCastException from the cast; an id not listed returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((ALEshopShoppingBagViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 18 (0x40000). Only the vLoading block, mask 0x240000, tests it, so a new loading
     * model rebinds nothing else; passing null stores null and hands it to vLoading.setModel on
     * the next pass.
     */
    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Sets bit 19 (0x80000), which every view-model mask in executeBindings includes. Example:
     * replacing the view model gives 0x80000, and 0x80000 & 0x2bffff, & 0x280001, & 0x2a0000 and
     * so on are all nonzero, so all eighteen observables and both click listeners are re-read and
     * each observer moves to the new objects. With null, every source reads as null,
     * visibility-driven views turn GONE and text views receive null.
     */
    @Override
    public void setVm(@Nullable ALEshopShoppingBagViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets bit 20 (0x100000), tested only by mask 0x300000, so both buttons get the new theme and
     * no view-model value is re-read.
     */
    @Override
    public void setBtnThemeModel(@Nullable OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData or StateFlow emits. localFieldId is the slot number given
     * at registration in executeBindings, 0 to 17, so the case order must stay in step with those
     * registration calls. Returning true makes the binding schedule a rebind; any id outside 0 to
     * 17 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPromotionDiscountLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHasCartLineItemLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPromotionShownLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmKDollarLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShippingFeeShownLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmDetailButtonTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDetailButtonIconLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.appflow.AssetFile.Image>) object, fieldId);
            case 7 :
                return onChangeVmCheckoutButtonLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 8 :
                return onChangeVmToastIcon((kotlinx.coroutines.flow.MutableStateFlow<com.valmera.projectsea.base.appflow.AssetFile.Image>) object, fieldId);
            case 9 :
                return onChangeVmToastMessage((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmEmptyEtaButtonLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 11 :
                return onChangeVmToastVisibility((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmKDollarShownLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmTotalPriceLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmSubtotalPriceLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmSubtotalTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmShippingFeeLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmIsEmptyState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0x1, read and written by the promotionDiscountText blocks. Each handler
     * below follows the same rule, slot n setting bit 1 << n; only a whole-value change, fieldId
     * equal to BR._all, is acted on, and anything else returns false so no rebind follows.
     */
    public final boolean onChangeVmPromotionDiscountLiveData(androidx.lifecycle.LiveData<java.lang.String> VmPromotionDiscountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, drives cartListContainer visibility.
     */
    public final boolean onChangeVmHasCartLineItemLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasCartLineItemLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, drives promotionContainer visibility.
     */
    public final boolean onChangeVmPromotionShownLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmPromotionShownLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, drives the text of kDollarValueText.
     */
    public final boolean onChangeVmKDollarLiveData(androidx.lifecycle.LiveData<java.lang.String> VmKDollarLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, drives shippingFeeContainer visibility.
     */
    public final boolean onChangeVmShippingFeeShownLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmShippingFeeShownLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, drives the text of detailButtonText.
     */
    public final boolean onChangeVmDetailButtonTextLiveData(androidx.lifecycle.LiveData<java.lang.String> VmDetailButtonTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, drives the image in detailButtonIcon.
     */
    public final boolean onChangeVmDetailButtonIconLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.appflow.AssetFile.Image> VmDetailButtonIconLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, drives the display model of checkoutBtn.
     */
    public final boolean onChangeVmCheckoutButtonLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmCheckoutButtonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, a MutableStateFlow that drives the image in ivToastIcon.
     */
    public final boolean onChangeVmToastIcon(kotlinx.coroutines.flow.MutableStateFlow<com.valmera.projectsea.base.appflow.AssetFile.Image> VmToastIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, a MutableStateFlow that drives the text of tvToastMessage.
     */
    public final boolean onChangeVmToastMessage(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmToastMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, drives the display model of emptyEtaButton.
     */
    public final boolean onChangeVmEmptyEtaButtonLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmEmptyEtaButtonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, a MutableStateFlow that drives llToast visibility.
     */
    public final boolean onChangeVmToastVisibility(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmToastVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, drives kDollarContainer visibility.
     */
    public final boolean onChangeVmKDollarShownLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmKDollarShownLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, drives the text of totalPriceText.
     */
    public final boolean onChangeVmTotalPriceLiveData(androidx.lifecycle.LiveData<java.lang.String> VmTotalPriceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, drives the text of subtotalPriceText.
     */
    public final boolean onChangeVmSubtotalPriceLiveData(androidx.lifecycle.LiveData<java.lang.String> VmSubtotalPriceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, drives the text of subtotalTitleText.
     */
    public final boolean onChangeVmSubtotalTitleLiveData(androidx.lifecycle.LiveData<java.lang.String> VmSubtotalTitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, drives the text of shippingFeeText.
     */
    public final boolean onChangeVmShippingFeeLiveData(androidx.lifecycle.LiveData<java.lang.String> VmShippingFeeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, a StateFlow that drives emptyListContainer visibility.
     */
    private boolean onChangeVmIsEmptyState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmIsEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock and the pass then works only from the
        // copy, so a change arriving mid-pass sets fresh bits and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals, so a setter running during the pass
        // cannot mix old and new models within the same pass.
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        ALEshopShoppingBagViewModel vm = mVm;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        // Defaults for blocks that are skipped; a skipped value is never written, because each
        // write below is guarded by the same mask as its read.
        FontBase style1Body1Emphasis = null;
        FontBase style2Body1Emphasis = null;
        FontBase style2Body2 = null;
        FontBase style2SubHeadingThin = null;
        String vmPromotionDiscountLiveDataGetValue = null;
        int vmHasCartLineItemLiveDataVisibility = 0;
        int vmPromotionShownLiveDataVisibility = 0;
        String vmKDollarLiveDataGetValue = null;
        int vmShippingFeeShownLiveDataVisibility = 0;
        String vmDetailButtonTextLiveDataGetValue = null;
        OneAppButtonDisplayModel.OneAppButtonClickListener vmEmptyEtaButtonClickListener = null;
        OneAppButtonDisplayModel.OneAppButtonClickListener vmCheckoutButtonClickListener = null;
        AssetFile.Image vmDetailButtonIconLiveDataGetValue = null;
        OneAppButtonDisplayModel vmCheckoutButtonLiveDataGetValue = null;
        AssetFile.Image vmToastIconGetValue = null;
        String vmToastMessageGetValue = null;
        OneAppButtonDisplayModel vmEmptyEtaButtonLiveDataGetValue = null;
        int vmToastVisibilityVisibility = 0;
        int vmKDollarShownLiveDataVisibility = 0;
        String vmTotalPriceLiveDataGetValue = null;
        String vmSubtotalPriceLiveDataGetValue = null;
        String vmSubtotalTitleLiveDataGetValue = null;
        String vmShippingFeeLiveDataGetValue = null;
        int vmIsEmptyStateVisibility = 0;

        // Fonts are fetched only on full invalidation; otherwise they stay null but are not
        // applied either, since the font block below tests the same bit.
        if ((dirtyFlags & 0x200000L) != 0) {
                // read Style1.INSTANCE.getBody1Emphasis()
                style1Body1Emphasis = Style1.INSTANCE.getBody1Emphasis();
                Style2 style2 = Style2.INSTANCE;
                // read Style2.INSTANCE.getBody1Emphasis()
                style2Body1Emphasis = style2.getBody1Emphasis();
                // read Style2.INSTANCE.getBody2()
                style2Body2 = style2.getBody2();
                // read Style2.INSTANCE.getSubHeadingThin()
                style2SubHeadingThin = style2.getSubHeadingThin();
        }
        // 0x2bffff is bits 0 to 17 plus 19 and 21, so every case except a pure loading-model or
        // theme change enters; for those two the whole read section is skipped.
        if ((dirtyFlags & 0x2bffffL) != 0) {


            // Example: the promotion discount LiveData emits and the bits are 0x1; 0x1 & 0x280001
            // is nonzero so this block runs, while a block masked 0x280002 sees zero and is
            // skipped.
            if ((dirtyFlags & 0x280001L) != 0) {
                    LiveData<String> vmPromotionDiscountLiveData = null;
                    if (vm != null) {
                        // read vm.promotionDiscountLiveData
                        vmPromotionDiscountLiveData = vm.getPromotionDiscountLiveData();
                    }
                    // Registers this LiveData in slot 0, replacing whatever that slot observed
                    // before; null only drops the old observer. Later emissions come back through
                    // onFieldChange case 0. As with all LiveData in data binding, emissions are
                    // observed only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, vmPromotionDiscountLiveData);


                    if (vmPromotionDiscountLiveData != null) {
                        // read vm.promotionDiscountLiveData.getValue()
                        vmPromotionDiscountLiveDataGetValue = vmPromotionDiscountLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x280002L) != 0) {
                    LiveData<Boolean> vmHasCartLineItemLiveData = null;
                    if (vm != null) {
                        // read vm.hasCartLineItemLiveData
                        vmHasCartLineItemLiveData = vm.getHasCartLineItemLiveData();
                    }
                    // Slot 1. The value is then unboxed with safeUnbox, which gives false for a
                    // null LiveData or a null value, so the cart list stays GONE until true
                    // arrives.
                    updateLiveDataRegistration(1, vmHasCartLineItemLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasCartLineItemLiveData.getValue())
                    boolean vmHasCartLineItemLiveDataSafeUnbox = ViewDataBinding.safeUnbox(vmHasCartLineItemLiveData != null
                            ? vmHasCartLineItemLiveData.getValue() : null);
                    if ((dirtyFlags & 0x280002L) != 0) {
                        if (vmHasCartLineItemLiveDataSafeUnbox) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }

                    // read safeUnbox(vm.hasCartLineItemLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmHasCartLineItemLiveDataVisibility = ((vmHasCartLineItemLiveDataSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x280004L) != 0) {
                    LiveData<Boolean> vmPromotionShownLiveData = null;
                    if (vm != null) {
                        // read vm.promotionShownLiveData
                        vmPromotionShownLiveData = vm.getPromotionShownLiveData();
                    }
                    // Slot 2; a false or null value makes promotionContainer GONE.
                    updateLiveDataRegistration(2, vmPromotionShownLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.promotionShownLiveData.getValue())
                    boolean vmPromotionShownLiveDataSafeUnbox = ViewDataBinding.safeUnbox(vmPromotionShownLiveData != null
                            ? vmPromotionShownLiveData.getValue() : null);
                    if ((dirtyFlags & 0x280004L) != 0) {
                        if (vmPromotionShownLiveDataSafeUnbox) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // read safeUnbox(vm.promotionShownLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmPromotionShownLiveDataVisibility = ((vmPromotionShownLiveDataSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x280008L) != 0) {
                    LiveData<String> vmKDollarLiveData = null;
                    if (vm != null) {
                        // read vm.KDollarLiveData
                        vmKDollarLiveData = vm.getKDollarLiveData();
                    }
                    // Slot 3; a null value is passed on to the text call as is.
                    updateLiveDataRegistration(3, vmKDollarLiveData);


                    if (vmKDollarLiveData != null) {
                        // read vm.KDollarLiveData.getValue()
                        vmKDollarLiveDataGetValue = vmKDollarLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x280010L) != 0) {
                    LiveData<Boolean> vmShippingFeeShownLiveData = null;
                    if (vm != null) {
                        // read vm.shippingFeeShownLiveData
                        vmShippingFeeShownLiveData = vm.getShippingFeeShownLiveData();
                    }
                    // Slot 4; a false or null value makes shippingFeeContainer GONE.
                    updateLiveDataRegistration(4, vmShippingFeeShownLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.shippingFeeShownLiveData.getValue())
                    boolean vmShippingFeeShownLiveDataSafeUnbox = ViewDataBinding.safeUnbox(vmShippingFeeShownLiveData != null
                            ? vmShippingFeeShownLiveData.getValue() : null);
                    if ((dirtyFlags & 0x280010L) != 0) {
                        if (vmShippingFeeShownLiveDataSafeUnbox) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                    // read safeUnbox(vm.shippingFeeShownLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmShippingFeeShownLiveDataVisibility = ((vmShippingFeeShownLiveDataSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x280020L) != 0) {
                    LiveData<String> vmDetailButtonTextLiveData = null;
                    if (vm != null) {
                        // read vm.detailButtonTextLiveData
                        vmDetailButtonTextLiveData = vm.getDetailButtonTextLiveData();
                    }
                    // Slot 5; the detail button text is read here and written only under the same
                    // mask.
                    updateLiveDataRegistration(5, vmDetailButtonTextLiveData);


                    if (vmDetailButtonTextLiveData != null) {
                        // read vm.detailButtonTextLiveData.getValue()
                        vmDetailButtonTextLiveDataGetValue = vmDetailButtonTextLiveData.getValue();
                    }
            }
            // The click listeners are plain getters with nothing observed behind them, so they are
            // re-read only when the view model is replaced or on full invalidation; a listener the
            // view model swaps later is not picked up until one of those happens.
            if ((dirtyFlags & 0x280000L) != 0) {

                    if (vm != null) {
                        // read vm.emptyEtaButtonClickListener
                        vmEmptyEtaButtonClickListener = vm.getEmptyEtaButtonClickListener();
                        // read vm.checkoutButtonClickListener
                        vmCheckoutButtonClickListener = vm.getCheckoutButtonClickListener();
                    }
            }
            if ((dirtyFlags & 0x280040L) != 0) {
                    LiveData<AssetFile.Image> vmDetailButtonIconLiveData = null;
                    if (vm != null) {
                        // read vm.detailButtonIconLiveData
                        vmDetailButtonIconLiveData = vm.getDetailButtonIconLiveData();
                    }
                    // Slot 6; the icon value may be null and is passed to loadImage as is.
                    updateLiveDataRegistration(6, vmDetailButtonIconLiveData);


                    if (vmDetailButtonIconLiveData != null) {
                        // read vm.detailButtonIconLiveData.getValue()
                        vmDetailButtonIconLiveDataGetValue = vmDetailButtonIconLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x280080L) != 0) {
                    LiveData<OneAppButtonDisplayModel> vmCheckoutButtonLiveData = null;
                    if (vm != null) {
                        // read vm.checkoutButtonLiveData
                        vmCheckoutButtonLiveData = vm.getCheckoutButtonLiveData();
                    }
                    // Slot 7; a null display model is handed to checkoutBtn.setModel unchanged.
                    updateLiveDataRegistration(7, vmCheckoutButtonLiveData);


                    if (vmCheckoutButtonLiveData != null) {
                        // read vm.checkoutButtonLiveData.getValue()
                        vmCheckoutButtonLiveDataGetValue = vmCheckoutButtonLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x280100L) != 0) {
                    MutableStateFlow<AssetFile.Image> vmToastIcon = null;
                    if (vm != null) {
                        // read vm.toastIcon
                        vmToastIcon = vm.getToastIcon();
                    }
                    // StateFlow sources are registered through
                    // ViewDataBindingKtx.updateStateFlowRegistration with the same slot scheme as
                    // the LiveData ones; this is slot 8, and onFieldChange case 8 receives its
                    // emissions.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmToastIcon);


                    if (vmToastIcon != null) {
                        // read vm.toastIcon.getValue()
                        vmToastIconGetValue = vmToastIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x280200L) != 0) {
                    MutableStateFlow<String> vmToastMessage = null;
                    if (vm != null) {
                        // read vm.toastMessage
                        vmToastMessage = vm.getToastMessage();
                    }
                    // Slot 9; the toast message is read from the current value of the flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, vmToastMessage);


                    if (vmToastMessage != null) {
                        // read vm.toastMessage.getValue()
                        vmToastMessageGetValue = vmToastMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x280400L) != 0) {
                    LiveData<OneAppButtonDisplayModel> vmEmptyEtaButtonLiveData = null;
                    if (vm != null) {
                        // read vm.emptyEtaButtonLiveData
                        vmEmptyEtaButtonLiveData = vm.getEmptyEtaButtonLiveData();
                    }
                    // Slot 10; a null display model is handed to emptyEtaButton.setModel
                    // unchanged.
                    updateLiveDataRegistration(10, vmEmptyEtaButtonLiveData);


                    if (vmEmptyEtaButtonLiveData != null) {
                        // read vm.emptyEtaButtonLiveData.getValue()
                        vmEmptyEtaButtonLiveDataGetValue = vmEmptyEtaButtonLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x280800L) != 0) {
                    MutableStateFlow<Boolean> vmToastVisibility = null;
                    if (vm != null) {
                        // read vm.toastVisibility
                        vmToastVisibility = vm.getToastVisibility();
                    }
                    // Slot 11; a false or null value makes llToast GONE.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 11, vmToastVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.toastVisibility.getValue())
                    boolean vmToastVisibilitySafeUnbox = ViewDataBinding.safeUnbox(vmToastVisibility != null
                            ? vmToastVisibility.getValue() : null);
                    if ((dirtyFlags & 0x280800L) != 0) {
                        if (vmToastVisibilitySafeUnbox) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                    // read safeUnbox(vm.toastVisibility.getValue()) ? View.VISIBLE : View.GONE
                    vmToastVisibilityVisibility = ((vmToastVisibilitySafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x281000L) != 0) {
                    LiveData<Boolean> vmKDollarShownLiveData = null;
                    if (vm != null) {
                        // read vm.KDollarShownLiveData
                        vmKDollarShownLiveData = vm.getKDollarShownLiveData();
                    }
                    // Slot 12; a false or null value makes kDollarContainer GONE.
                    updateLiveDataRegistration(12, vmKDollarShownLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.KDollarShownLiveData.getValue())
                    boolean vmKDollarShownLiveDataSafeUnbox = ViewDataBinding.safeUnbox(vmKDollarShownLiveData != null
                            ? vmKDollarShownLiveData.getValue() : null);
                    if ((dirtyFlags & 0x281000L) != 0) {
                        if (vmKDollarShownLiveDataSafeUnbox) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }

                    // read safeUnbox(vm.KDollarShownLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmKDollarShownLiveDataVisibility = ((vmKDollarShownLiveDataSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x282000L) != 0) {
                    LiveData<String> vmTotalPriceLiveData = null;
                    if (vm != null) {
                        // read vm.totalPriceLiveData
                        vmTotalPriceLiveData = vm.getTotalPriceLiveData();
                    }
                    // Slot 13, the total price text.
                    updateLiveDataRegistration(13, vmTotalPriceLiveData);


                    if (vmTotalPriceLiveData != null) {
                        // read vm.totalPriceLiveData.getValue()
                        vmTotalPriceLiveDataGetValue = vmTotalPriceLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x284000L) != 0) {
                    LiveData<String> vmSubtotalPriceLiveData = null;
                    if (vm != null) {
                        // read vm.subtotalPriceLiveData
                        vmSubtotalPriceLiveData = vm.getSubtotalPriceLiveData();
                    }
                    // Slot 14, the subtotal price text.
                    updateLiveDataRegistration(14, vmSubtotalPriceLiveData);


                    if (vmSubtotalPriceLiveData != null) {
                        // read vm.subtotalPriceLiveData.getValue()
                        vmSubtotalPriceLiveDataGetValue = vmSubtotalPriceLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x288000L) != 0) {
                    LiveData<String> vmSubtotalTitleLiveData = null;
                    if (vm != null) {
                        // read vm.subtotalTitleLiveData
                        vmSubtotalTitleLiveData = vm.getSubtotalTitleLiveData();
                    }
                    // Slot 15, the subtotal title text.
                    updateLiveDataRegistration(15, vmSubtotalTitleLiveData);


                    if (vmSubtotalTitleLiveData != null) {
                        // read vm.subtotalTitleLiveData.getValue()
                        vmSubtotalTitleLiveDataGetValue = vmSubtotalTitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x290000L) != 0) {
                    LiveData<String> vmShippingFeeLiveData = null;
                    if (vm != null) {
                        // read vm.shippingFeeLiveData
                        vmShippingFeeLiveData = vm.getShippingFeeLiveData();
                    }
                    // Slot 16, the shipping fee text.
                    updateLiveDataRegistration(16, vmShippingFeeLiveData);


                    if (vmShippingFeeLiveData != null) {
                        // read vm.shippingFeeLiveData.getValue()
                        vmShippingFeeLiveDataGetValue = vmShippingFeeLiveData.getValue();
                    }
            }
            // Mask 0x2a0000 is the isEmptyState bit 17 plus the view model bit 19 and the full bit
            // 21.
            if ((dirtyFlags & 0x2a0000L) != 0) {
                    StateFlow<Boolean> vmIsEmptyState = null;
                    if (vm != null) {
                        // read vm.isEmptyState
                        vmIsEmptyState = vm.isEmptyState();
                    }
                    // Slot 17; isEmptyState is read through a method rather than a property
                    // getter, and a false or null value makes emptyListContainer GONE.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 17, vmIsEmptyState);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEmptyState.getValue())
                    boolean vmIsEmptyStateSafeUnbox = ViewDataBinding.safeUnbox(vmIsEmptyState != null
                            ? vmIsEmptyState.getValue() : null);
                    if ((dirtyFlags & 0x2a0000L) != 0) {
                        if (vmIsEmptyStateSafeUnbox) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                    // read safeUnbox(vm.isEmptyState.getValue()) ? View.VISIBLE : View.GONE
                    vmIsEmptyStateVisibility = ((vmIsEmptyStateSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Writes start here. Each is guarded by the same mask as its read, so a view is touched
        // only when its own source, the view model or a full invalidation is marked.
        if ((dirtyFlags & 0x280002L) != 0) {
            this.cartListContainer.setVisibility(vmHasCartLineItemLiveDataVisibility);
        }
        if ((dirtyFlags & 0x280000L) != 0) {
            // Listeners are set on both buttons together because they come from the one view-model
            // block above; either may be null when the view model is null.
            this.checkoutBtn.setListener(vmCheckoutButtonClickListener);
            this.emptyEtaButton.setListener(vmEmptyEtaButtonClickListener);
        }
        if ((dirtyFlags & 0x280080L) != 0) {
            // Checkout button model, bit 7 or a view-model change; the value may be null.
            this.checkoutBtn.setModel(vmCheckoutButtonLiveDataGetValue);
        }
        // 0x300000 is bit 20 plus bit 21. The theme is taken straight from the local copy with no
        // read block above, because nothing about it is observed.
        if ((dirtyFlags & 0x300000L) != 0) {
            this.checkoutBtn.setThemeModel(btnThemeModel);
            this.emptyEtaButton.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x280400L) != 0) {
            // Empty-state button model, bit 10 or a view-model change.
            this.emptyEtaButton.setModel(vmEmptyEtaButtonLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2a0000L) != 0) {
            // Shows the empty-list container only while isEmptyState holds true.
            this.emptyListContainer.setVisibility(vmIsEmptyStateVisibility);
        }
        if ((dirtyFlags & 0x280100L) != 0) {
            // Toast icon image from slot 8; the remaining arguments are passed as null.
            LayoutUtilKt.loadImage(this.ivToastIcon, vmToastIconGetValue, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x280800L) != 0) {
            // Toast row visibility from slot 11.
            this.llToast.setVisibility(vmToastVisibilityVisibility);
        }
        if ((dirtyFlags & 0x281000L) != 0) {
            // kDollarContainer visibility from slot 12.
            this.kDollarContainer.setVisibility(vmKDollarShownLiveDataVisibility);
        }
        // Runs only on full invalidation: applies the fonts to every styled text and the fixed
        // strings and icon that do not depend on the view model, so replacing the view model does
        // not reapply them.
        if ((dirtyFlags & 0x200000L) != 0) {
            LayoutUtilKt.setFontBase(this.kDollarTitleText, style2Body2);
            LayoutUtilKt.setAppPatchText(this.kDollarTitleText, "v5_al_eshop_shopping_bag_expand_details_k_dollar_title", null);
            LayoutUtilKt.setFontBase(this.kDollarAppliedText, style2Body2);
            LayoutUtilKt.setAppPatchText(this.kDollarAppliedText, "v5_al_eshop_shopping_bag_k_dollar_format_applied", null);
            // The K-dollar icon gets a fixed asset name instead of an image object, unlike the
            // other loadImage calls.
            LayoutUtilKt.loadImage(this.kDollarIcon, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, null, null, null, null,
                    null, null, null);
            LayoutUtilKt.setFontBase(this.kDollarValueText, style2Body2);
            LayoutUtilKt.setFontBase(this.detailButtonText, style2SubHeadingThin);
            LayoutUtilKt.setFontBase(this.totalPriceText, style2Body1Emphasis);
            LayoutUtilKt.setFontBase(this.subtotalTitleText, style2Body2);
            LayoutUtilKt.setFontBase(this.subtotalPriceText, style2Body2);
            LayoutUtilKt.setFontBase(this.shippingFeeTitleText, style2Body2);
            LayoutUtilKt.setAppPatchText(this.shippingFeeTitleText, "v5_al_eshop_shopping_bag_expand_details_shipping_fee_title", null);
            LayoutUtilKt.setFontBase(this.shippingFeeText, style2Body2);
            LayoutUtilKt.setFontBase(this.promotionTitleText, style2Body2);
            LayoutUtilKt.setAppPatchText(this.promotionTitleText, "v5_al_eshop_shopping_bag_expand_details_promotion_code_title", null);
            LayoutUtilKt.setFontBase(this.promotionDiscountText, style2Body2);
            LayoutUtilKt.setFontBase(this.tvToastMessage, style1Body1Emphasis);
        }
        // kDollarValueText gets its font only on bit 21 but its text on bit 3, so a value change
        // leaves the font set by the last full pass untouched.
        if ((dirtyFlags & 0x280008L) != 0) {
            LayoutUtilKt.setAppPatchText(this.kDollarValueText, vmKDollarLiveDataGetValue, null);
        }
        if ((dirtyFlags & 0x280020L) != 0) {
            // Detail button text from slot 5.
            LayoutUtilKt.setAppPatchText(this.detailButtonText, vmDetailButtonTextLiveDataGetValue, null);
        }
        if ((dirtyFlags & 0x280040L) != 0) {
            // Detail button icon from slot 6; the other arguments are passed as null.
            LayoutUtilKt.loadImage(this.detailButtonIcon, vmDetailButtonIconLiveDataGetValue, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x282000L) != 0) {
            // Total price text from slot 13.
            LayoutUtilKt.setAppPatchText(this.totalPriceText, vmTotalPriceLiveDataGetValue, null);
        }
        if ((dirtyFlags & 0x288000L) != 0) {
            // Subtotal title from slot 15; unlike the other titles it comes from the view model
            // rather than a fixed string.
            LayoutUtilKt.setAppPatchText(this.subtotalTitleText, vmSubtotalTitleLiveDataGetValue, null);
        }
        if ((dirtyFlags & 0x284000L) != 0) {
            // Subtotal price text from slot 14.
            LayoutUtilKt.setAppPatchText(this.subtotalPriceText, vmSubtotalPriceLiveDataGetValue, null);
        }
        if ((dirtyFlags & 0x280010L) != 0) {
            // Shipping fee row visibility from slot 4; its text below is driven separately by slot
            // 16, so the row can be hidden while its text still updates.
            this.shippingFeeContainer.setVisibility(vmShippingFeeShownLiveDataVisibility);
        }
        if ((dirtyFlags & 0x290000L) != 0) {
            // Shipping fee text from slot 16.
            LayoutUtilKt.setAppPatchText(this.shippingFeeText, vmShippingFeeLiveDataGetValue, null);
        }
        if ((dirtyFlags & 0x280004L) != 0) {
            // Promotion row visibility from slot 2, independent of the discount text from slot 0.
            this.promotionContainer.setVisibility(vmPromotionShownLiveDataVisibility);
        }
        if ((dirtyFlags & 0x280001L) != 0) {
            // Promotion discount text from slot 0.
            LayoutUtilKt.setAppPatchText(this.promotionDiscountText, vmPromotionDiscountLiveDataGetValue, null);
        }
        if ((dirtyFlags & 0x280200L) != 0) {
            // The toast message goes through TextViewBindingAdapter.setText, which leaves the view
            // alone when the text is unchanged, unlike the other text writes here.
            TextViewBindingAdapter.setText(this.tvToastMessage, vmToastMessageGetValue);
        }
        // 0x240000 is bit 18 plus bit 21, so the loading view is updated only for a new loading
        // model or a full invalidation.
        if ((dirtyFlags & 0x240000L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.promotionDiscountLiveData
        flag 1 (0x2L): vm.hasCartLineItemLiveData
        flag 2 (0x4L): vm.promotionShownLiveData
        flag 3 (0x8L): vm.KDollarLiveData
        flag 4 (0x10L): vm.shippingFeeShownLiveData
        flag 5 (0x20L): vm.detailButtonTextLiveData
        flag 6 (0x40L): vm.detailButtonIconLiveData
        flag 7 (0x80L): vm.checkoutButtonLiveData
        flag 8 (0x100L): vm.toastIcon
        flag 9 (0x200L): vm.toastMessage
        flag 10 (0x400L): vm.emptyEtaButtonLiveData
        flag 11 (0x800L): vm.toastVisibility
        flag 12 (0x1000L): vm.KDollarShownLiveData
        flag 13 (0x2000L): vm.totalPriceLiveData
        flag 14 (0x4000L): vm.subtotalPriceLiveData
        flag 15 (0x8000L): vm.subtotalTitleLiveData
        flag 16 (0x10000L): vm.shippingFeeLiveData
        flag 17 (0x20000L): vm.isEmptyState
        flag 18 (0x40000L): loadingModel
        flag 19 (0x80000L): vm
        flag 20 (0x100000L): btnThemeModel
        flag 21 (0x200000L): null
    flag mapping end*/
}
