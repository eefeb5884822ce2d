/*
 * Process-wide holder: the mutable fields keep values written at runtime and read from other
 * screens, while the constants name the SharedPreferences file and the keys that Prefmanager uses,
 * plus other string keys and tag values.
 */
package com.galrovel.punjabiadda.utils

object Constants {
 /**
  * These live only in memory, so they return to their defaults whenever the process restarts.
  */
 var refererId = ""
 var customTeeRequest = ""
 var caseRequest = ""
 var contactRequest = ""
 var sharingUrl=""
 var codtext = ""
 var totalAmount:Double= 0.0
 var whatsAppNumber=""
 const val PREF_NAME = "PunjabiddaPref"
 const val UserDisplayName = "userdisplayname"
 const val UserFirstName = "firstName"
 const val UserLastName = "lastName"
 const val UserEmail = "userEmail"
 const val UserMobileNumber = "mobileNumber"
 const val UserIsSubscribed = "subscribedToNewsletter"
 const val UserAccessToken = "accessToken"
 const val ExpireDate = "expiredate"

 const val Url="url"

 const val CatID="categoryID"
 const val CatTitle="categoryTitle"
 const val productID="productID"
 const val Type="type"
 const val From="from"
 const val Home="home"
 const val Product="product"
 const val Cart="cart"
 const val Category="category"
 const val Search="search"
 const val MobileBrand="mobilebrands"
 const val Other="other"
 const val CollectionType="collectionType"


 const val blogHandleName="blogHandle"

 const val articleHandleName="articleHandle"
}
