/*
 * Decrypts Base64 text with AES in ECB mode under a key built in code, and decodes the plaintext
 * bytes as UTF-8.
 */
package com.sytenia.plant.util

import android.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesUtil {
    fun aesDecrypt(encryptedData: String): String {
        try {
            val secretKey = SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(), "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey)
            // doFinal needs raw bytes, so Base64 is decoded first; bad Base64, wrong length or bad
            // padding throws into the catch.
            val encryptedBytes = Base64.decode(encryptedData, Base64.DEFAULT)
            val decryptedBytes = cipher.doFinal(encryptedBytes)
            return String(decryptedBytes)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure returns an empty string after the stack trace is printed.
            return ""
        }
    }
}
