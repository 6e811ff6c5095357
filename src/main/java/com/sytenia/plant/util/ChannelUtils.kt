/*
 * Reads and writes the channel kept under K_CHANNEL; an unset channel reads as empty.
 */
package com.sytenia.plant.util

import com.sytenia.plant.util.sp.K_CHANNEL
import com.sytenia.plant.util.sp.SPUtils

object ChannelUtils {
    var channel: String?
        get() = SPUtils.getString(K_CHANNEL, "")
        set(value) = SPUtils.saveString(K_CHANNEL, value)
}
