/*
 * Turns a single tap anywhere on a ViewPager into a callback that carries the index of the page
 * shown at that moment. Every touch event goes through a gesture detector before normal dispatch,
 * so swiping still works and only completed taps reach the listener.
 */
package com.galrovel.punjabiadda.customViewPagers

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that reports a tap on a page, with that page's position, to its item click listener.
 */
class ClickableViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var onItemClickListener: ((Int) -> Unit)? = null

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Reports currentItem, the selected page at tap time, rather than a hit-tested view;
            // with no listener set, the tap is dropped.
            onItemClickListener?.invoke(currentItem)
            return true
        }
    })

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        tapDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
