/*
 * Handles the balance result for another account by building a KDPUser from the captured user's
 * response model under UpdateUserScope.KDPAccount. It then publishes that same result on the view
 * model's otherKDPAccountLiveData.
 */
package com.valmera.projectsea.loginregister.kdp.al.login.password.viewmodel

import com.valmera.projectsea.base.content.user.kdp.UpdateUserScope
import com.valmera.projectsea.base.content.user.kdp.User
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.model.KDPOtherAccountUser

import io.reactivex.rxjava3.functions.Consumer

class OtherAccountConsumer(
    private val user: User,
    private val viewModel: KDPLoginWithPasswordALViewModel,
) : Consumer<KDPOtherAccountUser> {
    override fun accept(otherAccountWithBalance: KDPOtherAccountUser) {
        // apply assigns user on the received object itself, so the published value is that same
        // instance.
        otherAccountWithBalance.apply {
            user = KDPUser.toModel(
                UpdateUserScope.KDPAccount,
                this@OtherAccountConsumer.user.toUserResponseModel()
            )
        }.also {
            viewModel.otherKDPAccountLiveData.value = it
        }
    }
}
