/*
 * Room converters that store attendance types by enum constant name, not the lowercase wire form.
 */
package com.renvonia.guardapp.core.database

import androidx.room.TypeConverter

class AttendanceTypeConverter {

    @TypeConverter
    fun toType(value: String): AttendanceType {
        // Throws if the stored text is not an exact constant name.
        return AttendanceType.valueOf(value)
    }

    @TypeConverter
    fun fromType(type: AttendanceType): String {
        return type.name
    }
}
