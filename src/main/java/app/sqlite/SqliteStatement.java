/*
 * Wraps an Android SQLiteStatement and passes each call straight to it: executeInsert returns the
 * new row id, executeUpdateDelete the number of changed rows.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import sqlitedb.SqliteOperations;

public final class SqliteStatement extends SqliteStatementBase implements SqliteOperations {
  public final SQLiteStatement statement;

  public SqliteStatement(SQLiteStatement statement) {
    super(statement);
    this.statement = statement;
  }

  @Override
  public long executeInsert() {
    return statement.executeInsert();
  }

  @Override
  public int executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }
}
