/*
 * Reads values kept in private SharedPreferences and recovers an API key from them in two
 * decryption stages. An RSA private key in the Android Keystore decrypts a stored AES key, and
 * getApiKey uses that AES key with a stored IV to decrypt a stored Base64 ciphertext into a UTF-8
 * string.
 */
package com.valmera.projectsea.base.content

import android.content.Context
import android.util.Base64
import androidx.compose.runtime.internal.StabilityInferred
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@StabilityInferred(parameters = 1)
object OldALData {

    /**
     * Returns null when any step throws, such as a missing keystore alias or a ciphertext that RSA
     * rejects; the stack trace is printed and nothing is rethrown.
     */
    fun loadAesKey(context: Context): SecretKeySpec? {
        val sharedPref = context.getSharedPreferences("KEYSTORE_SETTING", Context.MODE_PRIVATE)
        val encryptedKey = sharedPref.getString("PREF_KEY_AES", "")
            ?: ""
        try {
            val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
            // The AndroidKeyStore must be loaded, here with null parameters, before getKey can be
            // called on it.
            keyStore.load(null)
            val privateKey = keyStore.getKey("KEYSTORE_DEMO", null) as PrivateKey

            // Decrypt AES Key
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            val aesKeyByte = cipher.doFinal(Base64.decode(encryptedKey, Base64.DEFAULT))
            return SecretKeySpec(aesKeyByte, "AES/GCM/NoPadding")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns the stored Base64 text as is; getApiKey decodes it.
     */
    fun getEncryptedApiKey(context: Context): String {
        val sharedPref = context.getSharedPreferences("PAPIKEY", Context.MODE_PRIVATE)
        return sharedPref.getString("FAPIKEY", "")
            ?: ""
    }

    fun getIv(context: Context): ByteArray {
        val sharedPref = context.getSharedPreferences("KEYSTORE_SETTING", Context.MODE_PRIVATE)
        return Base64.decode(
            sharedPref.getString("PREF_KEY_IV", "")
                ?: "", Base64.DEFAULT
        )
    }

    /**
     * Returns an empty string both when loadAesKey yields null and when decoding or AES decryption
     * throws, so callers cannot tell the two apart.
     */
    fun getApiKey(context: Context): String {
        try {
            loadAesKey(context)?.let { aesKey ->
                val encryptedApiKey = Base64.decode(getEncryptedApiKey(context).toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")

                val iv = IvParameterSpec(getIv(context))
                // The key and IV must match the ones used to encrypt; otherwise decryption throws
                // and control ends at the empty-string return.
                cipher.init(Cipher.DECRYPT_MODE, aesKey ,iv)
                val apiKeyByte = cipher.doFinal(encryptedApiKey)

                return String(apiKeyByte, Charsets.UTF_8)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Falls back to 0 when no member id has been stored.
     */
    fun getMemberId(context: Context): Int {
        val sharedPref = context.getSharedPreferences("PREFSMID", Context.MODE_PRIVATE)
        return sharedPref.getInt("FAVMID", 0)
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    fun removeEncryptedApiKey(context: Context) {
        val sharedPref = context.getSharedPreferences("PAPIKEY", Context.MODE_PRIVATE)
        sharedPref.edit().remove("FAPIKEY").apply()
    }
}
