package com.renvonia.guardapp.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "UNUSED_ANONYMOUS_PARAMETER"])
class GuardDatabase_Impl : GuardDatabase() {
  private val _attendanceDao: Lazy<AttendanceDao> = lazy {
    AttendanceDao_Impl(this)
  }

  private val _checkpointDao: Lazy<CheckpointDao> = lazy {
    CheckpointDao_Impl(this)
  }

  private val _dutyDao: Lazy<DutyDao> = lazy {
    DutyDao_Impl(this)
  }

  private val _scheduleDao: Lazy<ScheduleDao> = lazy {
    ScheduleDao_Impl(this)
  }

  private val _announcementDao: Lazy<AnnouncementDao> = lazy {
    AnnouncementDao_Impl(this)
  }

  private val _evaluationQuestionDao: Lazy<EvaluationQuestionDao> = lazy {
    EvaluationQuestionDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(8,
        "fa4da8a917c477bf7f3d9a5f3824b5d3", "8fe1f1c642fbedab0e2e5d978bd582be") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `attendance` (`id` TEXT NOT NULL, `serverId` INTEGER, `userId` INTEGER NOT NULL, `checkpointId` INTEGER NOT NULL, `checkpointCode` TEXT NOT NULL, `attendanceType` TEXT NOT NULL, `selfiePath` TEXT NOT NULL, `capturedAt` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `accuracy` REAL, `dutiesAcknowledged` INTEGER NOT NULL, `dutiesVersionId` INTEGER, `deviceId` TEXT, `syncStatus` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `nextAttemptAt` INTEGER, `claimedAt` INTEGER, `lastError` TEXT, `evaluationsJson` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_attendance_syncStatus_nextAttemptAt` ON `attendance` (`syncStatus`, `nextAttemptAt`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_attendance_capturedAt` ON `attendance` (`capturedAt`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_attendance_serverId` ON `attendance` (`serverId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `checkpoints` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `slug` TEXT, `name` TEXT NOT NULL, `description` TEXT, `latitude` REAL, `longitude` REAL, `status` TEXT NOT NULL, `allowsTimeInOut` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_checkpoints_code` ON `checkpoints` (`code`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `duties` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `active` INTEGER NOT NULL, `effectiveDate` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `dutyType` TEXT NOT NULL, `dutyName` TEXT, `startsAt` TEXT, `endsAt` TEXT, `totalHours` REAL NOT NULL, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `announcements` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `evaluation_questions` (`id` INTEGER NOT NULL, `question` TEXT NOT NULL, `timing` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa4da8a917c477bf7f3d9a5f3824b5d3')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `attendance`")
        connection.execSQL("DROP TABLE IF EXISTS `checkpoints`")
        connection.execSQL("DROP TABLE IF EXISTS `duties`")
        connection.execSQL("DROP TABLE IF EXISTS `schedule`")
        connection.execSQL("DROP TABLE IF EXISTS `announcements`")
        connection.execSQL("DROP TABLE IF EXISTS `evaluation_questions`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsAttendance: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAttendance.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("serverId", TableInfo.Column("serverId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("checkpointId", TableInfo.Column("checkpointId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("checkpointCode", TableInfo.Column("checkpointCode", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("attendanceType", TableInfo.Column("attendanceType", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("selfiePath", TableInfo.Column("selfiePath", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("capturedAt", TableInfo.Column("capturedAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("accuracy", TableInfo.Column("accuracy", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("dutiesAcknowledged", TableInfo.Column("dutiesAcknowledged",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("dutiesVersionId", TableInfo.Column("dutiesVersionId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("deviceId", TableInfo.Column("deviceId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("syncStatus", TableInfo.Column("syncStatus", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("retryCount", TableInfo.Column("retryCount", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("nextAttemptAt", TableInfo.Column("nextAttemptAt", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("claimedAt", TableInfo.Column("claimedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("lastError", TableInfo.Column("lastError", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("evaluationsJson", TableInfo.Column("evaluationsJson", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttendance.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAttendance: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAttendance: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesAttendance.add(TableInfo.Index("index_attendance_syncStatus_nextAttemptAt", false,
            listOf("syncStatus", "nextAttemptAt"), listOf("ASC", "ASC")))
        _indicesAttendance.add(TableInfo.Index("index_attendance_capturedAt", false,
            listOf("capturedAt"), listOf("ASC")))
        _indicesAttendance.add(TableInfo.Index("index_attendance_serverId", true,
            listOf("serverId"), listOf("ASC")))
        val _infoAttendance: TableInfo = TableInfo("attendance", _columnsAttendance,
            _foreignKeysAttendance, _indicesAttendance)
        val _existingAttendance: TableInfo = read(connection, "attendance")
        if (!_infoAttendance.equals(_existingAttendance)) {
          return ValidationResult(false, """
              |attendance(com.renvonia.guardapp.core.database.AttendanceEntity).
              | Expected:
              |""".trimMargin() + _infoAttendance + """
              |
              | Found:
              |""".trimMargin() + _existingAttendance)
        }
        val _columnsCheckpoints: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCheckpoints.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckpoints.put("code", TableInfo.Column("code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckpoints.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckpoints.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckpoints.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckpoints.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckpoints.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckpoints.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckpoints.put("allowsTimeInOut", TableInfo.Column("allowsTimeInOut", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckpoints.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCheckpoints: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCheckpoints: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCheckpoints.add(TableInfo.Index("index_checkpoints_code", true, listOf("code"),
            listOf("ASC")))
        val _infoCheckpoints: TableInfo = TableInfo("checkpoints", _columnsCheckpoints,
            _foreignKeysCheckpoints, _indicesCheckpoints)
        val _existingCheckpoints: TableInfo = read(connection, "checkpoints")
        if (!_infoCheckpoints.equals(_existingCheckpoints)) {
          return ValidationResult(false, """
              |checkpoints(com.renvonia.guardapp.core.database.CheckpointEntity).
              | Expected:
              |""".trimMargin() + _infoCheckpoints + """
              |
              | Found:
              |""".trimMargin() + _existingCheckpoints)
        }
        val _columnsDuties: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDuties.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDuties.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDuties.put("content", TableInfo.Column("content", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDuties.put("active", TableInfo.Column("active", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDuties.put("effectiveDate", TableInfo.Column("effectiveDate", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDuties.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDuties: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDuties: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDuties: TableInfo = TableInfo("duties", _columnsDuties, _foreignKeysDuties,
            _indicesDuties)
        val _existingDuties: TableInfo = read(connection, "duties")
        if (!_infoDuties.equals(_existingDuties)) {
          return ValidationResult(false, """
              |duties(com.renvonia.guardapp.core.database.DutyEntity).
              | Expected:
              |""".trimMargin() + _infoDuties + """
              |
              | Found:
              |""".trimMargin() + _existingDuties)
        }
        val _columnsSchedule: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSchedule.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("date", TableInfo.Column("date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("dutyType", TableInfo.Column("dutyType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("dutyName", TableInfo.Column("dutyName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("startsAt", TableInfo.Column("startsAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("endsAt", TableInfo.Column("endsAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("totalHours", TableInfo.Column("totalHours", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSchedule: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSchedule: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSchedule: TableInfo = TableInfo("schedule", _columnsSchedule, _foreignKeysSchedule,
            _indicesSchedule)
        val _existingSchedule: TableInfo = read(connection, "schedule")
        if (!_infoSchedule.equals(_existingSchedule)) {
          return ValidationResult(false, """
              |schedule(com.renvonia.guardapp.core.database.ScheduleEntity).
              | Expected:
              |""".trimMargin() + _infoSchedule + """
              |
              | Found:
              |""".trimMargin() + _existingSchedule)
        }
        val _columnsAnnouncements: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAnnouncements.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncements.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncements.put("content", TableInfo.Column("content", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncements.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAnnouncements: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAnnouncements: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAnnouncements: TableInfo = TableInfo("announcements", _columnsAnnouncements,
            _foreignKeysAnnouncements, _indicesAnnouncements)
        val _existingAnnouncements: TableInfo = read(connection, "announcements")
        if (!_infoAnnouncements.equals(_existingAnnouncements)) {
          return ValidationResult(false, """
              |announcements(com.renvonia.guardapp.core.database.AnnouncementEntity).
              | Expected:
              |""".trimMargin() + _infoAnnouncements + """
              |
              | Found:
              |""".trimMargin() + _existingAnnouncements)
        }
        val _columnsEvaluationQuestions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEvaluationQuestions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEvaluationQuestions.put("question", TableInfo.Column("question", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvaluationQuestions.put("timing", TableInfo.Column("timing", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEvaluationQuestions.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvaluationQuestions.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEvaluationQuestions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEvaluationQuestions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEvaluationQuestions: TableInfo = TableInfo("evaluation_questions",
            _columnsEvaluationQuestions, _foreignKeysEvaluationQuestions,
            _indicesEvaluationQuestions)
        val _existingEvaluationQuestions: TableInfo = read(connection, "evaluation_questions")
        if (!_infoEvaluationQuestions.equals(_existingEvaluationQuestions)) {
          return ValidationResult(false, """
              |evaluation_questions(com.renvonia.guardapp.core.database.EvaluationQuestionEntity).
              | Expected:
              |""".trimMargin() + _infoEvaluationQuestions + """
              |
              | Found:
              |""".trimMargin() + _existingEvaluationQuestions)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "attendance", "checkpoints",
        "duties", "schedule", "announcements", "evaluation_questions")
  }

  public override fun clearAllTables() {
    super.performClear(false, "attendance", "checkpoints", "duties", "schedule", "announcements",
        "evaluation_questions")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AttendanceDao::class, AttendanceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CheckpointDao::class, CheckpointDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DutyDao::class, DutyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ScheduleDao::class, ScheduleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AnnouncementDao::class, AnnouncementDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EvaluationQuestionDao::class,
        EvaluationQuestionDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override
      fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun attendanceDao(): AttendanceDao = _attendanceDao.value

  public override fun checkpointDao(): CheckpointDao = _checkpointDao.value

  public override fun dutyDao(): DutyDao = _dutyDao.value

  public override fun scheduleDao(): ScheduleDao = _scheduleDao.value

  public override fun announcementDao(): AnnouncementDao = _announcementDao.value

  public override fun evaluationQuestionDao(): EvaluationQuestionDao = _evaluationQuestionDao.value
}
