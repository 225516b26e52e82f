package com.renvonia.guardapp.feature.reports

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ReportPdfWriter @Inject constructor(
    @ApplicationContext private val context: Context,
)
