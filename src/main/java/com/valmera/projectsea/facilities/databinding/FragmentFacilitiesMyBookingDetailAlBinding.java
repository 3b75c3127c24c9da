/*
 * Gives the my-booking detail screen typed access to the views, nested item bindings and models of
 * the fragment_facilities_my_booking_detail_al layout. Plain views are held as final fields. Five
 * info rows are held as ViewFacilitiesMyBookingDetailDisplayInfoItemBinding instances, so each
 * row's inner views are reached through its own binding. The static inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or bind with the same layout resource. After creation
 * the owner passes the view model, the loading model and the action bar and grid models through
 * the abstract setters, and the getters return null until those setters have run.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridView;
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesMyBookingDetailALViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentFacilitiesMyBookingDetailAlBinding extends ViewDataBinding {
    /**
     * Each view reference is final, non-null and set once in the constructor, so the screen's code
     * can reach these views without looking them up.
     */
    @NonNull
    public final OneAppActionBar actionBar;
    /**
     * A Barrier is a ConstraintLayout helper rather than a drawn view, but it still gets a field
     * here like any other view.
     */
    @NonNull
    public final Barrier barrierTopFieldLine;
    @NonNull
    public final ConstraintLayout clMyBookingItemContainer;
    @NonNull
    public final OneAppExpandableGridView expandGridView;
    @NonNull
    public final ImageView ivQuestionIcon;
    @NonNull
    public final ImageView ivRoomLocation;
    /**
     * ImageFilterView is an ImageView subclass from ConstraintLayout's utils package, so the
     * thumbnail can be handled as any ImageView.
     */
    @NonNull
    public final ImageFilterView ivThumbnailImage;
    @NonNull
    public final TextView tvFacilitiesLabel;
    @NonNull
    public final TextView tvItemTitle;
    @NonNull
    public final TextView tvRoomLocationLabel;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTimePeriod;
    @NonNull
    public final OneAppLoadingView vLoading;
    /**
     * Typed as a plain View, so only View methods such as visibility are available without a cast.
     */
    @NonNull
    public final View vfieldLine;
    /**
     * Five fields share this item binding type, each wrapping one included copy of the info-row
     * layout. A row's own views are reached through that nested binding, for example through
     * viewRefNoInfo, rather than directly from this class.
     */
    @NonNull
    public final ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewBookingFeeInfo;
    @NonNull
    public final ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewCapacityInfo;
    @NonNull
    public final ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewLocationInfo;
    @NonNull
    public final ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewRefNoInfo;
    @NonNull
    public final ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewRejectReasonInfo;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected FacilitiesMyBookingDetailALViewModel mVm;
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppExpandableGridViewThemeModel mExpandGridViewThemeModel;

    /**
     * The included row bindings are passed in already built, so this binding keeps references to
     * them and not to their inner views. _localFieldCount is handed to the base class unchanged.
     */
    public FragmentFacilitiesMyBookingDetailAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppActionBar actionBar, Barrier barrierTopFieldLine, ConstraintLayout clMyBookingItemContainer,
        OneAppExpandableGridView expandGridView, ImageView ivQuestionIcon, ImageView ivRoomLocation,
        ImageFilterView ivThumbnailImage, TextView tvFacilitiesLabel, TextView tvItemTitle,
        TextView tvRoomLocationLabel, TextView tvStatus, TextView tvTimePeriod, OneAppLoadingView vLoading,
        View vfieldLine, ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewBookingFeeInfo,
        ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewCapacityInfo,
        ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewLocationInfo,
        ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewRefNoInfo,
        ViewFacilitiesMyBookingDetailDisplayInfoItemBinding viewRejectReasonInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.barrierTopFieldLine = barrierTopFieldLine;
        this.clMyBookingItemContainer = clMyBookingItemContainer;
        this.expandGridView = expandGridView;
        this.ivQuestionIcon = ivQuestionIcon;
        this.ivRoomLocation = ivRoomLocation;
        this.ivThumbnailImage = ivThumbnailImage;
        this.tvFacilitiesLabel = tvFacilitiesLabel;
        this.tvItemTitle = tvItemTitle;
        this.tvRoomLocationLabel = tvRoomLocationLabel;
        this.tvStatus = tvStatus;
        this.tvTimePeriod = tvTimePeriod;
        this.vLoading = vLoading;
        this.vfieldLine = vfieldLine;
        this.viewBookingFeeInfo = viewBookingFeeInfo;
        this.viewCapacityInfo = viewCapacityInfo;
        this.viewLocationInfo = viewLocationInfo;
        this.viewRefNoInfo = viewRefNoInfo;
        this.viewRejectReasonInfo = viewRejectReasonInfo;
    }

    /**
     * Inflates with no parent, so the caller must attach the root. It uses DataBindingUtil's
     * default component, which is null unless one was registered.
     */
    @NonNull
    public static FragmentFacilitiesMyBookingDetailAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentFacilitiesMyBookingDetailAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated tree detached from any
        // container.
        return ViewDataBinding.<FragmentFacilitiesMyBookingDetailAlBinding>inflateInternal(inflater, R.layout.fragment_facilities_my_booking_detail_al, null, false, component);
    }

    /**
     * With attachToRoot true the tree is added to root, while getRoot() still returns the layout's
     * own top view.
     */
    @NonNull
    public static FragmentFacilitiesMyBookingDetailAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentFacilitiesMyBookingDetailAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFacilitiesMyBookingDetailAlBinding>inflateInternal(inflater, R.layout.fragment_facilities_my_booking_detail_al, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from fragment_facilities_my_booking_detail_al; the view must
     * be that layout's root.
     */
    public static FragmentFacilitiesMyBookingDetailAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @Deprecated
    public static FragmentFacilitiesMyBookingDetailAlBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for the layout id, so the result is
        // downcast to this type.
        return (FragmentFacilitiesMyBookingDetailAlBinding)bind(component, view, R.layout.fragment_facilities_my_booking_detail_al);
    }

    /**
     * Returns the last value stored in mLoadingModel, or null before any setLoadingModel call.
     */
    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    /**
     * Abstract, so the value becomes visible through getLoadingModel only once a concrete subclass
     * stores it.
     */
    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public FacilitiesMyBookingDetailALViewModel getVm() {
        return mVm;
    }

    /**
     * Accepts null, so the view model can be cleared; getVm then returns null.
     */
    public abstract void setVm(@Nullable FacilitiesMyBookingDetailALViewModel vm);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    /**
     * Display model for the action bar, kept apart from the action bar theme set through
     * setActionbarThemeModel.
     */
    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    /**
     * Theme setter; the getter reads back mActionbarThemeModel as the subclass left it.
     */
    public abstract void setActionbarThemeModel(
        @Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppExpandableGridViewThemeModel getExpandGridViewThemeModel() {
        return mExpandGridViewThemeModel;
    }

    /**
     * Grid theme setter; getExpandGridViewThemeModel returns the stored value or null.
     */
    public abstract void setExpandGridViewThemeModel(
        @Nullable OneAppExpandableGridViewThemeModel expandGridViewThemeModel);
}
