/*
 * Holds app-wide K11 lookup lists (phone country codes, countries, adult and child age groups,
 * income bands, salutations) plus a few UI signals: a K-dollar refresh flag and its last-update
 * time, the e-shop cart badge count and a scan-receipt close request. Each stream pairs a private
 * MutableLiveData, written through its update method, with a public read-only LiveData that is the
 * same instance, so observers see every posted value. Updates use postValue, so they can be called
 * from any thread; the value reaches observers on the main thread, and if several posts land
 * before it runs, only the last is delivered.
 */
package com.valmera.projectsea.base.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.model.k11.K11AgeGroup
import com.valmera.projectsea.base.appflow.model.k11.K11Country
import com.valmera.projectsea.base.appflow.model.k11.K11Income
import com.valmera.projectsea.base.appflow.model.k11.K11Salutation
import com.valmera.projectsea.base.appflow.model.k11.K11TelCountryCode
import com.valmera.projectsea.base.utils.getCurrentDate
import timber.log.Timber

object GlobalK11Data {
    /**
     * Has no value until updateTelCountry is first called, so observers get nothing before the
     * first post.
     */
    private val telCountryK11Mutable = MutableLiveData<List<K11TelCountryCode>>()
    fun updateTelCountry(items: List<K11TelCountryCode>) {
        telCountryK11Mutable.postValue(items)
    }

    val telCountryK11LiveData: LiveData<List<K11TelCountryCode>> = telCountryK11Mutable


    private val countryK11Mutable = MutableLiveData<List<K11Country>>()
    fun updateCountry(items: List<K11Country>) {
        countryK11Mutable.postValue(items)
    }

    val countryK11LiveData: LiveData<List<K11Country>> = countryK11Mutable


    private val ageGroupK11Mutable = MutableLiveData<List<K11AgeGroup>>()
    fun updateAgeGroup(items: List<K11AgeGroup>) {
        ageGroupK11Mutable.postValue(items)
    }

    val ageGroupK11LiveData: LiveData<List<K11AgeGroup>> = ageGroupK11Mutable

    /**
     * Uses the same K11AgeGroup type as the adult list but is a separate stream, so posting one
     * never changes the other.
     */
    private val childAgeGroupK11Mutable = MutableLiveData<List<K11AgeGroup>>()
    fun updateChildAgeGroup(items: List<K11AgeGroup>) {
        childAgeGroupK11Mutable.postValue(items)
    }

    val childAgeGroupK11LiveData: LiveData<List<K11AgeGroup>> = childAgeGroupK11Mutable


    private val incomeK11Mutable = MutableLiveData<List<K11Income>>()
    fun updateIncome(items: List<K11Income>) {
        incomeK11Mutable.postValue(items)
    }

    val incomeK11LiveData: LiveData<List<K11Income>> = incomeK11Mutable


    private val salutationK11Mutable = MutableLiveData<List<K11Salutation>>()
    fun updateSalutation(items: List<K11Salutation>) {
        salutationK11Mutable.postValue(items)
    }

    val salutationK11LiveData: LiveData<List<K11Salutation>> = salutationK11Mutable


    /**
     * Starts at false, so an observer attached before any update gets false at once rather than no
     * value.
     */
    private val refreshKDollarFlagMutable = MutableLiveData(false)
    fun updateRefreshDollarFlag(needRefresh: Boolean) {
        Timber.e("updateRefreshDollarFlag: $needRefresh")
        refreshKDollarFlagMutable.postValue(needRefresh)
    }
    val refreshKDollarFlag: LiveData<Boolean> = refreshKDollarFlagMutable


    /**
     * Held only in memory: null until updateRefreshDollarLastUpdate first runs, and it is not
     * restored after the process restarts.
     */
    var refreshKDollarLastUpdate: Long? = null
    fun updateRefreshDollarLastUpdate() {
        // Save current timestamp in memory
        Timber.e("Last:${refreshKDollarLastUpdate} / Current:${getCurrentDate().timeInMillis}")
        refreshKDollarLastUpdate = getCurrentDate().timeInMillis
    }

    /**
     * No initial value, so the badge observer fires only after the first count is posted.
     */
    private val eshopShoppingCartBadgeMutable = MutableLiveData<Int>()
    fun updateEShopShoppingCartBadge(count: Int) {
        eshopShoppingCartBadgeMutable.postValue(count)
    }
    val eshopShoppingCartBadgeLiveData: LiveData<Int> = eshopShoppingCartBadgeMutable


    private val scanReceiptCloseMutable = MutableLiveData<Boolean>()
    fun updateScanReceiptClose(close: Boolean) {
        scanReceiptCloseMutable.postValue(close)
    }
    val scanReceiptCloseLiveData: LiveData<Boolean> = scanReceiptCloseMutable
}
