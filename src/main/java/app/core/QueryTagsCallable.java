/*
 * Runs a prepared Room query against the tag table and maps each row of the cursor into a
 * TagEntity, returning them as a list. The owner DAO supplies the database and the caller supplies
 * the query, so the same callable can be run again for each read. Both variants run the same
 * mapping code. The query object is returned to Room only when this callable is finalized, so it
 * must stay unreleased while the callable is in use.
 */
package app.core;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.alnovik.welravio.database.FMTDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryTagsCallable implements Callable {
    public final TagDao owner;
    public final RoomSQLiteQuery statement;
    public final int variant;

    public QueryTagsCallable(TagDao owner, RoomSQLiteQuery statement, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public Object call() {
        switch (this.variant) {
            case 0:
                // The false argument asks DBUtil not to copy the cursor, and the null argument
                // means the query has no cancellation signal.
                Cursor cursorX = DBUtil.query((FMTDatabase_Impl) this.owner.database, this.statement, false, null);
                try {
                    // Indexes are looked up once by column name, so the SELECT may list columns in
                    // any order; a missing column makes the lookup throw IllegalArgumentException
                    // before any row is read.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursorX, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorX, "eid");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorX, "uuid");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorX, "major");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursorX, "minor");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursorX, "type");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursorX, "nickname");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursorX, "create_at");
                    // The list is sized from the row count, so an empty result returns an empty
                    // list rather than null.
                    ArrayList arrayList = new ArrayList(cursorX.getCount());
                    while (cursorX.moveToNext()) {
                        int i = cursorX.getInt(columnIndex);
                        // Nullable reads still feed a constructor that rejects null for eid, uuid,
                        // type and nickname, so a null in any of these columns throws
                        // NullPointerException; the Tag schema declares them NOT NULL.
                        String string = cursorX.isNull(columnIndex2) ? null : cursorX.getString(columnIndex2);
                        String string2 = cursorX.isNull(columnIndex3) ? null : cursorX.getString(columnIndex3);
                        // Arguments follow the TagEntity constructor order: id, eid as eventId,
                        // uuid, major, minor, type, nickname, then create_at as createAt.
                        arrayList.add(new TagEntity(i, string, string2, cursorX.getInt(columnIndex4), cursorX.getInt(columnIndex5), cursorX.isNull(columnIndex6) ? null : cursorX.getString(columnIndex6), cursorX.isNull(columnIndex7) ? null : cursorX.getString(columnIndex7), cursorX.getLong(columnIndex8)));
                    }
                    return arrayList;
                } finally {
                    // Closing here, after either a return or an exception, keeps the cursor from
                    // holding database resources.
                    cursorX.close();
                }
            // The default branch repeats the variant 0 mapping, so every variant returns the same
            // list of tags for the same query.
            default:
                Cursor cursorX2 = DBUtil.query((FMTDatabase_Impl) this.owner.database, this.statement, false, null);
                try {
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursorX2, "id");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursorX2, "eid");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursorX2, "uuid");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursorX2, "major");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursorX2, "minor");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursorX2, "type");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursorX2, "nickname");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursorX2, "create_at");
                    ArrayList arrayList2 = new ArrayList(cursorX2.getCount());
                    while (cursorX2.moveToNext()) {
                        int i2 = cursorX2.getInt(columnIndex9);
                        String string3 = cursorX2.isNull(columnIndex10) ? null : cursorX2.getString(columnIndex10);
                        String string4 = cursorX2.isNull(columnIndex11) ? null : cursorX2.getString(columnIndex11);
                        arrayList2.add(new TagEntity(i2, string3, string4, cursorX2.getInt(columnIndex12), cursorX2.getInt(columnIndex13), cursorX2.isNull(columnIndex14) ? null : cursorX2.getString(columnIndex14), cursorX2.isNull(columnIndex15) ? null : cursorX2.getString(columnIndex15), cursorX2.getLong(columnIndex16)));
                    }
                    return arrayList2;
                } finally {
                    cursorX2.close();
                }
        }
    }

    /**
     * Returns the query to Room's shared pool only when the garbage collector finalizes this
     * callable, so a query that is still in use never gets recycled while this callable can run
     * it.
     */
    @Override
    public final void finalize() {
        switch (this.variant) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
