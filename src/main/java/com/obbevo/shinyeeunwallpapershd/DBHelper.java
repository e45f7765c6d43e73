/*
 * Opens the app's SQLite database and creates the fav table, which records a favourite flag for
 * each count_id.
 */
package com.obbevo.shinyeeunwallpapershd;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {


	public DBHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory,  int version) {
		
		// The name, factory and version arguments are not passed on, so every instance opens the
		// same fixed database at version 1.
		super(context,"shinyeeunwallpaper_app", null, 1);

	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{

	db.execSQL("Create table if not exists fav (id  integer primary key autoincrement,count_id integer,isfav integer)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		

	}

}
