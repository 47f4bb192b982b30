/*
 * Shows one mathematics definition chosen by an integer passed in the launching intent, with a
 * banner ad below it and a timed full-screen ad. onCreate reads the index, looks it up in the
 * in-memory definition array, puts the text in the view and starts a 20-second countdown. When the
 * countdown ends, displayAd requests an interstitial, and its load callback calls
 * displayInterstitial to show it. The timer is the only state shared between creation and
 * destruction, and onDestroy cancels it so the ad chain cannot start after the screen is gone.
 */
package com.melvolix.com;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Screen that displays a single definition; the definition is picked only by its position in dic,
 * so callers and this array must agree on that order.
 */
public class ShowDictionary extends AppCompatActivity {
    /**
     * Text view that receives the chosen definition; it is bound in onCreate before any text is
     * set.
     */
    TextView defination;
    /**
     * Position in dic read from the intent; it is valid only in the range 0 to dic.length - 1.
     */
    int index;
    /**
     * Countdown started in onCreate and cancelled in onDestroy; it is kept as a field so that
     * onDestroy can reach it.
     */
    CountDownTimer timer;
    /**
     * Definitions addressed by position, so inserting or removing an entry shifts every later
     * index a caller may send. Where two string literals share a source line, separated by a
     * comma, they are two separate entries. Literals joined with + form a single entry.
     */
    String[] dic = new String[]{"A constant in mathematics is a fixed and non varying value, usually a real number " +
            "or a letter",
            "In mathematics, a complex number is regarded as a combination of a real and imaginary " +
                    "numbers",
            "An absolute number is the non negative value of a number without considerng its negative sign. " +
                    "Example, the absolute value of -7 is equal to 7",
            "An acute triangle is a triangle with its three angles less than 90 degrees",
            "Isosceles triangle is a triangle with two equal sides and one side with different length",
            "Obtuse triangle is a form of triangle that contains one angle that is greater than 90 degrees",
            "Function in mathematics is a relationship between an input and output. The output is also related to the" +
                    " input(s) in so way",
            "Ratio in mathematics is use to compare two quantities. Example, the rato of green " +
                    "circles to white circles",
            "A rational number is a number that can be written as a ratio of two integer numbers. Example is 2.5",
            "An irrational number is a number that cannot be written as a simple fraction of two integers. Example is square root of 2",
            "Natural numbers are numbers use in counting. Example, 20 people",
            "Sets is a collection of objects. The objects of a Set is refer to as the " +
                    "elements of the Set",
            "Algebra is a branch of mathematics that uses mathematical statements " +
                    "to describe relationships between things that vary over time",
            "Logarimth is a way of asking a question about how many times we can " +
                    "multiply a particular number to get a given number",
            "An indices is a way to show how many times a number can be use in multiplication. " +
                    "It signifies the raising of a quantity to a certain power",
            "Surds are the square root of irrational numbers",
            "Adjacent in mathematics means next to or beside. It is normal use to describe Adjacent angles",
            "Side is use to describe a line that makes up a plane or geomatric shape.",
            "The line that joins two vertices is regarded as an edge. So an edge " +
                    "joins one vertex with another",
            "A point is a location", " Graph is a way to represent objects with some objects connecting" +
            " to one another by links",
            "Vertex is a point where two or more lines meets",
            "A matrix is an array of numbers usually arranged in rows and columns",
            "Inverse is a notation in mathematics that is use to imply the opposite of somethng",
            "Subset is use in Set theory in mathematics. If A is a subset of B it means that " +
                    "all the elements of a A are in B",
            "If Set A and Set B are in unoin, the union will contain all the elements of Set A and B",
            "The intercept of two Sets A and B are elements of both sets that are present in both A and B",
            "A null set or empty set is a Set that does not contain any element",
            "Polynomials are functions that are use to imply many terms.(Wikipedia) In mathematics, a polynomial is an expression consisting of variables, called indeterminates, and coefficients that involves only the operations of addition, subtraction, multiplication, and positive integer exponents",
            "Alternate angle are also refer to corresponding angles that is form when two" +
                    " lines are crossed by another line",
            "An arc is a set of points that lie in the interior of a circle." +
                    " It can be measured is different ways",
            "tangent is a line that touches an object in a particular point without cutting across it.",
            "Series  is the sum of terms of a sequence",
            "Geometric progression is a sequence such that each successive term is obtained from the",
            "Longitude is measured east and west.It is the line that extends around the earth",
            "Latitude is measured north and south. It is measured in degree",
            "A measure of how long a thing is",
            "A right angle triangle is a triangle that has one angle that is equal to 90 degrees",
            "Frequency is the relative occurance of a particular object",
            "Standard deviation is a way to measure how things are spread out naturally",
            "A mean is the sum of a data divided by the number of the data",
            "Mode is the number that occur most in a given list of numbers",
            "Median is a middle number in a list of numbers",
            "A bearing is an angle measure from the north direction from a point",
            "Binary number also refer to base 2 system and makes use of 2 digits, 0 and 1",
            "Calculus in Mathematics is a way to study the rate of change",
            "Cartesian points are points use to show where a particular object is located on a map",
            "The circumference of a circle is the distance around a circle",
            "A coefficient is a multiplicative factor use to multiple a variable or power of variables",
            "Cofactors are refer to matrix obtained by eliminationg rows and columns",
            "Permutation in mathematics is the act of rearranging",
            "Combination in mathematics is the act of selecting something in a group where the order of things in the group does not matter",
            "A Common Factor is a number that divides two or more numbers exactly",
            "Common difference is the difference between each number in an arithmetic sequence",
            "Common ratio is the ratio between two numbers in a geometric sequence.",
            "A Compass is an instrument use to draw arcs and Circles in Geometry.",
            "Complementary angles are two angles that add to 90 degrees.",
            "Complex number is any number of the form a + bi, where a and b are real numbers and i is an imaginary number whose square equals -1",
            "Regular Polygon is a plane shape with all angles are equal and all sides are equal",
            "Cycle is any complete round or series of occurrences that repeats or is repeated",
            "Data is a collection of fact",
            "A Decimal System is a number system based on 10",
            "x axis is the horizontal number line in a Cartesian Coordinate System",
            "y axis is the vertical number line in a Cartesian Coordinate System",
            "Defferentiation is the process of finding a derivative",
            "Stable state of factors or variable which does not change",
            "Exterior angle is an angle of a polygon contained between one side extended and the adjacent side.",
            "An Interior Angle of a polygon is the angle formed inside it by any two adjacent sides of the polygon",
            "Factorial is the product of all the positive integers from 1 to a given number",
            "Plane geometry is the study of the properties of and relationships between plane curves, figures like lines, circle and triangle",
            "Solid geometry is concerned with three-dimensional shapes.",
            "Probability Probability is the likelihood of something happening in the future",
            "Improper fraction ia a fraction in which the numerator is larger than or equal to the denominator.",
            "An inequality is like an equation that uses symbols for less than and greater than",
            "In mathematics, Infinity is the useful concept of a process with no end",
            "Interception is the point at which a curve intersects an axis",
            "In mathematics, a limit is the value that a function or sequence approaches as the input or index approaches some value. Stewart, James (2008). Calculus: Early Transcendentals.",
            "Number theory is the study of integers and their relation to one another",
            "A polygon with eight sides and eight angles",
            "Octal system is the base-8 number system",
            "An odd number is a whole number that is not divisible by 2",
            "Percentile is Number (value) that represents a percentage position in a list (range) of data",
            "Permutation is the act of changing the order of elements arranged in a particular order",
            "Perpendicular simply means at right angles",
            "pi is a mathematical constant that is the ratio of a circle's circumference to its diameter and is approximately equal to 3.14159.",
            "A circular graph having radii dividing the circle into sectors proportional in angle and area to the relative size of the quantities represented",
            "A graph consisting of parallel, usually vertical bars or rectangles with lengths proportional to the frequency with which specified quantities occur in a set of data. Also called bar chart.",
            "A bar graph of a frequency distribution in which the widths of the bars are proportional to the classes into which the variable has been divided and the heights of the bars are proportional to the class frequencies.",
            "Quadrant is the coordinate plane is divided into four quadrants by the x and y axes.",
            "Quadratic is an equation containing a single variable of degree 2",
            "The radian is the standard unit of angular measure, used in many areas of mathematics",
            "Range is the difference between the lowest and highest values.",
            "Recursive is a function from which values of the function can be calculated in a finite number of steps",
            "A regression is a statistical analysis assessing the association between two variables.",
            "A quantity, such as mass, length, or speed, that is completely specified by its magnitude and has no direction",
            "Slope of a line given the coordinates of two points on the line, includes slope as a ratio and an angle",
            "Symmetry is a geometrical or other regularity that is possessed by a mathematical object and is characterized by the operations that leave the object invariant",
            "Variance is a statistical measure which tells us how measured data vary from the average value of the set of data",
            "A quantity capable of assuming any of a set of values.",
            "An assigned or calculated numerical quantity.",
            "A vector has magnitude and direction",
            "A diagram using circles to represent sets, with the position and overlap of the circles indicating the relationships between the sets"
    };
    /**
     * Full-screen ad object, created anew on each call to displayAd and read later by
     * displayInterstitial.
     */
    InterstitialAd interstitial;
    //my Adrequest
    AdRequest adRequest;

