/*
 * Wraps UpdateViewModel.checkNow as a no-argument function object, so callers can invoke it
 * directly.
 */
package com.renvonia.guardapp.feature.account

import com.renvonia.guardapp.feature.update.UpdateViewModel

internal class CheckNowRef(private val viewModel: UpdateViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.checkNow()
    }
}
