/*
 * Decides how a web view should load a requested url and publishes that decision as a LoadUrlItem
 * through loadUrlLiveData. loadUrl and loadAlGameUrl first call findSsoSetting, which stores the
 * matching SSO entry in matchSSOSetting; later steps read that field to pick the business-unit
 * branch and the sso_path to post to, so it must run first. For a match, user fields are read from
 * the user managers or fetched through WebViewUseCase, then formatted into a query string. That
 * string is encrypted with a fresh IV and a key from EncryptedNdkUtil and emitted as POST bytes.
 * Version 2 settings instead obtain a member token through retrieveSsoV2Cache inside
 * viewModelScope, and any missing data or failed build falls back to showBasicUrl. Separate
 * helpers decide header injection, cookie clearing and staging host checks.
 */
package com.valmera.projectsea.webview

import android.app.Application
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.model.downloadjson.SSOSetting
import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshKDollarK11Manager
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.GlobalWebsite
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.sso.AppSSOManager
import com.valmera.projectsea.base.sso.SSOSettingsV2Cache
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.webview.UrlSsoType
import com.valmera.projectsea.base.ui.webview.UrlType
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import com.valmera.projectsea.base.utils.encryptData
import com.valmera.projectsea.base.utils.encryptDataInByteArray
import com.valmera.projectsea.base.utils.getIV
import com.valmera.projectsea.base.utils.hexStringToByteArray
import com.valmera.projectsea.base.utils.toHexString
import com.valmera.projectsea.webview.usecase.WebViewUseCase
import java.net.URI
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Per-load state lives in matchSSOSetting and the three alGame fields, and each new loadUrl or
 * loadAlGameUrl call overwrites it. RxJava subscriptions are handed to addToDisposable, and
 * coroutines run in viewModelScope.
 */
class WebViewViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val webViewUseCase: WebViewUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Written only by findSsoSetting: it is reset to null, then set to the first list entry whose
     * scheme and host match. When it is null at emit time, every WITH_SSO item gets an empty url.
     */
    var matchSSOSetting: SSOSetting? = null

    /**
     * Only this class writes the item; observers get the read-only view below. Assigning value is
     * the main-thread setter of LiveData.
     */
    private val mutableLoadUrlLiveData = MutableLiveData<LoadUrlItem>()
    val loadUrlLiveData: LiveData<LoadUrlItem> get() = mutableLoadUrlLiveData

    val requestedUrl = MutableLiveData<String>()

    /**
     * This is the common fallback of every failed or incomplete SSO path. Unlike the last branch
     * of loadUrl, it emits BASIC without calling isValidURL.
     */
    fun showBasicUrl(url: String) {
        mutableLoadUrlLiveData.value = LoadUrlItem(urlType = UrlType.BASIC, url = url)
    }

    /**
     * Reads the game ids stored by loadAlGameUrl. No ssoV2Cache is passed, so the optional token
     * block in buildAlGameUrl is not appended here.
     */
    fun loadAlGameSsoUrl(matchBU: String, url: String, alUser: ALUser?) {
        var params: ByteArray? = null
        try {
            params = buildAlGameUrl(
                matchBU,
                url,
                alUser,
                alGameCampaignId,
                alGameClientId,
                alGameMemberId
            )?.toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A null result, whether from an exception or from buildAlGameUrl returning null, sends
        // the original url as a plain load.
        if (params != null) {
            mutableLoadUrlLiveData.value = LoadUrlItem(
                urlType = UrlType.WITH_SSO,
                url = matchSSOSetting?.sso_path ?: "",
                parameters = params
            )
        } else {
            showBasicUrl(url)
        }
    }

    /**
     * Builds the plaintext field list, encrypts it with the key chosen for bu, then appends the
     * Base64 IV and the campaign and client ids unencrypted. Any exception is logged and turns the
     * whole result into null.
     */
    fun buildAlGameUrl(
        bu: String,
        url: String,
        alUser: ALUser? = null,
        campaignId: String,
        gameClientId: String,
        gameMemberId: String,
        ssoV2Cache: SSOSettingsV2Cache? = null
    ): String? {
        var sb = StringBuilder()
        try {
            val encodeUrl = URLEncoder.encode(url, "UTF-8")

            // plain data of the game
            sb.append("vip_account_no=${ALUserManager.getMemberId()}")
            sb.append("&memberToken=${gameMemberId}")
            // With a null alUser, or null fields, Kotlin string templates insert the literal text
            // "null" for each of these values.
            sb.append("&email=${alUser?.email}")
            sb.append("&phone=${alUser?.mobile}")
            sb.append("&firstname=${alUser?.firstName}")
            sb.append("&lastname=${alUser?.lastName}")
            // Whole seconds since the epoch, e.g. 1234567890123 ms divided by 1000 gives
            // 1234567890, then narrowed to Int.
            sb.append("&timestamp=${(System.currentTimeMillis() / 1000).toInt()}")
            sb.append("&source=app")
            sb.append("&redirect_url=$encodeUrl")

            // This block is appended inside the encrypted data, and only when a cache object is
            // supplied.
            if (ssoV2Cache != null) {
                sb.append("&member_token=${ssoV2Cache.item.memberToken}")
                sb.append("&redirect_url=${ssoV2Cache.item.tokenType}")
                sb.append("&bundle=${AppApplication.getAppApplication().getSsoKey()}")
                sb.append("&locale=${OneAppLanguageManager.getCurrentLanguage().getKeySSO()}")
            }

            // data encrypted
            val data = sb.toString()
            // A fresh 16-byte IV is created for each call. The same bytes feed encryptData and are
            // sent in the iv field, so the encrypted data and its IV always travel together.
            var iv = getIV(16)
            // The plaintext was already copied into data, so the builder is emptied and reused for
            // the outgoing query.
            sb.clear()
            sb.append(
                "data=${
                    URLEncoder.encode(
                        encryptData(
                            hexStringToByteArray(getSsoSecretKey(bu)),
                            iv,
                            data
                        ),
                        "UTF-8"
                    )
                }"
            )

            // initialization vector
            sb.append("&iv=${URLEncoder.encode(Base64.encodeToString(iv, 0), "UTF-8")}")

            // Campaign ID, Client ID
            sb.append("&campaign=$campaignId")
            // Campaign and client sit outside the encrypted data and are readable in the request
            // body.
            sb.append("&client=${gameClientId}")

            Timber.d("ALGamification - url:             $url")
            Timber.d("ALGamification - SSO Parameters:  $sb")

            // Result shape: data=<encoded ciphertext>&iv=<encoded Base64
            // IV>&campaign=...&client=....
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Mirrors loadSsoUrl but builds the version 2 body. It still posts to matchSSOSetting's
     * sso_path, which loadUrlWithSetting checked before launching.
     */
    fun loadSsoV2Url(url: String, ssoV2Cache: SSOSettingsV2Cache) {
        var params: ByteArray? = null
        try {
            params = buildSsoV2Query(url, ssoV2Cache)?.toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
            Timber.e(e)
        }

        if (params != null) {
            mutableLoadUrlLiveData.value = LoadUrlItem(
                urlType = UrlType.WITH_SSO,
                url = matchSSOSetting?.sso_path ?: "",
                parameters = params
            )
        } else {
            showBasicUrl(url)
        }
    }

    /**
     * Pairs the error type with the url that failed, so the observer receives both.
     */
    fun postSsoV2Error(errorType: ErrorType, url: String) {
        ssoV2ErrorLiveData.value = Pair(errorType, url)
    }

    val ssoV2ErrorLiveData = SingleLiveData<Pair<ErrorType, String>>()

    /**
     * Outcomes: OnSuccess with (true, cache) loads SSO v2, and (false, _) loads the plain url.
     * OnError with a type posts to ssoV2ErrorLiveData without loading. A null data or null error
     * type, or any other Result, emits nothing.
     */
    suspend fun loadSsoV2ForUrl(url: String, matchSSOSetting: SSOSetting) {
        when (val ssoV2CacheResult = retrieveSsoV2Cache(matchSSOSetting)) {
            is Result.OnSuccess -> {
                ssoV2CacheResult.data?.let {
                    val (success, ssoV2Cache) = it
                    if (success && ssoV2Cache != null) {
                        loadSsoV2Url(url, ssoV2Cache)
                    } else {
                        showBasicUrl(url)
                    }
                }
            }
            is Result.OnError -> {
                ssoV2CacheResult.error?.type?.let { errorType ->
                    postSsoV2Error(errorType, url)
                }
            }
            else -> {}
        }
    }

    /**
     * The ids are stored before matching because loadAlGameSsoUrl reads them later, possibly after
     * an asynchronous user fetch. Without a match, loadUrl runs findSsoSetting a second time on
     * the same url.
     */
    fun loadAlGameUrl(
        url: String,
        campaignId: String,
        gameClientId: String,
        gameMemberId: String
    ) {
        alGameCampaignId = campaignId
        alGameClientId = gameClientId
        alGameMemberId = gameMemberId

        if (findSsoSetting(url)) {
            loadUrlForAlGame(url)
        } else {
            loadUrl(url)
        }
    }

    /**
     * Order matters. The SSO match wins over headers, headers win over a plain load, and only urls
     * failing isValidURL become WITH_LOCAL_TEMPLE. The refresh manager is told about every url
     * before any branch.
     */
    fun loadUrl(url: String, webViewUrlSsoType: UrlSsoType = UrlSsoType.BASIC) {
        val headerMap = buildHeaders(url)
        RefreshKDollarK11Manager.onRouteToWebviewSpecificDomain(url)
        if (findSsoSetting(url)) {
            loadUrlWithSetting(url)
        } else if (headerMap.size > 0) {
            mutableLoadUrlLiveData.value = LoadUrlItem(
                urlType = UrlType.WITH_HEADER,
                url = url,
                header = headerMap
            )
        } else {
            if (WebViewManager.isValidURL(url)) {
                mutableLoadUrlLiveData.value = LoadUrlItem(urlType = UrlType.BASIC, url = url)
            } else {
                mutableLoadUrlLiveData.value =
                    LoadUrlItem(urlType = UrlType.WITH_LOCAL_TEMPLE, url = url)
            }
        }
    }

    /**
     * Only an AL setting leads to the game SSO path; any other business unit, or no setting, loads
     * the url plainly.
     */
    private fun loadUrlForAlGame(url: String) {
        val matchBU = matchSSOSetting?.bu?.uppercase(Locale.ENGLISH)
        if (matchBU == "AL") {
            viewModelScope.launch { loadUrlWithUserSso(url, matchBU, UrlSsoType.AL_GAME) }
            return
        }
        showBasicUrl(url)
    }

    /**
     * With no AL user in the live data, the url loads plainly. A user with both email and mobile
     * is used at once, and a user missing either is fetched first.
     */
    private fun loadUrlWithUserSso(
        url: String,
        matchBU: String,
        urlSsoType: UrlSsoType
    ) {
        ALUserManager.userLiveData.value?.let {
            if (!it.email.isNullOrEmpty() && !it.mobile.isNullOrEmpty()) {
                when (urlSsoType) {
                    UrlSsoType.AL_GAME -> {
                        // The live value is read again here instead of using it; the null check
                        // above has just passed on that same value.
                        loadAlGameSsoUrl(matchBU, url, ALUserManager.userLiveData.value)
                    }
                    else -> loadSsoUrl(
                        matchBU,
                        url,
                        K11UserManager.userLiveData.value,
                        ALUserManager.userLiveData.value
                    )
                }
            } else {
                loadAlUserThenUrl(matchBU, url, urlSsoType)
            }
        } ?: showBasicUrl(url)
    }

    /**
     * Fetches the AL profile, stores it through ALUserManager, and then checks the fetched user's
     * fields, not the older live value. The subscription is registered for disposal with the view
     * model.
     */
    private fun loadAlUserThenUrl(matchBU: String, url: String, urlSsoType: UrlSsoType) {
        val disposable = webViewUseCase.getALUser()
            .compose(applySingleSchedulers())
            .subscribe(
                { user ->
                    ALUserManager.updateUserData(user)
                    if (!user.mobile.isNullOrEmpty() && !user.email.isNullOrEmpty()) {
                        when (urlSsoType) {
                            UrlSsoType.AL_GAME -> {
                                // Passes the manager's live value after updateUserData, not the
                                // user object from this callback.
                                loadAlGameSsoUrl(matchBU, url, ALUserManager.userLiveData.value)
                            }
                            else -> loadSsoUrl(
                                matchBU,
                                url,
                                K11UserManager.userLiveData.value,
                                ALUserManager.userLiveData.value
                            )
                        }
                    } else {
                        showBasicUrl(url)
                    }
                },
                { e ->
                    Timber.e(e)
                    showBasicUrl(url)
                }
            )
        disposable.addToDisposable()
    }

    /**
     * A version 2 setting is handled before the business unit is examined, so bu has no effect on
     * v2 loads.
     */
    private fun loadUrlWithSetting(url: String) {
        val setting = matchSSOSetting
        val matchBU = setting?.bu?.uppercase(Locale.ENGLISH)
        // setting is a local copy of the field, so the coroutine uses the match found now even if
        // matchSSOSetting changes later.
        if (setting != null && setting.isVersion2()) {
            viewModelScope.launch {
                loadSsoV2ForUrl(url, setting)
            }
        } else {
            when (matchBU) {
                "KDP" -> loadKdpUrl(url, matchBU)
                "K11" -> loadK11Url(url, matchBU)
                "AL" -> loadUrlWithUserSso(url, matchBU,
                    UrlSsoType.BASIC
                )
                else -> showBasicUrl(url)
            }
        }
    }

    /**
     * KDP needs only the member number; buildSsoQuery reads it again from KDPUserManager rather
     * than from a user object.
     */
    private fun loadKdpUrl(url: String, matchBU: String) {
        if (KDPUserManager.getKDPMemberNumber() != null) {
            loadSsoUrl(matchBU, url)
        } else {
            showBasicUrl(url)
        }
    }

    /**
     * A logged-out K11 user always gets the plain url. A logged-in user lacking email or mobile is
     * refetched before SSO is attempted.
     */
    private fun loadK11Url(url: String, matchBU: String) {
        if (K11UserManager.isLogin()) {
            val user = K11UserManager.userLiveData.value
            if (!user?.email.isNullOrEmpty() && !user?.mobile.isNullOrEmpty()) {
                loadSsoUrl(matchBU, url, K11UserManager.userLiveData.value)
            } else {
                loadK11UserThenUrl(matchBU, url)
            }
        } else {
            showBasicUrl(url)
        }
    }

    /**
     * When the account number is null or empty, the method returns without emitting a LoadUrlItem.
     */
    private fun loadK11UserThenUrl(matchBU: String, url: String) {
        val userAccountNo = K11UserManager.getUserAccountNo()
        if (!userAccountNo.isNullOrEmpty()) {
            val disposable = webViewUseCase.getK11User(userAccountNo)
                .compose(applySingleSchedulers())
                .subscribe(
                    { user ->
                        K11UserManager.updateUserData(user)
                        // Checks the freshly fetched user, which is also the object passed on, so
                        // a profile that is still incomplete falls back to a plain load.
                        if (!user.mobile.isNullOrEmpty() && !user.email.isNullOrEmpty()) {
                            loadSsoUrl(matchBU, url, user)
                        } else {
                            showBasicUrl(url)
                        }
                    },
                    { e ->
                        Timber.e(e)
                        showBasicUrl(url)
                    }
                )
            disposable.addToDisposable()
        }
    }

    /**
     * Shared by the KDP, K11 and AL version 1 paths; callers pass only the user object their unit
     * needs, and the others default to null.
     */
    fun loadSsoUrl(
        matchBU: String,
        url: String,
        k11User: K11User? = null,
        alUser: ALUser? = null
    ) {
        var params: ByteArray? = null
        try {
            params = buildSsoQuery(matchBU, url, k11User, alUser)?.toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (params != null) {
            mutableLoadUrlLiveData.value = LoadUrlItem(
                urlType = UrlType.WITH_SSO,
                url = matchSSOSetting?.sso_path ?: "",
                parameters = params
            )
        } else {
            showBasicUrl(url)
        }
    }

    /**
     * bu selects the field set. An unknown bu leaves data empty, yet an empty string is still
     * encrypted and returned.
     */
    fun buildSsoQuery(
        bu: String,
        url: String,
        k11User: K11User?,
        alUser: ALUser?
    ): String? {
        val data = StringBuilder()
        try {
            val encodedUrl = URLEncoder.encode(url, "UTF-8")
            // KDP sends only the member number, timestamp, source and redirect, with no personal
            // fields.
            when (bu) {
                "KDP" -> {
                    data.append("kdp_member_number=${KDPUserManager.getKDPMemberNumber()}")
                    data.append("&timestamp=${(System.currentTimeMillis() / 1000).toInt()}")
                    data.append("&source=app")
                    data.append("&redirect_url=$encodedUrl")
                }
                "K11" -> {
                    data.append("vip_account_no=${K11UserManager.getUserAccountNo()}")
                    data.append("&email=${k11User?.email}")
                    data.append("&phone=${k11User?.mobile}")
                    data.append("&firstname=${k11User?.enFirstName}")
                    data.append("&lastname=${k11User?.enLastName}")
                    data.append("&timestamp=${(System.currentTimeMillis() / 1000).toInt()}")
                    data.append("&source=app")
                    data.append("&redirect_url=$encodedUrl")
                }
                "AL" -> {
                    data.append("vip_account_no=${ALUserManager.getMemberId()}")
                    data.append("&email=${alUser?.email}")
                    data.append("&phone=${alUser?.mobile}")
                    data.append("&firstname=${alUser?.firstName}")
                    data.append("&lastname=${alUser?.lastName}")
                    data.append("&timestamp=${(System.currentTimeMillis() / 1000).toInt()}")
                    data.append("&source=app")
                    data.append("&redirect_url=$encodedUrl")
                }
            }

            // "KDP" gets its own key; every other unit shares the same key from EncryptedNdkUtil.
            val key = hexStringToByteArray(getSsoSecretKey(bu))
            var iv = getIV(16)
            val ssoQuery =
                "data=${URLEncoder.encode(encryptData(key, iv, data.toString()), "UTF-8")}&iv=${
                    URLEncoder.encode(
                        Base64.encodeToString(
                            iv,
                            0
                        ),
                        "UTF-8"
                    )
                }"

            Timber.d("SSO Parameters: $ssoQuery")
            return ssoQuery
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
    }

    /**
     * Version 2 body. Fixed fields go into an insertion-ordered map, query pairs from url are
     * merged in, and the url is stripped of its query to become redirect_url. The joined string is
     * encrypted, and both ciphertext and IV are sent as hex rather than Base64.
     */
    fun buildSsoV2Query(url: String, ssoV2Cache: SSOSettingsV2Cache): String? {
        val data = StringBuilder()
        try {
            val params = mutableMapOf<String, String>()
            params["timestamp"] = "${(System.currentTimeMillis() / 1000).toInt()}"
            params["source"] = "oneapp"
            params["member_token"] = ssoV2Cache.item.memberToken
            params["token_type"] = ssoV2Cache.item.tokenType
            params["bundle"] = AppApplication.getAppApplication().getSsoKey()
            params["locale"] = OneAppLanguageManager.getCurrentLanguage().getKeySSO()

            // The URI constructor throws on malformed input. That exception reaches the catch
            // below, the method returns null, and loadSsoV2Url then loads the plain url.
            var uriBuilder = URI(url)
            if (!uriBuilder.query.isNullOrEmpty()) {
                uriBuilder.query.split("&").forEach {
                    val v = it.split("=", limit = 2)
                    params[v[0]] = v.getOrElse(1) { "" }
                }
                // The query is dropped so it is not sent twice: the pairs now travel inside the
                // encrypted data, and the redirect keeps only scheme, authority, path and
                // fragment.
                uriBuilder =
                    URI(
                        uriBuilder.scheme,
                        uriBuilder.authority,
                        uriBuilder.path,
                        null,
                        uriBuilder.fragment
                    )
            }
            // Only redirect_url is percent-encoded; the other values are joined exactly as they
            // were taken.
            val encodedUrl = URLEncoder.encode(uriBuilder.toString(), "UTF-8")
            params["redirect_url"] = encodedUrl

            data.append(params.entries.joinToString("&") {
                "${it.key}=${it.value}"
            })
            var iv = getIV(16)

            // A null result from encryptDataInByteArray reaches URLEncoder.encode below, which
            // throws; the catch then returns null.
            val enData = encryptDataInByteArray(hexStringToByteArray(getSsoSecretKeyV2()), iv, data.toString())
                ?.toHexString()
            val ssoQuery =
                "data=${URLEncoder.encode(enData, "UTF-8")}&iv=${
                    URLEncoder.encode(iv.toHexString(), "UTF-8")
                }"

            Timber.d("SSO Parameters: $ssoQuery")
            return ssoQuery
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
    }

    /**
     * Any bu other than "KDP" gets the shared key.
     */
    private fun getSsoSecretKey(bu: String): String {
        return if (bu == "KDP") EncryptedNdkUtil.kdpSsoSecretKey
        else EncryptedNdkUtil.oaSsoSecretKey
    }

    private fun getSsoSecretKeyV2(): String {
        return EncryptedNdkUtil.oaSsoSecretKeyV2
    }

    /**
     * An unexpired cached token is reused. An expired entry is cleared, then a new token is
     * requested for the domain, and a successful response is cached under that domain.
     */
    suspend fun retrieveSsoV2Cache(
        matchSSOSetting: SSOSetting
    ): Result<Pair<Boolean, SSOSettingsV2Cache?>> {
        val domain = matchSSOSetting.domain
        val tokenType = matchSSOSetting.token_type

        val cache = AppSSOManager.findByDomain(domain)

        // An expired entry is removed before the network call, so a failed refresh leaves no entry
        // for this domain.
        if (cache != null) {
            if (!cache.isExpired()) {
                return Result.OnSuccess(Pair(true, cache))
            }
            AppSSOManager.clear(domain)
        }

        // A null token_type is sent as an empty string.
        when (val rawTokenResult = webViewUseCase.retrieveSSOToken(domain, tokenType ?: "")) {
            is Result.OnSuccess -> {
                // Missing response fields become empty strings or 0, and the creation time is
                // stored in seconds for the expiry check.
                return rawTokenResult.data?.let { response ->
                    val newCache = SSOSettingsV2Cache(
                        SSOSettingsV2Cache.Item(
                            response.tokenType ?: "",
                            response.memberToken ?: "",
                            response.tokenExpiredAt ?: 0L
                        ),
                        System.currentTimeMillis() / 1000
                    )
                    AppSSOManager.update(domain, newCache)
                    return Result.OnSuccess(Pair(true, newCache))
                }
                    ?: Result.OnError(Error.defaultError)
            }
            is Result.OnError -> {
                // 403 falls back to the plain url instead of reporting an error
                if (rawTokenResult.error.statusCode == 403) {
                    // cache here is whatever findByDomain returned, either an expired entry
                    // already cleared or null; loadSsoV2ForUrl ignores it because success is
                    // false.
                    return Result.OnSuccess(Pair(false, cache))
                }
                return Result.OnError(Error.defaultError)
            }
            else -> return Result.OnError(Error.defaultError)
        }
    }

    /**
     * Returns an empty map unless the url exactly equals an entry of k11HeaderUrlList; loadUrl
     * uses a non-empty map to choose WITH_HEADER.
     */
    fun buildHeaders(websiteUrl: String): HashMap<String, String> {
        var headerMap = HashMap<String, String>()
        if (isK11HeaderUrl(websiteUrl)) {
            headerMap = HashMap<String, String>().apply {
                put("Authorization", EncryptedNdkUtil.k11PublicSeatAuthToken)
            }
        }
        return headerMap
    }

    fun isClearCookie(websiteUrl: String): Boolean {
        // cookies are cleared unless the url equals, or the host contains, an entry of the skip list
        val isMatchClearCookie = skipCookieUrlList.firstOrNull {
            // The url is parsed again for each list entry. The host test is a substring check, so
            // an entry "b.c" matches host "a.b.c" and that url keeps its cookies.
            val urlParser = Uri.parse(websiteUrl)
            val baseUrl = urlParser.host
            if (it == websiteUrl) {
                true
            } else if (!baseUrl.isNullOrEmpty()) {
                baseUrl.contains(it)
            } else {
                false
            }
        }
        Timber.d("isClearCookie:$isMatchClearCookie")
        // True, meaning clear cookies, when no entry matched.
        return (isMatchClearCookie.isNullOrEmpty())
    }

    /**
     * Substring test on the host against WEBSITE_KKA_UAT_HOST. A url with no parsable host returns
     * false.
     */
    fun isKkaStaging(websiteUrl: String): Boolean {
        val urlParser = Uri.parse(websiteUrl)
        val baseUrl = urlParser.host
        if (!baseUrl.isNullOrEmpty()) {
            return baseUrl.contains(WEBSITE_KKA_UAT_HOST)
        }

        return false
    }

    /**
     * Same test as isKkaStaging, but against WEBSITE_KKA2_UAT_HOST.
     */
    fun isKkaUat(websiteUrl: String): Boolean {
        val urlParser = Uri.parse(websiteUrl)
        val baseUrl = urlParser.host
        if (!baseUrl.isNullOrEmpty()) {
            return baseUrl.contains(WEBSITE_KKA2_UAT_HOST)
        }

        return false
    }

    private fun isK11HeaderUrl(websiteUrl: String): Boolean {
        // add the Authorization header if the url is in the header url list
        val isMatchK11HeaderUrlList = k11HeaderUrlList.firstOrNull {
            // Comparison is exact string equality, so the same page with an added query or
            // trailing character gets no header.
            it == websiteUrl
        }
        Timber.d("isMatchK11HeaderUrlList:$isMatchK11HeaderUrlList")
        return (!isMatchK11HeaderUrlList.isNullOrEmpty())
    }

    /**
     * Always clears the previous match first, so a miss leaves matchSSOSetting null. Links in
     * getKdpLinkList are excluded from SSO before any parsing.
     */
    private fun findSsoSetting(websiteUrl: String): Boolean {
        matchSSOSetting = null
        if (getKdpLinkList().contains(websiteUrl)) {
            return false
        }

        val websiteUrlParser = Uri.parse(websiteUrl)
        val websiteScheme = websiteUrlParser.scheme
        val websiteBaseUrl = websiteUrlParser.host

        // When the global setting or its list is null, no match is found and false is returned.
        val oneAppSettingData = GlobalOneAppData.oneAppSSOSetting
        // stops at the first item with the same scheme and host
        val matchSSO = oneAppSettingData?.ssoList?.firstOrNull { ssoItem ->
            var isMatch = false
            val domainUrl = ssoItem.domain
            val referenceUrl = ssoItem.sso_path
            // The website's scheme and host must both be present. Entries with an empty domain or
            // empty sso_path are skipped.
            if (websiteScheme != null && websiteBaseUrl != null) {
                if (domainUrl.isNotEmpty() && referenceUrl.isNotEmpty()) {
                    val domainUrlParser = Uri.parse(domainUrl)
                    var domainScheme: String? = null
                    var domainBaseUrl: String? = null
                    if (domainUrlParser != null) {
                        domainScheme = domainUrlParser.scheme
                        domainBaseUrl = domainUrlParser.host
                    }
                    if (domainScheme != null && domainScheme == websiteScheme &&
                        domainBaseUrl != null && domainBaseUrl == websiteBaseUrl) {
                        isMatch = true
                    }
                }
            }
            isMatch
        }
        matchSSOSetting = matchSSO

        Timber.d("isMatchSSO:${matchSSO?.domain}")
        return (matchSSO != null)
    }

    /**
     * These are set by loadAlGameUrl and read by loadAlGameSsoUrl. They keep the last game's
     * values until the next loadAlGameUrl call.
     */
    var alGameCampaignId: String = ""
    var alGameClientId: String = ""
    var alGameMemberId: String = ""

    companion object {
        /**
         * Urls that receive the K11 Authorization header; matched by exact equality in
         * isK11HeaderUrl.
         */
        val k11HeaderUrlList = listOf(
            "https://seating.mall.example/appindex.html",
            "https://venue-seating.mall.example/appindex.html"
        )

        /**
         * A getter, so the list is rebuilt on each access and always reflects the current
         * GlobalWebsite.KDPForgotPasswordLink.
         */
        val skipCookieUrlList: List<String>
            get() = listOf(
                "venue-seating.mall.example",
                GlobalWebsite.KDPForgotPasswordLink
            )

        /**
         * Urls that never go through SSO; findSsoSetting checks them by exact equality.
         */
        fun getKdpLinkList(): List<String> {
            return listOf(
                GlobalWebsite.KDPForgotPasswordLink
            )
        }

        /**
         * Host fragments matched by substring in isKkaStaging and isKkaUat respectively.
         */
        const val WEBSITE_KKA_UAT_HOST = "staging.mall.example"
        const val WEBSITE_KKA2_UAT_HOST = "uat.mall.example"
    }
}
