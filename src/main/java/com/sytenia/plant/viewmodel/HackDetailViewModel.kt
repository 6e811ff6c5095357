/*
 * Loads one article's detail, decrypts and parses it, and publishes the article and its image URLs
 * through LiveData for a screen to observe. hackDetail should run first, because it records the
 * article id and start time that feedback and sendLogBeforeLeave later read. After a successful
 * parse it starts two more coroutines: one resolves the header image key and one resolves each
 * picture block's key. Each request treats a body starting with "{" as unusable, otherwise
 * decrypts it and parses a CommonResult where code 0 means success.
 */
package com.sytenia.plant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.http.result.NewArticleDetailResult
import com.sytenia.plant.model.ArticleDetailModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HackDetailViewModel: BaseViewModel() {

	private val tag = "HackDetail"

	val contentList = mutableListOf<ArticleDetailModel>()

	val articleResultLiveData = MutableLiveData<NewArticleDetailResult>()
	val topImgLiveData = MutableLiveData<String>()
	/**
	 * Carries the index of the content block whose showUrl was just filled, so an observer can
	 * refresh only that position.
	 */
	val contentImgPosLiveData = MutableLiveData<Int>()
	/**
	 * Receives the evaluation value the server accepted in feedback.
	 */
	val feedbackLiveData = UnPeekLiveData<Int>()

	private var articleId = ""
	/**
	 * Stays 0 until hackDetail runs, in which case sendLogBeforeLeave would report the whole epoch
	 * time as the browse duration.
	 */
	private var startBrowseMillis = 0L

	fun hackDetail(id: String) {
		// Taken before the request starts, so the measured browse time includes the network wait.
		startBrowseMillis = System.currentTimeMillis()
		articleId = id
		viewModelScope.launch(Dispatchers.IO) {
			try {
				//get article detail
				val resp = AguClient.apiService.articleDetail(id)
				val resultStr = resp.string()
				// a plain JSON body means the server returned an error instead of encrypted data
				if (resultStr.startsWith("{")) {
					errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
					return@launch
				}

				val dec = AesUtil.aesDecrypt(resultStr)
				StringUtils.logLongString(tag, "hackDetail - result: $dec")
				// The anonymous TypeToken subclass keeps the nested generic type at runtime so
				// Gson can build NewArticleDetailResult inside CommonResult.
				val articleDetailType = object : TypeToken<CommonResult<NewArticleDetailResult>>() {}.type
				val result = Gson().fromJson<CommonResult<NewArticleDetailResult>>(dec, articleDetailType)

				if (result.code == 0) {
					// Posted before the image lookups start, so text can be shown while the URLs
					// are still resolving.
					articleResultLiveData.postValue(result.data)

					result.data?.let { data ->
						val img = data.img
						if (img != null) {
							getTopCdnUrl(img)
						}
					}
					getContentCdnUrl(result.data!!.inContent)
				} else {
					val errorMsg = result.msg ?: ETApp.instance.getString(R.string.network_error)
					errorMsgLiveData.postValue(errorMsg)
				}

			} catch (ex: Exception) {
				// Decode or parse failures are printed, and an error message is posted.
				ex.printStackTrace()
				errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
			}
		}
	}

	private fun getTopCdnUrl(key: String) {
		// An empty key makes no request, and topImgLiveData is left unchanged.
		if (key.isEmpty()) return
		viewModelScope.launch(Dispatchers.IO) {
			try {
				val resp = AguClient.apiService.getCdnUrl(key)
				val resultStr = resp.string()
				// Fails silently with no error message, since the article text has already been
				// posted.
				if (resultStr.startsWith("{")) return@launch

				val dec = AesUtil.aesDecrypt(resultStr)
				StringUtils.logLongString(tag, "getTopCdnUrl - result: $dec")
				val topicType = object : TypeToken<CommonResult<String>>() {}.type
				val result = Gson().fromJson<CommonResult<String>>(dec, topicType)

				if (result.code == 0) {
					topImgLiveData.postValue(result.data)
				}
			} catch (ex: Exception) {
				ex.printStackTrace()
			}
		}
	}

	private fun getContentCdnUrl(list: List<ArticleDetailModel>) {
		viewModelScope.launch(Dispatchers.IO) {
			try {
				// Blocks are resolved one at a time, and any exception stops the remaining ones.
				// For example, with blocks [text, pic, pic_two], index 1 is requested and posted
				// before index 2.
				list.forEachIndexed { index, model ->
					if (model.style == "pic" || model.style == "pic_two") {
						val resp = AguClient.apiService.getCdnUrl(model.content)
						val resultStr = resp.string()
						if (!resultStr.startsWith("{")) {
							val dec = AesUtil.aesDecrypt(resultStr)
							StringUtils.logLongString(tag, "getContentCdnUrl - result: $dec")
							val topicType = object : TypeToken<CommonResult<String>>() {}.type
							val result = Gson().fromJson<CommonResult<String>>(dec, topicType)
							if (result.code == 0) {
								// The model is changed in place, so observers read showUrl from
								// the same list objects they were given.
								model.showUrl = result.data
								contentImgPosLiveData.postValue(index)
							}
						}
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	fun feedback(evaluation: Int) {
		viewModelScope.launch(Dispatchers.IO) {
			try {
				// Uses the id from the last hackDetail call, which is an empty string if none has
				// run.
				val resp = AguClient.apiService.feedback("articlePage", evaluation, articleId, null, null, null, null)
				val resultStr = resp.string()
				if (resultStr.startsWith("{")) {
					errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
					return@launch
				}
				val dec = AesUtil.aesDecrypt(resultStr)
				StringUtils.logLongString(tag, "feedback - result: $dec")
				val feedbackType = object : TypeToken<CommonResult<String>>() {}.type
				val result = Gson().fromJson<CommonResult<String>>(dec, feedbackType)
				if (result.code == 0) {
					// Echoes the caller's evaluation rather than anything returned by the server.
					feedbackLiveData.postValue(evaluation)
				} else {
					val errorMsg = result.msg ?: ETApp.instance.getString(R.string.network_error)
					errorMsgLiveData.postValue(errorMsg)
				}
			} catch (ex: Exception) {
				ex.printStackTrace()
				errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
			}
		}
	}

	fun sendLogBeforeLeave(name: String, percentage: String) {
		val currentMills = System.currentTimeMillis()
		// For example, a start of 1000 and a current time of 46000 are logged as "45000"
		// milliseconds.
		val timeDiff = currentMills - startBrowseMillis
		FirebaseEventLogger.logEvent(
			name,
			articleResultLiveData.value?.title,
			timeSum = timeDiff.toString(),
			position = percentage)
	}
}
