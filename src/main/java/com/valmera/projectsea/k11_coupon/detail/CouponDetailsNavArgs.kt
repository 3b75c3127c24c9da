/*
 * Gives a fragment its arguments bundle, throwing IllegalStateException when none was set.
 */
package com.valmera.projectsea.k11_coupon.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

internal fun Fragment.argumentsBundle(): Bundle = this.arguments
	?: throw IllegalStateException("Fragment $this has null arguments")
