/*
 * Lists the handbook documents from HandbookViewModel and opens the chosen one in an external PDF
 * viewer. Tapping a document asks the view model to fetch the file. The new opened value then
 * triggers an effect that builds a content URI and starts the viewer. Errors and a Refresh action
 * sit above the list.
 */
package com.renvonia.guardapp.feature.handbook

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renvonia.guardapp.ui.components.ErrorText
import com.renvonia.guardapp.ui.components.GuardScreen

/** The handbook documents; opening one shows its cached copy in a viewer app. */
@Composable
fun HandbookScreen(onBack: () -> Unit, viewModel: HandbookViewModel = hiltViewModel()) {
    val items by viewModel.items.collectAsStateWithLifecycle()
    val message by viewModel.message.collectAsStateWithLifecycle()
    val opened by viewModel.opened.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on opened. OpenedDocument does not override equality, so each tap yields a new key and
    // relaunches the viewer, even for the same file.
    LaunchedEffect(opened) {
        val file = opened?.file ?: return@LaunchedEffect
        // The authority string must match the FileProvider declared by the app. The read-grant
        // flag lets the viewer open the URI without storage access.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // No viewer installed: the file stays cached for the next try.
        }
    }
    // Refresh re-fetches the list; the buttons below use whatever list is current.
    GuardScreen("Handbook", onBack, actions = { TextButton(onClick = viewModel::refresh) { Text("Refresh") } }) {
        ErrorText(message)
        opened?.let { Text("Opened ${it.file.name}") }
        items.forEach { document ->
            OutlinedButton(onClick = { viewModel.open(document) }) {
                // Falls back to the URL when there is no filename. The " (saved)" check runs
                // during composition, so it updates only when the screen recomposes.
                Text((document.filename ?: document.url) + if (viewModel.isCached(document)) " (saved)" else "")
            }
        }
    }
}
