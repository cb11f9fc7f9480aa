/*
 * Implements the visited-vehicle DAO with hand-built statements. Writes use two insertion adapters
 * and three shared statements created once in the constructor and reused across calls. Reads build
 * a pooled RoomSQLiteQuery, run it through query() and turn the cursor into a result with a
 * RowReader. IN-list reads share inQuery, the counters share queryInt, and the number-only deletes
 * share update. Each suspend method returns what CoroutinesRoom.execute returns and resumes
 * through the given continuation.
 */
package ch.welnezo.core.consumer.traces.datasource.local.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.welnezo.core.consumer.traces.datasource.local.database.model.LightVisitedVehicleModel;
import ch.welnezo.core.consumer.traces.datasource.local.database.model.PriceReduction;
import ch.welnezo.core.consumer.traces.datasource.local.database.model.VisitedVehicle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the VisitedVehicle and PriceReduction tables; every call runs through
 * CoroutinesRoom, writes in a transaction.
 */
public final class TracesDao_Impl implements TracesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VisitedVehicle> __insertionAdapterOfVisitedVehicle;

  private final EntityInsertionAdapter<PriceReduction> __insertionAdapterOfPriceReduction;

  /**
   * A shared statement is compiled once and handed out between acquire and release. While it is in
   * use, another acquire gets a newly compiled statement, so each call must release what it
   * acquired.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveOutOfLimitVisitedVehicle;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllExpiredVehicles;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCacheData;

  public TracesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitedVehicle = new EntityInsertionAdapter<VisitedVehicle>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the existing row is replaced whole, so every column, lastVisitTime
        // included, takes the new values.
        return "INSERT OR REPLACE INTO `VisitedVehicle` (`id`,`lastVisitTime`,`rawData`,`thumbnail`,`hasPriceReduction`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitedVehicle value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLastVisitTime());
        stmt.bindString(3, value.getRawData());
        stmt.bindString(4, value.getThumbnail());
        // Booleans are stored as 1 or 0, the form the hasPriceReduction = 1 filters below test
        // for.
        stmt.bindLong(5, value.getHasPriceReduction() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfPriceReduction = new EntityInsertionAdapter<PriceReduction>(__db) {
      @Override
      public String createQuery() {
        // REPLACE overwrites the count and time of a PriceReduction row whose key already exists
        // instead of failing.
        return "INSERT OR REPLACE INTO `PriceReduction` (`id`,`priceDroppedVehicleCount`,`lastModifiedTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PriceReduction value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPriceDroppedVehicleCount());
        stmt.bindLong(3, value.getLastModifiedTime());
      }
    };
    this.__preparedStmtOfRemoveOutOfLimitVisitedVehicle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the limit newest rows by lastVisitTime: the subquery picks their ids and
        // every other row is deleted, e.g. with 5 rows and limit 3 the 2 oldest go. Rows tied at
        // the cut-off are split in whatever order SQLite returns. Limit 0 deletes every row, while
        // a negative limit means no limit in SQLite and deletes none.
        return "DELETE FROM VisitedVehicle WHERE id NOT IN (SELECT id FROM VisitedVehicle ORDER BY lastVisitTime DESC LIMIT ?)";
      }
    };
    this.__preparedStmtOfRemoveAllExpiredVehicles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly older rows go; a row visited exactly at oldestTime stays.
        return "DELETE FROM VisitedVehicle WHERE lastVisitTime < ?";
      }
    };
    this.__preparedStmtOfUpdateCacheData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the cached columns of one row and leaves id and lastVisitTime alone; an
        // unknown id updates nothing.
        return "UPDATE VisitedVehicle SET rawData = ?, thumbnail = ?, hasPriceReduction = ? WHERE id = ?";
      }
    };
  }

  @Override
  public Object addVisitedVehicle(final VisitedVehicle visitedVehicle, final Continuation<? super Long> $completion) {
    // CoroutinesRoom runs the callable inline when a transaction is already open on this database.
    // Otherwise it switches to Room's transaction dispatcher because this flag is true, so the
    // work leaves the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfVisitedVehicle.insertAndReturnId(visitedVehicle);
          // The commit happens only if this line is reached; if the insert throws, endTransaction
          // in finally rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addVisitedVehicleList(final List<VisitedVehicle> vehicleList, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per element, in input order. The whole list commits or rolls back
          // together, so a failure partway leaves none of this call's rows, and an empty list
          // returns an empty list.
          final List<Long> _result = __insertionAdapterOfVisitedVehicle.insertAndReturnIdsList(vehicleList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addPriceReduction(final PriceReduction priceReduction, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPriceReduction.insertAndReturnId(priceReduction);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeOutOfLimitVisitedVehicle(final int limit, final Continuation<? super Integer> $completion) {
    // The int limit is widened to long because update binds only long arguments.
    return update(__preparedStmtOfRemoveOutOfLimitVisitedVehicle, new long[] {limit}, $completion);
  }

  @Override
  public Object removeAllExpiredVehicles(final long oldestTime, final Continuation<? super Integer> $completion) {
    return update(__preparedStmtOfRemoveAllExpiredVehicles, new long[] {oldestTime}, $completion);
  }

  /**
   * Runs a shared DELETE statement whose arguments are all numbers and returns the rows deleted.
   */
  private Object update(final SharedSQLiteStatement shared, final long[] args, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Arguments bind to positions 1 to n because SQLite parameters are 1-based. Every call
        // rebinds all of them, overwriting values left from an earlier use of the shared
        // statement.
        final SupportSQLiteStatement _stmt = shared.acquire();
        for (int _i = 0; _i < args.length; _i++) {
          _stmt.bindLong(_i + 1, args[_i]);
        }
        try {
          __db.beginTransaction();
          try {
            // Rows deleted, e.g. 2 when a limit of 3 trims a 5-row table.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released even when the transaction throws, so the compiled statement becomes available
          // to later calls again.
          shared.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCacheData(final int vehicleId, final String rawData, final String thumbnail,
      final boolean hasPriceReduction, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCacheData.acquire();
        // The bind positions follow the SQL text: rawData, thumbnail and the flag for SET, then
        // vehicleId for WHERE.
        _stmt.bindString(1, rawData);
        _stmt.bindString(2, thumbnail);
        _stmt.bindLong(3, hasPriceReduction ? 1 : 0);
        _stmt.bindLong(4, vehicleId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateCacheData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeVehicles(final List<Integer> vehicleIds, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Writes one placeholder per id, e.g. three ids give IN (?,?,?). The statement is compiled
        // fresh on every call because its text depends on the list length. An empty list yields IN
        // (), which SQLite accepts and which matches nothing.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM VisitedVehicle WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, vehicleIds.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (Integer _item : vehicleIds) {
          // bindLong unboxes each Integer, so a null id throws NullPointerException here, unlike
          // inQuery, which binds NULL.
          _stmt.bindLong(_argIndex++, _item);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getVisitedVehicleCount(final Continuation<? super Integer> $completion) {
    // COUNT(id) skips rows with a NULL id, whereas getNumOfVisitedVehicles uses COUNT(*), which
    // counts every row.
    return queryInt(RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM VisitedVehicle", 0), $completion);
  }

  @Override
  public Object getTotalPriceDroppedVehicleCount(final Continuation<? super Integer> $completion) {
    // Counts only rows stored with the flag 1, the value bind writes for true.
    return queryInt(RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM VisitedVehicle WHERE hasPriceReduction = 1", 0), $completion);
  }

  @Override
  public Object getNumOfVisitedVehicles(final Continuation<? super Integer> $completion) {
    return queryInt(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM VisitedVehicle", 0), $completion);
  }

  @Override
  public Object isVisitedVehicle(final int vehicleId, final Continuation<? super Boolean> $completion) {
    // count(?) counts the bound non-null id once per matching row, so the result is the number of
    // rows with this id. The aggregate returns a single row regardless of LIMIT 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(?) FROM VisitedVehicle WHERE id = ? LIMIT 1", 2);
    _statement.bindLong(1, vehicleId);
    _statement.bindLong(2, vehicleId);
    return query(_statement, $completion, new RowReader<Boolean>() {
      @Override
      public Boolean read(Cursor _cursor) {
        // An aggregate always yields one row, so moveToFirst succeeds and any non-zero count reads
        // as visited.
        return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
      }
    });
  }

  @Override
  public Object filterVisitedVehicleIds(final List<Integer> vehicleIds, final Continuation<? super List<Integer>> $completion) {
    // Returns those given ids that are stored, in no guaranteed order. Ids that are not stored are
    // dropped, and a duplicate input id still matches its row only once.
    return query(inQuery("SELECT id FROM VisitedVehicle WHERE id IN (", vehicleIds), $completion, INT_LIST);
  }

  @Override
  public Object filterPriceDroppedVehicleIds(final List<Integer> visitedVehicleIds, final Continuation<? super List<Integer>> $completion) {
    // Keeps the given ids that are both stored and flagged with a price reduction.
    return query(inQuery("SELECT id FROM VisitedVehicle WHERE hasPriceReduction = 1 AND id IN (", visitedVehicleIds), $completion, INT_LIST);
  }

  @Override
  public Object getDetailsOfVisitedVehicle(final int vehicleId, final Continuation<? super String> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT rawData FROM VisitedVehicle WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, vehicleId);
    return query(_statement, $completion, new RowReader<String>() {
      @Override
      public String read(Cursor _cursor) {
        // Returns null both when no row matches and when the stored rawData is NULL, so callers
        // cannot tell these cases apart.
        return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
      }
    });
  }

  @Override
  public Object getVisitedVehicleRawDataList(final List<Integer> vehicleIds, final Continuation<? super List<String>> $completion) {
    return query(inQuery("SELECT rawData FROM VisitedVehicle WHERE id IN (", vehicleIds), $completion, new RowReader<List<String>>() {
      @Override
      public List<String> read(Cursor _cursor) {
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        // One entry per matching row, not per requested id, in no guaranteed order, so the result
        // cannot be zipped with vehicleIds.
        while (_cursor.moveToNext()) {
          _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
        }
        return _result;
      }
    });
  }

  @Override
  public Object getLightVisitedVehicles(final int fromIndex, final int take, final Continuation<? super List<LightVisitedVehicleModel>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, lastVisitTime, thumbnail, hasPriceReduction FROM VisitedVehicle ORDER BY lastVisitTime DESC LIMIT ? OFFSET ?", 2);
    // LIMIT is the first placeholder and OFFSET the second, hence take is bound before fromIndex.
    // For example, fromIndex 20 and take 10 return the 21st to 30th most recent visits.
    _statement.bindLong(1, take);
    _statement.bindLong(2, fromIndex);
    return query(_statement, $completion, LIGHT_LIST);
  }

  @Override
  public Object getLightPriceDroppedVehicles(final int fromIndex, final int take, final Continuation<? super List<LightVisitedVehicleModel>> $completion) {
    // Same paging as the general reader but over flagged rows only, so fromIndex counts flagged
    // rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, lastVisitTime, thumbnail, hasPriceReduction FROM VisitedVehicle WHERE hasPriceReduction = 1 ORDER BY lastVisitTime DESC LIMIT ? OFFSET ?", 2);
    _statement.bindLong(1, take);
    _statement.bindLong(2, fromIndex);
    return query(_statement, $completion, LIGHT_LIST);
  }

  @Override
  public Object getLightVisitedVehicles(final List<Integer> vehicleIds, final Continuation<? super List<LightVisitedVehicleModel>> $completion) {
    // Without an ORDER BY, rows come back in SQLite's order, unlike the paged and full-list
    // readers.
    return query(inQuery("SELECT id, lastVisitTime, thumbnail, hasPriceReduction FROM VisitedVehicle WHERE id IN (", vehicleIds), $completion, LIGHT_LIST);
  }

  @Override
  public Object getListOfLightVisitedVehicle(final Continuation<? super List<LightVisitedVehicleModel>> $completion) {
    // The whole table, most recent visit first, with no paging.
    return query(RoomSQLiteQuery.acquire("SELECT id, lastVisitTime, thumbnail, hasPriceReduction FROM VisitedVehicle ORDER BY lastVisitTime DESC", 0), $completion, LIGHT_LIST);
  }

  /**
   * Turns an open cursor into a result. query() closes the cursor right after read returns, so a
   * reader must not keep the cursor.
   */
  private interface RowReader<T> {
    T read(Cursor cursor);
  }

  /**
   * Stateless, so one shared instance serves every call. A NULL id becomes a null element rather
   * than 0.
   */
  private static final RowReader<List<Integer>> INT_LIST = new RowReader<List<Integer>>() {
    @Override
    public List<Integer> read(Cursor _cursor) {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getInt(0));
      }
      return _result;
    }
  };

  /**
   * Columns are read by position and match the id, lastVisitTime, thumbnail, hasPriceReduction
   * order of every light query. Any non-zero flag reads as true.
   */
  private static final RowReader<List<LightVisitedVehicleModel>> LIGHT_LIST = new RowReader<List<LightVisitedVehicleModel>>() {
    @Override
    public List<LightVisitedVehicleModel> read(Cursor _cursor) {
      final List<LightVisitedVehicleModel> _result = new ArrayList<LightVisitedVehicleModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new LightVisitedVehicleModel(_cursor.getInt(0), _cursor.getLong(1), _cursor.getString(2), _cursor.getInt(3) != 0));
      }
      return _result;
    }
  };

  /**
   * Appends one ? per id and the closing parenthesis, then binds the ids from position 1. A null
   * id binds NULL, which matches no row, e.g. [4, null] gives IN (?,?) with 4 and NULL bound. The
   * acquire size equals the id count, so every placeholder has a slot.
   */
  private static RoomSQLiteQuery inQuery(final String head, final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(head);
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), ids.size());
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return _statement;
  }

  /**
   * Falls back to 0 when the cursor has no row or the value is NULL. The COUNT queries that use
   * this method always return one non-null row.
   */
  private Object queryInt(final RoomSQLiteQuery _statement, final Continuation<? super Integer> $completion) {
    return query(_statement, $completion, new RowReader<Integer>() {
      @Override
      public Integer read(Cursor _cursor) {
        return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : 0;
      }
    });
  }

  /**
   * Reads the query off the calling thread; the pooled statement is released when the cursor is
   * done.
   */
  private <T> Object query(final RoomSQLiteQuery _statement, final Continuation<? super T> $completion, final RowReader<T> reader) {
    // CoroutinesRoom cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction, so the read runs on Room's query dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return reader.read(_cursor);
        } finally {
          // Both steps run even if the reader throws. After release the pooled statement may be
          // reused by another query, so it must not be touched again here.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * An empty list, since every column bound or read here is a number or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
