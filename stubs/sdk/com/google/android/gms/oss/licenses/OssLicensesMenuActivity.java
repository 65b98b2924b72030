package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for Google Play services' OssLicensesMenuActivity (not served; it lists licences that
 * its Gradle plugin gathers at build time, which this Maven build has not). It shows the title
 * it was given; the licence list the plugin would make is not here.
 */
public class OssLicensesMenuActivity extends Activity {
    private static String activityTitle = "Open source licenses";

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(activityTitle);
        TextView text = new TextView(this);
        text.setText(activityTitle);
        setContentView(text);
    }
}
