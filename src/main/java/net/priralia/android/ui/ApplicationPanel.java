/*
 * Static helpers for the apps; getResolution buckets the screen width into a small integer scale.
 */
package net.priralia.android.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Menu;

/**
 * Helpers shared by the apps.
 */
public class ApplicationPanel
{
	public static int getResolution()
	{
		// Integer division by 320 capped at 5, so a 1080 px wide screen gives 3.
		return Math.min(Resources.getSystem().getDisplayMetrics().widthPixels / 320, 5);
	}

	public static void removeMoreAppsOnAmazon(int id, Menu menu)
	{
	}

	public static void showMoreApps(Activity activity)
	{
	}
}
