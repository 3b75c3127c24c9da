package com.valmera.projectsea.base.content.key

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.key.model.K11ASTKeyInfoItem
import com.valmera.projectsea.base.content.key.model.K11AstLock
import com.valmera.projectsea.base.content.key.model.K11GallagherInfoType
import com.valmera.projectsea.base.content.key.model.K11GallagherKeyInfoItem
import com.valmera.projectsea.base.content.key.model.K11KeyAppDataAction
import com.valmera.projectsea.base.content.key.model.KeyAppDataType
import com.valmera.projectsea.base.content.key.model.KeyDataResponse
import com.valmera.projectsea.base.content.key.utils.getKeyCache
import com.valmera.projectsea.base.content.key.utils.setKeyCache
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.api.k11.model.OneAppK11AstAccessKeyInfo
import com.valmera.projectsea.base.model.api.k11.model.OneAppK11GallagherAccessKeyInfo
import com.valmera.projectsea.base.model.api.k11.response.OneAppK11AccessKeyInfosResponse
import com.valmera.projectsea.base.utils.combine
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * K11's keys on this phone: the Gallagher credentials registered here (KLUB11 and Atelier), the
 * AST cards, and the server's access info for them. The registered keys are kept in the shared
 * preferences; the access info is fetched through K11KeyAppDataAction and its raw answer cached.
 */
object K11KeyAppDataManager {

    private const val CACHED_GALLAGHER_KEY_INFO = "K11_CACHED_GALLAGHER_KEY_INFO"
    private const val CACHED_AST_KEY_INFO = "K11_CACHED_AST_KEY_INFO"

    private val actionLazy = KoinJavaComponent.inject<K11KeyAppDataAction>(K11KeyAppDataAction::class.java)
    private val action get() = actionLazy.value

    private val mutableAccessKeyInfo = MutableLiveData<OneAppK11AccessKeyInfosResponse?>()
    val accessKeyInfo: LiveData<OneAppK11AccessKeyInfosResponse?> = mutableAccessKeyInfo

    private val mutableItemK11GallagherKeyInfo = MutableLiveData<List<K11GallagherKeyInfoItem>>()
    val itemK11GallagherKeyInfo: LiveData<List<K11GallagherKeyInfoItem>> = mutableItemK11GallagherKeyInfo

    private val mutableItemK11ASTKeyInfo = MutableLiveData<Map<String, K11ASTKeyInfoItem>>()
    val itemK11ASTKeyInfo: LiveData<Map<String, K11ASTKeyInfoItem>> = mutableItemK11ASTKeyInfo

    /** The AST locks the cached AST cards open, by the access info. */
    private val itemK11ASTKeyInfoList: LiveData<List<K11AstLock>> =
        accessKeyInfo.combine(itemK11ASTKeyInfo, K11LockCollector)

    fun getItemK11ASTKeyInfoList(): LiveData<List<K11AstLock>> = itemK11ASTKeyInfoList

    // ---- Gallagher ----

    /** Every Gallagher credential registered on this phone. */
    val cachedGallagherKeyInfo: List<K11GallagherKeyInfoItem>
        @JvmName("cachedGallagherKeyInfoList") get() = readGallagherKeyInfo()

    fun getCachedGallagherKeyInfo(): List<K11GallagherKeyInfoItem> = cachedGallagherKeyInfo

    val cachedK11KeyList: List<K11GallagherKeyInfoItem>
        @JvmName("cachedK11KeyListItems") get() = cachedGallagherKeyInfo.filter { it.getKeyType() == K11GallagherInfoType.KLUB11 }

    fun getCachedK11KeyList(): List<K11GallagherKeyInfoItem> = cachedK11KeyList

    val cachedAtelierKeyList: List<K11GallagherKeyInfoItem>
        get() = cachedGallagherKeyInfo.filter { it.getKeyType() == K11GallagherInfoType.ATELIER }

    /** The invitation codes of the logged-in member's Gallagher keys. */
    val k11MemberGallagherKeys: List<String>
        get() = K11UserManager.userLiveData.value?.gallagherKeys.orEmpty()

    /** The Gallagher keys the access info grants. */
    val gallagherKeys: List<OneAppK11GallagherAccessKeyInfo>
        get() = accessKeyInfo.value?.accessInfo.orEmpty()

    /** The AST access the access info grants. */
    val ASTKeys: List<OneAppK11AstAccessKeyInfo>
        get() = accessKeyInfo.value?.astAccessInfo.orEmpty()

    /** A credential registered again for the same invitation code replaces the old one. */
    fun addCachedGallagherKeyInfo(item: K11GallagherKeyInfoItem) {
        saveGallagherKeyInfo(cachedGallagherKeyInfo.filterNot { it.invitationCode == item.invitationCode } + item)
    }

