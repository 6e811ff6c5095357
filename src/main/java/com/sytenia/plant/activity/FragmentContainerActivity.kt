/*
 * Hosts one fragment in an activity. start() puts an int "type" extra into the launching Intent,
 * and initView reads it back with a default of 0 to pick the fragment. The chosen fragment is then
 * placed into the fl_container view.
 */
package com.sytenia.plant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.sytenia.plant.R
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.databinding.ActivityFragmentContainerBinding
import com.sytenia.plant.fragment.SnapHistoryFragment

class FragmentContainerActivity : BaseVBActivity<BaseViewModel, ActivityFragmentContainerBinding>() {
    override fun layoutId() = R.layout.activity_fragment_container

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        // Tints the system navigation bar with the app colour before the fragment is attached.
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f8f9)
        val fragment: Fragment = if (intent.getIntExtra("type", 0) == 0) {
            SnapHistoryFragment.newInstance()
        } else {
            SnapHistoryFragment.newInstance()
        }
        // replace() removes any fragment already in fl_container, so the container holds a single
        // fragment rather than a stack. commit() schedules the change on the main thread instead
        // of applying it at once.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fl_container,
                fragment
            )
            .commit()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, FragmentContainerActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

}
