/*
 * Binds a password-change success screen (a button, an image and two text views) to a theme model,
 * a button theme model and a view model. It tracks what needs refreshing with a bitmask of dirty
 * flags: 0x1 for a change in the view model's button LiveData, 0x2 for the theme, 0x4 for the
 * button theme, 0x8 for the view model and 0x10 for a full invalidation. Each setter stores its
 * object, sets its bit and schedules a rebind. executeBindings then takes the mask, reads only the
 * values whose bits are set, and pushes them into the views. The constructor calls invalidateAll,
 * so the first pass applies every group, including the fixed text keys.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.membership.BR;

public class FragmentOneLoginUpdatePasswordSuccessBindingImpl extends
		FragmentOneLoginUpdatePasswordSuccessBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// The bottom layout has no binding expression, so this entry is what makes mapBindings
		// place it at slot 5 of the bindings array.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.valmera.projectsea.membership.R.id.cl_bottom_layout, 5);
	}

	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	/**
	 * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
	 * constructor narrows the mask to 0x10.
	 */
	public long mDirtyFlags = -1L;

	public FragmentOneLoginUpdatePasswordSuccessBindingImpl(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// The array has six slots: the root at index 0, the four bound views at 1 to 4, and the
		// bottom layout at 5.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
				sViewsWithIds));
	}

	public FragmentOneLoginUpdatePasswordSuccessBindingImpl(
			DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// One local field slot is declared, and it is used only for the view model's button
		// LiveData (id 0).
		super(bindingComponent, root, 1
				, (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
				, (android.widget.ImageView) bindings[1]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[2]
		);
		// The tags used to locate views during mapping are cleared once each view has been
		// captured.
		this.btnRedeem.setTag(null);
		this.ivSuccess.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tvSuccessDesc.setTag(null);
		this.tvSuccessTitle.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The mask is overwritten rather than ORed with 0x10, but nothing pending is lost:
			// every mask tested in executeBindings (0x12, 0x19, 0x18, 0x14, 0x10) includes 0x10,
			// so a full invalidation refreshes all groups.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Unknown ids return false so the caller can tell the variable is not in this layout; a
		// known id given the wrong type throws ClassCastException at the cast.
		boolean variableSet = true;
		if (BR.theme == variableId) {
			setTheme((com.valmera.projectsea.membership.common.update_password.theme.OneLoginUpdatePasswordThemeModel) variable);
		} else if (BR.buttonThemeModel == variableId) {
			setButtonThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
		} else if (BR.vm == variableId) {
			setVm((com.valmera.projectsea.membership.common.update_password.viewmodel.OneLoginUpdatePasswordSuccessViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTheme(@Nullable com.valmera.projectsea.membership.common.update_password.theme.OneLoginUpdatePasswordThemeModel Theme) {
		this.mTheme = Theme;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		// Observers of the binding are notified first; the view update itself is only scheduled,
		// not run here.
		notifyPropertyChanged(BR.theme);
		super.requestRebind();
	}

	@Override
	public void setButtonThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel ButtonThemeModel) {
		this.mButtonThemeModel = ButtonThemeModel;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.buttonThemeModel);
		super.requestRebind();
	}

	@Override
	public void setVm(@Nullable com.valmera.projectsea.membership.common.update_password.viewmodel.OneLoginUpdatePasswordSuccessViewModel Vm) {
		this.mVm = Vm;
		synchronized (this) {
			// Both the 0x19 and 0x18 masks include 0x8, so a new view model causes its LiveData
			// and its listener to be read again.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeVmBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeVmBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmBtnLiveData, int fieldId) {
		// Only a whole-object change (BR._all) sets bit 0x1 and returns true, which asks for a
		// rebind; other field ids are ignored.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The mask is copied and cleared in one locked step, so a setter that sets a bit during
		// the bind is kept for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.valmera.projectsea.membership.common.update_password.theme.OneLoginUpdatePasswordThemeModel theme = mTheme;
		com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel buttonThemeModel = mButtonThemeModel;
		androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnLiveData = null;
		com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnLiveDataGetValue = null;
		java.lang.String themeImageLabel = null;
		com.valmera.projectsea.base.utils.style.font.FontBase themeFontDesc = null;
		int themeColorTitle = 0;
		com.valmera.projectsea.base.utils.style.font.FontBase themeFontTitle = null;
		com.valmera.projectsea.membership.common.update_password.viewmodel.OneLoginUpdatePasswordSuccessViewModel vm = mVm;
		int themeColorDesc = 0;
		com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmBtnListener = null;

		if ((dirtyFlags & 0x12L) != 0) {
			// With a null theme the locals keep their defaults, so the views later receive null
			// fonts, a null image label and colour 0.
			if (theme != null) {
				// read theme.fontDesc
				themeFontDesc = theme.getFontDesc();
				// read theme.imageLabel
				themeImageLabel = theme.getImageLabel();
				// read theme.colorTitle
				themeColorTitle = theme.getColorTitle();
				// read theme.colorDesc
				themeColorDesc = theme.getColorDesc();
				// read theme.fontTitle
				themeFontTitle = theme.getFontTitle();
			}
		}
		// For example, setting a new view model gives 0x8 & 0x19 = 0x8, which is non-zero, so the
		// button model is read again.
		if ((dirtyFlags & 0x19L) != 0) {

			if (vm != null) {
				// read vm.btnLiveData
				vmBtnLiveData = vm.getBtnLiveData();
			}
			// This runs even when vmBtnLiveData is null, so moving to a null view model or null
			// LiveData drops the observer held in slot 0.
			updateLiveDataRegistration(0, vmBtnLiveData);

			if (vmBtnLiveData != null) {
				// read vm.btnLiveData.getValue()
				vmBtnLiveDataGetValue = vmBtnLiveData.getValue();
			}
		}
		// The listener is read only on a view model change or a full bind, never on a LiveData
		// value change alone.
		if ((dirtyFlags & 0x18L) != 0) {

			if (vm != null) {
				// read vm.listener
				vmBtnListener = vm.getListener();
			}
		}

		// Setters never set 0x10, so the content description and the text keys are applied only on
		// invalidateAll.
		if ((dirtyFlags & 0x10L) != 0) {
			com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.btnRedeem, "button_changedPassword_backToProfile");
			com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSuccessDesc, "v5_gen_member_profile_pw_changed_one_login_desc", null);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSuccessTitle, "v5_gen_member_profile_pw_changed_one_login_title", null);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			this.btnRedeem.setListener(vmBtnListener);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			// The model can be null here if the view model, its LiveData or the current value is
			// null.
			this.btnRedeem.setModel(vmBtnLiveDataGetValue);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			this.btnRedeem.setThemeModel(buttonThemeModel);
		}
		if ((dirtyFlags & 0x12L) != 0) {
			// The theme's imageLabel goes in as the third argument, and every other argument is
			// null.
			com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivSuccess, null, themeImageLabel, null, null, null, null, null, null, null, null, null);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSuccessDesc, themeFontDesc);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSuccessDesc, themeColorDesc);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSuccessTitle, themeFontTitle);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSuccessTitle, themeColorTitle);
		}
	}
}
