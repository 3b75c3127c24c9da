/*
 * Gathers the app's identity into shared fields: the app id and secret from manifest meta-data,
 * the package name, a SHA1 signing-certificate fingerprint, a stored random identifier and the
 * version name. These fields build each UserVerificationRequest. initCognito must run first: it
 * fills the fields, drops any cached verification info and starts a callback fetch through
 * UserRepository, whose success stores the result. idToken and isTokenValid then read that cache,
 * and idToken refetches through the repository when the cache is missing or expired.
 * getSdkVersionName builds a version string from the same fields plus optional BuildConfig
 * classes.
 */
package com.bramerel.map.auth

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.bramerel.map.auth.user.UserRepository
import com.bramerel.map.auth.user.UserVerificationRequest
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID

private const val TAG = "CognitoContext"


object CognitoContext {

  private var appid: String = ""
  private var secret: String = ""

  private var packageName: String = ""
  private var signature: String = ""
  @JvmStatic
  var identifier: String = ""
    private set
  private var appVersionName: String = ""

  @JvmStatic
  fun initCognito(context: Context) {
    // Yields null when the package lookup fails or the app has no meta-data, and then no
    // initialisation happens at all; a present bundle can still give null for either key.
    val cognitoCredentials = try {
      val applicationInfo = if (Build.VERSION.SDK_INT >= 33) {
        context.packageManager.getApplicationInfo(
          context.packageName,
          PackageManager.ApplicationInfoFlags.of(
            PackageManager.GET_META_DATA.toLong()
          )
        )
      } else {
        context.packageManager.getApplicationInfo(
          context.packageName,
          PackageManager.GET_META_DATA
        )
      }
      applicationInfo.metaData?.let {
        Pair(
          it.getString(AuthConstant.APP_ID_KEY),
          it.getString(AuthConstant.SECRET_KEY)
        )
      }
    } catch (e: PackageManager.NameNotFoundException) {
      null
    }
    cognitoCredentials?.let {
      initCognito(context, it.first, it.second)
    }
  }

  /**
   * Returns a UUID kept in private SharedPreferences; the first call creates and stores it, so
   * later calls and later launches reuse the same value until app data is cleared.
   */
  private fun getIdentifier(context: Context): String {
    val sharedPreferences = context.getSharedPreferences(
      AuthConstant.IDENTIFIER_SHARED_PREFERENCES_NAME,
      Context.MODE_PRIVATE
    )
    var id = sharedPreferences.getString(
      AuthConstant.IDENTIFIER_KEY,
      null
    )
    if (id == null) {
      id = UUID.randomUUID().toString()
      sharedPreferences.edit().putString(
        AuthConstant.IDENTIFIER_KEY,
        id
      ).apply()
    }
    return id
  }

  @JvmStatic
  fun initCognito(context: Context, appid: String?, secret: String?) {
    // Cleared first so idToken and isTokenValid cannot serve a result obtained with earlier
    // credentials while the new fetch is pending.
    userVerificationInfo = null
    // A null argument leaves the previous value in place, which is the empty string before any
    // setup.
    appid?.let { this@CognitoContext.appid = it }
    secret?.let { this.secret = it }
    // Set before the next two calls because getSignature and getAppVersionName look up this field,
    // not context.packageName.
    packageName = context.packageName
    signature = getSignature(context)
    identifier = getIdentifier(context)
    appVersionName = getAppVersionName(context)
    // The error callback does nothing, so after a failed fetch the cache stays null and the next
    // idToken read tries again.
    userRepository = UserRepository(context).apply {
      getVerificationInfo(
        createVerificationRequest(),
        {
          userVerificationInfo = it
        },
        {
        }
      )
    }
  }

  private fun createVerificationRequest() = UserVerificationRequest(
    appid,
    packageName,
    secret,
    signature
  )

