/*
 * Asks KDollarWorker for the current user's participating merchants and turns the flat result into
 * three labelled groups for the presenter. Failures and app-update signals are passed straight to
 * the presenter. On success each merchant is sorted by its mall code. All three groups are always
 * sent in a fixed order, even when some are empty, and that order matches the tab positions the
 * activity logs.
 */
package com.valmera.projectsea.core.kdollar.merchant

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.KDollarMerchant
import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.worker.KDollarWorker

class KDollarMerchantListInteractor (
    private val disposableManager: DisposableManager,
    private val presenter: KDollarMerchantListPresenter
) {

    /**
     * Each interactor creates its own worker, backed by a new ServerSource.
     */
    private val worker = KDollarWorker(ServerSource())

    fun getMerchant() {
        // The activity's disposableManager is handed to the worker along with the user id read at
        // call time.
        worker.getKDollarMerchant(
            disposableManager, UserController.instance.getUserId(),
            object: KDollarWorker.KDollarMerchantCallback {
                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                override fun onSuccess(merchants: ArrayList<KDollarMerchant>?, malls: ArrayList<Mall>?,
                                       categories: LinkedHashMap<String, ArrayList<Category>>?) {
                    val localMerchants = arrayListOf<KDollarMerchant>()
                    val artMallMerchants = arrayListOf<KDollarMerchant>()
                    val otherMerchants = arrayListOf<KDollarMerchant>()
                    // A null list yields three empty groups, and null entries are skipped by the
                    // safe call.
                    merchants?.forEach { merchant ->
                        merchant?.apply {
                            // For example, mallCode "HK02" goes to the first group and "HK01" to
                            // the second; any other code, including null, falls into the third.
                            when (mallCode) {
                                "HK02" -> localMerchants.add(this)
                                "HK01" -> artMallMerchants.add(this)
                                else -> otherMerchants.add(this)
                            }
                        }
                    }
                    // Pairs each label with its group; the list index becomes the tab and fragment
                    // index in setMerchant.
                    val merchantList = arrayListOf<Pair<String, List<KDollarMerchant>>>().apply {
                        add(Pair(ResUtil.getString("v3_k_dollar_participating_shop_tab_mall_musea"), localMerchants))
                        add(Pair(ResUtil.getString("v3_k_dollar_participating_shop_tab_mall_art_mall"), artMallMerchants))
                        add(Pair(ResUtil.getString("v3_k_dollar_participating_shop_tab_mall_other"), otherMerchants))
                    }
                    presenter.setMerchant(merchantList)
                }

            }
        )
    }

}
