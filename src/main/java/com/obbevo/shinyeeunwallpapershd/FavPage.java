/*
 * Lists favourited wallpapers in a grid. On each resume it reads every count_id flagged isfav=1
 * and maps each one to a drawable by name. The results go into two parallel lists: resource ids
 * for display and count_ids for navigation. A fresh ImageAdapterFav draws thumbnails from the
 * resource list, and a tap passes the matching count_id to FirstPageFav. A banner, an interstitial
 * that shows itself once loaded, and an empty-state text complete the screen.
 */
package com.obbevo.shinyeeunwallpapershd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class FavPage extends Activity {
	TextView favtextview;
	DBHelper helper;

	SQLiteDatabase mydb;
	/**
	 * Resource ids to draw, index-aligned with listID; onResume refills both lists together.
	 */
	ArrayList<Integer> mThumbIds = new ArrayList<Integer>();
	ArrayList<Integer> listID = new ArrayList<Integer>();

	Bitmap bitmapOrg1c;BitmapDrawable bmd1c;

	GridView gridView;

	Button back1;

	private InterstitialAd interstitialAd;
	AdRequest adRequestInter;

	/**
	 * Builds a new interstitial and shows it as soon as it loads; if loading fails, nothing is
	 * shown.
	 */
	void adMobInterstitialAds() {
		interstitialAd = new InterstitialAd(FavPage.this);

		// Insert the Ad Unit ID
		interstitialAd
				.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {

				interstitialAd.show();
			}
		});
		adRequestInter = new AdRequest.Builder().build();

		interstitialAd.loadAd(adRequestInter);
	}

			/**
			 * Masks the screen-size bits of screenLayout and compares them to LARGE: a normal
			 * phone (size 2) gives false, while large (3) or xlarge (4) gives true.
			 */
			public static boolean isTablet(Context c){
				return (c.getResources().getConfiguration().screenLayout
						& Configuration.SCREENLAYOUT_SIZE_MASK)
						>= Configuration.SCREENLAYOUT_SIZE_LARGE;
			}


	public class ImageAdapterFav extends BaseAdapter {
		private Context mContext;

		public ImageAdapterFav(Context c) {
			mContext = c;

		}

		public int getCount() {
			return mThumbIds.size();
		}

		public Object getItem(int position) {
			return mThumbIds.get(position);
		}

		public long getItemId(int position) {
			return 0;
		}

		// create a new ImageView for each item referenced by the Adapter
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new ImageView is made for every position and convertView is not reused, so each
			// scroll decodes and scales the full resource again.
			ImageView imageView = new ImageView(mContext);
			
			bitmapOrg1c = null;
			
			if(bitmapOrg1c!=null){
				bitmapOrg1c.recycle();
				bitmapOrg1c=null;

			}

			System.gc();
			bitmapOrg1c = BitmapFactory.decodeResource(mContext.getResources(), mThumbIds.get(position));
			

			if(isTablet(mContext) ){
				Log.e("TABLET","TAB");
				// Tablets get a 585x585 thumbnail in a cell 685 pixels tall; phones get 425x515 in
				// a cell 645 pixels tall.
				Bitmap bitmap=Bitmap.createScaledBitmap(bitmapOrg1c, 585, 585, true); //585 585
			
				bmd1c=new BitmapDrawable(bitmap);
				imageView.setBackgroundDrawable(bmd1c);
				imageView.setLayoutParams(new GridView.LayoutParams(
						GridView.LayoutParams.MATCH_PARENT, 685));
				bitmapOrg1c=null;
			

			}
			else{
				Log.e("PHONE","Phone");
				Bitmap bitmap=Bitmap.createScaledBitmap(bitmapOrg1c, 425, 515, true);
			
				bmd1c=new BitmapDrawable(bitmap);
				imageView.setBackgroundDrawable(bmd1c);
				imageView.setLayoutParams(new GridView.LayoutParams(
						GridView.LayoutParams.MATCH_PARENT, 645));
				bitmapOrg1c=null;
				
			}

			return imageView;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.grid_layout);

		back1 = findViewById(R.id.back1);

		gridView = findViewById(R.id.grid_view);
		favtextview = findViewById(R.id.favtextview);

		// The lists are still empty at this point; onResume, which runs next, fills them and
		// attaches a new adapter.
		gridView.setAdapter(new ImageAdapterFav(this));

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				Intent myIntent = new Intent(getApplicationContext(),
						FirstPageFav.class);
				Log.e("listID.get(position)",""+listID.get(position));
				// position indexes listID, so the extra is the favourite's count_id, not its
				// drawable resource id.
				myIntent.putExtra("id",	listID.get(position));
				startActivity(myIntent);
			}
		});

		

		back1.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		AdView adView = this.findViewById(R.id.adView2);

		adView.loadAd(new AdRequest.Builder().build());

		adMobInterstitialAds();
		
	}

	@Override
	protected void onPause() {
		super.onPause();

		Log.e("onPause", "onPause");
	}

	@Override
	protected void onResume() {

		super.onResume();

		
		Log.e("OnResume", "OnResume");

		// Clearing first keeps entries from an earlier resume from being added twice.
		if (mThumbIds != null)
			mThumbIds.clear();

		if (listID != null)
			listID.clear();

		// DBHelper ignores the name passed here and always opens its own fixed database.
		helper = new DBHelper(FavPage.this, "mouniroywallpaper_app",
				null, 1);

		mydb = helper.getWritableDatabase();

		Cursor cr = mydb.rawQuery("Select count_id from fav where isfav=? ",
				new String[]{"1"});
		if (cr != null) { // Cursor is an interface - If cursor is not null
							// then
			// execute the if condition
			// statement
			if (cr.getCount()!=0) {
				if (cr.moveToFirst()) {
					do {
						
					  String str1="R.drawable.mouniroyicons"+cr.getInt(0);
					  
					  Log.e("str1",""+str1);
					 int id=0;
					  // Builds the drawable name from the count_id, so count_id 7 resolves
					  // mouniroyicons7; getIdentifier returns 0 if no such drawable exists.
					  id=getResources().getIdentifier("mouniroyicons"+cr.getInt(0), "drawable", getPackageName());
					  Log.e("id",""+id);
					  
						mThumbIds.add(id);
						
						
						// Added in the same loop pass as the resource id, so both lists stay
						// aligned with grid positions.
						listID.add(cr.getInt(0));
					
					} while (cr.moveToNext());

				}
				
				Log.e("Record","Record");
				favtextview.setVisibility(View.GONE);
			} else {
				favtextview.setVisibility(View.VISIBLE);
				Log.e("NO Record","NoRecord");
			}
			cr.close();
		} else {
			
			Log.e("&^&*^(*&(","&^*%%*^*&");

		}
		mydb.close();
		gridView.setAdapter(new ImageAdapterFav(this));

	}

}
