/*
 * Shows one lesson page from the app's HTML assets in a WebView, picked by the int extra
 * "myfile2", which MainActivity sets to the tapped list position plus one. The activity also loads
 * a banner ad. onCreate loads the page and starts a 20-second CountDownTimer whose onFinish calls
 * displayAd. displayAd requests an interstitial, and its load callback calls displayInterstitial
 * to show it. The options menu shares a fixed app message or opens the store listing, and
 * onDestroy cancels the timer.
 */
package com.melvolix.com;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Display extends AppCompatActivity {

    CustomizedDialog dialog;
    WebView web;
    TextView result;
    /**
     * 1-based topic number read from "myfile2". Only 1 to 61 choose a page; any other value loads
     * nothing, including the 0 that getInt returns for a missing key.
     */
    int file;
    String filename;
    int pageNumber;
    /**
     * Null until the timer's onFinish runs displayAd, so displayInterstitial must not be reached
     * before that.
     */
    InterstitialAd interstitial;
    /**
     * Only displayAd assigns this field; the banner request in onCreate is a separate local
     * variable of the same name.
     */
    AdRequest adRequest;
    String info = null;
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);


        AdView adView = findViewById(R.id.adView);
        // The local hides the adRequest field, so the field stays null until displayAd runs.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);
        web = findViewById(R.id.webView);

        // JavaScript is enabled so scripts inside the asset pages can run.
        web.getSettings().setJavaScriptEnabled(true);
        web.requestFocus();
        web.setBackgroundColor(Color.parseColor("#d7cdcd"));
        // The Bundle must hold an int "myfile2" and a String "myfile", since filename is
        // lowercased below without a null check; MainActivity supplies both.
        Bundle b = getIntent().getExtras();

        // Load the lesson page for the selected topic number
        file = b.getInt("myfile2");
        // These are separate if tests rather than else-if, but at most one matches because file
        // has a single value. Asset names follow alphabetical, not numeric, order: t1, t10, then
        // t13 to t29, t3, t30 to t49, t5, t50 to t59, t6, t60 to t65, t7, t8, t9. The names t2,
        // t4, t11 and t12 are not among them.
        if(file==1){
            web.loadUrl("file:///android_asset/t1.html");
        }if(file==2){
            web.loadUrl("file:///android_asset/t10.html");
        }if(file==3){
            web.loadUrl("file:///android_asset/t13.html");
        }if(file==4){
            web.loadUrl("file:///android_asset/t14.html");
        }if(file==5){
            web.loadUrl("file:///android_asset/t15.html");
        }if(file==6){
            web.loadUrl("file:///android_asset/t16.html");
        }if(file==7){
            web.loadUrl("file:///android_asset/t17.html");
        }if(file==8){
            web.loadUrl("file:///android_asset/t18.html");
        }if(file==9){
            web.loadUrl("file:///android_asset/t19.html");
        }if(file==10){
            web.loadUrl("file:///android_asset/t20.html");
        }if(file==11){
            web.loadUrl("file:///android_asset/t21.html");
        }if(file==12){
            web.loadUrl("file:///android_asset/t22.html");
        }if(file==13){
            web.loadUrl("file:///android_asset/t23.html");
        }if(file==14){
            web.loadUrl("file:///android_asset/t24.html");
        }if(file==15){
            web.loadUrl("file:///android_asset/t25.html");
        }if(file==16){
            web.loadUrl("file:///android_asset/t26.html");
        }if(file==17){
            web.loadUrl("file:///android_asset/t27.html");
        }if(file==18){
            web.loadUrl("file:///android_asset/t28.html");
        }if(file==19){
            web.loadUrl("file:///android_asset/t29.html");
        }if(file==20){
            // Example: topic 20 loads t3.html, because t3 sorts right after t29.
            web.loadUrl("file:///android_asset/t3.html");
        }if(file==21){
            web.loadUrl("file:///android_asset/t30.html");
        }if(file==22){
            web.loadUrl("file:///android_asset/t31.html");
        }if(file==23){
            web.loadUrl("file:///android_asset/t32.html");
        }if(file==24){
            web.loadUrl("file:///android_asset/t33.html");
        }if(file==25){
            web.loadUrl("file:///android_asset/t34.html");
        }if(file==26){
            web.loadUrl("file:///android_asset/t35.html");
        }if(file==27){
            web.loadUrl("file:///android_asset/t36.html");
        }if(file==28){
            web.loadUrl("file:///android_asset/t37.html");
        }if(file==29){
            web.loadUrl("file:///android_asset/t38.html");
        }if(file==30){
            web.loadUrl("file:///android_asset/t39.html");
        }if(file==31){
            web.loadUrl("file:///android_asset/t40.html");
        }if(file==32){
            web.loadUrl("file:///android_asset/t41.html");
        }if(file==33){
            web.loadUrl("file:///android_asset/t42.html");
        }if(file==34){
            web.loadUrl("file:///android_asset/t43.html");
        }if(file==35){
            web.loadUrl("file:///android_asset/t44.html");
        }if(file==36){
            web.loadUrl("file:///android_asset/t45.html");
        }if(file==37){
            web.loadUrl("file:///android_asset/t46.html");
        }if(file==38){
            web.loadUrl("file:///android_asset/t47.html");
        }if(file==39){
            web.loadUrl("file:///android_asset/t48.html");
        }if(file==40){
            web.loadUrl("file:///android_asset/t49.html");
        }if(file==41){
            web.loadUrl("file:///android_asset/t5.html");
        }if(file==42){
            web.loadUrl("file:///android_asset/t50.html");
        }if(file==43){
            web.loadUrl("file:///android_asset/t51.html");
        }if(file==44){
            web.loadUrl("file:///android_asset/t52.html");
        }if(file==45){
            web.loadUrl("file:///android_asset/t53.html");
        }if(file==46){
            web.loadUrl("file:///android_asset/t54.html");
        }if(file==47){
            web.loadUrl("file:///android_asset/t55.html");
        }if(file==48){
            web.loadUrl("file:///android_asset/t56.html");
        }if(file==49){
            web.loadUrl("file:///android_asset/t57.html");
        }if(file==50){
            web.loadUrl("file:///android_asset/t58.html");
        }if(file==51){
            web.loadUrl("file:///android_asset/t59.html");
        }if(file==52){
            web.loadUrl("file:///android_asset/t6.html");
        }if(file==53){
            web.loadUrl("file:///android_asset/t60.html");
        }if(file==54){
            web.loadUrl("file:///android_asset/t61.html");
        }if(file==55){
            web.loadUrl("file:///android_asset/t62.html");
        }if(file==56){
            web.loadUrl("file:///android_asset/t63.html");
        }if(file==57){
            web.loadUrl("file:///android_asset/t64.html");
        }if(file==58){
            web.loadUrl("file:///android_asset/t65.html");
        }if(file==59){
            web.loadUrl("file:///android_asset/t7.html");
        }if(file==60){
            web.loadUrl("file:///android_asset/t8.html");
        }if(file==61){
            // Topic 61 loads t9.html and is the last case; MainActivity's list has 61 titles, so
            // every tap there maps to a page.
            web.loadUrl("file:///android_asset/t9.html");
        }




        // Counts down 20000 ms with a tick every 1000 ms; onFinish fires once, about 20 seconds
        // after onCreate.
        timer = new CountDownTimer(20000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division makes this true whenever 5000 to 5999 ms remain, for example
                // 5400 / 1000 = 5, so the toast appears about five seconds before displayAd.
                if ((millisUntilFinished / 1000) == 5) {
                    Toast.makeText(getApplicationContext(), "Loading Ad", Toast.LENGTH_LONG).show();
                }
            }
            public void onFinish() {
                // CountDownTimer callbacks run on the thread that created the timer, here the main
                // thread, so displayAd can build the ad with this activity directly.
                displayAd();
            }
        }.start();
        filename = b.getString("myfile");
        // This reads the same extra as file, so pageNumber always equals the topic number.
        pageNumber = b.getInt("myfile2");
        result = findViewById(R.id.result);
        filename = filename.toLowerCase().replace(" ", "");
    }

    /**
     * Each call builds a new request and a new InterstitialAd, loads it, and attaches a listener
     * whose onAdLoaded calls displayInterstitial.
     */
    public void displayAd(){
        adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                displayInterstitial();
            }
        });
    }
    /**
     * Shows the ad only when it reports loaded. interstitial must already be set by displayAd,
     * otherwise this dereferences null.
     */
    public void displayInterstitial(){
        if(interstitial.isLoaded()){
            interstitial.show();
        }
    }

    private void showDialog() {
        dialog = new CustomizedDialog(getApplicationContext());
        dialog.setContentView(R.layout.activity_display);
        dialog.setTitle("Add Black List Number");
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // menu_main supplies the share and rate items handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share and rate are handled here, but super is still called for every item, and its
        // result is what gets returned.
        switch(item.getItemId()) {
            case R.id.share:
                // ACTION_SEND with type text/plain, wrapped in a chooser, lets the user pick any
                // app that accepts plain text.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hey download Download Maths Tutor App from Google play store" + "\n" + "https://play.google.com/store/apps/details?id=com.example.app.Maths Tutor");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Maths Tutor App");
                startActivity(Intent.createChooser(sharingIntent, "Share Using"));
                break;
            case R.id.rate:
                // The market: scheme opens the store app's listing for the given package id.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+"com.example.app.Maths Tutor")));
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks and onFinish, so displayAd is not called after the
        // activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
