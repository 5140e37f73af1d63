/*
 * Configures the shared map puzzle activity for the Middle East map by returning fixed settings
 * that the MapActivity base class reads: scale and asset folder per screen resolution, label text
 * size and weight, background color, piece and lock resources, and starting offset. It also builds
 * the options menu and dispatches its items to inherited puzzle actions. Both ad flags return
 * false.
 */
package net.priralia.middleeast;

import android.graphics.Color;
import android.graphics.Point;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import net.priralia.android.ui.ApplicationPanel;
import net.priralia.mappuzzle.MapActivity;

/**
 * The main Activity that displays the Middleeast map puzzle.
 *
 */
public class MiddleEastMapActivity extends MapActivity
{
	
	private static final String MIDDLE_EAST_MAP_ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
	private static final String MIDDLE_EAST_MAP_INTERSTITIAL_PUBLISHER_ID = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
	
	/**
	 * Indexed by ApplicationPanel.getResolution(), so that value must be 0 to 5; codes 4 and 5 get
	 * full scale, 0 to 3 half, e.g. code 5 gives 1.0f.
	 */
	private static final float MIDDLE_EAST_MAP_SCALES[] = {.5f, .5f, .5f, .5f, 1.0f, 1.0f};
	private static final String MIDDLEEAST_GAME_NAME = "middleeast";

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.map_menu, menu);
		// Runs after inflating so the moreapps item already exists in the menu when the helper
		// removes it.
		ApplicationPanel.removeMoreAppsOnAmazon(R.id.moreapps, menu);
		return true;
	}
	
	@Override
	public float getScaleForResolution() 
	{
		return MIDDLE_EAST_MAP_SCALES[ApplicationPanel.getResolution()];
	}

	@Override
	public float getBaseTextSize() 
	{
		return 30.0f;
	}

	@Override
	public boolean isLabelTextBold() 
	{
		return true;
	}

	@Override
	public int getPreferredBackgroundColor() 
	{
		return Color.parseColor("#a0c0dd");	
	}

	@Override
	public String getInterstitialPublisherId()
	{
		return MIDDLE_EAST_MAP_INTERSTITIAL_PUBLISHER_ID;
	}
	
	@Override
	public String getAdmobBannerPublisherId()
	{
		return MIDDLE_EAST_MAP_ADMOB_BANNER_ID;
	}

	@Override
	public String getGameName() 
	{
		return MIDDLEEAST_GAME_NAME;
	}

	@Override
	public String getScalePathForResolution(float scale) 
	{
		// Picks the folder from the resolution code alone: 5, 4 and 3 get their own folders, while
		// 0 and any other code share scale1600x50Crop/.
		return ApplicationPanel.getResolution() == 5 ? "scale1600/"
				: ApplicationPanel.getResolution() == 4 ? "scale1600Crop/"
				: ApplicationPanel.getResolution() == 3 ? "scale1600x50/"
				: ApplicationPanel.getResolution() == 0 ? "scale1600x50Crop/" 
				: "scale1600x50Crop/";
	}

	@Override
	public int getPieceResourceId() 
	{
		return R.raw.pieces_1600;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Known items run their action and return true; unknown ids go to the superclass so its
		// own items still work.
		switch (item.getItemId()) 
		{
			case R.id.reset:
				resetPuzzle();
				break;
			case R.id.clean:
				cleanLoosePieces();
				break;
			case R.id.high_scores:
				showHighScores();
				break;
			case R.id.moreapps:
				ApplicationPanel.showMoreApps(this);	
				break;
			case R.id.search:
				onSearchRequested();
				break;
			case R.id.sounds:
				mMapView.toggleSoundEffects();
				break;
			default:
				return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	public boolean hasBannerAds() {
		return false;
	}

	@Override
	public boolean hasInterstitials() {
		return false;
	}

	@Override
	public int getLockId() {
		return R.raw.lock;
	}

	@Override
	public Point getInitialOffset() 
	{
		return new Point(150, 50);
	}

}
