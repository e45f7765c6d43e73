/*
 * Shows the wallpaper drawable picked by the "id" extra and flips its isfav flag in the fav table.
 * Each tap writes the opposite of the stored flag, then relabels the button from a fresh read; the
 * helper opened in onCreate is closed in onDestroy.
 */
package com.obbevo.shinyeeunwallpapershd;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * One wallpaper opened from the favourites grid, with a button that adds it to or removes it
 * from the favourites.
 */
public class FirstPageFav extends Activity {
	ImageView favimage;
	Button favbutton;
	DBHelper helper;
	int id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.firstpagefav);

		id = getIntent().getIntExtra("id", 0);
		helper = new DBHelper(FirstPageFav.this, "shinyeeunwallpaper_app", null, 1);

		favimage = findViewById(R.id.favimage);
		favimage.setImageResource(getResources().getIdentifier("mouniroyicons" + id, "drawable", getPackageName()));

		favbutton = findViewById(R.id.favbutton);
		favbutton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// isFav runs before the write, so 1 becomes 0 and anything else becomes 1; with no
				// row for this count_id nothing changes.
				helper.getWritableDatabase().execSQL("Update fav set isfav=? where count_id=?",
						new Object[]{isFav() ? 0 : 1, id});
				showButton();
			}
		});
		showButton();
	}

	boolean isFav() {
		Cursor cr = helper.getWritableDatabase().rawQuery("Select isfav from fav where count_id=?",
				new String[]{"" + id});
		// A missing row counts as not a favourite.
		boolean fav = cr.moveToFirst() && cr.getInt(0) == 1;
		cr.close();
		return fav;
	}

	// The button's word says what a tap will do.
	void showButton() {
		favbutton.setText(isFav() ? R.string.removefav : R.string.addfav);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		helper.close();
	}
}
