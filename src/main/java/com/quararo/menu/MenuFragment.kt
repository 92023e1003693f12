package com.quararo.menu

import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import com.priravik.driver.R

/** The main screen's MENU tab: the driver's menu (MenuList); its component (app.menu.MenuFragmentInjector) sets menuList. */
class MenuFragment : BaseFragment(R.layout.fragment_menu) {
    lateinit var menuList: MenuList

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuList.bind(requireActivity(), viewLifecycleOwner, view.findViewById(R.id.menu_items)!!, null)
    }

    /** The tab chosen again (the main screen hides the others' fragments): the menu as the server has it now. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) menuList.load(requireActivity(), viewLifecycleOwner)
    }
}
