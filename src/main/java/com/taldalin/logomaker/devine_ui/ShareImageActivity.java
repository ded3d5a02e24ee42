package com.taldalin.logomaker.devine_ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.free.logomaker.R;
import com.taldalin.logomaker.scale.SubsamplingScaleImageView;

import app.ads.AdSizeProvider;
import app.logo.core.image.ImageSource;
import app.logo.core.ui.DialogButtonListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bumptech.glide.Glide;

import java.io.File;

public class ShareImageActivity extends Activity implements View.OnClickListener {
	public SubsamplingScaleImageView imageView;
	/**
	 * uri holds the raw file path from the "uri" extra and way picks whether the save dialog
	 * appears; both are set only in onCreate.
	 */
	public String uri = "", way;
	/**
	 * Stays null unless onCreate received a non-empty path; the share button reads its path.
	 */
	public Uri imageUri = null;
	public Typeface regularTypeface, boldTypeface;
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_image);
		// Both typefaces are loaded here before anything uses them, including the dialog built
		// below.
		regularTypeface = Typeface.createFromAsset(getAssets(), "SANSATION_REGULAR.TTF");
		imageView = findViewById(R.id.image);
		boldTypeface = Typeface.createFromAsset(getAssets(), "SANSATION_BOLD.TTF"); 
		
		TextView txtToolbar = findViewById(R.id.txt_toolbar);
		txtToolbar.setTypeface(boldTypeface);
		findViewById(R.id.btn_back).setOnClickListener(this);
		findViewById(R.id.btn_home).setOnClickListener(this);
		findViewById(R.id.btn_share).setOnClickListener(this);
		findViewById(R.id.btn_more).setOnClickListener(this);
		findViewById(R.id.btn_rate_us).setOnClickListener(this);

		// Without extras, or with an empty "uri", the activity shows an error toast and finishes.
		// finish() does not end onCreate, so the ad and typeface setup below still runs.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			way = bundle.getString("way");
			uri = bundle.getString("uri");
			// Only the "logo" way shows the save dialog; any other value goes straight to loading
			// the image.
			if (way.equals("logo")) {
				final Dialog dialog = new Dialog(ShareImageActivity.this, android.R.style.Theme_DeviceDefault_Dialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.save_success_picture_dialog);
				dialog.setCancelable(true);

				Window window = dialog.getWindow();
				final WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
				// Copying the current attributes first means only width, height, dim amount and
				// animation are overridden.
				wlp.copyFrom(window.getAttributes());
				wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
				wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

				TextView heater = dialog.findViewById(R.id.heater);
				heater.setTypeface(boldTypeface);

				TextView txt_free = dialog.findViewById(R.id.txt_free);
				txt_free.setTypeface(regularTypeface);

				TextView txt_path = dialog.findViewById(R.id.txt_path);
				txt_path.setTypeface(regularTypeface);
				txt_path.setText(uri);
				Button ok = dialog.findViewById(R.id.btn_ok);
				ok.setTypeface(regularTypeface);
				ok.setOnClickListener(new DialogButtonListener(ShareImageActivity.this, dialog));
				wlp.dimAmount = 0.7f;
				wlp.windowAnimations = R.style.DialogAnimation_;
				window.setAttributes(wlp);
				// dimAmount 0.7 takes effect only with FLAG_DIM_BEHIND set, so the flag is added
				// together with the attributes.
				window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialog.show();

			}

			// A null path skips both the image load and the error toast, so the screen stays open
			// with an empty image.
			if (uri != null) {
				if (!uri.equals("")) {
					// A plain path has no scheme, so for "/storage/a.png" Uri.parse gives a URI
					// whose getPath() is "/storage/a.png" again, which the share button relies on.
					this.imageUri = Uri.parse(uri);
					try {
						imageView.setImage(new ImageSource(Uri.fromFile(new File(uri))));
					} catch (OutOfMemoryError throwable) {
						throwable.printStackTrace();
					}
				} else {
					Toast.makeText(ShareImageActivity.this, getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
					finish();
				}
			}
		} else {
			Toast.makeText(ShareImageActivity.this, getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
			finish();
		}
		

		AdSizeProvider adSizeProvider = new AdSizeProvider(ShareImageActivity.this);
		RelativeLayout rl = findViewById(R.id.adViewShareImg);
		
		// The banner is created in code and added to the adViewShareImg container; its unit id and
		// size are both set before loadAd, which the AdView needs.
		final AdView adViewMob = new AdView(ShareImageActivity.this); 
		adViewMob.setAdUnitId("ca-app-pub-0000000000000000/1111111111"); 
		rl.addView(adViewMob);

		AdRequest.Builder builder = new AdRequest.Builder(); 
		AdRequest adRequest = builder.build();
		adViewMob.setAdSize(adSizeProvider.getAdSize()); 
		adViewMob.loadAd(adRequest);

		TextView txtShare = findViewById(R.id.txtShare);
		txtShare.setTypeface(regularTypeface);

		TextView txtMore = findViewById(R.id.txtMore);
		txtMore.setTypeface(regularTypeface);

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_rate_us:
				try {
					// The market: scheme opens the store app; if no app handles it,
					// ActivityNotFoundException falls back to the same page on the web.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
				} catch (android.content.ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
				}
				break;
			case R.id.btn_more:
				String url_more = "https://play.google.com/store/apps/developer?id=" + getResources().getString(R.string.dev_name);
				Intent i_more = new Intent(Intent.ACTION_VIEW);
				i_more.setData(Uri.parse(url_more));
				startActivity(i_more);
				break;
			case R.id.btn_share:
				Intent itt = new Intent(Intent.ACTION_SEND);

				File file = new File(imageUri.getPath());
				itt.setType("image/*");
				itt.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
				// The text is built as sharetext + " " + app name + ". " + sharetext1 + store link
				// for this package.
				itt.putExtra(android.content.Intent.EXTRA_TEXT, getResources().getString(R.string.sharetext) + " " + getResources().getString(R.string.app_name) + ". " + getResources().getString(R.string.sharetext1) + "https://play.google.com/store/apps/details?id=" + getPackageName());
				itt.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(file));
				startActivity(Intent.createChooser(itt, getString(R.string.share_via)));
				break;
			case R.id.btn_home:
				Intent it = new Intent(getApplicationContext(), MainActivity.class);
				// SINGLE_TOP with CLEAR_TOP brings a running MainActivity to the front and removes
				// the activities above it, instead of starting a new instance.
				it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(it);
				finish();
				// The ad loads asynchronously and shows itself from onAdLoaded, so it appears
				// after this screen has closed.
				loadInterstitial(this, "ca-app-pub-0000000000000000/0000000000");
				break;
			case R.id.btn_back:
				finish();
				loadInterstitial(this, "ca-app-pub-0000000000000000/0000000000");
				break;
		}
	}

	// Requests an interstitial ad for the given ad unit id.
	public void loadInterstitial(final Context context, String adUnitId) {
		// Any exception from building or loading the ad is swallowed, so a failed request never
		// blocks navigation.
		try {
			AdRequest.Builder builder = new AdRequest.Builder();
			AdRequest interstitialAdRequest = builder.build();
			final InterstitialAd interstitialAd = new InterstitialAd(context);
			interstitialAd.setAdUnitId(adUnitId);
			interstitialAd.loadAd(interstitialAdRequest);
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// The ad is shown as soon as it loads; closing it does nothing further.
					interstitialAd.show();

				}

				@Override
				public void onAdClosed() {
				}
			});
		} catch (Exception e) { }
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data); 	
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i("testing","In  Logo Maker OnDestroy"); 
		
		
		try{
			
			// clearDiskCache() runs on a separate thread while clearMemory() runs on this one, so their
			// order is not fixed.
			Thread r = new Thread(new Runnable() {
				public void run() {
					try {
						// Glide's clearDiskCache has to run off the main thread, while clearMemory
						// below has to run on it, hence the split.
						Glide.get(ShareImageActivity.this).clearDiskCache();
						
					    Thread.sleep(100); 
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				});
			r.start();
		
		Glide.get(ShareImageActivity.this).clearMemory();
		// Dropping these references and requesting garbage collection frees the decoded image; any
		// error here is only printed.
		imageUri=null;
		imageView=null;
		System.gc();
		Runtime.getRuntime().gc();
			
		}
		catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}
}
