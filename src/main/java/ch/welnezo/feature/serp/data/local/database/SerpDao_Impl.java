/*
 * Implements the vehicle DAO over Room. Inserts run through one prepared INSERT OR REPLACE
 * adapter, deletes through a shared statement, and lookups through a pooled query. Each write is
 * wrapped in a transaction.
 */
package ch.welnezo.feature.serp.data.local.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class SerpDao_Impl implements SerpDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VehicleModel> __insertionAdapterOfVehicleModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVehicles;

  public SerpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id to the first placeholder and rawData to the second; rawData must be non-null, as
    // its column is NOT NULL.
    this.__insertionAdapterOfVehicleModel = new EntityInsertionAdapter<VehicleModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Vehicle` (`id`,`rawData`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getRawData());
      }
    };
    this.__preparedStmtOfDeleteAllVehicles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Vehicle";
        return _query;
      }
    };
  }

  @Override
  public void insertVehicles(final List<VehicleModel> vehicles) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleModel.insert(vehicles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllVehicles() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls, and it is released only after the transaction
    // ends, in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVehicles.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVehicles.release(_stmt);
    }
  }

  @Override
  public VehicleModel getVehicle(final int vehicleId) {
    final String _sql = "SELECT * FROM Vehicle WHERE id = ?";
    // Acquires a pooled query with one argument slot; vehicleId is bound at index 1, and the query
    // is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "rawData");
      final VehicleModel _result;
      // id is the primary key, so at most one row matches; when no row matches, the result is
      // null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRawData;
        _tmpRawData = _cursor.getString(_cursorIndexOfRawData);
        _result = new VehicleModel(_tmpId,_tmpRawData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since both columns map to a plain int and a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
