/*
 * Maps LoginData to the LOGIN_DATA table: phone as text primary key, type as a non-null integer
 * and the list column as text. The entity's list is turned into text by InfoConverter on write and
 * back on read. Properties, createTable, the bind methods and the read methods all use the same
 * column order: phone, type, list. Statement bind indexes are 1-based, cursor offsets are 0-based.
 */
package com.valvotro.newdoctor.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valvotro.newdoctor.entity.AppLicationEntity;
import com.valvotro.newdoctor.entity.InfoConverter;
import com.valvotro.newdoctor.entity.LoginData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "LOGIN_DATA" (entity LoginData), keyed by the phone number.
 */
public class LoginDataDao extends AbstractDao<LoginData, String> {

    public static final String TABLENAME = "LOGIN_DATA";

    /**
     * Properties of entity LoginData. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must match the CREATE TABLE column order and the offsets used in
         * readEntity.
         */
        public final static Property Phone = new Property(0, String.class, "phone", true, "PHONE");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property List = new Property(2, String.class, "list", false, "LIST");
    }

    private final InfoConverter listConverter = new InfoConverter();

    public LoginDataDao(DaoConfig config) {
        super(config);
    }

    public LoginDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS …", so it can
        // run on a database that already has the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_DATA\" (" +
                "\"PHONE\" TEXT PRIMARY KEY NOT NULL ," + // 0: phone
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"LIST\" TEXT);"); // 2: list
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginData entity) {
        // Clearing first matters because statements are reused; a null phone or list then stays
        // NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(1, phone);
        }
        stmt.bindLong(2, entity.getType());
        List<AppLicationEntity> list = entity.getList();
        if (list != null) {
            // Stored as InfoConverter text in column 3; a null list leaves the column NULL.
            stmt.bindString(3, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginData entity) {
        stmt.clearBindings();
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(1, phone);
        }
        stmt.bindLong(2, entity.getType());
        List<AppLicationEntity> list = entity.getList();
        if (list != null) {
            // Same bindings as the DatabaseStatement version, for the raw SQLite statement path.
            stmt.bindString(3, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset lets the row start at any column of a joined cursor; offset + 0 is the phone.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public LoginData readEntity(Cursor cursor, int offset) {
        // A NULL list column gives a null list, not an empty one.
        return new LoginData(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // phone
                cursor.getInt(offset + 1), // type
                cursor.isNull(offset + 2) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 2)) // list
        );
    }

    @Override
    public void readEntity(Cursor cursor, LoginData entity, int offset) {
        entity.setPhone(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setList(cursor.isNull(offset + 2) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    protected final String updateKeyAfterInsert(LoginData entity, long rowId) {
        // The key is the phone, so the SQLite row id is ignored.
        return entity.getPhone();
    }

    @Override
    public String getKey(LoginData entity) {
        return entity != null ? entity.getPhone() : null;
    }

    @Override
    public boolean hasKey(LoginData entity) {
        // An entity with a null phone counts as having no key.
        return entity.getPhone() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