  /**
   * Each branch reads only versionName while passing the flags for its API level, and a null
   * version name becomes the empty string.
   */
  private fun getAppVersionName(context: Context): String {
    val manager = context.packageManager
    return if (Build.VERSION.SDK_INT >= 33) {
      val pInfo = manager.getPackageInfo(
        packageName,
        PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong())
      )
      pInfo.versionName
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      val pInfo = manager.getPackageInfo(
        packageName,
        PackageManager.GET_SIGNATURES
      )
      pInfo.versionName
    } else {
      val pInfo = manager.getPackageInfo(
        packageName,
        PackageManager.GET_SIGNING_CERTIFICATES
      )
      pInfo.versionName
    } ?: ""
  }

  private var userRepository: UserRepository? = null
  internal var userVerificationInfo: UserVerificationInfo? = null

  @JvmStatic
  val idToken: String
    /**
     * Synchronized so concurrent reads refresh one at a time; an empty string means no unexpired
     * token could be obtained, including before initCognito, when userRepository is still null.
     */
    @Synchronized get() {
      return if (userVerificationInfo.let { it == null || it.isExpire() }) {
        userVerificationInfo = userRepository?.getVerificationInfo(createVerificationRequest())
        if (userVerificationInfo.let { it == null || it.isExpire() }) {
          ""
        } else {
          userVerificationInfo?.idToken ?: ""
        }
      } else {
        userVerificationInfo?.idToken ?: ""
      }
    }


  @JvmStatic
  fun isTokenValid(): Boolean {
    // Reads only the cache and never triggers a refetch, unlike idToken.
    return userVerificationInfo.let { it != null && !it.isExpire() }
  }

  @SuppressLint("PackageManagerGetSignatures")
  private fun getSignature(context: Context): String {
    return try {
      // Only the first signer's certificate is hashed; its SHA1 digest is 20 bytes, written below
      // as uppercase hex pairs joined by colons.
      val signatureByteArray = (if (Build.VERSION.SDK_INT >= 33) {
        val pInfo: PackageInfo = context.packageManager.getPackageInfo(
          packageName,
          PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong())
        )
        val signingInfo = pInfo.signingInfo
        signingInfo.apkContentsSigners
      } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        val packageInfo =
          context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        packageInfo.signatures
      } else {
        val packageInfo = context.packageManager.getPackageInfo(
          packageName,
          PackageManager.GET_SIGNING_CERTIFICATES
        )
        val signingInfo = packageInfo.signingInfo
        signingInfo.apkContentsSigners
      })[0].toByteArray()
      val md = MessageDigest.getInstance("SHA1")
      val signatureBytes = md.digest(signatureByteArray)

      val sb = StringBuilder()
      for ((i, signatureByte) in signatureBytes.withIndex()) {
        // Masking turns a negative byte such as -1 into 255, so toHexString gives "ff" instead of
        // "ffffffff".
        val c = signatureByte.toInt() and 0xff
        val digestHex = Integer.toHexString(c).uppercase(Locale.US)
        // Pads single digits: the byte 10 gives "A" and is written "0A", so bytes 10 and 255
        // produce "0A:FF".
        if (digestHex.length == 1) {
          sb.append("0")
        }
        sb.append(digestHex)
        if (i != signatureBytes.size - 1) {
          sb.append(":")
        }
      }
      sb.toString()
    } catch (e: PackageManager.NameNotFoundException) {
      ""
    } catch (e: NoSuchAlgorithmException) {
      ""
    }
  }

  private var sdkVersionName: String? = null

  /**
   * The first result is cached for every later host, including the single space returned for
   * non-bramerel hosts.
   */
  internal fun getSdkVersionName(host: String): String {
    sdkVersionName?.let {
      return it
    }
    if (!host.contains("bramerel")) {
      sdkVersionName = " "
      return sdkVersionName!!
    }
    val ps = getVersionNameByClassName("com.bramerel.positioning.BuildConfig")?.let {
      "ps:$it"
    } ?: ""
    val pl = getVersionNameByClassName("com.bramerel.physical.BuildConfig")?.let {
      "pl:$it"
    } ?: ""
    val ms = getVersionNameByClassName("com.bramerel.map.mapxusmap.BuildConfig")?.let {
      "ms:$it"
    } ?: ""
    val app = "app${packageName},${appVersionName}"
    // Each part is empty when its class is absent. For example, with only the map BuildConfig at
    // version 2.0, package com.example.demo and version 1.0, this gives "
    // ,ms:2.0,as5.1.0,appcom.example.demo,1.0". Calling this before initCognito caches empty
    // package and version values.
    sdkVersionName = "${pl} ${ps},${ms},as5.1.0,${app}"
    return sdkVersionName!!
  }

  /**
   * Reads the static VERSION_NAME field by reflection; a missing class or field, or a non-String
   * value, yields null.
   */
  private fun getVersionNameByClassName(className: String): String? {
    return try {
      val sdkClass = Class.forName(className)
      sdkClass.getField("VERSION_NAME").get(null) as String
    } catch (e: Exception) {
      return null
    }
  }
}
