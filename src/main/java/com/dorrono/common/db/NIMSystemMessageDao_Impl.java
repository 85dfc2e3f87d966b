/*
 * Stores and reads NIMSystemMessage rows through Room, mapping each entity field to one column and
 * back again. Writes go through three statement adapters that the constructor builds once, and
 * each write runs inside its own transaction on the shared RoomDatabase. Reads bind the yxAccid
 * filter into a pooled query and pass a Callable to RxRoom, which runs it again whenever the table
 * changes and emits the rebuilt entity or list. The three read methods repeat the same
 * cursor-to-entity mapping, so a new column has to be added to all three mappings and to both bind
 * methods.
 */
package com.dorrono.common.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NIMSystemMessageDao_Impl implements NIMSystemMessageDao {
  /**
   * Shared by all adapters and queries. Each write method opens and ends its transaction on it,
   * and the Flowables watch it for table changes.
   */
  private final RoomDatabase __db;

  /**
   * Binds all eight columns in the order of the INSERT column list, so the positions in bind must
   * stay in step with createQuery.
   */
  private final EntityInsertionAdapter<NIMSystemMessage> __insertionAdapterOfNIMSystemMessage;

  /**
   * Matches rows by id alone; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<NIMSystemMessage> __deletionAdapterOfNIMSystemMessage;

  private final EntityDeletionOrUpdateAdapter<NIMSystemMessage> __updateAdapterOfNIMSystemMessage;

  public NIMSystemMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNIMSystemMessage = new EntityInsertionAdapter<NIMSystemMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is not
        // stored under the literal key 0. OR REPLACE means a row that clashes on a unique key
        // replaces the old row instead of raising an error. For example, inserting id 5 when row 5
        // already exists overwrites row 5.
        return "INSERT OR REPLACE INTO `NIMSystemMessage` (`id`,`yxAccid`,`attachType`,`msgTitle`,`content`,`messageTime`,`read`,`SysMsg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NIMSystemMessage value) {
        stmt.bindLong(1, value.getId());
        // A null string is bound explicitly as SQL NULL; positions 4, 5 and 8 follow the same
        // rule.
        if (value.getYxAccid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYxAccid());
        }
        stmt.bindLong(3, value.getAttachType());
        if (value.getMsgTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMsgTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        stmt.bindLong(6, value.getMessageTime());
        final int _tmp;
        // The boolean is stored as 1 or 0, and the readers below turn any nonzero value back into
        // true.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getSysMsg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSysMsg());
        }
      }
    };
    this.__deletionAdapterOfNIMSystemMessage = new EntityDeletionOrUpdateAdapter<NIMSystemMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NIMSystemMessage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NIMSystemMessage value) {
        // Only the id is bound. If no row has this id, the delete changes nothing and raises no
        // error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNIMSystemMessage = new EntityDeletionOrUpdateAdapter<NIMSystemMessage>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once in SET and once in WHERE, so bind fills positions 1 and 9
        // with the same value and the key never changes. OR ABORT makes a constraint clash fail
        // the statement instead of replacing another row.
        return "UPDATE OR ABORT `NIMSystemMessage` SET `id` = ?,`yxAccid` = ?,`attachType` = ?,`msgTitle` = ?,`content` = ?,`messageTime` = ?,`read` = ?,`SysMsg` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NIMSystemMessage value) {
        stmt.bindLong(1, value.getId());
        if (value.getYxAccid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYxAccid());
        }
        stmt.bindLong(3, value.getAttachType());
        if (value.getMsgTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMsgTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        stmt.bindLong(6, value.getMessageTime());
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getSysMsg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSysMsg());
        }
        // Position 9 feeds the WHERE clause, so an entity whose id has no row updates nothing.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public void insertSystemMessage(final NIMSystemMessage nimSystemMessage) {
    // Room's check that no suspending transaction is active, made before this blocking transaction
    // starts; the other write methods make the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNIMSystemMessage.insert(nimSystemMessage);
      // Marking success before endTransaction makes the insert commit. If insert throws, this line
      // is skipped and endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSystemMessage(final NIMSystemMessage nimSystemMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row with the entity's id. As in insertSystemMessage, the delete commits or
      // rolls back as one transaction.
      __deletionAdapterOfNIMSystemMessage.handle(nimSystemMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSystemMessage(final List<NIMSystemMessage> nimSystemMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update statement once for each list element inside this single transaction, so a
      // failure on any element rolls back the earlier updates from the same call. An empty list
      // commits with no change.
      __updateAdapterOfNIMSystemMessage.handleMultiple(nimSystemMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<NIMSystemMessage> getLastSystemMessage(final String yxAccid) {
    // Ordering by id descending with limit 1 picks the row with the largest id for this yxAccid. A
    // null yxAccid is bound as NULL, and because yxAccid = NULL is never true in SQL, no row
    // matches.
    final String _sql = "SELECT * FROM nimsystemmessage where yxAccid = (?) order by id DESC limit 1";
    // The statement is acquired once here and reused by every rerun of the Callable below; it is
    // released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (yxAccid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yxAccid);
    }
    // Watches the nimsystemmessage table. Room reruns call() after each write to that table,
    // including the insert, delete and update above, and emits the fresh result.
    return RxRoom.createFlowable(__db, false, new String[]{"nimsystemmessage"}, new Callable<NIMSystemMessage>() {
      @Override
      public NIMSystemMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name in the SELECT * result, so the mapping does not depend
          // on column order. A column that is absent throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfYxAccid = CursorUtil.getColumnIndexOrThrow(_cursor, "yxAccid");
          final int _cursorIndexOfAttachType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachType");
          final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTitle");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTime");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfSysMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "SysMsg");
          final NIMSystemMessage _result;
          // Only the first row is read. When no row matches, the result is null.
          if(_cursor.moveToFirst()) {
            _result = new NIMSystemMessage();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpYxAccid;
            if (_cursor.isNull(_cursorIndexOfYxAccid)) {
              _tmpYxAccid = null;
            } else {
              _tmpYxAccid = _cursor.getString(_cursorIndexOfYxAccid);
            }
            _result.setYxAccid(_tmpYxAccid);
            final int _tmpAttachType;
            _tmpAttachType = _cursor.getInt(_cursorIndexOfAttachType);
            _result.setAttachType(_tmpAttachType);
            final String _tmpMsgTitle;
            if (_cursor.isNull(_cursorIndexOfMsgTitle)) {
              _tmpMsgTitle = null;
            } else {
              _tmpMsgTitle = _cursor.getString(_cursorIndexOfMsgTitle);
            }
            _result.setMsgTitle(_tmpMsgTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _result.setContent(_tmpContent);
            final long _tmpMessageTime;
            _tmpMessageTime = _cursor.getLong(_cursorIndexOfMessageTime);
            _result.setMessageTime(_tmpMessageTime);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            // Any nonzero stored value reads as true, which matches the 1 or 0 written by the bind
            // methods.
            _tmpIsRead = _tmp != 0;
            _result.setRead(_tmpIsRead);
            final String _tmpSysMsg;
            if (_cursor.isNull(_cursorIndexOfSysMsg)) {
              _tmpSysMsg = null;
            } else {
              _tmpSysMsg = _cursor.getString(_cursorIndexOfSysMsg);
            }
            _result.setSysMsg(_tmpSysMsg);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally so that it is freed even when a column lookup or a
          // getter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<NIMSystemMessage>> getAllSystemMessage(final String yxAccid) {
    // Uses the same filter and ordering as getLastSystemMessage without the limit, so every
    // message for yxAccid comes back with the highest id first. When nothing matches, the result
    // is an empty list rather than null.
    final String _sql = "SELECT * FROM nimsystemmessage where yxAccid = (?) order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (yxAccid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yxAccid);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"nimsystemmessage"}, new Callable<List<NIMSystemMessage>>() {
      @Override
      public List<NIMSystemMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfYxAccid = CursorUtil.getColumnIndexOrThrow(_cursor, "yxAccid");
          final int _cursorIndexOfAttachType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachType");
          final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTitle");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTime");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfSysMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "SysMsg");
          // The list is sized to the row count up front. The loop adds one entity per row in
          // cursor order, which keeps the descending id order.
          final List<NIMSystemMessage> _result = new ArrayList<NIMSystemMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NIMSystemMessage _item;
            _item = new NIMSystemMessage();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpYxAccid;
            if (_cursor.isNull(_cursorIndexOfYxAccid)) {
              _tmpYxAccid = null;
            } else {
              _tmpYxAccid = _cursor.getString(_cursorIndexOfYxAccid);
            }
            _item.setYxAccid(_tmpYxAccid);
            final int _tmpAttachType;
            _tmpAttachType = _cursor.getInt(_cursorIndexOfAttachType);
            _item.setAttachType(_tmpAttachType);
            final String _tmpMsgTitle;
            if (_cursor.isNull(_cursorIndexOfMsgTitle)) {
              _tmpMsgTitle = null;
            } else {
              _tmpMsgTitle = _cursor.getString(_cursorIndexOfMsgTitle);
            }
            _item.setMsgTitle(_tmpMsgTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final long _tmpMessageTime;
            _tmpMessageTime = _cursor.getLong(_cursorIndexOfMessageTime);
            _item.setMessageTime(_tmpMessageTime);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            _item.setRead(_tmpIsRead);
            final String _tmpSysMsg;
            if (_cursor.isNull(_cursorIndexOfSysMsg)) {
              _tmpSysMsg = null;
            } else {
              _tmpSysMsg = _cursor.getString(_cursorIndexOfSysMsg);
            }
            _item.setSysMsg(_tmpSysMsg);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<NIMSystemMessage>> getLimitSystemMessage(final String yxAccid,
      final int startIndex, final int endIndex) {
    // SQLite reads LIMIT a, b as offset a and count b. So startIndex is the number of rows skipped
    // and endIndex is the number of rows returned. For example, startIndex 20 and endIndex 10 skip
    // the 20 highest ids and return the next 10, or fewer when the rows run out.
    final String _sql = "SELECT * FROM nimsystemmessage where yxAccid = (?) order by id DESC limit (?),(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (yxAccid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yxAccid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startIndex);
    _argIndex = 3;
    // A negative count means no upper limit in SQLite, so every row after the offset is returned.
    _statement.bindLong(_argIndex, endIndex);
    return RxRoom.createFlowable(__db, false, new String[]{"nimsystemmessage"}, new Callable<List<NIMSystemMessage>>() {
      @Override
      public List<NIMSystemMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfYxAccid = CursorUtil.getColumnIndexOrThrow(_cursor, "yxAccid");
          final int _cursorIndexOfAttachType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachType");
          final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTitle");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTime");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfSysMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "SysMsg");
          final List<NIMSystemMessage> _result = new ArrayList<NIMSystemMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NIMSystemMessage _item;
            _item = new NIMSystemMessage();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpYxAccid;
            if (_cursor.isNull(_cursorIndexOfYxAccid)) {
              _tmpYxAccid = null;
            } else {
              _tmpYxAccid = _cursor.getString(_cursorIndexOfYxAccid);
            }
            _item.setYxAccid(_tmpYxAccid);
            final int _tmpAttachType;
            _tmpAttachType = _cursor.getInt(_cursorIndexOfAttachType);
            _item.setAttachType(_tmpAttachType);
            final String _tmpMsgTitle;
            if (_cursor.isNull(_cursorIndexOfMsgTitle)) {
              _tmpMsgTitle = null;
            } else {
              _tmpMsgTitle = _cursor.getString(_cursorIndexOfMsgTitle);
            }
            _item.setMsgTitle(_tmpMsgTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final long _tmpMessageTime;
            _tmpMessageTime = _cursor.getLong(_cursorIndexOfMessageTime);
            _item.setMessageTime(_tmpMessageTime);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            _item.setRead(_tmpIsRead);
            final String _tmpSysMsg;
            if (_cursor.isNull(_cursorIndexOfSysMsg)) {
              _tmpSysMsg = null;
            } else {
              _tmpSysMsg = _cursor.getString(_cursorIndexOfSysMsg);
            }
            _item.setSysMsg(_tmpSysMsg);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because every column maps directly to a long, int, boolean or
   * String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
