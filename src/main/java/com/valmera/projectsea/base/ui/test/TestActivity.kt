/*
 * Hosts a deep link test screen. It gives BaseBindingActivity its layout and an empty mall code,
 * then in onCreate puts a new TestDeepLinkFragment into the fragment container. Because replace is
 * used, any fragment already in that container, such as one restored after recreation, is swapped
 * for the new one.
 */
package com.valmera.projectsea.base.ui.test

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.databinding.ActivityTestBinding
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity

class TestActivity : BaseBindingActivity<ActivityTestBinding>() {

    override fun layout(): Int = R.layout.activity_test

    override fun getCurMallCode(): MallCode? = MallCode.Empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val supportFragmentManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Display a Fragment to receive From Deep Link Test
        transaction.replace(R.id.fragment_container, TestDeepLinkFragment())
        transaction.commit()
    }
}
