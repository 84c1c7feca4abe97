/*
 * Creates and versions the MTranslate.db SQLite file, which holds the single history table
 * tb_translate that HistoryDatabase reads and writes.
 */
package com.evlavan.MTranslate;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** 데이터베이스 관리 클래스 (오버라이딩) */
final class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "MTranslate.db";	// 데이터베이스 이름
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which drops
	 * all saved rows.
	 */
	private static final int DATABASE_VERSION = 2;	// 데이터베이스 버젼

	/** 데이터베이스 관리 생성자 
	 * @param context 실행 문맥
	 */
	DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		Logger.info("DBHelper", "MTranslate", "MTranslate.db DATABASE helper object create");
	}

	/** 데이블 생성
	 * @param db 데이터베이스 객체 변수
	 */
	@Override
	public final void onCreate(SQLiteDatabase db) {
		// Each row holds both texts, the selected language and a processing date stored as text,
		// and _id grows automatically.
		db.execSQL("create table "+"tb_translate"+"("
				   +"_id integer primary key autoincrement, "
				   +"toText text not null, "
				   + "fromText text not null,"
				   + "selectLang text not null,"
				   + "procDate text not null" + ");");
		Logger.info("DBHelper", "MTranslate", "tb_translate CREATE TABLE completed");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Logger.warning("DBHelper", "MTranslate", "Upgrading database from version " + oldVersion + " to "
							  + newVersion + ", which will destroy all old data");
		db.execSQL("DROP TABLE IF EXISTS " + "tb_translate");
		// Recreates the empty table after the drop, so an upgrade from any older version ends with
		// the current schema.
		onCreate(db);
	}
}
