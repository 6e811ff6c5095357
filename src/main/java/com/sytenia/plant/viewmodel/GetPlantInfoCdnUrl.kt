package com.sytenia.plant.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.PlantBaseVo
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.sp.SPUtils
import kotlinx.coroutines.launch

//根据Key请求CDN地址，拿到真实的URL
fun PlantDetailViewModel.plantInfoCdnUrlRequest(plantBaseVo: PlantBaseVo, isMine: Boolean) {
    viewModelScope.launch {
        try {
            //非本人的植物，图片版权去除URL
            if (!isMine) {
                val baseVos = plantBaseVo.imgCopyRights
                if (baseVos != null && baseVos.isNotEmpty()) {
                    for (vo in baseVos) {
                        vo.showUrl = ""
                    }
                    preparedShowImgLiveData.postValue(true)
                    refreshCopyRight(baseVos)
                }
                return@launch
            }

            //获取输入图片
            plantBaseVo.showUrl = ArrayList()
            // Unlike the note pictures, SPUtils is not read first here, so every key is requested
            // on every call.
            if (plantBaseVo.inputPictures != null && plantBaseVo.inputPictures!!.isNotEmpty()) {
                for (key in plantBaseVo.inputPictures!!) {
                    val response = AguClient.apiService.getCdnUrl(key)
                    val encryptStr = response.string()
                    // A body starting with "{" is unencrypted; that key is skipped and adds no
                    // URL.
                    if (encryptStr.startsWith("{")) {
                        continue
                    }
                    val json = AesUtil.aesDecrypt(encryptStr)
                    val message = "getCdnUrl - result: $json"
                    StringUtils.logLongString(tag, message)
                    val result = Gson().fromJson<CommonResult<String>>(
                        json,
                        object : TypeToken<CommonResult<String>>() {}.type
                    )
                    if (result.code == 0) {
                        //缓存起来,caceh中以图片keyCode为Key存储
                        SPUtils.saveString(key, result.data)
                        val md5KeyList = KeyManager.loadKeyHistory()
                        md5KeyList.add(key)
                        KeyManager.saveKeyHistory(md5KeyList)
                        plantBaseVo.showUrl?.add(result.data)
                    }
                }
                //全部图片请求结束后刷新UI; with no URL resolved the observer shows the placeholder
                preparedShowImgLiveData.postValue(true)
            }

            //获取图片版权
            val baseVos = plantBaseVo.imgCopyRights
            // This is also reached for the user's own plant with no input pictures, in which case
            // preparedShowImgLiveData is not posted.
            if (baseVos != null && baseVos.isNotEmpty()) {
                refreshCopyRight(baseVos)
            }
        } catch (e: Exception) {
            // An exception partway through skips both the prepared-image post and
            // refreshCopyRight.
            e.printStackTrace()
        }
    }
}
