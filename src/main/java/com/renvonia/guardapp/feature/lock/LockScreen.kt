package com.renvonia.guardapp.feature.lock

import androidx.compose.runtime.Composable

@Composable
fun LockScreen(onUnlocked: () -> Unit): Unit = TODO("gaps.md §5.6")
