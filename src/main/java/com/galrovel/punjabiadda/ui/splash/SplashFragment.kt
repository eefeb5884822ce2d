package com.galrovel.punjabiadda.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.galrovel.punjabiadda.MainActivity
import com.galrovel.punjabiadda.R

class SplashFragment : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_splash)
        val handler = Handler()
        // After 2000 ms, forwards any extras this activity was launched with to MainActivity, then
        // finishes so Back cannot return to the splash. Nothing opens once Back has closed it.
        handler.postDelayed({
            if (isFinishing) return@postDelayed
            val bundle: Bundle? = intent.extras
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                if (bundle != null) {
                    intent.putExtras(bundle)
                }

            startActivity(intent)
            finish()

        }, 2000)
    }


    /**
     * Returns an empty string when the intent or its extras are null; otherwise lists action, data
     * and each extra as "key=value " pairs.
     */
    fun intentToString(intent: Intent?): String {
        if (intent == null || intent.extras == null) {
            return ""
        }
        return "action: " + intent.action + " data: " + intent.dataString + " extras: " + intent.extras!!
            .keySet().joinToString("") { key ->
            "$key=${
                intent.extras!!
                    .get(key)
            } "
        }
    }
}
