/*
 * Wraps a Kotlin lambda as a LiveData Observer, passing each changed value straight through.
 */
package com.sytenia.plant.activity

import androidx.lifecycle.Observer

// 简化观察者接口实现（统一处理onChanged）
class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
