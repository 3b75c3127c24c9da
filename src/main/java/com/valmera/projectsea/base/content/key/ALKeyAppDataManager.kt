package com.valmera.projectsea.base.content.key

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.key.model.ALACXKeyInfoItem
import com.valmera.projectsea.base.content.key.model.ALKeyAppDataAction
import com.valmera.projectsea.base.content.key.model.ALNeworkGallagherKeyInfoItem
import com.valmera.projectsea.base.content.key.model.KeyAppDataType
import com.valmera.projectsea.base.content.key.model.KeyDataResponse
import com.valmera.projectsea.base.content.key.utils.getKeyCache
import com.valmera.projectsea.base.content.key.utils.setKeyCache
import com.valmera.projectsea.base.model.MultiFlatLock
import com.valmera.projectsea.base.model.MultiFlatLockAstMember
import com.valmera.projectsea.base.model.api.al.model.OneAppAcxLock
import com.valmera.projectsea.base.model.api.al.model.OneAppArtisLockOwner
import com.valmera.projectsea.base.model.api.al.model.OneAppArtisLockReceiver
import com.valmera.projectsea.base.model.api.al.model.OneAppAstLock
import com.valmera.projectsea.base.model.api.al.model.OneAppAstMember
import com.valmera.projectsea.base.model.api.al.model.OneAppCardAppMember
import com.valmera.projectsea.base.model.api.al.model.OneAppNeworkLock
import com.valmera.projectsea.base.model.api.al.response.OneAppALDigitalLockResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * AL's keys: the digital lock answer of the member's estates (ACX, AST, Artis locks, Nework locks,
 * card app), fetched through ALKeyAppDataAction with its raw answer cached, and what this phone
 * registered for them (ACX activation codes, the Nework Gallagher credential), kept in the shared
 * preferences.
 */
object ALKeyAppDataManager {

    private const val CACHED_ACX_KEY_INFO = "AL_CACHED_ACX_KEY_INFO"
    private const val CACHED_NEWORK_GALLAGHER_KEY_INFO = "AL_CACHED_NEWORK_GALLAGHER_KEY_INFO"

    private val actionLazy = KoinJavaComponent.inject<ALKeyAppDataAction>(ALKeyAppDataAction::class.java)
    private val action get() = actionLazy.value

    // ---- digital lock ----

    private val mutableDigitalLock = MutableLiveData<OneAppALDigitalLockResponse?>()
    val digitalLock: LiveData<OneAppALDigitalLockResponse?>
        @JvmName("digitalLockLiveData") get() = mutableDigitalLock

    fun getDigitalLock(): LiveData<OneAppALDigitalLockResponse?> = digitalLock

    val ALAcxLocks: List<OneAppAcxLock> get() = digitalLock.value?.acxLocks.orEmpty()
    val ALASTLocks: List<OneAppAstLock> get() = digitalLock.value?.astLocks.orEmpty()
    val neworkLocks: List<OneAppNeworkLock> get() = digitalLock.value?.neworkLocks.orEmpty()
    val artisLockOwners: List<OneAppArtisLockOwner> get() = digitalLock.value?.artisLockOwners.orEmpty()
    val artisLockReceivers: List<OneAppArtisLockReceiver> get() = digitalLock.value?.receiver.orEmpty()

    val cardAppMembers: List<OneAppCardAppMember>
        @JvmName("cardAppMemberList") get() = digitalLock.value?.cardAppMembers.orEmpty()

    fun getCardAppMembers(): List<OneAppCardAppMember> = cardAppMembers

    /** The estates with a card app key, one entry each. */
    val multipleProperties: List<OneAppCardAppMember>
        @JvmName("multiplePropertyList") get() = cardAppMembers.distinctBy { it.estateCode }

    fun getMultipleProperties(): List<OneAppCardAppMember> = multipleProperties

    fun hasAcxDigitalLocks(): Boolean = ALAcxLocks.isNotEmpty()

    fun getAlASTMemberByEstateCode(estateCode: String?): OneAppAstMember? =
        digitalLock.value?.astMembers.orEmpty().firstOrNull { it.estateCode == estateCode }

    /**
     * The flats whose door opens offline by QR code: each ACX flat with an activation code on this
     * phone, then each AST member with a QR key.
     */
    val offlineKeyMultiFlats: List<MultiFlatLock>
        get() {
            val activated = cachedACXKeyInfo.map { it.acx }.toSet()
            val acxFlats = digitalLock.value?.acxs.orEmpty()
                .filter { it.id != null && it.id in activated }
                .map { MultiFlatLock(acx = it) }
            val astFlats = digitalLock.value?.astMembers.orEmpty()
                .filter { !it.qrcodeKey.isNullOrEmpty() }
                .map { MultiFlatLock(astMember = MultiFlatLockAstMember(it.estateCode, it.qrcodeKey, it.unitIds, it.cardId)) }
            return acxFlats + astFlats
        }