    /**
     * Sets up the screen in a fixed order: layout, then the index lookup, then the banner ad, then
     * the countdown that leads to the interstitial.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass setup has to run before the layout is set and before any view is looked
        // up.
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, or findViewById below finds no views to bind.
        setContentView(R.layout.activity_show_dictionary);
        // The intent must carry extras, or getExtras() yields null and this call throws. A missing
        // "myfile2" key makes getInt return 0, so the first definition is shown. A value outside
        // the array's range throws on the lookup below.
        index = getIntent().getExtras().getInt("myfile2");
        // Recieving &extracting the id of the view control which supposed to show the respective dictionary defination
        defination = findViewById(R.id.defination);
        // For example, an index of 3 shows the acute triangle entry, because counting starts at 0.
        defination.setText(dic[index]);
        // Start place ad
        AdView mAdView = findViewById(R.id.adView);
        // This local request hides the adRequest field, so the field stays unset until displayAd
        // assigns it.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        // The banner loads on its own, with no relation to the countdown or the interstitial.
        mAdView.loadAd(adRequest);
        //end place ad
        //start place interstitial ad
        //setting time for interstitial ad
        timer = new CountDownTimer(20000, 1000) {
            // Runs about once a second. The integer division turns the remaining milliseconds into
            // whole seconds, so the toast appears only on a tick that lands while 5000 to 5999 ms
            // remain. For example, 5400 ms gives 5 and shows the toast, while 4900 ms gives 4 and
            // does not.
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished / 1000 == 5)
                    Toast.makeText(getApplicationContext(), "Loading Ad", Toast.LENGTH_LONG).show();
            }
            // Runs once, about 20000 ms after start, unless onDestroy cancels the timer first.
            public void onFinish() {
                // Only starts the request here; showing the ad waits for the load callback.
                displayAd();
            }
        }.start();
    }

    /**
     * Builds a fresh request and interstitial object on each call, so an ad loaded earlier is
     * replaced. Display happens only through the listener attached below.
     */
    public void displayAd() {
        // Stores the request in the field, unlike the banner request in onCreate.
        adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        // The ad is tied to this activity, which is why the timer is cancelled when the activity
        // is destroyed.
        interstitial = new InterstitialAd(this);
        // The ad unit id must be set before loadAd is called.
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading runs asynchronously; the result is reported through the listener.
        interstitial.loadAd(adRequest);
        // The only override is the load-success callback, so a failed load just leaves nothing
        // shown.
        interstitial.setAdListener(new AdListener() {
            // Called by the ads library once the interstitial has finished loading.
            @Override
            public void onAdLoaded() {
                // Passes control to the method that checks the loaded state before showing the ad.
                displayInterstitial();
            }
        });
    }
    /**
     * Shows the current interstitial only if it has loaded. It depends on displayAd having created
     * the object first, because interstitial is null before that.
     */
    public void displayInterstitial() {
        // The check stops show() from being called on an ad that is not ready, which would
        // otherwise do nothing useful.
        if (interstitial.isLoaded()) {
            // Opens the full-screen ad over this activity.
            interstitial.show();
        }
    }

    /**
     * Releases the countdown when the screen ends, so that onFinish cannot call displayAd
     * afterward.
     */
    @Override
    protected void onDestroy() {
        // The timer is always non-null here, because onCreate assigns it on every creation.
        // Cancelling it stops both the pending toast and the later ad request.
        timer.cancel();
        // The superclass teardown runs after the timer has been stopped.
        super.onDestroy();
    }
}
