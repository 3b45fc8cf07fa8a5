/*
 * Room implementation of ModDao that keeps ModEntity rows in the mod_entity table and returns
 * every operation as an RxJava Completable or Single. The constructor prepares an insertion
 * adapter and a reusable DELETE statement over the given RoomDatabase. insert and deleteData each
 * run in a transaction. The two queries map cursor rows back to ModEntity. ImagesConverter turns
 * the images list into one string column and back in both directions. The callables do their
 * database work only when the returned Rx object is subscribed.
 */
package com.zalrovia.magicmods.core.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrovia.magicmods.core.local.converters.ImagesConverter;
import com.zalrovia.magicmods.domain.model.ModEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class ModDao_Impl implements ModDao {
  // Database whose transactions and queries every method runs against; it is also handed to the
  // adapter and the shared statement.
  private final RoomDatabase __db;

  // Holds the INSERT SQL and the binding of ModEntity fields to its six parameters.
  private final EntityInsertionAdapter<ModEntity> __insertionAdapterOfModEntity;

  // One converter instance serves both the insert binding and both read paths, so the stored
  // images format stays consistent.
  private final ImagesConverter __imagesConverter = new ImagesConverter();

  // Reusable prepared DELETE statement; every acquire in deleteData is paired with a release so it
  // can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public ModDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModEntity = new EntityInsertionAdapter<ModEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a conflicting row instead of failing. nullif(?, 0) binds NULL in
        // place of an id of 0, leaving the key to the table. Any other id, say 7, replaces an
        // existing row 7.
        return "INSERT OR REPLACE INTO `mod_entity` (`id`,`preview`,`title`,`description`,`images`,`resource`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModEntity value) {
        // Parameter positions 1 to 6 follow the column list in createQuery. id is a primitive and
        // needs no null check.
        stmt.bindLong(1, value.getId());
        if (value.getPreview() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPreview());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final String _tmp;
        // The image list is stored as the single string ImagesConverter produces; a null result is
        // stored as SQL NULL.
        _tmp = __imagesConverter.fromPreview(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getResource() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResource());
        }
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM mod_entity";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final ModEntity mod) {
    // fromCallable defers the insert until subscription and completes without a value; an
    // exception thrown by the insert reaches subscribers as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModEntity.insert(mod);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Ending the transaction commits only if setTransactionSuccessful was reached; an
          // exception before it rolls the insert back.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteData() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the statement
        // can be reused even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteData.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<ModEntity>> getMods() {
    // Columns are aliased in a fixed order, which lets the loop read by positions 0 to 5 without
    // looking indexes up by name.
    final String _sql = "SELECT `mod_entity`.`id` AS `id`, `mod_entity`.`preview` AS `preview`, `mod_entity`.`title` AS `title`, `mod_entity`.`description` AS `description`, `mod_entity`.`images` AS `images`, `mod_entity`.`resource` AS `resource` FROM mod_entity";
    // The statement takes zero bind arguments. It is released only in the callable's finalize,
    // because the Single may be subscribed more than once and each run reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // On subscription the query runs; a table with no rows yields an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<ModEntity>>() {
      @Override
      public List<ModEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count so adding never has to grow the list.
          final List<ModEntity> _result = new ArrayList<ModEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ModEntity _item;
            final int _tmpId;
            // id is read with getInt and no isNull check, unlike the string columns.
            _tmpId = _cursor.getInt(0);
            final String _tmpPreview;
            if (_cursor.isNull(1)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            final String _tmpDescription;
            if (_cursor.isNull(3)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(3);
            }
            final List<String> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(4);
            }
            // toImages receives null when the column is NULL; what comes back in that case is up
            // to ImagesConverter.
            _tmpImages = __imagesConverter.toImages(_tmp);
            final String _tmpResource;
            if (_cursor.isNull(5)) {
              _tmpResource = null;
            } else {
              _tmpResource = _cursor.getString(5);
            }
            // Arguments follow ModEntity's constructor order: id, preview, title, description,
            // images, resource.
            _item = new ModEntity(_tmpId,_tmpPreview,_tmpTitle,_tmpDescription,_tmpImages,_tmpResource);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping a row throws.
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
  public Single<ModEntity> getModBy(final String title) {
    // With SELECT *, column positions are not fixed here, so indexes are looked up by name below;
    // a missing column throws.
    final String _sql = "SELECT * FROM mod_entity WHERE title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title binds NULL, and title = NULL is never true in SQL, so the Single then fails
    // with EmptyResultSetException.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return RxRoom.createSingle(new Callable<ModEntity>() {
      @Override
      public ModEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final ModEntity _result;
          // Only the first row is mapped. If several mods share the title, the one returned
          // follows the order SQLite yields rows.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<String> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imagesConverter.toImages(_tmp);
            final String _tmpResource;
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _tmpResource = null;
            } else {
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
            }
            _result = new ModEntity(_tmpId,_tmpPreview,_tmpTitle,_tmpDescription,_tmpImages,_tmpResource);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so no match becomes an EmptyResultSetException carrying the
          // SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released here rather than after each run so a resubscription can execute the same bound
        // statement again.
        _statement.release();
      }
    });
  }

  // Nothing has to be supplied from outside, because ImagesConverter is instantiated directly in
  // this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
