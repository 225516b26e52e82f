package com.renvonia.guardapp.core.update

/** What one update check found. */
sealed interface CheckOutcome {
    /** A quiet check skipped because the last one was recent. */
    data object Throttled : CheckOutcome
    data class Checked(val status: UpdateStatus) : CheckOutcome
    data class Failed(val message: String) : CheckOutcome
}
