/*
 * Runs the MessageTranslate queries against the RoomDatabase passed in. The insert adapter and the
 * trim statement are built once in the constructor and reused on every call, and each call runs
 * inside its own transaction. The lookup binds a pooled query on each call and leaves running it
 * to a Maybe. The database class in this document creates one instance and caches it.
 */
package com.dorrono.common.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the MessageTranslate table, in the form Room generates for MessageTranslateDao.
 */
public final class MessageTranslateDao_Impl implements MessageTranslateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageTranslate> __insertionAdapterOfMessageTranslate;

  private final SharedSQLiteStatement __preparedStmtOfTrimToRecent;

  public MessageTranslateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageTranslate = new EntityInsertionAdapter<MessageTranslate>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unsaved id of 0 into NULL, so SQLite assigns the next
        // AUTOINCREMENT id. OR REPLACE also fires on the unique msgId index: saving a second
        // translation for message m1 deletes its old row and inserts a new one with a higher id,
        // so that translation now counts as newest for trimToRecent.
        return "INSERT OR REPLACE INTO `MessageTranslate` (`id`,`msgId`,`translate`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageTranslate value) {
        stmt.bindLong(1, value.getId());
        // A null msgId is stored as NULL; SQLite treats NULLs as distinct in a unique index, so
        // such rows never replace one another.
        if (value.getMsgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsgId());
        }
        if (value.getTranslate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranslate());
        }
      }
    };
    this.__preparedStmtOfTrimToRecent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MessageTranslate WHERE id NOT IN (SELECT id FROM MessageTranslate ORDER BY id DESC LIMIT (?))";
        return _query;
      }
    };
  }

  @Override
  public void insertTranslate(final MessageTranslate messageTranslate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageTranslate.insert(messageTranslate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void trimToRecent(final int keep) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken for this call and released in the finally block after the
    // transaction ends, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTrimToRecent.acquire();
    int _argIndex = 1;
    // Example: with ids 1 to 120 and keep 100, the subquery selects ids 21 to 120 and rows 1 to 20
    // are deleted. A keep of 0 gives an empty subquery and deletes every row; a negative keep
    // means no limit in SQLite and deletes nothing.
    _stmt.bindLong(_argIndex, keep);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTrimToRecent.release(_stmt);
    }
  }

  @Override
  public Maybe<MessageTranslate> getLastMessageTranslate(final String msgId) {
    final String _sql = "SELECT * FROM MessageTranslate WHERE msgId = (?) ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null msgId binds NULL, and msgId = NULL is never true in SQL, so the Maybe completes
    // empty.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    // The query runs at each subscription, on the subscriber's thread, not here; returning null
    // from the callable completes the Maybe without a value.
    return Maybe.fromCallable(new Callable<MessageTranslate>() {
      @Override
      public MessageTranslate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
          final MessageTranslate _result;
          if (_cursor.moveToFirst()) {
            _result = new MessageTranslate();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            _result.setMsgId(_tmpMsgId);
            final String _tmpTranslate;
            if (_cursor.isNull(_cursorIndexOfTranslate)) {
              _tmpTranslate = null;
            } else {
              _tmpTranslate = _cursor.getString(_cursorIndexOfTranslate);
            }
            _result.setTranslate(_tmpTranslate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to its pool only when the callable is garbage-collected,
        // since every subscription runs it again.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
