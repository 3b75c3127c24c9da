/*
 * Connects the instant-earn detail screen's layout to its bound models and view model. A
 * `LayoutInflater`-built view tree is mapped into a 31-slot array, and each slot is cast into a
 * view field. Three copies of the masked card detail row are mapped in as child bindings. Setters
 * and `StateFlow` changes only set bits in `mDirtyFlags` and request a rebind. `executeBindings`
 * then copies and clears those bits, reads the models and updates just the views whose bits are
 * set. It ends by running the child bindings.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.kdpinstantearn.BR;

/**
 * Each cached view slot is set once in the constructor, and every later update passes through
 * `executeBindings`.
 */
public class FragmentKdpInstantEarnDetailBindingImpl extends FragmentKdpInstantEarnDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 31 matches the size of the bindings array that `mapBindings` fills,
        // indices 0 to 30.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The view at index 4, cast to `lyCreditCardNumber` in the constructor, holds three
        // instances of the same included layout. Their child bindings land in slots 22, 23 and 24.
        sIncludes.setIncludes(4, 
            new String[] {"view_card_item_masked_detail", "view_card_item_masked_detail", "view_card_item_masked_detail"},
            new int[] {22, 23, 24},
            new int[] {com.valmera.projectsea.kdpinstantearn.R.layout.view_card_item_masked_detail,
                com.valmera.projectsea.kdpinstantearn.R.layout.view_card_item_masked_detail,
                com.valmera.projectsea.kdpinstantearn.R.layout.view_card_item_masked_detail});
        // These views are found by resource id rather than by a binding tag. They fill slots 25 to
        // 30. They carry no expressions, so they are only passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.kdpinstantearn.R.id.cardView, 25);
        sViewsWithIds.put(com.valmera.projectsea.kdpinstantearn.R.id.ivBgIconCard, 26);
        sViewsWithIds.put(com.valmera.projectsea.kdpinstantearn.R.id.octopusCardView, 27);
        sViewsWithIds.put(com.valmera.projectsea.kdpinstantearn.R.id.lyOctopusCardNumber, 28);
        sViewsWithIds.put(com.valmera.projectsea.kdpinstantearn.R.id.ivBgIconOctopusCard, 29);
        sViewsWithIds.put(com.valmera.projectsea.kdpinstantearn.R.id.wvOfferDesc, 30);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView octopusCardFaceBackgroundImage;
    @NonNull
    public final android.widget.LinearLayout offerLayout;
    @NonNull
    public final android.widget.ImageView giftIcon;
    @NonNull
    public final android.widget.TextView specialOfferTag;
    @NonNull
    public final android.widget.TextView offerTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout offerBrandLayout;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView offerBrandImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout creditCardNumberContainer;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView loadingView;
    @NonNull
    public final android.widget.ImageView cardBackgroundImage;
    /**
     * The child binding built from slot 22. It is invalidated, checked for pending work, given the
     * lifecycle owner and executed together with the other two included rows.
     */
    @Nullable
    public final com.valmera.projectsea.kdpinstantearn.databinding.ViewCardItemMaskedDetailBinding firstMaskedCardDetail;
    @Nullable
    public final com.valmera.projectsea.kdpinstantearn.databinding.ViewCardItemMaskedDetailBinding secondMaskedCardDetail;
    @Nullable
    public final com.valmera.projectsea.kdpinstantearn.databinding.ViewCardItemMaskedDetailBinding thirdMaskedCardDetail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout octopusNumberContainer;

    /**
     * `mapBindings` walks the root view and fills an `Object[31]`, using `sIncludes` for the
     * included rows and `sViewsWithIds` for slots 25 to 30. The result goes to the constructor
     * below.
     */
    public FragmentKdpInstantEarnDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FragmentKdpInstantEarnDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. They are the loading, card and offer
        // `StateFlow`s, which are registered under ids 0, 1 and 2 in `executeBindings` and routed
        // back through `onFieldChange`.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.webkit.WebView) bindings[30]
            );
        // Tags on tagged views are cleared once their slot has been read, so the views do not keep
        // the binding markers that `mapBindings` used to find them.
        this.actionBar.setTag(null);
        this.brandImage.setTag(null);
        this.button.setTag(null);
        this.ivIconCard.setTag(null);
        this.ivIconOctopusCard.setTag(null);
        this.lyCreditCardNumber.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.octopusCardFaceBackgroundImage = (android.widget.ImageView) bindings[10];
        this.octopusCardFaceBackgroundImage.setTag(null);
        this.offerLayout = (android.widget.LinearLayout) bindings[14];
        this.offerLayout.setTag(null);
        this.giftIcon = (android.widget.ImageView) bindings[15];
        this.giftIcon.setTag(null);
        this.specialOfferTag = (android.widget.TextView) bindings[16];
        this.specialOfferTag.setTag(null);
        this.offerTitle = (android.widget.TextView) bindings[17];
        this.offerTitle.setTag(null);
        this.offerBrandLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.offerBrandLayout.setTag(null);
        this.offerBrandImage = (com.google.android.material.imageview.ShapeableImageView) bindings[19];
        this.offerBrandImage.setTag(null);
        this.creditCardNumberContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.creditCardNumberContainer.setTag(null);
        this.loadingView = (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[21];
        this.loadingView.setTag(null);
        this.cardBackgroundImage = (android.widget.ImageView) bindings[3];
        this.cardBackgroundImage.setTag(null);
        this.firstMaskedCardDetail = (com.valmera.projectsea.kdpinstantearn.databinding.ViewCardItemMaskedDetailBinding) bindings[22];
        // Registering the child binding ties it to this parent, so it is treated as part of this
        // binding's rebinds.
        setContainedBinding(this.firstMaskedCardDetail);
        this.secondMaskedCardDetail = (com.valmera.projectsea.kdpinstantearn.databinding.ViewCardItemMaskedDetailBinding) bindings[23];
        setContainedBinding(this.secondMaskedCardDetail);
        this.thirdMaskedCardDetail = (com.valmera.projectsea.kdpinstantearn.databinding.ViewCardItemMaskedDetailBinding) bindings[24];
        setContainedBinding(this.thirdMaskedCardDetail);
        this.octopusNumberContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.octopusNumberContainer.setTag(null);
        this.tvCardTitle.setTag(null);
        this.tvMaskCardNumber.setTag(null);
        this.tvOctopusCardNumber.setTag(null);
        this.tvOctopusCardTitle.setTag(null);
        // Marks the root view with this binding, so a later `bind` on the same view can find this
        // instance.
        setRootTag(root);
        // The first rebind has to push every value and static style, so all work is forced here.
        // The field initializer has already run by this point, so the flags end as `0x100`.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any single-model bits. The full-rebind bit is
                // part of every mask that `executeBindings` tests, so every block runs anyway.
                mDirtyFlags = 0x100L;
        }
        // The included rows are reset as well, so a full rebind of the screen also refreshes the
        // three masked card rows.
        firstMaskedCardDetail.invalidateAll();
        secondMaskedCardDetail.invalidateAll();
        thirdMaskedCardDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstMaskedCardDetail.hasPendingBindings()) {
            return true;
        }
        if (secondMaskedCardDetail.hasPendingBindings()) {
            return true;
        }
        if (thirdMaskedCardDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.kdpinstantearn.detail.viewmodel.KdpInstantEarnDetailViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.buttonModel == variableId) {
            setButtonModel((com.valmera.projectsea.base.ui.button.OneAppButtonModel) variable);
        }
        else {
            // An unknown id is the only path that reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        // The rebind is deferred, so several setters called in a row are applied together in one
        // `executeBindings` pass.
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.kdpinstantearn.detail.viewmodel.KdpInstantEarnDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setButtonModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonModel ButtonModel) {
        this.mButtonModel = ButtonModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.buttonModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included rows get the same lifecycle owner as the parent, so their own bindings
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstMaskedCardDetail.setLifecycleOwner(lifecycleOwner);
        secondMaskedCardDetail.setLifecycleOwner(lifecycleOwner);
        thirdMaskedCardDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingState((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCard((kotlinx.coroutines.flow.MutableStateFlow<com.valmera.projectsea.kdpinstantearn.detail.model.CardUIModel>) object, fieldId);
            case 2 :
                return onChangeVmOffer((kotlinx.coroutines.flow.MutableStateFlow<com.valmera.projectsea.kdpinstantearn.detail.model.OfferUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingState(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmLoadingState, int fieldId) {
        // Only a change reported as `BR._all` marks the bit. The true result tells the base class
        // a rebind is needed, while any other field id returns false and leaves the flags as they
        // were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCard(kotlinx.coroutines.flow.MutableStateFlow<com.valmera.projectsea.kdpinstantearn.detail.model.CardUIModel> VmCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmOffer(kotlinx.coroutines.flow.MutableStateFlow<com.valmera.projectsea.kdpinstantearn.detail.model.OfferUIModel> VmOffer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter or flow change that arrives
        // during this pass therefore sets fresh bits and is picked up by the next rebind instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are read once into locals, so the whole pass works from one consistent set of
        // references.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.kdpinstantearn.detail.viewmodel.KdpInstantEarnDetailViewModel vm = mVm;
        int loadingVisibility = 0;
        java.lang.String vmCardCardName = null;
        int vmCardOctopusNumberColor = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmCardBrandImage = null;
        int vmOfferVisibility = 0;
        java.lang.String vmOfferItemTitle = null;
        java.lang.String vmCardMaskedCardNumber = null;
        int vmCardOctopusNumberVisibility = 0;
        java.lang.String vmCardCardIinUrl = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.valmera.projectsea.kdpinstantearn.detail.model.CardUIModel> vmCard = null;
        com.valmera.projectsea.kdpinstantearn.detail.model.CardUIModel vmCardValue = null;
        java.lang.String vmOfferBrandImage = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmCardOctopusCardIinIcon = null;
        java.lang.String vmCardOctopusNumber = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> vmLoadingState = null;
        int vmCardCreditCardNumberVisibility = 0;
        boolean loading = false;
        int vmOfferBrandImageVisibility = 0;
        com.valmera.projectsea.kdpinstantearn.model.CardOffer vmOfferItem = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmCardOctopusCardFaceBackground = null;
        int vmCardOctopusNameColor = 0;
        kotlinx.coroutines.flow.MutableStateFlow<com.valmera.projectsea.kdpinstantearn.detail.model.OfferUIModel> vmOffer = null;
        com.valmera.projectsea.kdpinstantearn.detail.model.OfferUIModel vmOfferValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonModel buttonModel = mButtonModel;
        android.view.View.OnClickListener vmOfferOnClick = null;

        // Mask `0x121` joins the loading flow bit, the vm bit `0x20` and the full-rebind bit
        // `0x100`. Calling `setVm` sets `0x20`, which also appears in `0x122` and `0x124`, so
        // swapping the view model refreshes loading, card and offer together.
        if ((dirtyFlags & 0x121L) != 0) {



                if (vm != null) {
                    // read vm.loadingState
                    vmLoadingState = vm.getLoadingState();
                }
            // Re-registers local field 0 on every pass, so a replaced view model's flow is the one
            // whose emissions reach `onFieldChange`.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmLoadingState);


                // read vm.loadingState.getValue()
                loading = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingState != null ? vmLoadingState.getValue() : null);
            if((dirtyFlags & 0x121L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read vm.loadingState.getValue() ? View.VISIBLE : View.GONE
                loadingVisibility = loading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Card values are read only when the card flow, the vm or a full rebind is dirty. The same
        // mask later gates both the placeholder read and the card view updates.
        if ((dirtyFlags & 0x122L) != 0) {



                if (vm != null) {
                    // read vm.card
                    vmCard = vm.getCard();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmCard);


                if (vmCard != null) {
                    // read vm.card.getValue()
                    vmCardValue = vmCard.getValue();
                }


            // With no vm, no flow or a null card value, every card local keeps its default of null
            // or 0. Those defaults are still applied below. A visibility of 0 equals
            // `View.VISIBLE`, so both number containers stay shown with empty content.
            if (vmCardValue != null) {
                vmCardBrandImage = vmCardValue.getBrandImage();
                vmCardOctopusNumberColor = vmCardValue.getOctopusNumberColor();
                vmCardMaskedCardNumber = vmCardValue.getMaskedCardNumber();
                vmCardOctopusNumberVisibility = vmCardValue.getOctopusNumberVisibility();
                vmCardCardName = vmCardValue.getCardName();
                vmCardCardIinUrl = vmCardValue.getCardIinUrl();
                vmCardOctopusCardIinIcon = vmCardValue.getOctopusCardIinIcon();
                vmCardOctopusNumber = vmCardValue.getOctopusNumber();
                vmCardCreditCardNumberVisibility = vmCardValue.getCreditCardNumberVisibility();
                vmCardOctopusCardFaceBackground = vmCardValue.getOctopusCardFaceBackground();
                vmCardOctopusNameColor = vmCardValue.getOctopusNameColor();
            }
        }
        // Offer values go through the same gate using the offer flow bit `0x4`.
        if ((dirtyFlags & 0x124L) != 0) {



                if (vm != null) {
                    // read vm.offer
                    vmOffer = vm.getOffer();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmOffer);


                if (vmOffer != null) {
                    // read vm.offer.getValue()
                    vmOfferValue = vmOffer.getValue();
                }


            if (vmOfferValue != null) {
                vmOfferItem = vmOfferValue.getItem();
                vmOfferBrandImage = vmOfferValue.getBrandImage();
                vmOfferVisibility = vmOfferValue.getVisibility();
                vmOfferBrandImageVisibility = vmOfferValue.getBrandImageVisibility();
                vmOfferOnClick = vmOfferValue.getOnClick();
            }


            // The title is read only when the offer has an item. Otherwise `null` is passed to the
            // title text.
            if (vmOfferItem != null) {
                // read vm.offer.getValue().getItem().getTitle()
                vmOfferItemTitle = vmOfferItem.getTitle();
            }
        }
        // Placeholder.INSTANCE.getKdp_72x72()
        com.valmera.projectsea.base.appflow.AssetFile.Image kdpPlaceholder = null;
        // Style1.INSTANCE.getHeading3()
        com.valmera.projectsea.base.utils.style.font.FontBase heading3 = null;
        // Style1.INSTANCE.getHeading1()
        com.valmera.projectsea.base.utils.style.font.FontBase heading1 = null;
        // Style1.INSTANCE.getBody1()
        com.valmera.projectsea.base.utils.style.font.FontBase body1 = null;
        // Style2.INSTANCE.getSubHeading()
        com.valmera.projectsea.base.utils.style.font.FontBase subHeading = null;
        // Style1.INSTANCE.getBody2Emphasis()
        com.valmera.projectsea.base.utils.style.font.FontBase body2Emphasis = null;
        // The button's theme, display model and listener stay null unless `buttonModel` is set.
        // The null values are then pushed to the button as they are.
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel buttonModelThemeModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel buttonModelDisplayModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener buttonModelClickListener = null;

        // The placeholder is fetched only in passes that reload the card icon, the one place it is
        // used.
        if ((dirtyFlags & 0x122L) != 0) {

                // read Placeholder.INSTANCE.getKdp_72x72()
                kdpPlaceholder = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getKdp_72x72();
        }
        // Font styles are read only on a full rebind, since they do not depend on any model. Later
        // single-model passes leave the fonts already set in place.
        if ((dirtyFlags & 0x100L) != 0) {

                // read Style1.INSTANCE.getHeading3()
                heading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                // read Style1.INSTANCE.getHeading1()
                heading1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading1();
                // read Style1.INSTANCE.getBody1()
                body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read Style2.INSTANCE.getSubHeading()
                subHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
                // read Style1.INSTANCE.getBody2Emphasis()
                body2Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Emphasis();
        }

        // All three button parts come from one model, so replacing `buttonModel` refreshes
        // listener, display and theme together.
        if ((dirtyFlags & 0x180L) != 0) {

                if (buttonModel != null) {
                    // read buttonModel.getThemeModel()
                    buttonModelThemeModel = buttonModel.getThemeModel();
                    // read buttonModel.getDisplayModel()
                    buttonModelDisplayModel = buttonModel.getDisplayModel();
                    // read buttonModel.getClickListener()
                    buttonModelClickListener = buttonModel.getClickListener();
            }
        }
        // The action bar's display model and theme model are applied under separate masks, `0x140`
        // and `0x108`. Setting one of them does not reapply the other.
        if ((dirtyFlags & 0x140L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Every card-driven view is updated in one block. A card change reloads all four images
        // and resets the texts, colors and visibilities.
        if ((dirtyFlags & 0x122L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.brandImage, vmCardBrandImage, null, null, null, null, null, null, null, null, null, null);
            // Only this image gets the placeholder, alongside a URL. The other card images are
            // built from asset values.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconCard, null, null, vmCardCardIinUrl, null, kdpPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconOctopusCard, vmCardOctopusCardIinIcon, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.octopusCardFaceBackgroundImage, vmCardOctopusCardFaceBackground, null, null, null, null, null, null, null, null, null, null);
            // Visibilities come straight from the card model as `View` constants, so the model
            // alone decides which number container shows.
            this.creditCardNumberContainer.setVisibility(vmCardCreditCardNumberVisibility);
            this.octopusNumberContainer.setVisibility(vmCardOctopusNumberVisibility);
            // The card name fills both `tvCardTitle` and `tvOctopusCardTitle` further down, so the
            // credit and Octopus faces show the same name.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCardTitle, vmCardCardName, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMaskCardNumber, vmCardMaskedCardNumber, null);
            // The color is a resource id from the model. A null card passes 0 here.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorRes(this.tvOctopusCardNumber, vmCardOctopusNumberColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvOctopusCardNumber, vmCardOctopusNumber, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorRes(this.tvOctopusCardTitle, vmCardOctopusNameColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvOctopusCardTitle, vmCardCardName, null);
        }
        // Runs the button reads from above under the same `0x180` mask, so the button never
        // receives parts from two different models.
        if ((dirtyFlags & 0x180L) != 0) {

            this.button.setListener(buttonModelClickListener);
            this.button.setModel(buttonModelDisplayModel);
            this.button.setThemeModel(buttonModelThemeModel);
        }
        // The offer layout's visibility comes from the offer model. With no offer value it is 0,
        // which is `View.VISIBLE`.
        if ((dirtyFlags & 0x124L) != 0) {

            this.offerLayout.setVisibility(vmOfferVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTitle, vmOfferItemTitle);
            this.offerBrandLayout.setVisibility(vmOfferBrandImageVisibility);
            // The brand image gets the offer's click handler and its image URL in the same pass,
            // so the handler always belongs to the offer whose image is shown.
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.offerBrandImage, vmOfferOnClick);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.offerBrandImage, null, null, vmOfferBrandImage, null, null, null, null, null, null, null, null);
        }
        // Fixed asset names, text keys and fonts are applied only on a full rebind, because no
        // model feeds them.
        if ((dirtyFlags & 0x100L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.giftIcon, null, "K11oneapp_kdp_gift.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.specialOfferTag, subHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.specialOfferTag, "v5_kdp_instantearn_landing_special_offer_tag", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.offerTitle, heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.cardBackgroundImage, null, "K11oneapp_kdp_visa_card_bg.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCardTitle, body2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMaskCardNumber, heading1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOctopusCardNumber, body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOctopusCardTitle, body2Emphasis);
        }
        // The loading view is shown only when the loading flow holds true. A missing vm or flow
        // unboxes to false, which gives `View.GONE`.
        if ((dirtyFlags & 0x121L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.loadingView, loadingVisibility);
        }
        // The loading view's display model is independent of its visibility and only updates when
        // `loadingModel` or a full rebind is dirty.
        if ((dirtyFlags & 0x110L) != 0) {

            this.loadingView.setModel(loadingModel);
        }
        // The included rows run last, after this binding has applied its own changes, and each
        // applies any pending work it holds.
        executeBindingsOn(firstMaskedCardDetail);
        executeBindingsOn(secondMaskedCardDetail);
        executeBindingsOn(thirdMaskedCardDetail);
    }
    // dirty flag bits: 0x1 vm.loadingState, 0x2 vm.card, 0x4 vm.offer, 0x8 actionbarThemeModel,
    // 0x10 loadingModel, 0x20 vm, 0x40 actionbarModel, 0x80 buttonModel, 0x100 full rebind,
    // 0x200 / 0x400 loading state false / true
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
