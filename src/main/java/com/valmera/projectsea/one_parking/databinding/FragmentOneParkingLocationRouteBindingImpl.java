/*
 * Implements the location-route binding by tracking which of its two action-bar models changed and
 * pushing only those into the action bar on the next rebind. The setters store a model, set a
 * dirty bit under the object's lock and request a rebind. executeBindings takes and clears those
 * bits, then calls setModel or setThemeModel on the action bar as needed. The bits are 0x1 for
 * actionbarModel, 0x2 for actionbarThemeModel and 0x4 for invalidate-all.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class FragmentOneParkingLocationRouteBindingImpl extends FragmentOneParkingLocationRouteBinding {
	@Nullable
	public static final IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Only fcContainer is found by id, in slot 2; slot 0 is the root and slot 1 the action
		// bar, which is why mapBindings below sizes the array at 3.
		sViewsWithIds.put(R.id.fcContainer, 2);
	}

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	public final ConstraintLayout rootLayout;

	public FragmentOneParkingLocationRouteBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public FragmentOneParkingLocationRouteBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Local field count 0 means no observable fields are watched, which is why onFieldChange
		// always returns false.
		super(bindingComponent, root,0
				, (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
				, (androidx.fragment.app.FragmentContainerView) bindings[2]
		);
		this.actionBar.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Stores this binding on the root so it can later be looked up from the view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True as long as any bit is set, including the initial 0x4.
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.actionbarModel == variableId) {
			setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
		}
		else if (BR.actionbarThemeModel == variableId) {
			setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
		}
		else {
			// Unknown ids return false so the caller knows the variable does not belong to this
			// layout.
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
		this.mActionbarModel = ActionbarModel;
		synchronized(this) {
			// The lock guards only the flags; the model field is written before it.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.actionbarModel);
		super.requestRebind();
	}
	@Override
	public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
		this.mActionbarThemeModel = ActionbarThemeModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.actionbarThemeModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Taking and clearing the flags under the lock means a setter that runs during this
			// pass sets its bit again for the next pass.
			mDirtyFlags = 0;
		}
		com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
		com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
		// A mask of 0x5 covers the model bit or invalidate-all. For example, flags 0x1 pass this
		// check but give 0x1 & 0x6 = 0, so only setModel runs.
		if ((dirtyFlags & 0x5L) != 0) {
			this.actionBar.setModel(actionbarModel);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			this.actionBar.setThemeModel(actionbarThemeModel);
		}
	}

}
