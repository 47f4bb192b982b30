/*
 * Shows one of fourteen HTML assets in a WebView, chosen by the int extra "myfile2". It keeps that
 * page's raw markup in info so the share action can send it as text, with the "myfile" title as
 * subject. onCreate loads the page, reads the same asset, loads a banner ad and starts a 20-second
 * CountDownTimer. The timer's onFinish requests an interstitial, which is shown once loaded, and
 * onDestroy cancels the timer.
 */
package com.melvolix.com;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Displayconstants extends AppCompatActivity {

    CustomizedDialog dialog;
    WebView web;
    TextView result;
    /**
     * 1-based item number; only 1 to 14 load a page.
     */
    int file;
    String filename;
    int pageNumber;
    InterstitialAd interstitial;
    AdRequest adRequest;
    /**
     * Raw HTML of the loaded asset, set in onCreate and converted to text when sharing. It stays
     * null if no URL was found or the read failed.
     */
    String info = null;
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);


        web = findViewById(R.id.webView);

        web.getSettings().setJavaScriptEnabled(true);
        web.requestFocus();
        web.setBackgroundColor(Color.parseColor("#d7cdcd"));
        Bundle b = getIntent().getExtras();

        // Load the page for the selected item number
        file = b.getInt("myfile2");
        // Items map to assets in alphabetical order of their names, so 1 loads fmaths0, 3 loads
        // fmaths10, 7 loads fmaths2 and 14 loads fmaths9.
        if(file==1){
            web.loadUrl("file:///android_asset/fmaths0.html");
        }if(file==2){
            web.loadUrl("file:///android_asset/fmaths1.html");
        }if(file==3){
            web.loadUrl("file:///android_asset/fmaths10.html");
        }if(file==4){
            web.loadUrl("file:///android_asset/fmaths11.html");
        }if(file==5){
            web.loadUrl("file:///android_asset/fmaths12.html");
        }if(file==6){
            web.loadUrl("file:///android_asset/fmaths13.html");
        }if(file==7){
            web.loadUrl("file:///android_asset/fmaths2.html");
        }if(file==8){
            web.loadUrl("file:///android_asset/fmaths3.html");
        }if(file==9){
            web.loadUrl("file:///android_asset/fmaths4.html");
        }if(file==10){
            web.loadUrl("file:///android_asset/fmaths5.html");
        }if(file==11){
            web.loadUrl("file:///android_asset/fmaths6.html");
        }if(file==12){
            web.loadUrl("file:///android_asset/fmaths7.html");
        }if(file==13){
            web.loadUrl("file:///android_asset/fmaths8.html");
        }if(file==14){
            web.loadUrl("file:///android_asset/fmaths9.html");
        }
        // Share sends the text of the page loaded above, read from its asset.
        String url = web.getUrl();
        // A null URL skips the read and leaves info null.
        if (url != null) {
            try (InputStream page = getAssets().open(url.replace("file:///android_asset/", ""))) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // file as one token. The asset must not be empty, because next() then throws
                // NoSuchElementException, which the IOException catch does not cover.
                info = new Scanner(page, "UTF-8").useDelimiter("\\A").next();
            } catch (IOException e) {
                // A failed read logs the stack trace, and info keeps its initial null.
                e.printStackTrace();
            }
        }




        AdView adView = findViewById(R.id.adView);
        // The local hides the adRequest field, which only displayAd assigns.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);
        timer = new CountDownTimer(20000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division: any remaining time from 5000 to 5999 ms gives 5, so the toast
                // shows about five seconds before displayAd.
                if ((millisUntilFinished / 1000) == 5) {
                    Toast.makeText(getApplicationContext(), "Loading Ad", Toast.LENGTH_LONG).show();
                }
            }
            public void onFinish() {
                displayAd();
            }
        }.start();
        filename = b.getString("myfile");
        pageNumber = b.getInt("myfile2");
        result = findViewById(R.id.result);
        // Lowercased with spaces removed, so "Financial Arithmetic" becomes "financialarithmetic",
        // which is later used as the share subject.
        filename = filename.toLowerCase().replace(" ", "");
    }

    /**
     * Builds and loads a new interstitial on each call; its onAdLoaded callback calls
     * displayInterstitial.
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
     * Requires displayAd to have run first, since interstitial is null before then.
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

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.share:
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Html.fromHtml turns the stored page markup into styled text for the share body.
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(info));
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, filename);
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
                break;
            case R.id.rate:
                // Opens the store listing through the market: scheme.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app")));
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
        // Cancelling keeps onFinish from calling displayAd after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
