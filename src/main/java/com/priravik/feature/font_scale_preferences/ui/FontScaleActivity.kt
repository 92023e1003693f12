/*
 * Lists the font scale choices with the current one checked, and stores the one that is tapped.
 * The current scale comes from FontScaleObserver into the field current, which each row's binding
 * reads, so every new value redraws all rows. A tap runs SetFontScale and only then closes the
 * screen with RESULT_OK.
 */
package com.priravik.feature.font_scale_preferences.ui

import adapters.AdapterBuilder
import adapters.CellBuilder
import adapters.ItemsAdapter
import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.priravik.driver.R
import common.CellType
import databinding.ItemOptionBinding
import fontscale.FontScale
import fontscale.FontScaleObserver
import fontscale.SetFontScale
import helpers.ToolbarHelper
import kotlinx.coroutines.launch

/**
 * The text size screen: the scales to choose from, the current one checked; a choice is stored and
 * the screen closes with OK, so the settings are drawn again.
 */
class FontScaleActivity : BaseActivity() {
    lateinit var observeFontScale: FontScaleObserver
    lateinit var setFontScale: SetFontScale

    /**
     * Null until the observer's first value, so until then no row is checked.
     */
    private var current: FontScale? = null

    private val adapter: ItemsAdapter = AdapterBuilder(FontScale.choices).apply {
        add(CellBuilder().apply {
            itemClass(FontScale::class.java)
            layout(CellType.CHOICE)
            content { item ->
                val scale = item as FontScale
                val binding = ItemOptionBinding.bind(itemView)
                // The scale is shown as a whole percent: a value of 1.15 gives 115.
                binding.label.text = getString(R.string.font_scale_percent, Math.round(scale.value * 100))
                binding.label.isChecked = scale == current
                binding.root.setOnClickListener { choose(scale) }
            }
        })
    }.build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        setContentView(R.layout.activity_settings_list)
        ToolbarHelper.`setupToolbar$default`(findViewById<Toolbar>(R.id.toolbar), R.string.font_scale_title, { finish() }, null, 0, 12, null)
        requireViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        lifecycleScope.launch {
            observeFontScale.observe().collect {
                current = it
                // Rows compare against current only when they are bound, so all of them are bound
                // again to move the check.
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun choose(scale: FontScale) {
        lifecycleScope.launch {
            // The result and finish follow the store, so the caller sees OK only once the scale is
            // saved; if the screen is destroyed first, the coroutine is cancelled and no result is
            // set.
            setFontScale(scale)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
