package com.valmera.projectsea.base.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.bumptech.glide.Glide
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUserCardAppAddressItem
import com.valmera.projectsea.base.content.user.model.ALUserCardAppMember
import com.valmera.projectsea.base.kdpwebview.KdpHtmlConfigStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import java.io.File

/** The file's size in megabytes (1024 × 1024 bytes). */
fun File.getSizeInMb(): Double = sizeInMb

/** The folder in the app's cache where taken and scaled photos go; made when missing. */
fun getCachePicsDir(context: Context): File =
    File(context.cacheDir, "pics").apply { if (!exists()) mkdirs() }

/**
 * Empties the app's cache folder and the image caches, off the main thread, then calls [onDone]
 * on the main thread.
 */
fun clearCache(context: Context, scope: CoroutineScope, onDone: () -> Unit) {
    val appContext = context.applicationContext
    scope.launch(Dispatchers.Main) {
        Glide.get(appContext).clearMemory()
        withContext(Dispatchers.IO) {
            try {
                appContext.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                Glide.get(appContext).clearDiskCache()
            } catch (e: Exception) {
                Timber.e(e, "clearCache")
            }
        }
        onDone()
    }
}

/** Lower-case hex of the bytes, two digits each. */
fun ByteArray.toHexString(): String = bytesToHexString(this)

/** The bytes a hex string stands for (two digits per byte). */
fun decodeHexToByteArray(hex: String): ByteArray = hexStringToByteArray(hex)

/** The months of a year as numbers, 1 to 12. */
val monthsInt: List<Int>
    get() = getMonthsInt()

/** The device clock, in milliseconds. */
val currentTimestamp: Long
    get() = System.currentTimeMillis()

/** Runs [block], giving up after [timeoutSeconds] seconds with null. */
suspend fun <T> launchJob(timeoutSeconds: Int, block: suspend CoroutineScope.() -> T?): T? =
    withTimeoutOrNull(timeoutSeconds * 1000L) { block() }

/** The text of this field after each edit, starting with nothing until the first edit. */
fun EditText.afterTextChanged(): Flow<String> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            trySend(s?.toString().orEmpty())
        }
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}

/** The KDP HTML font and logo settings (the same store as [kdpHtmlConfigStore]). */
fun getKdpHtmlConfigStore(): KdpHtmlConfigStore = kdpHtmlConfigStore

/**
 * One row per card-app membership, named by the member's address of that unit in the AL profile,
 * else by the estate's name.
 */
fun List<ALUserCardAppMember>.convertToAddressItems(): List<ALUserCardAppAddressItem> {
    val properties = ALUserManager.userLiveData.value?.propertyList.orEmpty()
    return map { member ->
        val address = properties.firstOrNull { it.unitId != null && it.unitId == member.unitId }?.displayAddress
        ALUserCardAppAddressItem(member, address?.takeIf { it.isNotBlank() } ?: member.estateName.orEmpty())
    }
}

/** Something listed by a name that lists sort on. */
interface ComparableName {
    fun getComparableText(): String
}

/** Orders by the comparable text, ignoring the case of ASCII letters. */
val COMPARABLE_NAME_ASCII_CASE_INSENSITIVE_ORDER: Comparator<ComparableName> =
    Comparator { a, b -> a.getComparableText().compareTo(b.getComparableText(), ignoreCase = true) }
