/*
 * Entry activity that shows GuardApp inside GuardTheme after the base onCreate has injected
 * dependencies.
 */
package com.renvonia.guardapp

import android.os.Bundle
import androidx.activity.compose.setContent
import com.renvonia.guardapp.ui.GuardApp
import com.renvonia.guardapp.ui.theme.GuardTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { GuardTheme { GuardApp() } }
    }
}
