/*
 * Stores and reads invitation records in the InviteJoinPartyRoom table through Room. upsert writes
 * one record inside a transaction, using the insertion adapter built once in the constructor.
 * getInviteJoinPartyRooms returns a Flow that reruns its query each time the table is invalidated,
 * such as after an upsert. findInviteJoinPartyRoomByIds runs a blocking lookup on the calling
 * thread. Both reads map cursor rows to InviteJoinPartyRoom the same way, turning NULL text
 * columns into null fields, and all three methods share the one RoomDatabase held in __db.
 */
package com.dorrono.common.db.partyroom;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class InviteJoinPartyRoomDao_Impl implements InviteJoinPartyRoomDao {
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by each upsert call.
   */
  private final EntityInsertionAdapter<InviteJoinPartyRoom> __insertionAdapterOfInviteJoinPartyRoom;

  public InviteJoinPartyRoomDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInviteJoinPartyRoom = new EntityInsertionAdapter<InviteJoinPartyRoom>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid; a record with id
        // 0 is added as a new row, while a record with id 7 replaces any row that already has id 7
        // because of OR REPLACE.
        return "INSERT OR REPLACE INTO `InviteJoinPartyRoom` (`id`,`roomId`,`invitingYxAccid`,`invitedYxAccid`,`sendTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InviteJoinPartyRoom value) {
        // Bind positions 1 to 5 follow the column order in createQuery; text fields go through
        // bindNull when null because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getRoomId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomId());
        }
        if (value.getInvitingYxAccid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInvitingYxAccid());
        }
        if (value.getInvitedYxAccid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInvitedYxAccid());
        }
        stmt.bindLong(5, value.getSendTime());
      }
    };
  }

  @Override
  public long upsert(final InviteJoinPartyRoom inviteJoinPartyRoom) {
    // Guards against running this blocking write inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row written, which for an id of 0 is the newly generated id.
      long _result = __insertionAdapterOfInviteJoinPartyRoom.insertAndReturnId(inviteJoinPartyRoom);
      // Marking success before endTransaction commits the write; if insertAndReturnId throws, this
      // line is skipped and the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<InviteJoinPartyRoom>> getInviteJoinPartyRooms() {
    final String _sql = "SELECT `InviteJoinPartyRoom`.`id` AS `id`, `InviteJoinPartyRoom`.`roomId` AS `roomId`, `InviteJoinPartyRoom`.`invitingYxAccid` AS `invitingYxAccid`, `InviteJoinPartyRoom`.`invitedYxAccid` AS `invitedYxAccid`, `InviteJoinPartyRoom`.`sendTime` AS `sendTime` FROM InviteJoinPartyRoom ORDER BY sendTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name list tells Room which invalidations rerun the Callable, so collectors get a
    // fresh list after each change to InviteJoinPartyRoom; false means the query is not wrapped in
    // a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"InviteJoinPartyRoom"}, new Callable<List<InviteJoinPartyRoom>>() {
      @Override
      public List<InviteJoinPartyRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfInvitingYxAccid = CursorUtil.getColumnIndexOrThrow(_cursor, "invitingYxAccid");
          final int _cursorIndexOfInvitedYxAccid = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedYxAccid");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
          final List<InviteJoinPartyRoom> _result = new ArrayList<InviteJoinPartyRoom>(_cursor.getCount());
          // Rows arrive newest first by sendTime, so sendTime values 300, 100 and 200 come out as
          // 300, 200, 100; an empty table yields an empty list, not null.
          while (_cursor.moveToNext()) {
            final InviteJoinPartyRoom _item;
            _item = new InviteJoinPartyRoom();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
            }
            _item.setRoomId(_tmpRoomId);
            final String _tmpInvitingYxAccid;
            if (_cursor.isNull(_cursorIndexOfInvitingYxAccid)) {
              _tmpInvitingYxAccid = null;
            } else {
              _tmpInvitingYxAccid = _cursor.getString(_cursorIndexOfInvitingYxAccid);
            }
            _item.setInvitingYxAccid(_tmpInvitingYxAccid);
            final String _tmpInvitedYxAccid;
            if (_cursor.isNull(_cursorIndexOfInvitedYxAccid)) {
              _tmpInvitedYxAccid = null;
            } else {
              _tmpInvitedYxAccid = _cursor.getString(_cursorIndexOfInvitedYxAccid);
            }
            _item.setInvitedYxAccid(_tmpInvitedYxAccid);
            _item.setSendTime(_cursor.getLong(_cursorIndexOfSendTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every rerun of the Flow, so it goes back to Room's pool only
      // when this Callable is garbage collected rather than after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public InviteJoinPartyRoom findInviteJoinPartyRoomByIds(final String roomId,
      final String invitingYxAccid, final String invitedYxAccid) {
    // SQL equality with NULL is never true, so passing null for any of the three arguments matches
    // no row and the method returns null; limit 1 keeps at most one row when several match.
    final String _sql = "SELECT * FROM InviteJoinPartyRoom WHERE roomId = (?) AND invitingYxAccid = (?) AND invitedYxAccid = (?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    if (invitingYxAccid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invitingYxAccid);
    }
    _argIndex = 3;
    if (invitedYxAccid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invitedYxAccid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread, unlike the Flow query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfInvitingYxAccid = CursorUtil.getColumnIndexOrThrow(_cursor, "invitingYxAccid");
      final int _cursorIndexOfInvitedYxAccid = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedYxAccid");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final InviteJoinPartyRoom _result;
      if (_cursor.moveToFirst()) {
        _result = new InviteJoinPartyRoom();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        }
        _result.setRoomId(_tmpRoomId);
        final String _tmpInvitingYxAccid;
        if (_cursor.isNull(_cursorIndexOfInvitingYxAccid)) {
          _tmpInvitingYxAccid = null;
        } else {
          _tmpInvitingYxAccid = _cursor.getString(_cursorIndexOfInvitingYxAccid);
        }
        _result.setInvitingYxAccid(_tmpInvitingYxAccid);
        final String _tmpInvitedYxAccid;
        if (_cursor.isNull(_cursorIndexOfInvitedYxAccid)) {
          _tmpInvitedYxAccid = null;
        } else {
          _tmpInvitedYxAccid = _cursor.getString(_cursorIndexOfInvitedYxAccid);
        }
        _result.setInvitedYxAccid(_tmpInvitedYxAccid);
        _result.setSendTime(_cursor.getLong(_cursorIndexOfSendTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This statement is used once, so it is released right after the cursor closes.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because no column of this table needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
