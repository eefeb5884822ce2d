/*
 * A list of top-level menu entries with no behaviour beyond ArrayList.
 */
package com.galrovel.punjabiadda.models.menu

class MenuModel : ArrayList<MenuModelItem>()
