/*
 * Function object that passes each Boolean it receives unchanged to
 * AccountViewModel.setLockEnabled.
 */
package com.renvonia.guardapp.feature.account

internal class SetLockEnabledRef(private val viewModel: AccountViewModel) : (Boolean) -> Unit {
    override fun invoke(lockEnabled: Boolean) {
        viewModel.setLockEnabled(lockEnabled)
    }
}
