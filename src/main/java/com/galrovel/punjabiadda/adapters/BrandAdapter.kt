package com.galrovel.punjabiadda.adapters

import android.content.Context
import com.galrovel.punjabiadda.models.BrandsModel

/**
 * The phone brands, by name.
 */
class BrandAdapter(context: Context, resource: Int, list: List<BrandsModel>) :
    TextSpinnerAdapter<BrandsModel>(context, resource, list, { it.brandName })
