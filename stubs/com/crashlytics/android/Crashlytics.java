// Stand-in for the Crashlytics kit: crash reports go nowhere.
package com.crashlytics.android;

public class Crashlytics {
}
