package com.renvonia.guardapp.feature.onboarding

import androidx.compose.runtime.Composable

@Composable
fun OnboardingScreen(): Unit = TODO("gaps.md §5.4")
