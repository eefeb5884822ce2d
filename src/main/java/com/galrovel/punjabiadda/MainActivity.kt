package com.galrovel.punjabiadda

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galrovel.punjabiadda.databinding.ToolbarAllBinding

/**
 * The activity the splash opens: toolbar_all above content_main, whose NavHostFragment shows the
 * pages, inside a drawer layout.
 */
class MainActivity : AppCompatActivity() {
    lateinit var navController: NavController
    lateinit var toolbarBinding: ToolbarAllBinding
    lateinit var drawerLayout: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        drawerLayout = findViewById(R.id.drawer_layout)
        toolbarBinding = ToolbarAllBinding.bind(findViewById(R.id.toolbar))
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }
}
