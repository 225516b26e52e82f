package com.renvonia.guardapp.feature.lock

import androidx.compose.runtime.Composable

@Composable
fun LockSetupScreen(): Unit = TODO("gaps.md §5.6")
