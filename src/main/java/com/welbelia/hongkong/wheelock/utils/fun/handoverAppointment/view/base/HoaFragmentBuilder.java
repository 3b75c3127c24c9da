/*
 * A base builder for this module's fragments that reports HoaContainerView's shared container id
 * as the place to put them; subclasses still supply the page tag and create the fragment.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaContainerView;
import com.welbelia.utils.fragment.FragmentBuilder;

public abstract class HoaFragmentBuilder<T extends Fragment> extends FragmentBuilder<T> {

	public HoaFragmentBuilder(Context context) {
		super(context);
	}

	public HoaFragmentBuilder() {
		super();
	}

	/**
	 * Every fragment built this way goes into the same container layout.
	 */
	@Override
	public int getContainerResID() {
		return HoaContainerView.mContainerResID;
	}


}
