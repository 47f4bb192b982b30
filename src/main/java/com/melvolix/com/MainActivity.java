/*
 * Lists 61 maths topic titles with icons. A tap starts Display with the tapped title and its
 * 1-based position, which Display uses to pick the lesson page. The activity also loads a banner
 * ad and starts a 20-second CountDownTimer whose onFinish requests an interstitial and shows it
 * once loaded. The options menu gets no items, and onDestroy cancels the timer.
 */
package com.melvolix.com;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    ListView list;
    /**
     * Titles in list order. An entry's index plus one is the number Display maps to a page, so
     * reordering or inserting titles changes which page each one opens. There are 61 titles,
     * matching the 61 pages Display handles.
     */
    String[] itemname ={
            "Addition, Subtraction And Multiplication Operations In Modulo Arithmetic",
            "Density , Distance Time And Speed",
            "Financial Arithmetic",
            "Fractions, Decimals And Approximations: Basic Operations On Fractions And Decimals",
            "Identification Of Order, Notation And Types Of Matrices",
            "Modular Arithmetic: Applications In Real Life",
            "Modular Arithmetic- Concept Of Modulo Arithmetic",
            "Number Bases: Conversion Of Numbers From One Base To Another",
            "Standard Form: Numbers In Standard Form Or  Scientific Notation",
            "Positive And Negative Integers, Rational Numbers",
            "Ratio, Proportions And Rates",
            "Relationship between Indices and Logarithmic Functions",
            "Sequence and Series",
            "Overview and Calculations of Simple Interest",
            "Simplification And Rationalization Of Simple Surds",
            "Use Of Tables Of Logarithms And Antilogarithms",
            "Dividing a line segment into equal parts",
            "Construction Of An Equilateral Triangle",
            "Area of Triangles, Special Quadrilaterals",
            "Arithmetic and Geometric sequence",
            "Coordinate Geometry of straight Lines",
            "Angles Of Polygon",
            "Factorization",
            "Congruent shapes",
            "Angles around a Point",
            "Directions and Bearings",
            "Bisector Of An Angle-Bisecting An Angle",
            "Bisection Of Line Segment: Perpendicular Bisector Of A Line Segment",
            "Geometry Construction Of A Square With The Use Of A Compass And Straightedge",
            "Angles of Elevation and Depression",
            "Geometry construction of the Difference of two angles",
            "Construction of angles 75, 90°, 105, 120,135, and 150",
            "Frequency Distribution", "Vector Introduction", "Graph of Linear function",
            "Graphical Solution Of Linear Inequalities", "Introduction To Trigonometry functions",
            "Graph of quadratic function", "Integration of Algebraic Functions",
            "Calculations Involving Graphs Of The Trigonometric Functions",
            "Approximations and Significant Figures", "Vectors", "Types of Sets",
            "De Morgan's Law, Combined Set Operations And Properties Of Set",
            "Disjoint Sets", "Finding Intersection Of The Sets And Disjoint Sets", "Venn Diagram",
            "Binary Operations", "Domain, Co-Domain And Range Of Function", "Logical reasoning",
            "Surds", "Basic Operations On Number Base", "Function Notation",
            "Functions Versus Relations", "Polynomial Functions/ inequality",
            "Quadratic Functions/Cubic Functions", "Indices and the Law of Indices", "Logarithms",
            "Basic rules of logarithms", "Instruments Traded In The Capital Market",
            "Compound Interest and percentages"};

    /**
     * Icons paired with itemname by index. There are 61 entries, one per title, so adding a title
     * needs an icon at the same position.
     */
    Integer[] imgid ={R.drawable.seven, R.drawable.six, R.drawable.scientific, R.drawable.two, R.drawable.logo,
            R.drawable.ten, R.drawable.three, R.drawable.six, R.drawable.two, R.drawable.seven, R.drawable.icontwo, R.drawable.iconfive,
            R.drawable.empty_button, R.drawable.three, R.drawable.nine, R.drawable.seven, R.drawable.six, R.drawable.scientific, R.drawable.two, R.drawable.logo,
            R.drawable.ten, R.drawable.three, R.drawable.six, R.drawable.two, R.drawable.seven, R.drawable.icontwo, R.drawable.iconfive, R.drawable.empty_button,
            R.drawable.three, R.drawable.nine, R.drawable.seven, R.drawable.six, R.drawable.scientific, R.drawable.two, R.drawable.logo,
            R.drawable.ten, R.drawable.three, R.drawable.six, R.drawable.two, R.drawable.seven, R.drawable.icontwo, R.drawable.iconfive, R.drawable.empty_button,
            R.drawable.three, R.drawable.nine, R.drawable.seven, R.drawable.six, R.drawable.scientific, R.drawable.two, R.drawable.logo,
            R.drawable.ten, R.drawable.three, R.drawable.six, R.drawable.two, R.drawable.seven, R.drawable.icontwo, R.drawable.iconfive, R.drawable.empty_button,
            R.drawable.three, R.drawable.nine, R.drawable.three};
    AdRequest adRequest;
    /**
     * Null until displayAd runs.
     */
    InterstitialAd interstitial;
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This timer shows the toast about 5 seconds before it ends, then requests an interstitial.
        timer = new CountDownTimer(20000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division gives 5 for anything from 5000 to 5999 ms remaining, for
                // example 5300 / 1000 = 5.
                if ((millisUntilFinished / 1000) == 5) {
                    Toast.makeText(getApplicationContext(), "Loading Ad", Toast.LENGTH_LONG).show();
                }
            }
            public void onFinish() {
                displayAd();
            }
        }.start();

        AdView adView = findViewById(R.id.adView);
        // The local hides the adRequest field, which only displayAd assigns.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);

        // The adapter gets both arrays; onItemClick below uses the clicked position as an index
        // into itemname.
        CustomListAdapter adapter=new CustomListAdapter(this, itemname, imgid);
        list=findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                Bundle b = new Bundle();
                // Display lowercases this title and removes its spaces.
                b.putString("myfile", itemname[position]);
                // Topic numbers passed to Display start at 1
                b.putInt("myfile2", position+1);
                // The Bundle carries both extras that Display reads in onCreate.
                Intent i = new Intent(getApplicationContext(), Display.class);
                i.putExtras(b);
                startActivity(i);
            }
        });

    }

    /**
     * Called from onAdLoaded after displayAd has created interstitial; shows the ad only if it
     * reports loaded.
     */
    public void displayInterstitial(){
        if(interstitial.isLoaded()){
            interstitial.show();
        }
    }

    /**
     * Each call builds a new request and InterstitialAd, loads it, and attaches a listener whose
     * onAdLoaded calls displayInterstitial.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything adds no items, so onOptionsItemSelected only
        // passes calls through to super.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled only here, so it keeps running while Display covers this
        // activity, and onFinish can still call displayAd then.
        timer.cancel();
        super.onDestroy();
    }
}
