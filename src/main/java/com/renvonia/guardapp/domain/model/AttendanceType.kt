package com.renvonia.guardapp.domain.model

/** The one attendance type enum, shared by the database and the screens. */
typealias AttendanceType = com.renvonia.guardapp.core.database.AttendanceType
