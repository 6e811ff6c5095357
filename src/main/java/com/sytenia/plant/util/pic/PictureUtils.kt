/*
 * Runs a camera capture through a headless fragment. openCamera attaches a CameraFragment, which
 * launches ACTION_IMAGE_CAPTURE from onCreate and handles the reply in onActivityResult. The
 * fragment first asks MediaStore for a content Uri for the camera to write to, and falls back to a
 * file Uri in the external or internal cache dir if that fails. After the shot, the content is
 * copied into the cache file and the MediaStore entry is deleted. finish then removes the
 * fragment.
 */
package com.sytenia.plant.util.pic

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File

/**
 * realPath is the absolute path of the cache file that holds the photo.
 */
class PicResult(val realPath: String)

/**
 * Takes one photo with the device's camera app. The result is copied to a file in the cache dir
 * and handed back as a single PicResult; nothing comes back when the shot is cancelled.
 */
object PictureUtils {

    fun openCamera(activity: FragmentActivity, isFrontCamera: Boolean, onResult: (List<PicResult>) -> Unit) {
        val fragment = CameraFragment()
        fragment.front = isFrontCamera
        fragment.onResult = onResult
        // commitNow adds the fragment before openCamera returns; allowing state loss lets it
        // proceed even after the activity has saved its state.
        activity.supportFragmentManager.beginTransaction().add(fragment, "PictureUtils").commitNowAllowingStateLoss()
    }

    @Suppress("DEPRECATION")
    class CameraFragment : Fragment() {
        var front = false
        var onResult: ((List<PicResult>) -> Unit)? = null
        /**
         * file is where the caller finds the photo. uri is the MediaStore entry the camera writes
         * to, and stays null in the file Uri fallback.
         */
        private var file: File? = null
        private var uri: Uri? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Recreated without its callback: nothing to deliver to.
            if (onResult == null) return finish()
            val name = "camera_${System.currentTimeMillis()}.jpg"
            file = File(requireContext().cacheDir, name)
            // A MediaStore entry gives the camera app a content Uri it may write to.
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            uri = try {
                requireContext().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } catch (e: Exception) {
                null
            }
            // In the fallback, file is reset to the Uri's own file so that the camera writes
            // straight into it. The empty VM policy drops the StrictMode check that rejects file
            // Uris passed in an Intent.
            val output = uri ?: Uri.fromFile(File(requireContext().externalCacheDir ?: requireContext().cacheDir, name).also { file = it })
                .also { StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build()) }
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Camera apps that do not read this extra open their default lens.
            if (front) intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            try {
                startActivityForResult(intent, REQUEST_CODE)
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Results for other request codes are ignored, and the fragment stays attached.
            if (requestCode != REQUEST_CODE) return
            val target = file
            try {
                if (resultCode == Activity.RESULT_OK && target != null) {
                    // With no uri, the camera already wrote into target, so nothing is copied.
                    uri?.let { u ->
                        requireContext().contentResolver.openInputStream(u)?.use { input ->
                            target.outputStream().use { input.copyTo(it) }
                        }
                    }
                    // A failed copy throws before this line, so no result is reported for it.
                    onResult?.invoke(listOf(PicResult(target.path)))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            finish()
        }

        private fun finish() {
            // The MediaStore entry is deleted on success, cancel and failure alike, leaving only
            // the cache copy.
            uri?.let {
                try {
                    requireContext().contentResolver.delete(it, null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            uri = null
            // The removal is committed allowing state loss, so it also runs after the host has
            // saved its state.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    private const val REQUEST_CODE = 3701
}
