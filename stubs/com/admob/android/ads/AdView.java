/*
 * Stand-in for the ad SDK's banner, which can't be had here: a plain strip where the banner would
 * be. It fetches and shows no ads.
 */
package com.admob.android.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.DKGRAY);
	}

	/** Fetches nothing. */
	public void requestFreshAd() {
	}
}
