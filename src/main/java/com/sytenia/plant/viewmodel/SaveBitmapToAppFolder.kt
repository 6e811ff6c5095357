/*
 * Both functions save a bitmap as a full-quality JPEG in an "images" folder under filesDir,
 * compress it, and ask the server for an upload link. They then decrypt the reply, upload the
 * compressed file to S3 and pass the returned key to updateDisease. The top-level function batches
 * files in the view model's drawList and only starts uploading once the expected count is reached.
 * The extension function uploads each image right away. Exceptions are printed and swallowed, so
 * callers get no failure signal.
 */
package com.sytenia.plant.viewmodel

import android.graphics.Bitmap
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.CompressUtil
import com.sytenia.plant.util.S3Helper
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

// 将每一张卡片的位图传到这里 保存 然后上传到S3存储桶 然后记录路径
// 全部上传完成后一次性提交
suspend fun saveBitmapToAppFolder(
    filesDir: File, fileName: String, bitmap: Bitmap,viewModel: DiagnoseViewModel,size:Int) {
    // 获取应用内部文件目录
    val file =  File(filesDir, "images")
    if (!file.exists()) {
        file.mkdirs() // 创建目录
    }

    // 创建文件流并保存位图
    val imageFile = File(file, fileName)
    try {
        val fos = FileOutputStream(imageFile)
        fos.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        }

        // drawList is state shared across calls, so the order of the uploaded keys follows the
        // order of the calls.
        viewModel.drawList.add(imageFile)

        // With size 3, the first two calls only save their files and return; the third call
        // uploads all three.
        if (viewModel.drawList.size != size) return

        val sb:StringBuilder = StringBuilder()
        for ((i, item) in viewModel.drawList.withIndex()) {
            // An item that throws is skipped like one whose upload fails, and the loop goes on.
            try {
                val compressedFile = CompressUtil.compressImage(
                    ETApp.getInstance().applicationContext, item
                )
                // 去服务器申请一个S3上传链接
                val name = "draw/"+ UUID.randomUUID()+"_"+System.currentTimeMillis()+".jpg"
                val res = AguClient.getApiService().createPreSignedUrl(name)
                val json = res.string()
                // A body that starts with "{" is not decrypted, so that item is dropped without a
                // key.
                if(!json.startsWith("{")) {
                    val result = AesUtil.aesDecrypt(json)
                    val resultType = object : TypeToken<CommonResult<String>>() {}.type
                    val commonResult: CommonResult<String> = Gson().fromJson(result, resultType)
                    // A code of 0 counts as success; data is passed on as the upload target.
                    if (commonResult.code == 0) {
                        val uploadedKey = S3Helper.uploadFileToPreSignedUrl(name,commonResult.data, compressedFile)
                        if(uploadedKey!=null) {
                            sb.append(uploadedKey)
                            // A comma follows every key except the last index, so keys a, b and c
                            // become "a,b,c". updateDisease runs only when the last item's upload
                            // returns a key.
                            if(i<viewModel.drawList.lastIndex) sb.append(",")
                            else {
                                val s = sb.toString()
                                viewModel.updateDisease(s)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * This variant does no batching: each call uploads its own file and gives updateDisease just that
 * one key.
 */
suspend fun PlantDetailViewModel.saveBitmapToAppFolder(
    filesDir: File,
    fileName: String,
    bitmap: Bitmap
) {
    try {
        val mediaDir = File(filesDir, "images")
        if (!mediaDir.exists()) {
            mediaDir.mkdirs()
        }

        val imageFile = File(mediaDir, fileName)
        val out = FileOutputStream(imageFile)

        out.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)

            out.flush()
        }

        Log.d(tag, "draw file:" + imageFile.path)

        val file = CompressUtil.compressImage(
            ETApp.getInstance().applicationContext,
            imageFile
        )

        // A random id plus the current millis gives each call its own upload key.
        val key =
            "draw/${UUID.randomUUID()}_${System.currentTimeMillis()}.jpg"
        AguClient.apiService.createPreSignedUrl(key)
            .string()?.let {
                // A body starting with "{" is not an encrypted payload
                if (!it.startsWith("{")) {
                    val item = AesUtil.aesDecrypt(it)
                    val result: CommonResult<String> = Gson().fromJson(
                        item,
                        object : TypeToken<CommonResult<String?>?>() {}.getType()
                    )
                    if (result.code == 0) {
                        // A null key from the upload skips updateDisease.
                        S3Helper.uploadFileToPreSignedUrl(key, result.data, file)
                            ?.let { it1 -> updateDisease(it1) }
                    }
                }
            }

    } catch (e: Exception) {
        // I/O, network or decryption failures all end here, and the view model is not told.
        e.printStackTrace()
    }
}
