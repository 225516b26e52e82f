package com.renvonia.guardapp.ui

/** Which gate the app shows. */
enum class AuthState { Unknown, Onboarding, SignedOut, NeedsLockSetup, Locked, SignedIn }
