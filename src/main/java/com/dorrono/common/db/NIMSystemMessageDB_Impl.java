/*
 * Opens the on-device SQLite database that holds system notices, message translations and
 * party-room invitations, and hands out one DAO for each. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates all three tables on first open and drops them on a destructive migration.
 * The delegate also checks each table against the shape its entity expects. onOpen stores the
 * database and starts the InvalidationTracker over the three tables, which lets the DAOs' reactive
 * queries emit again after writes. Each DAO is created on first request and cached, so all callers
 * share one instance of it.
 */
package com.dorrono.common.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorrono.common.db.partyroom.InviteJoinPartyRoomDao;
import com.dorrono.common.db.partyroom.InviteJoinPartyRoomDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for NIMSystemMessageDB, in the form Room generates: it creates the version 3 schema
 * on a fresh install and, after the migrations, checks that the tables match the entities.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NIMSystemMessageDB_Impl extends NIMSystemMessageDB {
  // volatile, so a DAO built under the lock in its accessor is seen fully built by threads that
  // read the field without the lock.
  private volatile NIMSystemMessageDao _nIMSystemMessageDao;

  private volatile MessageTranslateDao _messageTranslateDao;

  private volatile InviteJoinPartyRoomDao _inviteJoinPartyRoomDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version. The hash passed after the delegate must match the one
    // createAllTables writes to room_master_table, or opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns follow the entity fields: String fields become nullable TEXT, while int, long
        // and boolean fields become INTEGER NOT NULL, so read is stored as 0 or 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NIMSystemMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `yxAccid` TEXT, `attachType` INTEGER NOT NULL, `msgTitle` TEXT, `content` TEXT, `messageTime` INTEGER NOT NULL, `read` INTEGER NOT NULL, `SysMsg` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageTranslate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` TEXT, `translate` TEXT)");
        // This unique index is what makes the REPLACE insert in MessageTranslateDao_Impl swap out
        // the old translation of a message.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MessageTranslate_msgId` ON `MessageTranslate` (`msgId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InviteJoinPartyRoom` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomId` TEXT, `invitingYxAccid` TEXT, `invitedYxAccid` TEXT, `sendTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema hash that later opens compare against the one passed to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16fbefebb9e70da01f0f746945156c23')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called when Room discards data instead of migrating it; the callbacks are told only
        // after the tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `NIMSystemMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageTranslate`");
        _db.execSQL("DROP TABLE IF EXISTS `InviteJoinPartyRoom`");
        // mCallbacks stays null when no callback was added to the database builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set first, so the invalidation tracker and the callbacks that follow see the open
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table from its entity and compares it with what
        // TableInfo.read finds in the file. The first mismatch returns a failed result carrying
        // both shapes, and Room then refuses to use the database.
        final HashMap<String, TableInfo.Column> _columnsNIMSystemMessage = new HashMap<String, TableInfo.Column>(8);
        // Arguments: name, SQL type, not-null, position in the primary key (1 for id, 0 for the
        // rest) and no default value.
        _columnsNIMSystemMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNIMSystemMessage.put("yxAccid", new TableInfo.Column("yxAccid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNIMSystemMessage.put("attachType", new TableInfo.Column("attachType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNIMSystemMessage.put("msgTitle", new TableInfo.Column("msgTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNIMSystemMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNIMSystemMessage.put("messageTime", new TableInfo.Column("messageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNIMSystemMessage.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNIMSystemMessage.put("SysMsg", new TableInfo.Column("SysMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNIMSystemMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNIMSystemMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNIMSystemMessage = new TableInfo("NIMSystemMessage", _columnsNIMSystemMessage, _foreignKeysNIMSystemMessage, _indicesNIMSystemMessage);
        // A missing table reads back with no columns, so it fails the comparison below.
        final TableInfo _existingNIMSystemMessage = TableInfo.read(_db, "NIMSystemMessage");
        // TableInfo.equals compares columns, foreign keys and indices; for example, a
        // NIMSystemMessage table without the SysMsg column fails here.
        if (!_infoNIMSystemMessage.equals(_existingNIMSystemMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "NIMSystemMessage(com.dorrono.common.db.NIMSystemMessage).\n"
                  + " Expected:\n" + _infoNIMSystemMessage + "\n"
                  + " Found:\n" + _existingNIMSystemMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageTranslate = new HashMap<String, TableInfo.Column>(3);
        _columnsMessageTranslate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTranslate.put("msgId", new TableInfo.Column("msgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTranslate.put("translate", new TableInfo.Column("translate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageTranslate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageTranslate = new HashSet<TableInfo.Index>(1);
        // The index must be unique on msgId; a table that has the same index without UNIQUE fails
        // validation.
        _indicesMessageTranslate.add(new TableInfo.Index("index_MessageTranslate_msgId", true, Arrays.asList("msgId"), Arrays.asList("ASC")));
        final TableInfo _infoMessageTranslate = new TableInfo("MessageTranslate", _columnsMessageTranslate, _foreignKeysMessageTranslate, _indicesMessageTranslate);
        final TableInfo _existingMessageTranslate = TableInfo.read(_db, "MessageTranslate");
        if (!_infoMessageTranslate.equals(_existingMessageTranslate)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageTranslate(com.dorrono.common.db.MessageTranslate).\n"
                  + " Expected:\n" + _infoMessageTranslate + "\n"
                  + " Found:\n" + _existingMessageTranslate);
        }
        final HashMap<String, TableInfo.Column> _columnsInviteJoinPartyRoom = new HashMap<String, TableInfo.Column>(5);
        _columnsInviteJoinPartyRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviteJoinPartyRoom.put("roomId", new TableInfo.Column("roomId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviteJoinPartyRoom.put("invitingYxAccid", new TableInfo.Column("invitingYxAccid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviteJoinPartyRoom.put("invitedYxAccid", new TableInfo.Column("invitedYxAccid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviteJoinPartyRoom.put("sendTime", new TableInfo.Column("sendTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInviteJoinPartyRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInviteJoinPartyRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInviteJoinPartyRoom = new TableInfo("InviteJoinPartyRoom", _columnsInviteJoinPartyRoom, _foreignKeysInviteJoinPartyRoom, _indicesInviteJoinPartyRoom);
        final TableInfo _existingInviteJoinPartyRoom = TableInfo.read(_db, "InviteJoinPartyRoom");
        if (!_infoInviteJoinPartyRoom.equals(_existingInviteJoinPartyRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "InviteJoinPartyRoom(com.dorrono.common.db.partyroom.InviteJoinPartyRoom).\n"
                  + " Expected:\n" + _infoInviteJoinPartyRoom + "\n"
                  + " Found:\n" + _existingInviteJoinPartyRoom);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "16fbefebb9e70da01f0f746945156c23");
    // The file name comes from the configuration, and the factory in the configuration picks the
    // SQLite helper implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches exactly these tables; a write to any of them wakes the reactive queries
    // that read that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NIMSystemMessage", "MessageTranslate", "InviteJoinPartyRoom");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so a failure partway through leaves every table
      // as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NIMSystemMessage`");
      _db.execSQL("DELETE FROM `MessageTranslate`");
      _db.execSQL("DELETE FROM `InviteJoinPartyRoom`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends: the checkpoint flushes the write-ahead log and VACUUM
      // shrinks the file. VACUUM cannot run inside a transaction, so it is skipped while an outer
      // one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO interface; each list names the type converters that DAO's implementation needs,
    // and the MessageTranslate list is empty.
    _typeConvertersMap.put(NIMSystemMessageDao.class, NIMSystemMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageTranslateDao.class, MessageTranslateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InviteJoinPartyRoomDao.class, InviteJoinPartyRoomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public NIMSystemMessageDao nimSystemMessageDao() {
    // Fast path without a lock once the DAO exists; the second null check inside the lock stops
    // two first callers from each building one.
    if (_nIMSystemMessageDao != null) {
      return _nIMSystemMessageDao;
    } else {
      synchronized(this) {
        if(_nIMSystemMessageDao == null) {
          _nIMSystemMessageDao = new NIMSystemMessageDao_Impl(this);
        }
        return _nIMSystemMessageDao;
      }
    }
  }

  @Override
  public MessageTranslateDao messageTranslateDao() {
    // Same double-checked creation; the single MessageTranslateDao_Impl keeps its prepared insert
    // and trim statements for reuse.
    if (_messageTranslateDao != null) {
      return _messageTranslateDao;
    } else {
      synchronized(this) {
        if(_messageTranslateDao == null) {
          _messageTranslateDao = new MessageTranslateDao_Impl(this);
        }
        return _messageTranslateDao;
      }
    }
  }

  @Override
  public InviteJoinPartyRoomDao inviteJoinPartyRoomDao() {
    // Same pattern for the invitation DAO.
    if (_inviteJoinPartyRoomDao != null) {
      return _inviteJoinPartyRoomDao;
    } else {
      synchronized(this) {
        if(_inviteJoinPartyRoomDao == null) {
          _inviteJoinPartyRoomDao = new InviteJoinPartyRoomDao_Impl(this);
        }
        return _inviteJoinPartyRoomDao;
      }
    }
  }
}
