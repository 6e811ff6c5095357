/*
 * Hands a ViewModelProvider the one prebuilt view model it holds, whatever class is requested.
 */
package com.sytenia.plant.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(val viewModel: BaseViewModel) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel as T
    }
}