    fun showOfflineKeyButton(): Boolean = offlineKeyMultiFlats.isNotEmpty()

    /** Fetches the digital lock; refreshAcxCert checks the ACX certificate once it arrives. */
    fun requestDigitalLock(refreshAcxCert: Boolean = false) {
        action.getDigitalLock(refreshAcxCert)
    }

    /** Fetches the digital lock again and gives the one held now. */
    fun requestDigitalLockResponse(): OneAppALDigitalLockResponse? {
        action.getDigitalLockResponse()
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Timber.e(it) })
        return digitalLock.value
    }

    /** Shows the last digital lock answer; with fromLaunch the Nework credential is shown too. */
    fun loadDigitalLockCache(fromLaunch: Boolean) {
        val cached = getKeyCache(KeyAppDataType.DigitalLock) { raw -> if (raw.isEmpty()) null else action.getDigitalLockCache(raw) }
        val response = action.getDigitalLockFromRaw(cached)
        // setValue when on the main thread, so offlineKeyMultiFlats reads it right after this call
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) mutableDigitalLock.value = response
        else mutableDigitalLock.postValue(response)
        if (fromLaunch) mutableItemALNeworkGallagherKeyInfo.postValue(cachedNeworkGallagherKeyInfo)
    }

    /** The server's answer (null on logout): kept raw and shown. */
    fun setDigitalLock(digital: KeyDataResponse?, rawString: String?) {
        setKeyCache(rawString, KeyAppDataType.DigitalLock)
        mutableDigitalLock.postValue(action.getDigitalLockFromRaw(digital))
    }

    fun refreshAcxCert() {
        action.refreshAcxCert()
    }

    // ---- ACX activation codes ----

    val cachedACXKeyInfo: List<ALACXKeyInfoItem>
        @JvmName("cachedACXKeyInfoList") get() {
            val raw = MySharedPreferences.getString(CACHED_ACX_KEY_INFO, "")
            if (raw.isEmpty()) return emptyList()
            return try {
                Gson().fromJson<List<ALACXKeyInfoItem?>?>(raw, ALACXKeyInfoItemListType().type)?.filterNotNull().orEmpty()
            } catch (e: Exception) {
                Timber.e(e)
                emptyList()
            }
        }

    fun getCachedACXKeyInfo(): List<ALACXKeyInfoItem> = cachedACXKeyInfo

    /** A new code for the same ACX replaces the old one. */
    fun addCachedACXKeyInfo(item: ALACXKeyInfoItem) {
        saveACXKeyInfo(cachedACXKeyInfo.filterNot(AcxKeyFilter(item.acx)) + item)
    }

    fun removeCachedACXKeyInfo(acx: Int) {
        saveACXKeyInfo(cachedACXKeyInfo.filterNot(AcxKeyFilter(acx)))
    }

    fun removeAllACXKeyInfo() {
        saveACXKeyInfo(emptyList())
    }

    private fun saveACXKeyInfo(list: List<ALACXKeyInfoItem>) {
        MySharedPreferences.setString(CACHED_ACX_KEY_INFO, Gson().toJson(list))
    }

    // ---- Nework Gallagher ----

    private val mutableItemALNeworkGallagherKeyInfo = MutableLiveData<ALNeworkGallagherKeyInfoItem?>()
    val itemALNeworkGallagherKeyInfo: LiveData<ALNeworkGallagherKeyInfoItem?> = mutableItemALNeworkGallagherKeyInfo

    /** The Nework Gallagher credential registered on this phone; null when there is none. */
    var cachedNeworkGallagherKeyInfo: ALNeworkGallagherKeyInfoItem?
        get() {
            val raw = MySharedPreferences.getString(CACHED_NEWORK_GALLAGHER_KEY_INFO, "")
            if (raw.isEmpty()) return null
            return try {
                Gson().fromJson(raw, ALNeworkGallagherKeyInfoItem::class.java)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
        @JvmName("updateCachedNeworkGallagherKeyInfo") set(value) {
            MySharedPreferences.setString(CACHED_NEWORK_GALLAGHER_KEY_INFO, value?.let { Gson().toJson(it) } ?: "")
            mutableItemALNeworkGallagherKeyInfo.postValue(value)
        }

    fun setCachedNeworkGallagherKeyInfo(item: ALNeworkGallagherKeyInfoItem?) {
        cachedNeworkGallagherKeyInfo = item
    }
}
