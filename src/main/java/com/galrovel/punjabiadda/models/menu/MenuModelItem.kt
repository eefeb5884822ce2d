/*
 * One top-level menu entry with display fields and nested SubMenu children; every field defaults
 * to empty or false.
 */
package com.galrovel.punjabiadda.models.menu

data class MenuModelItem(
    val handle: String = "",
    val icon: String = "",
    val isExpanded: Boolean = false,
    val menu: String = "",
    val subMenu: List<SubMenu> = ArrayList(),
    val title: String = "",
)
