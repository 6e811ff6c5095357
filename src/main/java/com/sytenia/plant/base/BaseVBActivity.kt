/*
 * Base activity that colours the status bar, inflates a data-binding layout and wires a subclass's
 * view model before the subclass builds its views. onCreate runs the status bar setup, then the
 * binding, then init. init builds the view model through a factory that returns the subclass's own
 * instance, registers the loading and error observers, and then calls the subclass hooks in a
 * fixed order. Adjust is told about each resume and pause.
 */
package com.sytenia.plant.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.dialog.LoadingDialogFragment
import com.sytenia.plant.util.StatusBarUtils
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding

abstract class BaseVBActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var viewModel: VM
    lateinit var loadingDialog: LoadingDialogFragment
    lateinit var binding: DB
    /**
     * Set in init before getActivityViewModelProvider is first called, and fragments hosted here
     * reuse it through that method.
     */
    private lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    abstract fun layoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        initDataBind()
        init(savedInstanceState)
    }

    private fun initDataBind() {
        // Runs before init so that binding is ready when initView runs.
        binding = DataBindingUtil.setContentView<DB>(this, layoutId())
        binding.setLifecycleOwner(this)
    }

    open fun parseArguments(savedInstanceState: Bundle?) {}
    open fun setStatusBar() {
        val window = this.window
        if (window != null) {
            // The bar is white unless a subclass opts into a transparent one by overriding
            // isTranslucentStatus.
            window.statusBarColor = if (isTranslucentStatus()) Color.TRANSPARENT else Color.WHITE
            StatusBarUtils.setImmersiveStatusBar(window, isStatusDarkFont)
        }
    }

    open var isStatusDarkFont = true

    open fun isTranslucentStatus(): Boolean {
        return false
    }

    fun setStatusBarTopPadding(view: View) {
        view.addStatusBarTopPadding()
    }

    abstract fun initView(savedInstanceState: Bundle?)
    open fun initData() {}
    open fun initViewModel() {}

    /**
     * override this method to create private viewModel
     */
    protected abstract fun createViewModel(): VM
    private fun init(savedInstanceState: Bundle?) {
        // The fresh instance seeds the factory. The provider returns an instance already stored
        // for this activity, as after a rotation, or else this one, so viewModel ends up as the
        // stored copy.
        viewModel = createViewModel()
        createActivityViewModelProvider(viewModel)
        viewModel = getActivityViewModelProvider(this).get(viewModel::class.java)
        initViewModel()
        // Needs viewModel to be set. initView and initData run after parseArguments, so they can
        // use what it reads.
        bindObserver()
        parseArguments(savedInstanceState)
        initView(savedInstanceState)
        initData()
    }

    override fun onResume() {
        super.onResume()
        Adjust.onResume()
    }

    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    private fun createActivityViewModelProvider(viewModel: BaseViewModel) {
        viewModelProviderFactory = BaseViewModel.Companion.createViewModelFactory(viewModel)
    }

    open fun bindObserver() {
        loadingDialog = LoadingDialogFragment()
        // Showing after state is saved, or dismissing a dialog that was never added, can throw.
        // The catch only logs it.
        viewModel.isLoading.observe(this, { isLoading ->
            try {
                if (isLoading) {
                    // A repeated true while the dialog is showing would otherwise add it twice.
                    if (loadingDialog.isAdded) return@observe
                    WindowShowInjector.dialogFragmentShow(loadingDialog, supportFragmentManager, "loading");
                    loadingDialog.show(supportFragmentManager, "loading")
                } else {
                    loadingDialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        viewModel.errorMsgLiveData.observe(this, { errorMsg ->
            val toast = Toast.makeText(this@BaseVBActivity, errorMsg, Toast.LENGTH_SHORT)
            WindowShowInjector.toastShow(toast);
            toast.show()
        })
    }

    fun getAppViewModelProvider(): ViewModelProvider {
        return ETApp.Companion.getInstance().getAppViewModelProvider()
    }

    fun getActivityViewModelProvider(activity: AppCompatActivity): ViewModelProvider {
        return ViewModelProvider(activity, viewModelProviderFactory)
    }
}
