/*
 * Holds the loading, error-message and no-network signals that the base activity and fragment
 * observe, plus a coroutine error handler and a connectivity check that feed them.
 */
package com.sytenia.plant.base

import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.util.network.NetworkUtils
import kotlinx.coroutines.CoroutineExceptionHandler

open class BaseViewModel : ViewModel() {
    // 是否加载中
    @get:JvmName("isLoadingData")
    val isLoading = UnPeekLiveData<Boolean>()
    fun isLoading() = isLoading

    // 异常消息
    val errorMsgLiveData = UnPeekLiveData<String>()

    //网络连接错误
    val noNetworkLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData<Boolean>()

    // A request launched with this handler that throws clears loading and shows the network error.
    protected val errorHandler = CoroutineExceptionHandler { _, e ->
        e.printStackTrace()
        // postValue is used because the handler may run off the main thread. Clearing loading here
        // hides the base screen's loading dialog.
        isLoading.postValue(false)
        errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
    }

    companion object {
        @JvmStatic
        fun <T : BaseViewModel> createViewModelFactory(viewModel: T): ViewModelProvider.Factory {
            return ViewModelFactory(viewModel)
        }
    }

    fun isNetworkAvailable(needToast: Boolean = false):Boolean {
        val isNetworkAvailable = NetworkUtils.isNetworkAvailable(ETApp.Companion.getInstance())

        if (!isNetworkAvailable) {
            // Posted on every failed check, whether or not a toast is wanted. For example, offline
            // with needToast true, it posts true, shows the toast and returns false.
            noNetworkLiveData.postValue(true)
        }

        if (!isNetworkAvailable && needToast) {
            val toast =
                Toast.makeText(ETApp.Companion.getInstance(), ETApp.Companion.getInstance().getString(R.string.network_error), Toast.LENGTH_SHORT)
            WindowShowInjector.toastShow(toast);
            toast.show()
        }

        return isNetworkAvailable
    }
}
