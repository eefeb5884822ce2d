/*
 * Keeps the shopping cart in an SQLite table with one row per varientID, so it survives restarts.
 * Reads build CartModel objects from a cursor in insertion order. Each write goes straight to the
 * table on the calling thread, then re-reads every row into a LiveData held in the companion.
 * Every Repository instance and its observers therefore see the same list, and constructing an
 * instance also loads the stored rows into it.
 */
package com.galrovel.punjabiadda.utils

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrovel.punjabiadda.models.CartModel

/**
 * The cart on the device: one SQLite row per variant, kept across restarts. Every write refreshes
 * the list that getListLiveData hands out, which all instances share.
 */
class Repository(application: Application) {
    private val db = CartDatabase(application)

    init {
        // Fills the shared list as soon as an instance exists, so observers get the stored cart
        // without waiting for a write.
        refresh()
    }

    fun getListLiveData(): LiveData<List<CartModel>> = cartList

    fun getCartDataById(cartModel: CartModel): CartModel? =
        query("varientID = ?", arrayOf(cartModel.varientID)).firstOrNull()

    fun getAllRecords(): List<CartModel> = query(null, null)

    fun insert(cartModel: CartModel) {
        // varientID is UNIQUE, so inserting a variant already in the cart makes
        // SQLiteDatabase.insert fail and return -1, leaving the stored row as it was.
        db.writableDatabase.insert(TABLE, null, values(cartModel))
        refresh()
    }

    fun update(cartModel: CartModel) {
        db.writableDatabase.update(TABLE, values(cartModel), "varientID = ?", arrayOf(cartModel.varientID))
        refresh()
    }

    fun delete(cartModel: CartModel) {
        db.writableDatabase.delete(TABLE, "varientID = ?", arrayOf(cartModel.varientID))
        refresh()
    }

    fun deleteAllRecords() {
        db.writableDatabase.delete(TABLE, null, null)
        refresh()
    }

    private fun refresh() {
        // postValue lets writes come from any thread; if several arrive before the main thread
        // runs, observers get only the last list.
        cartList.postValue(getAllRecords())
    }

    /**
     * autoVal is left out so SQLite assigns it, which keeps the ordering that query relies on.
     */
    private fun values(cartModel: CartModel) = ContentValues().apply {
        put("varientID", cartModel.varientID)
        put("imageSrc", cartModel.ImageSrc)
        put("productName", cartModel.productName)
        put("amount", cartModel.amount)
        put("varientType", cartModel.varientType)
        put("totalQuantity", cartModel.totalQuantity)
        put("type", cartModel.type)
        put("totalAmount", cartModel.totalAmount)
    }

    /**
     * toList runs inside use because the sequence reads from the live cursor, so collecting it
     * after the cursor closes would fail. The sequence yields the same cursor, moved on one row at
     * each step, and ends when moveToNext returns false.
     */
    private fun query(selection: String?, args: Array<String>?): List<CartModel> =
        db.readableDatabase.query(TABLE, null, selection, args, null, null, "autoVal").use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                CartModel(
                    it.getString(it.getColumnIndexOrThrow("varientID")),
                    it.getString(it.getColumnIndexOrThrow("imageSrc")),
                    it.getString(it.getColumnIndexOrThrow("productName")),
                    it.getDouble(it.getColumnIndexOrThrow("amount")),
                    it.getString(it.getColumnIndexOrThrow("varientType")),
                    it.getInt(it.getColumnIndexOrThrow("totalQuantity")),
                    it.getString(it.getColumnIndexOrThrow("type")),
                ).apply {
                    // autoVal and totalAmount are not constructor arguments, so they are set after
                    // the object is built.
                    autoVal = it.getInt(it.getColumnIndexOrThrow("autoVal"))
                    totalAmount = it.getDouble(it.getColumnIndexOrThrow("totalAmount"))
                }
            }.toList()
        }

    private class CartDatabase(context: Context) : SQLiteOpenHelper(context, "cart.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE (autoVal INTEGER PRIMARY KEY AUTOINCREMENT, varientID TEXT UNIQUE, " +
                    "imageSrc TEXT, productName TEXT, amount REAL, varientType TEXT, " +
                    "totalQuantity INTEGER, type TEXT, totalAmount REAL)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    companion object {
        private const val TABLE = "cart"
        private val cartList = MutableLiveData<List<CartModel>>()
    }
}
