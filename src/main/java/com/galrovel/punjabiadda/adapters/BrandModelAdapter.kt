package com.galrovel.punjabiadda.adapters

import android.content.Context
import com.galrovel.punjabiadda.models.BrandsPhoneModel

/**
 * The phone models of one brand, by name.
 */
class BrandModelAdapter(context: Context?, resource: Int, list: List<BrandsPhoneModel>) :
    TextSpinnerAdapter<BrandsPhoneModel>(context!!, resource, list, { it.modelName })
