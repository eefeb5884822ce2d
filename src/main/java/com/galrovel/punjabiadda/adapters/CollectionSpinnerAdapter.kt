package com.galrovel.punjabiadda.adapters

import android.content.Context
import com.galrovel.punjabiadda.models.menu.SubMenu

/**
 * The collections of one menu group, by title.
 */
class CollectionSpinnerAdapter(context: Context, resource: Int, list: List<SubMenu>) :
    TextSpinnerAdapter<SubMenu>(context, resource, list, { it.title })