    fun removeGallagherKeyInfo(credentialId: String, keyType: K11GallagherInfoType) {
        saveGallagherKeyInfo(cachedGallagherKeyInfo.filterNot { it.credentialId == credentialId && it.getKeyType() == keyType })
    }

    /** On K11 logout the member's KLUB11 keys go; Atelier keys stay. */
    fun removeCachedKLUB11GallagherKeyInfo() {
        saveGallagherKeyInfo(cachedGallagherKeyInfo.filterNot { it.getKeyType() == K11GallagherInfoType.KLUB11 })
    }

    /** Keys saved before Atelier keys existed carry no type: they are KLUB11 keys. */
    fun migrateOldGallagherInvitationCode() {
        val cached = cachedGallagherKeyInfo
        if (cached.none { it.getKeyType() == K11GallagherInfoType.UNDEFINED }) return
        cached.filter { it.getKeyType() == K11GallagherInfoType.UNDEFINED }
            .forEach { it.keyKeyType = K11GallagherInfoType.KLUB11.keySharedPref }
        saveGallagherKeyInfo(cached)
    }

    private fun readGallagherKeyInfo(): List<K11GallagherKeyInfoItem> {
        val raw = MySharedPreferences.getString(CACHED_GALLAGHER_KEY_INFO, "")
        if (raw.isEmpty()) return emptyList()
        return try {
            Gson().fromJson<List<K11GallagherKeyInfoItem?>?>(raw, K11GallagherKeyInfoListType().type)?.filterNotNull().orEmpty()
        } catch (e: Exception) {
            Timber.e(e)
            emptyList()
        }
    }

    private fun saveGallagherKeyInfo(list: List<K11GallagherKeyInfoItem>) {
        MySharedPreferences.setString(CACHED_GALLAGHER_KEY_INFO, Gson().toJson(list))
        mutableItemK11GallagherKeyInfo.postValue(list)
    }

    // ---- AST ----

    /** The AST cards registered on this phone, by invitation code. */
    val cachedASTKeyInfo: Map<String, K11ASTKeyInfoItem>
        get() {
            val raw = MySharedPreferences.getString(CACHED_AST_KEY_INFO, "")
            if (raw.isEmpty()) return emptyMap()
            return try {
                Gson().fromJson<Map<String, K11ASTKeyInfoItem>>(raw, K11ASTKeyInfoMapType().type).orEmpty()
            } catch (e: Exception) {
                Timber.e(e)
                emptyMap()
            }
        }

    fun addCachedASTKeyInfo(item: K11ASTKeyInfoItem) {
        val code = item.invitationCode ?: return
        saveASTKeyInfo(cachedASTKeyInfo + (code to item))
    }

    fun removeASTKeyInfo(invitationCode: String) {
        saveASTKeyInfo(cachedASTKeyInfo - invitationCode)
    }

    private fun saveASTKeyInfo(map: Map<String, K11ASTKeyInfoItem>) {
        MySharedPreferences.setString(CACHED_AST_KEY_INFO, Gson().toJson(map))
        mutableItemK11ASTKeyInfo.postValue(map)
    }

    // ---- access info ----

    /** Asks the server for the access info of every cached and member key. */
    fun requestAccessKeyInfo() {
        action.getAccessKeyInfo()
    }

    /**
     * Shows the last access info answer and the cached keys at launch, before the server answers.
     */
    fun loadDigitalLockCache() {
        mutableItemK11GallagherKeyInfo.postValue(cachedGallagherKeyInfo)
        mutableItemK11ASTKeyInfo.postValue(cachedASTKeyInfo)
        val cached = getKeyCache(KeyAppDataType.AccessKeyInfo) { raw -> if (raw.isEmpty()) null else action.getAccessKeyInfoCache(raw) }
        mutableAccessKeyInfo.postValue(cached?.let { action.getAccessKeyInfoFromRaw(it) })
    }

    /** The server's answer for the keys asked about: kept raw and shown. */
    fun setAccessKeyInfo(response: KeyDataResponse?, rawData: String?, memberKeys: List<String>, astKeys: List<String>) {
        Timber.d("setAccessKeyInfo: ${memberKeys.size} gallagher, ${astKeys.size} AST")
        setKeyCache(rawData, KeyAppDataType.AccessKeyInfo)
        mutableAccessKeyInfo.postValue(response?.let { action.getAccessKeyInfoFromRaw(it) })
    }

    /** After a K11 logout only the access info of keys that still work (face, QR) is kept. */
    fun removeCachedAccessInfoAPIResponseByKLUB11Key(response: KeyDataResponse?, rawData: String?) {
        setKeyCache(rawData, KeyAppDataType.AccessKeyInfo)
        mutableAccessKeyInfo.postValue(response?.let { action.getAccessKeyInfoFromRaw(it) })
    }
}
