package com.meltanor.hzgzs.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.meltanor.hzgzs.R

/**
 * A screen with its own bar (back control and title) above its layout layoutId, which binding is bound
 * to before initView and initData run. The bar shows the activity's title whenever it is set.
 */
abstract class EngineToolbarActivity<B : Any>(@LayoutRes private val layoutId: Int) : AppCompatActivity() {

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_engine_toolbar)
        val content = findViewById<ViewGroup>(R.id.fl_content)
        val view = LayoutInflater.from(this).inflate(layoutId, content, false)
        content.addView(view)
        findViewById<TextView>(R.id.actionLeft).setOnClickListener { finish() }
        binding = bindingOf(this, view)
        initView()
        initData()
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        findViewById<TextView>(R.id.actionTitle)?.text = title
    }

    abstract fun initView()

    abstract fun initData()
}
