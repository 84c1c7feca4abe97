package com.evlavan.MTranslate;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** 번역 기록 관리용 DB 클래스 */
public final class HistoryDatabase {
	
    private final Context context;
    private DatabaseHelper dbHelper;
    private SQLiteDatabase database;

    /**
     * Constructor method
     * 
     * @param ctx 실행 문맥
     */
    public HistoryDatabase(Context ctx) {
        // Nothing is opened here; open() must run before any read or write.
        this.context = ctx;
    }

    /** Save the translation to the HISTORY DB.
     * @param fromText fromText 컬럼에 저장할 스트링 
     * @param toText toText 컬럼에 저장할 스트링 
     * @param selectLang 선택된 언어 스트링 
     * @param date 저장시간 스트링 
     * @return 삽입된 row의 _id 값
     */
    public final long insert(String fromText, String toText, String selectLang, String date) {
        ContentValues initialValues = new ContentValues();
        initialValues.put("fromText", fromText);
        initialValues.put("toText", toText);
        initialValues.put("selectLang", selectLang);
        initialValues.put("procDate", date);
        // Returns -1 when the insert fails, for example on a null value for a not-null column.
        return database.insert("tb_translate", null, initialValues);
    }

    /**
     * Open the DataBase for writing.
     */
    public final HistoryDatabase open() {
    	dbHelper = new DatabaseHelper(context);
    	database = dbHelper.getWritableDatabase();
    	return this;
    }

    /** Delete the saved translation in the DB.
     * @param rowId 삭제할 row의 _id 값
     */
    public final boolean delete(long rowId) {
        // rowId is a long, so the inline clause needs no quoting.
        return database.delete("tb_translate", "_id" + "=" + rowId, null) > 0;
    }
    
    /**
     * Close the DataBase.
     */
    public final void close() {
        dbHelper.close();
    }

    /** Delete all the translations in the database.
     */
    public final boolean deleteAll() {
        // Returns false when the table was already empty.
        return database.delete("tb_translate", null, null) > 0;
    }
    
    /** Get all the translations in the database, newest first.
     */
    public final Cursor queryAll() {
    	final String[] columns = new String[] { "_id", "fromText", "toText", "selectLang", "procDate" };
    	// procDate is text, so newest first holds only for dates that sort as strings, such as
    	// "yyyy-MM-dd HH:mm".
    	final String orderBy = "procDate DESC";
        return database.query("tb_translate", columns, null, null, null, null, orderBy);
    }
}
