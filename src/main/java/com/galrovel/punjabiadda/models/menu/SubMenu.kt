/*
 * A menu node whose own subMenu list can nest further SubMenu nodes.
 */
package com.galrovel.punjabiadda.models.menu

data class SubMenu(
    val handle: String = "",
    val menu: String = "",
    val title: String = "",
    val subMenu: List<SubMenu> = ArrayList(),
)
