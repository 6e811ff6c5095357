/*
 * Holds one process-wide mutable entrance code, starting at 2, with accessors named code for Java
 * callers.
 */
package com.sytenia.plant.util

object OrderSourceHelper {
    var SUBEntranceCode = 2
    @JvmName("code") fun getSUBEntranceCode() = SUBEntranceCode
    @JvmName("code") fun setSUBEntranceCode(code: Int) { SUBEntranceCode = code }
}
