/*
 * Lets Glide identify a cached image by a plain string rather than by its source. The disk key and
 * equality both depend only on that string.
 */
package com.sytenia.plant.model

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class CustomKey(private val imageKey: String) : Key {

    /**
     * Feeds the string's UTF-8 bytes into Glide's digest, so equal strings produce the same cache
     * entry.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(imageKey.toByteArray(charset("UTF-8")))
    }

    override fun equals(other: Any?): Boolean {
        if (other !is CustomKey) return false

        return imageKey == other.imageKey
    }

    override fun hashCode(): Int = imageKey.hashCode()

}
