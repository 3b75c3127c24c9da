/*
 * Hosts the member club KDP screen. A caller builds the intent with getIntent, the activity lazily
 * reads the MemberClubKDPBundle back from it, and setupLayout passes that bundle to
 * MemberClubKDPRoutine, which chooses the first fragment from the bundle's end point. The bundle's
 * mall code also answers getCurMallCode. A refresh result from the instant-earn flow is passed on
 * to the KDP member fragments.
 */
package com.valmera.projectsea.home

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnBundle
import com.valmera.projectsea.base.bundle.memberclubkdp.MemberClubKDPBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.home.databinding.ActivityMemberClubKdpBinding
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPFragment
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPOriginalFragment

class MemberClubKDPActivity : BaseBindingActivity<ActivityMemberClubKdpBinding>() {

    companion object {
        const val BUNDLE_MEMBERCLUB_KDP = "BUNDLE_MEMBERCLUB_KDP"

        /**
         * The bundle is stored under BUNDLE_MEMBERCLUB_KDP, which is the key the lazy bundle
         * property reads.
         */
        fun getIntent(context: Context, bundle: MemberClubKDPBundle): Intent =
            Intent(context, MemberClubKDPActivity::class.java).apply {
                putExtras(
                    bundleOf(BUNDLE_MEMBERCLUB_KDP to bundle)
                )
            }
    }

    // region: Bundle
    val bundle: MemberClubKDPBundle by lazy {
        // The safe cast yields null when the extra is missing or is another Parcelable type, so
        // both cases end in the exception below.
        val obj = intent.getParcelableExtra<Parcelable>(BUNDLE_MEMBERCLUB_KDP) as? MemberClubKDPBundle
        // Because the property is lazy, this throws on first access, in setupLayout or
        // getCurMallCode, rather than when the activity is created.
        obj ?: throw Exception("missing argument")
    }

    override fun getCurMallCode(): MallCode {
        return this.bundle.mallCode
    }
    // endregion

    // region: LifeCycle
    override fun layout(): Int {
        return R.layout.activity_member_club_kdp
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the refresh result of the KDP membership request is forwarded, and every other
        // result stops after the super call.
        if (requestCode == KdpInstantEarnBundle.REQUEST_CODE_FROM_KDP_MEMBERSHIP && resultCode == KdpInstantEarnBundle.REQUEST_RESULT_CODE_REFRESH) {
            for (fragment in supportFragmentManager.fragments) {
                // Every attached fragment of either KDP member type receives the result, so both
                // are refreshed if both are present.
                if (fragment is MemberClubMemberKDPFragment || fragment is MemberClubMemberKDPOriginalFragment) {
                    // Pass ActivityResult to Fragment
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun setupLayout() {
        super.setupLayout()
        MemberClubKDPRoutine.apply {
            this@MemberClubKDPActivity.setupMainDefaultContainer(
                bundle = this@MemberClubKDPActivity.bundle
            )
        }
    }
}
