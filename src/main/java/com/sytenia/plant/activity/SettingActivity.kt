/*
 * Settings screen that wires each row to one action: copying the user ID, opening subscription,
 * feedback, about or history screens, opening this app's system settings, asking for location to
 * resolve a city, clearing caches, and asking for notification permission. initView attaches the
 * listeners, and initData creates the location client and shows the Glide disk cache size.
 * onResume asks the view model for user info, and bindObserver renders the city, ID and
 * subscription state from LiveData. The cache size comes from summing the Glide photo cache folder
 * recursively and scaling the byte count by 1024.
 */
package com.sytenia.plant.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.application.appViewModel
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivitySettingBinding
import com.sytenia.plant.dialog.NoPermissionDialog
import com.sytenia.plant.util.Constants
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.OrderSourceHelper
import com.sytenia.plant.util.UserManager
import com.sytenia.plant.util.sp.SPUtils
import com.sytenia.plant.viewmodel.MoreViewModel
import com.permissionx.guolindev.PermissionX
import java.io.File

class SettingActivity : BaseVBActivity<MoreViewModel, ActivitySettingBinding>() {
    /**
     * Lateinit, assigned in initData; getLastLocation reading it before that assignment would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient


    override fun layoutId(): Int {
        return R.layout.activity_setting

    }

    override fun createViewModel(): MoreViewModel {
        return MoreViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvId.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the raw userId, not the "ID: "-prefixed text shown in tvId.
            val clip = ClipData.newPlainText("text", UserManager.loadUserInfo().userId)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this@SettingActivity, getString(R.string.copy_successfully), Toast.LENGTH_SHORT).show()
        }
        binding.clSubscription.setOnClickListener {
            // The entrance code is stored before the subscription screen opens with the source tag
            // me_index.
            OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.SETTING)
            SubscriptionActivity5.start(this, "me_index")
        }
        binding.clCity.setOnClickListener {
            // Both the rationale and forward-to-settings callbacks show the same dialog leading to
            // app settings.
            PermissionX.init(this).permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).onExplainRequestReason { scope, deniedList ->
                goSystemSettingGallery()
            }.onForwardToSettings { scope, deniedList ->
                goSystemSettingGallery()
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Runs only when both fine and coarse location are granted; a partial grant
                    // does nothing.
                    getLastLocation()
                }
            }
        }
        binding.clAllow.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package: URI makes the system open this app's own details page.
            val uri = Uri.fromParts("package", ETApp.instance.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        binding.clSnapHistory.setOnClickListener {
            FragmentContainerActivity.start(this, 0)
        }
        binding.clClearCache.setOnClickListener {
            clearCacheAndCheckSize()
        }
        binding.clFeedback.setOnClickListener {
            FeedbackActivity.start(this, "")
        }
        binding.clAbout.setOnClickListener {
            AboutActivity.start(this)
        }

        // Only switching on asks for permission; switching off neither revokes anything nor logs
        // an event.
        binding.sw.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requestNotifications()
            }
        }
        binding.ivAvatar.setOnClickListener {
        }
    }

    private fun requestNotifications(){
        // Below Android 13 nothing is requested, so the switch stays on with no event logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On either denial path the switch is turned back off and popup plus rejected events
            // are logged.
            PermissionX.init(this).permissions(Manifest.permission.POST_NOTIFICATIONS).onExplainRequestReason { scope, deniedList ->
                binding.sw.setChecked(false)
                //禁止
                FirebaseEventLogger.logEvent("notification_permission_popup")
                FirebaseEventLogger.logEvent("notification_rejected")
            }.onForwardToSettings { scope, deniedList ->
                binding.sw.setChecked(false)
                //禁止
                FirebaseEventLogger.logEvent("notification_permission_popup")
                FirebaseEventLogger.logEvent("notification_rejected")
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // The popup event is logged before the allow event, mirroring the denial
                    // paths.
                    FirebaseEventLogger.logEvent("notification_permission_popup")
                    FirebaseEventLogger.logEvent("notification_allow")
                }
            }
        }
    }

    override fun initData() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // The folder walk runs on the calling thread, so a large cache delays showing this label.
        binding.tvCacheSize.text = getGlideCacheSize(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ID and city refresh after returning from settings.
        viewModel.getUserInfo()
    }

    override fun bindObserver() {
        super.bindObserver()
        viewModel.cityLiveData.observe(this) {
            // An empty city shows the permission prompt instead of the city text.
            if (it.isNotEmpty()) {

                binding.tvCity.text = it
                binding.tvPermission.visibility = View.GONE
                binding.tvCity.visibility = View.VISIBLE
            } else {
                binding.tvPermission.visibility = View.VISIBLE
                binding.tvCity.visibility = View.GONE
            }
        }
        viewModel.userIdData.observe(this) {
            binding.tvId.text = "ID: $it"
        }
        appViewModel.subscribing.observe(this) {
            // The subscription row is hidden while subscribing is true and shown when it is false.
            binding.clSubscription.isGone = it
        }
    }

    private fun goSystemSettingGallery() {
        val noStoragePermissionDialog = NoPermissionDialog(this, type = 3,
            content = "Enable location for weather-based care plan") {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", ETApp.instance.packageName, null)
            intent.data = uri
            startActivity(intent)

        }
        noStoragePermissionDialog.show()
    }
    private fun getLastLocation() {
        // lastLocation is only the cached fix and may be null when none exists, which leads to the
        // toast.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    // 成功获取到经纬度
                    val latitude = location.latitude
                    val longitude = location.longitude
                    // 在这里处理经纬度
                    viewModel.getCity(latitude, longitude)
                } else {
                    Toast.makeText(this, "Unable to get location information.", Toast.LENGTH_SHORT).show()
                }
            }
            .addOnFailureListener { e ->
                e.printStackTrace()
                Toast.makeText(this, "Failed to get location.", Toast.LENGTH_SHORT)
                    .show()
            }
    }

    fun getGlideCacheSize(context: Context): String {
        val cacheDir = Glide.getPhotoCacheDir(context) // 缓存目录
        // A missing or absent directory reports "0 B" without walking anything.
        if (cacheDir != null && cacheDir.exists()) {
            val size = getFolderSize(cacheDir)
            return formatBytes(size)
        }
        return "0 B"
    }

    private fun getFolderSize(directory: File): Long {
        var size: Long = 0
        // listFiles returns null for an unreadable path, which then adds 0.
        val files = directory.listFiles()
        if (files != null) {
            for (file in files) {
                size += if (file.isDirectory) {
                    getFolderSize(file) // 递归计算子目录大小
                } else {
                    file.length() // 获取文件大小
                }
            }
        }
        return size
    }

    private fun formatBytes(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var index = 0
        var size = bytes.toDouble()

        // Divides by 1024 until the value is below 1024 or TB is reached, e.g. 1536000 becomes
        // 1500, then 1.4648, giving "1.46 MB".
        while (size >= 1024 && index < units.size - 1) {
            size /= 1024
            index++
        }

        // Uses the default locale, so the decimal separator can be a comma.
        return String.format("%.2f %s", size, units[index])
    }

    fun clearCacheAndCheckSize() {
        // Memory is cleared synchronously but the disk is cleared on a background thread, so the
        // label reads "0 B" before the disk deletion finishes.
        clearAllGlideCache(this)
        // Each key in the history is overwritten with an empty string rather than removed.
        val keys = KeyManager.loadKeyHistory()
        keys.forEach { key ->
            SPUtils.saveString(key, "")
        }
        binding.tvCacheSize.text="0 B"
    }
    private fun clearAllGlideCache(context: Context) {
        clearGlideMemoryCache(context)
        clearGlideDiskCache(context)
    }

    private fun clearGlideMemoryCache(context: Context) {
        // Glide requires clearMemory on the main thread, which holds for calls from the click
        // listener.
        Glide.get(context).clearMemory()
    }

    private fun clearGlideDiskCache(context: Context) {
        Thread {
            // Glide requires clearDiskCache off the main thread, hence the separate Thread.
            Glide.get(context).clearDiskCache()
        }.start()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras.
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}
