package com.renvonia.guardapp.feature.auth

import androidx.compose.runtime.Composable

@Composable
fun LoginRoute(): Unit = TODO("gaps.md §5.5")
