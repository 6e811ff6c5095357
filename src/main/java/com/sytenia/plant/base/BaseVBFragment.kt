/*
 * Base fragment that inflates a data-binding layout, attaches a view model and re-applies the
 * status bar each time it resumes. onAttach keeps the host activity and onCreateView inflates the
 * binding. onViewCreated then runs initViewModel, createObserver, initView and initData in that
 * order, so each step can use what the one before it set. Observers and the binding are tied to
 * the view lifecycle and released in onDestroyView, while the GrowingIO hooks are forwarded from
 * the visibility and lifecycle callbacks.
 */
package com.sytenia.plant.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.growingio.android.sdk.autotrack.inject.FragmentInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.dialog.LoadingDialogFragment
import com.sytenia.plant.util.StatusBarUtils
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding

abstract class BaseVBFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var viewModel: VM
    lateinit var loadingDialog: LoadingDialogFragment
    lateinit var binding: DB
    private var isFirst = true
    lateinit var activity: AppCompatActivity

    /**
     * 在onAttach方法中，配置了一个成员AppCompatActivity变量。
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, or this cast throws.
        activity = context as AppCompatActivity
    }

    /**
     * 布局,初始化ViewDataBinding，配置lifecycleOwner
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Binding expressions stop updating once the view is destroyed, even while the fragment
        // itself stays in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * 在此方法里初始化数据。
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        // Runs for every new view, so coming back from the back stack rebuilds the view model
        // lookup and the observers for the new view lifecycle.
        initViewModel()
        createObserver()
        initView(savedInstanceState)
        initData()
    }

    /**
     * view销毁
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's listeners. The binding must not be used after this until
        // onCreateView runs again.
        binding.unbind()
        FragmentInjector.androidxFragmentOnDestroyView(this)
    }

    /**
     * 加载布局
     */
    abstract fun layoutId(): Int

    /**
     * ViewModel初始化
     */
    open fun initViewModel() {
        // createViewModel is called only to learn the class. The fragment's default factory makes
        // or returns the retained instance, scoped to this fragment rather than to the activity.
        viewModel = getFragmentViewModelProvider(this).get(createViewModel()::class.java)
    }

    /**
     * 创建观察者
     */
    open fun createObserver() {
        loadingDialog = LoadingDialogFragment()
        // Using viewLifecycleOwner drops these observers together with the view, so a recreated
        // view does not stack duplicates.
        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading) {
                if (loadingDialog.isAdded) return@observe
                WindowShowInjector.dialogFragmentShow(loadingDialog, childFragmentManager, "loading");
                loadingDialog.show(childFragmentManager, "loading")
            } else {
                loadingDialog.dismiss()
            }
        })
    }

    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {}

    /**
     * 懒加载
     */
    open fun lazyLoadData() {}
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentInjector.androidxFragmentOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on each resume because the window is shared with the host and with sibling
        // fragments.
        setStatusBar()
        FragmentInjector.androidxFragmentOnResume(this)
    }

    private fun setStatusBar() {
        val window = requireActivity().window
        if (window != null) {
            window.statusBarColor = if (isTranslucentStatus()) Color.TRANSPARENT else Color.WHITE
            StatusBarUtils.setImmersiveStatusBar(window, isStatusDarkFont())
        }
    }

    fun setStatusBarTopPadding(view: View) {
        view.addStatusBarTopPadding()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentInjector.androidxFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    open fun initData() {}

    /**
     * 初始化view
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * override this method to create private viewModel
     */
    protected abstract fun createViewModel(): VM
    fun getAppViewModelProvider(): ViewModelProvider {
        return ETApp.Companion.getInstance().getAppViewModelProvider()
    }

    fun getActivityViewModelProvider(activity: ComponentActivity): ViewModelProvider {
        // A BaseVBActivity host routes through its own factory, so the result yields that
        // activity's view model whatever class is requested. Other hosts use the standard factory.
        // Call this only after the host's onCreate has set that factory.
        return if (activity !is BaseVBActivity<*, *>) ViewModelProvider(activity, activity.defaultViewModelProviderFactory) else activity.getActivityViewModelProvider(activity)
    }

    fun getFragmentViewModelProvider(fragment: Fragment): ViewModelProvider {
        // Scoped to the given fragment, so its instances live as long as the fragment does, not
        // its view.
        return ViewModelProvider(fragment, fragment.defaultViewModelProviderFactory)
    }

    open fun isTranslucentStatus(): Boolean {
        return false
    }

    /**
     * Read on every resume by setStatusBar.
     */
    open fun isStatusDarkFont():Boolean {
        return true
    }
}
