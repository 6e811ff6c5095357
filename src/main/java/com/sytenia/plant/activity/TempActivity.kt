/*
 * Sets up a screen with a RecyclerView and a subscribe button. Its start() method opens the screen
 * with an explicit Intent that carries no extras.
 */
package com.sytenia.plant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.plant.R
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityTempBinding
import com.sytenia.plant.viewmodel.TempViewModel

class TempActivity : BaseVBActivity<TempViewModel, ActivityTempBinding>() {

    companion object {

        /**
         * JvmStatic lets Java callers call TempActivity.start without going through the companion
         * object.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, TempActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_temp
    }

    override fun createViewModel(): TempViewModel {
        return TempViewModel()
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The default LinearLayoutManager lays the list out vertically.
        binding.rcv.layoutManager = LinearLayoutManager(this@TempActivity)

        binding.tvSubscribe.setOnClickListener {

        }
    }

    override fun bindObserver() {
        super.bindObserver()

    }
}
