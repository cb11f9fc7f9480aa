/*
 * Stores and reads search jobs and their per-device metadata in a Room database, using the tables
 * SearchJobs and SearchJobs_metadata. The four write methods run synchronously on the caller's
 * thread, each inside its own transaction. The two reads return RxJava Single and Maybe sources
 * whose query runs when they are subscribed. One DateConverter turns each Date into a nullable
 * Long timestamp on the way in and back into a Date on the way out, and booleans are stored as 1
 * or 0. The insert adapters and delete statements are built once in the constructor and reused by
 * every call.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.welnezo.core.consumer.internal.db.DateConverter;
import ch.welnezo.core.consumer.internal.searchjob.data.local.model.SearchJobLocalDataModel;
import ch.welnezo.core.consumer.internal.searchjob.data.local.model.SearchJobMetadata;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchJobDao_Impl implements SearchJobDao {
  /**
   * Database that every adapter, shared statement and query here is bound to; all transactions
   * begin and end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchJobLocalDataModel> __insertionAdapterOfSearchJobLocalDataModel;

  private final EntityInsertionAdapter<SearchJobMetadata> __insertionAdapterOfSearchJobMetadata;

  /**
   * Used by both insert adapters and both readers, so dates are written and read back with the
   * same conversion.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Compiled once and lent out per call through acquire and release, so repeated deletes reuse the
   * same statement object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchJobs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchJobMetadata;

  public SearchJobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchJobLocalDataModel = new EntityInsertionAdapter<SearchJobLocalDataModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any existing row that conflicts on a unique or primary
        // key and inserts the new one, so saving a job again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `SearchJobs` (`searchJobId`,`dateCreated`,`dateModified`,`dateValid`,`isContact`,`isEmail`,`queryString`,`title`,`remoteUrl`,`searchUrl`,`userId`,`isPush`,`numberOfVehicles`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchJobLocalDataModel value) {
        // Placeholders are 1-based and follow the column order of the INSERT list above; moving a
        // column there means renumbering every bind after it.
        stmt.bindLong(1, value.getSearchJobId());
        final Long _tmp;
        // A null Date or a null converter result is bound as SQL NULL instead of a number, and the
        // readers turn NULL back into null.
        _tmp = __dateConverter.dateToTimestamp(value.getDateCreated());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getDateModified());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __dateConverter.dateToTimestamp(value.getDateValid());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        final int _tmp_3;
        // Booleans have no SQL type here, so true is stored as 1 and false as 0.
        _tmp_3 = value.isContact() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEmail() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        // Strings are nullable, so each one is checked and stored as NULL when absent.
        if (value.getQueryString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQueryString());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getRemoteUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemoteUrl());
        }
        if (value.getSearchUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSearchUrl());
        }
        // userId and numberOfVehicles are primitive values with no null case, so they are bound
        // directly as longs.
        stmt.bindLong(11, value.getUserId());
        final int _tmp_5;
        _tmp_5 = value.isPush() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        stmt.bindLong(13, value.getNumberOfVehicles());
      }
    };
    this.__insertionAdapterOfSearchJobMetadata = new EntityInsertionAdapter<SearchJobMetadata>(__db) {
      @Override
      public String createQuery() {
        // Same replace rule as for jobs: a metadata row that conflicts on a key is overwritten.
        return "INSERT OR REPLACE INTO `SearchJobs_metadata` (`deviceToken`,`dateModified`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchJobMetadata value) {
        if (value.getDeviceToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceToken());
        }
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getDateModified());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllSearchJobs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchJobs";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSearchJobMetadata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchJobs_metadata ";
        return _query;
      }
    };
  }

  @Override
  public void insertSearchJobs(final List<SearchJobLocalDataModel> searchJobs) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction: if the third of three jobs fails to bind or
    // insert, endTransaction runs without the success mark and none of the three rows stay.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchJobLocalDataModel.insert(searchJobs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveSearchJobMetadata(final SearchJobMetadata item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned to the inserted or replacing row.
      long _result = __insertionAdapterOfSearchJobMetadata.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSearchJobs() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and handed back in the finally block, so
    // it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearchJobs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so no other caller can reuse the statement while this
      // transaction is still open.
      __preparedStmtOfDeleteAllSearchJobs.release(_stmt);
    }
  }

  @Override
  public void deleteSearchJobMetadata() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchJobMetadata.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSearchJobMetadata.release(_stmt);
    }
  }

  @Override
  public Single<List<SearchJobLocalDataModel>> getSearchJobs() {
    // Sorts by SQLite's internal rowid, highest first.
    final String _sql = "SELECT * FROM SearchJobs ORDER BY RowId DESC";
    // The query takes no arguments, so zero bind slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.<List<SearchJobLocalDataModel>>createSingle(new Callable<List<SearchJobLocalDataModel>>() {
      @Override
      public List<SearchJobLocalDataModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a missing column throws
          // here rather than giving wrong values for each row.
          final int _cursorIndexOfSearchJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchJobId");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfDateValid = CursorUtil.getColumnIndexOrThrow(_cursor, "dateValid");
          final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isContact");
          final int _cursorIndexOfIsEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmail");
          final int _cursorIndexOfQueryString = CursorUtil.getColumnIndexOrThrow(_cursor, "queryString");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
          final int _cursorIndexOfSearchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "searchUrl");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsPush = CursorUtil.getColumnIndexOrThrow(_cursor, "isPush");
          final int _cursorIndexOfNumberOfVehicles = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfVehicles");
          // Sized from the row count so the list does not have to grow while rows are added.
          final List<SearchJobLocalDataModel> _result = new ArrayList<SearchJobLocalDataModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpSearchJobId;
            _tmpSearchJobId = _cursor.getInt(_cursorIndexOfSearchJobId);
            final Date _tmpDateCreated;
            final Long _tmp;
            // A NULL column becomes a null Long, which is then passed to fromTimestamp just like a
            // stored value.
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            _tmpDateCreated = __dateConverter.fromTimestamp(_tmp);
            final Date _tmpDateModified;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateModified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateModified);
            }
            _tmpDateModified = __dateConverter.fromTimestamp(_tmp_1);
            final Date _tmpDateValid;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateValid)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateValid);
            }
            _tmpDateValid = __dateConverter.fromTimestamp(_tmp_2);
            final boolean _tmpIsContact;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsContact);
            // Any nonzero stored value reads as true, so a stored 2 would come back as true, not
            // only 1.
            _tmpIsContact = _tmp_3 != 0;
            final boolean _tmpIsEmail;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsEmail);
            _tmpIsEmail = _tmp_4 != 0;
            final String _tmpQueryString;
            if (_cursor.isNull(_cursorIndexOfQueryString)) {
              _tmpQueryString = null;
            } else {
              _tmpQueryString = _cursor.getString(_cursorIndexOfQueryString);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            final String _tmpSearchUrl;
            if (_cursor.isNull(_cursorIndexOfSearchUrl)) {
              _tmpSearchUrl = null;
            } else {
              _tmpSearchUrl = _cursor.getString(_cursorIndexOfSearchUrl);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final boolean _tmpIsPush;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPush);
            _tmpIsPush = _tmp_5 != 0;
            final int _tmpNumberOfVehicles;
            _tmpNumberOfVehicles = _cursor.getInt(_cursorIndexOfNumberOfVehicles);
            // Arguments must stay in the model constructor's parameter order; two dates or two
            // strings swapped here would still compile.
            _result.add(new SearchJobLocalDataModel(_tmpSearchJobId,_tmpDateCreated,_tmpDateModified,_tmpDateValid,_tmpIsContact,_tmpIsEmail,_tmpQueryString,_tmpTitle,_tmpRemoteUrl,_tmpSearchUrl,_tmpUserId,_tmpIsPush,_tmpNumberOfVehicles));
          }
          // An empty table yields an empty list, so the Single emits that list instead of an
          // error.
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or conversion throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage collected, so it can be
        // run again on every new subscription.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<SearchJobMetadata> getSearchJobMetadata(final String deviceToken) {
    final String _sql = "SELECT * FROM SearchJobs_metadata WHERE deviceToken=?";
    // The token is bound now, at call time, but the query itself runs only when the Maybe is
    // subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token is bound as NULL, and in SQL deviceToken=NULL never matches, so a null token
    // always gives an empty Maybe.
    if (deviceToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceToken);
    }
    // Maybe.fromCallable completes without a value when the callable returns null, so a missing
    // row is reported as empty, not as an error.
    return Maybe.<SearchJobMetadata>fromCallable(new Callable<SearchJobMetadata>() {
      @Override
      public SearchJobMetadata call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final SearchJobMetadata _result;
          // Only the first matching row is read; any further rows with the same token are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpDeviceToken;
            if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
              _tmpDeviceToken = null;
            } else {
              _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            }
            final Date _tmpDateModified;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateModified)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateModified);
            }
            _tmpDateModified = __dateConverter.fromTimestamp(_tmp);
            _result = new SearchJobMetadata(_tmpDeviceToken,_tmpDateModified);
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
        _statement.release();
      }
    });
  }

  /**
   * Lists the type converters that must be supplied from outside; the list is empty because
   * DateConverter is created right here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
