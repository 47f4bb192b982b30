// Stand-in for Google's ads SDK (not served here; an ad service is not rebuilt): a banner view
// that layouts inflate and that logs each request instead of fetching an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner loadAd, request agent " + request.requestAgent);
    }
}
