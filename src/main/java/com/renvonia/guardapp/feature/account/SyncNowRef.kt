/*
 * No-argument function object that forwards each invoke to AccountViewModel.syncNow.
 */
package com.renvonia.guardapp.feature.account

internal class SyncNowRef(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.syncNow()
    }
}
