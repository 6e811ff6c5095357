/*
 * A bitmap callback that discards every bitmap it receives.
 */
package com.sytenia.plant.activity

import android.graphics.Bitmap

// 忽略位图的回调（不做任何处理）
class IgnoreBitmapCallback : (Bitmap) -> Unit {
        override fun invoke(bitmap: Bitmap) {}
    }
