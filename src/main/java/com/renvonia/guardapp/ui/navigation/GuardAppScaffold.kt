package com.renvonia.guardapp.ui.navigation

import androidx.compose.runtime.Composable

@Composable
fun GuardAppScaffold(): Unit = TODO("gaps.md §5.7")
