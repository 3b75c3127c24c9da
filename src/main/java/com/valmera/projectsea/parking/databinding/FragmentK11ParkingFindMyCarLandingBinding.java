/*
 * Holds typed references to every view of the find-my-car landing layout, plus the display, theme
 * and screen view-model objects that the layout's binding expressions read. The static inflate and
 * bind methods hand the work to the androidx data-binding library, which builds or attaches the
 * view tree and returns a concrete subclass of this type with each field filled in. Callers then
 * supply the models through the abstract setters, and the getters read back what was last set.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.findmycar.landing.viewmodel.K11ParkingFindMyCarLandingViewModel;

/**
 * Only the abstract setters are left to a subclass, so every instance comes from the factory
 * methods below rather than from direct construction.
 */
public abstract class FragmentK11ParkingFindMyCarLandingBinding extends ViewDataBinding {
    /**
     * Each final view field is set once in the constructor and is non-null from then on, so
     * callers can reach views without searching by id.
     */
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final OneAppButton btnFindNow;

    /**
     * The credit-card and octopus groups use the same shape: an outer container, a checkbox root
     * holding an image checkbox, a "remember" label and an edit text.
     */
    @NonNull
    public final ConstraintLayout clCreditCard;

    @NonNull
    public final ConstraintLayout clCreditCardCheckBoxRoot;

    @NonNull
    public final ConstraintLayout clEntryMethod;

    @NonNull
    public final ConstraintLayout clEntryMethodDetail;

    @NonNull
    public final ConstraintLayout clOctopus;

    @NonNull
    public final ConstraintLayout clOctopusCheckBoxRoot;

    /**
     * Car-number input, separate from the two payment-entry inputs edtCreditCard and edtOctopus.
     */
    @NonNull
    public final OneAppEditText edtCarNumber;

    @NonNull
    public final OneAppEditText edtCreditCard;

    @NonNull
    public final OneAppEditText edtOctopus;

    @NonNull
    public final ImageView ivCreditCardCheckBox;

    @NonNull
    public final ImageView ivIconLeft;

    @NonNull
    public final ImageView ivIconRight;

    @NonNull
    public final ImageView ivOctopusCheckBox;

    @NonNull
    public final TextView tvCarInfo;

    @NonNull
    public final TextView tvCreditCardRemember;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvEntryMethod;

    @NonNull
    public final TextView tvOctopusRemember;

    @NonNull
    public final TextView tvSelectMethod;

    @NonNull
    public final TextView tvTitle;

    /**
     * Loading overlay whose display state comes from mLoadingModel.
     */
    @NonNull
    public final OneAppLoadingView vLoading;

    @NonNull
    public final View vShadow;

    @NonNull
    public final View viewSpace;

    /**
     * The bindable model fields are protected and have no setter in this class, so they change
     * only through the concrete subclass's implementations of the abstract setters below.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppButtonThemeModel mButtonThemeModel;

    @Bindable
    protected OneAppEditTextThemeModel mEditTextThemeModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    /**
     * Screen view model; it stays null until setVm is called, so layout expressions that read it
     * must tolerate null.
     */
    @Bindable
    protected K11ParkingFindMyCarLandingViewModel mVm;

    /**
     * Each setter accepts null, so a caller can clear a model as well as set one.
     */
    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    public abstract void setButtonThemeModel(@Nullable OneAppButtonThemeModel buttonThemeModel);

    public abstract void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel editTextThemeModel);

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    public abstract void setVm(@Nullable K11ParkingFindMyCarLandingViewModel vm);

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size the set of
     * observable variables the binding listens to.
     */
    public FragmentK11ParkingFindMyCarLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OneAppActionBar actionBar, OneAppButton btnFindNow, ConstraintLayout clCreditCard,
            ConstraintLayout clCreditCardCheckBoxRoot, ConstraintLayout clEntryMethod,
            ConstraintLayout clEntryMethodDetail, ConstraintLayout clOctopus,
            ConstraintLayout clOctopusCheckBoxRoot, OneAppEditText edtCarNumber, OneAppEditText edtCreditCard,
            OneAppEditText edtOctopus, ImageView ivCreditCardCheckBox, ImageView ivIconLeft, ImageView ivIconRight,
            ImageView ivOctopusCheckBox, TextView tvCarInfo, TextView tvCreditCardRemember, TextView tvDesc,
            TextView tvEntryMethod, TextView tvOctopusRemember, TextView tvSelectMethod, TextView tvTitle,
            OneAppLoadingView vLoading, View vShadow, View viewSpace) {
        // Java requires the superclass constructor to run before any field assignment, so
        // ViewDataBinding is set up before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnFindNow = btnFindNow;
        this.clCreditCard = clCreditCard;
        this.clCreditCardCheckBoxRoot = clCreditCardCheckBoxRoot;
        this.clEntryMethod = clEntryMethod;
        this.clEntryMethodDetail = clEntryMethodDetail;
        this.clOctopus = clOctopus;
        this.clOctopusCheckBoxRoot = clOctopusCheckBoxRoot;
        this.edtCarNumber = edtCarNumber;
        this.edtCreditCard = edtCreditCard;
        this.edtOctopus = edtOctopus;
        this.ivCreditCardCheckBox = ivCreditCardCheckBox;
        this.ivIconLeft = ivIconLeft;
        this.ivIconRight = ivIconRight;
        this.ivOctopusCheckBox = ivOctopusCheckBox;
        this.tvCarInfo = tvCarInfo;
        this.tvCreditCardRemember = tvCreditCardRemember;
        this.tvDesc = tvDesc;
        this.tvEntryMethod = tvEntryMethod;
        this.tvOctopusRemember = tvOctopusRemember;
        this.tvSelectMethod = tvSelectMethod;
        this.tvTitle = tvTitle;
        this.vLoading = vLoading;
        this.vShadow = vShadow;
        this.viewSpace = viewSpace;
    }

    /**
     * Each getter returns whatever the matching setter last stored, or null if that setter has not
     * been called.
     */
    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    @Nullable
    public OneAppButtonThemeModel getButtonThemeModel() {
        return mButtonThemeModel;
    }

    @Nullable
    public OneAppEditTextThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    @Nullable
    public K11ParkingFindMyCarLandingViewModel getVm() {
        return mVm;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null unless the app registered one,
     * then follows the same path as the deprecated overload.
     */
    @NonNull
    public static FragmentK11ParkingFindMyCarLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentK11ParkingFindMyCarLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the new view tree has no parent, so the caller
        // must add getRoot() to a container itself.
        return ViewDataBinding.<FragmentK11ParkingFindMyCarLandingBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_find_my_car_landing, null, false, component);
    }

    @NonNull
    public static FragmentK11ParkingFindMyCarLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The form to use from a fragment's onCreateView: pass the container and false so the
        // layout params come from the parent while the fragment adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentK11ParkingFindMyCarLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate overload always builds the same layout
        // whatever the caller passes.
        return ViewDataBinding.<FragmentK11ParkingFindMyCarLandingBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_find_my_car_landing, root, attachToRoot, component);
    }

    /**
     * Binds to a view tree that is already inflated, such as one the fragment passes in, instead
     * of inflating a new one.
     */
    public static FragmentK11ParkingFindMyCarLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentK11ParkingFindMyCarLandingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding's static bind returns a general binding for the given layout id, and the
        // cast narrows it to this type.
        return (FragmentK11ParkingFindMyCarLandingBinding)bind(component, view, R.layout.fragment_k11_parking_find_my_car_landing);
    }
}
