package com.valmera.projectsea.kdp_redeem_code.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmera.projectsea.kdp_redeem_code.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The module mappers all name the hub's mapper (com.valmera.projectsea.base), so until the hub is
 * in the build the binding is made from its inflated layout directly, as its mapper would.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityKdpRedeemCodeBindingTest {

    @Test
    fun bindsTheTaggedRootOfItsLayout() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val root = LayoutInflater.from(parent.context).inflate(R.layout.activity_kdp_redeem_code, parent, false)
        assertEquals("layout/activity_kdp_redeem_code_0", root.tag)

        val binding = ActivityKdpRedeemCodeBindingImpl(null, root)
        binding.executePendingBindings()

        assertSame(root, binding.root)
        assertSame(root, binding.container)
        assertEquals(R.id.container, binding.container.id)
        assertNull(binding.container.tag)
        assertSame(binding, DataBindingUtil.getBinding(root))
        assertFalse(binding.hasPendingBindings())
    }
}
