/*
 * Seeds the fav table before each FavPage starts, then checks the grid, the empty text, the ads,
 * the back button and a round trip through FirstPageFav. The page must list only rows with isfav
 * 1, in table order, and must reread the table on resume, since the last test changes a flag while
 * the page is paused.
 */
package com.obbevo.shinyeeunwallpapershd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FavPageTest {

	/**
	 * Inserts one fav row through a new helper on the test application, so rows must be added
	 * before the activity is created.
	 */
	static void addRow(int countId, int isfav) {
		new DBHelper(RuntimeEnvironment.getApplication(), null, null, 1).getWritableDatabase()
				.execSQL("insert into fav (count_id, isfav) values (?, ?)", new Object[]{countId, isfav});
	}

	/**
	 * Builds the cell at this position with no view to recycle, then checks its layout height and
	 * the size of its background bitmap. On the default screen that is 645 high with a 425 by 515
	 * thumbnail.
	 */
	static void assertCell(FavPage page, int position, int cellHeight, int width, int height) {
		GridView grid = page.findViewById(R.id.grid_view);
		View cell = grid.getAdapter().getView(position, null, grid);
		assertEquals(cellHeight, cell.getLayoutParams().height);
		Bitmap thumb = ((BitmapDrawable) cell.getBackground()).getBitmap();
		assertEquals(width, thumb.getWidth());
		assertEquals(height, thumb.getHeight());
	}

	@Test
	public void gridHoldsExactlyTheFavouritesInTableOrder() {
		addRow(7, 1);
		addRow(2, 0);
		addRow(3, 1);
		FavPage page = Robolectric.setupActivity(FavPage.class);

		ListAdapter adapter = ((GridView) page.findViewById(R.id.grid_view)).getAdapter();
		assertEquals(2, adapter.getCount());
		// Rows 7, 2 and 3 have flags 1, 0 and 1, so there are two items: the drawable ids for 7,
		// then 3. Row 2 is skipped, and the order follows the table.
		assertEquals(R.drawable.mouniroyicons7, adapter.getItem(0));
		assertEquals(R.drawable.mouniroyicons3, adapter.getItem(1));
		assertCell(page, 1, 645, 425, 515);
		assertEquals(View.GONE, page.findViewById(R.id.favtextview).getVisibility());
		assertNotNull(ReflectionHelpers.getField(page.findViewById(R.id.adView2), "request"));
		assertTrue((Boolean) ReflectionHelpers.getField(ReflectionHelpers.getField(page, "interstitialAd"), "shown"));

		page.findViewById(R.id.back1).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	@Config(qualifiers = "large")
	public void largeScreenGetsLargerCells() {
		addRow(1, 1);
		// The large qualifier makes the cell 685 high and the thumbnail 585 by 585.
		assertCell(Robolectric.setupActivity(FavPage.class), 0, 685, 585, 585);
	}

	@Test
	public void noFavouriteShowsTheEmptyText() {
		addRow(4, 0);
		FavPage page = Robolectric.setupActivity(FavPage.class);

		assertEquals(0, ((GridView) page.findViewById(R.id.grid_view)).getAdapter().getCount());
		assertEquals(View.VISIBLE, page.findViewById(R.id.favtextview).getVisibility());
	}

	@Test
	public void tappedFavouriteRemovedAndAddedBackShowsOnResume() {
		addRow(5, 1);
		ActivityController<FavPage> controller = Robolectric.buildActivity(FavPage.class).setup();
		FavPage page = controller.get();
		GridView grid = page.findViewById(R.id.grid_view);

		// The view is null and the id is 0, so the click handler can use only the position.
		grid.performItemClick(null, 0, 0);
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(FirstPageFav.class.getName(), intent.getComponent().getClassName());
		assertEquals(5, intent.getIntExtra("id", 0));
		controller.pause();

		FirstPageFav wallpaper = Robolectric.buildActivity(FirstPageFav.class, intent).setup().get();
		ImageView image = wallpaper.findViewById(R.id.favimage);
		assertEquals(R.drawable.mouniroyicons5, shadowOf(image.getDrawable()).getCreatedFromResId());
		TextView button = wallpaper.findViewById(R.id.favbutton);
		// The row was seeded with isfav 1, so the button offers removal.
		assertEquals("Remove favourite", button.getText().toString());
		button.performClick();
		assertEquals("Add favourite", button.getText().toString());

		// Resuming after the flag is cleared must empty the grid and show the empty text.
		controller.resume();
		assertEquals(0, grid.getAdapter().getCount());
		assertEquals(View.VISIBLE, page.findViewById(R.id.favtextview).getVisibility());

		controller.pause();
		button.performClick();
		controller.resume();
		assertEquals(R.drawable.mouniroyicons5, grid.getAdapter().getItem(0));
		assertEquals(View.GONE, page.findViewById(R.id.favtextview).getVisibility());
	}
}
