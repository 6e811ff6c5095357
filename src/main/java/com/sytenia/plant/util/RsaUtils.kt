/*
 * Encrypts strings with an embedded RSA public key under PKCS#1 padding and returns the ciphertext
 * as unwrapped Base64. Each call re-parses the key through getPublicKey. rsaEncrypt handles input
 * that fits in one block, while rsaEncryptLongData splits longer input. Any failure yields an
 * empty string.
 */
package com.sytenia.plant.util

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaUtils {
    /**
     * Base64 X.509 public key, decoded with NO_WRAP by getPublicKey.
     */
    const val BASE64_PUBLIC_KEY =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCKVIM9u/kvVi4wbOlwuG0jAIfxYkBkkg8ngZQRfreu/d9VjEqmb8tGpk+EDMeC3gAGpiMbPmdku2lUB63LYTVDroZ0L1lsFkEv8DT2EEjU3rGrR4prVs/HRfgw1WR//OOmtth0QLsmrB/ZfNg9JXF1TGkDoTlX37uY+bgjpy1vTQIDAQAB"

    const val PRIVATE_KEY =
        "YOUR_RSA_PRIVATE_KEY"

    /**
     * Encrypts the UTF-8 bytes in one doFinal, so input beyond one block's limit throws and
     * returns an empty string.
     */
    fun rsaEncrypt(data: String): String {
        return try {
            // 创建 Cipher 对象，指定加密算法
            val cipher = Cipher.getInstance("RSA/None/PKCS1Padding")
            // 用公钥初始化 Cipher
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey())
            // 执行加密操作
            val encryptedData = cipher.doFinal(data.toByteArray())
            // 将加密后的数据转换为 Base64 编码
            Base64.encodeToString(encryptedData, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns null if decoding or parsing fails; Cipher.init then throws on the null key, and the
     * callers' catch turns that into an empty result.
     */
    private fun getPublicKey(): PublicKey? {
        return try {
            val keyBytes = Base64.decode(BASE64_PUBLIC_KEY, Base64.NO_WRAP)
            val keySpec = X509EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            keyFactory.generatePublic(keySpec)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Encrypts up to 117 plaintext bytes per doFinal and joins the ciphertext blocks in order, so
     * decryption must split the result by block size.
     */
    fun rsaEncryptLongData(data: String): String {
        return try {
            // 创建 Cipher 对象，指定加密算法
            val cipher = Cipher.getInstance("RSA/None/PKCS1Padding")
            // 用公钥初始化 Cipher
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey())
            // 执行加密操作
            val bytes = data.toByteArray()
            val dataLength = bytes.size
            // MAX_ENCRYPT_BLOCK
            val maxBlock = 117
            var offset = 0
            var cache: ByteArray
            var i = 0
            val encryptedDataBytes = mutableListOf<Byte>()
            while (dataLength - offset > 0) {
                if (dataLength - offset > maxBlock) {
                    cache = cipher.doFinal(bytes, offset, maxBlock)
                } else {
                    cache = cipher.doFinal(bytes, offset, dataLength - offset)
                }
                encryptedDataBytes.addAll(cache.toList())
                i += 1
                // For 300 bytes the chunks start at 0, 117 and 234, and the last one holds 66
                // bytes; offset 351 then ends the loop.
                offset = i * maxBlock
            }
            // 将加密后的数据转换为 Base64 编码
            Base64.encodeToString(encryptedDataBytes.toByteArray(), Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
