/*
 * Shows a bundled about page in a WebView inside a window with no title bar, plus a back button
 * that closes the activity. onCreate also loads a banner ad and starts an interstitial request.
 * The interstitial's listener displays it as soon as it arrives, so the full-screen ad appears
 * over the page once each time the activity is created.
 */
package com.obbevo.shinyeeunwallpapershd;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ApplicationAbout extends Activity{
	WebView mWebView;
  
  Button back1;	

private InterstitialAd interstitialAd;
AdRequest adRequestInter;

/**
 * Creates a fresh interstitial on every call and shows it only from onAdLoaded, so a failed load
 * shows nothing.
 */
void adMobInterstitialAds()
{
	interstitialAd = new InterstitialAd(ApplicationAbout.this);

    // Insert the Ad Unit ID
	interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

    interstitialAd.setAdListener(new AdListener() {
        public void onAdLoaded() {

            interstitialAd.show();
        }
    });
    adRequestInter = new AdRequest.Builder()
    .build();

    interstitialAd.loadAd(adRequestInter); 
}



  	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        // Must run before setContentView, because requesting a window feature after the
	        // content is set throws.
	        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.intentlist);
	       
	        mWebView = findViewById(R.id.webview);
	    	
	    	back1=findViewById(R.id.back1);
	    	back1.setOnClickListener(new Button.OnClickListener()
	    	{
	    		public void onClick(View v)
	    		{
	    			finish();
	    		}
	    	});
	    	
	    	
	    	AdView adView = this.findViewById(R.id.adView4);
	    	
	    	adView.loadAd(new AdRequest.Builder()
		    .build());
	    	
	    	adMobInterstitialAds();
  		
	    	 WebSettings webSettings = mWebView.getSettings();
	    	 webSettings.setBuiltInZoomControls(true);
	         webSettings.setSupportZoom(true); 
    	    
	    	mWebView.loadUrl("file:///android_asset/appabout.html");
	    }
  	 @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        System.out.println("OnDestroy Called");
	    }
}
