package com.quararo.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import com.priravik.driver.R

/**
 * A group of the driver's menu (MenuRouter.openMenuGroup): its title in the bar and its items
 * (MenuList); its component (app.menu.MenuActivityInjector) sets menuList.
 */
class MenuActivity : BaseActivity() {
    lateinit var menuList: MenuList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        title = intent.getStringExtra("title")
        if (setContentLayout(R.layout.fragment_menu)) {
            menuList.bind(this, this, findViewById(R.id.menu_items)!!, intent.getStringExtra("group_code"))
        }
    }

    companion object {
        fun start(context: Context, groupCode: String, title: String) {
            context.startActivity(Intent(context, MenuActivity::class.java)
                .putExtra("group_code", groupCode)
                .putExtra("title", title))
        }
    }
}
