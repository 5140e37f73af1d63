/*
 * Drives the Middle East puzzle through one drag, then checks that the dropped piece stays locked
 * through cleanup and is freed by reset.
 */
package net.priralia.mappuzzle;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import net.priralia.middleeast.MiddleEastMapActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Plays the puzzle. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest
{
	@Test
	public void pieceLocksUntilReset()
	{
		MapActivity activity = Robolectric.setupActivity(MiddleEastMapActivity.class);
		MapActivity.Piece piece = activity.mPieces.get(0);
		// Expects the first loose piece, stacked at the origin, to cover (9, 9).
		activity.mMapView.onTouchEvent(obtain(0, 0, ACTION_DOWN, 9, 9, 0));
		activity.mMapView.onTouchEvent(obtain(0, 0, ACTION_UP, piece.mPlace.left, piece.mPlace.top, 0));
		activity.cleanLoosePieces();
		assertEquals(piece.mPlace, piece.mNow);
		// Piece 0 is locked, so the cleanup stacks the next piece at the top.
		assertEquals(0, activity.mPieces.get(1).mNow.top, 0);
		activity.resetPuzzle();
		assertNotEquals(piece.mPlace, piece.mNow);
	}
}
