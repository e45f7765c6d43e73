/*
 * Starts ApplicationAbout under Robolectric and checks four things: the window has no title, the
 * WebView loads the zoomable asset page, both ads are loaded or shown, and the back button
 * finishes the activity.
 */
package com.obbevo.shinyeeunwallpapershd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.Window;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ApplicationAboutTest {

	@Test
	public void showsAboutPageWithAdsAndBackFinishes() {
		ApplicationAbout about = Robolectric.setupActivity(ApplicationAbout.class);

		assertTrue(about.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		WebView webView = about.findViewById(R.id.webview);
		assertEquals("file:///android_asset/appabout.html", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getBuiltInZoomControls());
		assertTrue(webView.getSettings().supportZoom());
		// The stub AdView keeps the request passed to loadAd, so a non-null field proves the
		// banner was loaded.
		assertNotNull(ReflectionHelpers.getField(about.findViewById(R.id.adView4), "request"));
		Object interstitial = ReflectionHelpers.getField(about, "interstitialAd");
		assertNotNull(ReflectionHelpers.getField(interstitial, "request"));
		// The stub interstitial sets shown only in show().
		assertTrue((Boolean) ReflectionHelpers.getField(interstitial, "shown"));

		about.findViewById(R.id.back1).performClick();
		assertTrue(about.isFinishing());
	}
}
