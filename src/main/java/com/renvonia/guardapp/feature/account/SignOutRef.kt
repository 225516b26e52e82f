/*
 * No-argument function object; each invoke calls AccountViewModel.signOut once.
 */
package com.renvonia.guardapp.feature.account

internal class SignOutRef(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.signOut()
    }
}
