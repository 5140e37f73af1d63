/*
 * Builds a drag-and-drop map puzzle from a resource listing piece names and target coordinates,
 * loading one bitmap per piece from assets. Each piece has a target rectangle and a current
 * rectangle. A piece counts as placed when its current rectangle is the same object as its target.
 * resetPuzzle and cleanLoosePieces stack the loose pieces in a column at the left edge. MapView
 * draws every piece and drags loose ones, snapping a piece into place when it is released over its
 * target.
 */
package net.priralia.mappuzzle;

import android.app.Activity;
import android.graphics.*;
import android.os.Bundle;
import android.view.*;
import java.util.*;

/**
 * The map puzzle engine.
 */
public abstract class MapActivity extends Activity
{
	protected MapView mMapView;
	/**
	 * List order is resource order: it sets stacking order, and the piece drawn last on top also
	 * wins touch hit tests.
	 */
	List<Piece> mPieces = new ArrayList<>();

	public abstract float getScaleForResolution();
	public abstract float getBaseTextSize();
	public abstract boolean isLabelTextBold();
	public abstract int getPreferredBackgroundColor();
	public abstract String getInterstitialPublisherId();
	public abstract String getAdmobBannerPublisherId();
	public abstract String getGameName();
	public abstract String getScalePathForResolution(float scale);
	public abstract int getPieceResourceId();
	public abstract boolean hasBannerAds();
	public abstract boolean hasInterstitials();
	public abstract int getLockId();
	public abstract Point getInitialOffset();

	/** A piece of the map. */
	static class Piece
	{
		String mName;
		Bitmap mBitmap;
		RectF mPlace;
		/**
		 * Either its own rectangle while loose, or the mPlace object itself once placed; code
		 * compares by reference.
		 */
		RectF mNow;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		float scale = getScaleForResolution();
		// Each record is three whitespace-separated tokens: name, x, y; a non-numeric coordinate
		// makes nextInt throw.
		Scanner scanner = new Scanner(getResources().openRawResource(getPieceResourceId()));
		while (scanner.hasNext())
		{
			Piece piece = new Piece();
			piece.mName = scanner.next();
			try
			{
				piece.mBitmap = BitmapFactory.decodeStream(getAssets().open(getScalePathForResolution(scale) + piece.mName + ".png"));
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
			piece.mPlace = new RectF(0, 0, piece.mBitmap.getWidth(), piece.mBitmap.getHeight());
			// With offset (10, 20), scale 2 and coordinates 30 40, the target's top-left becomes
			// (70, 100).
			piece.mPlace.offset(getInitialOffset().x + scanner.nextInt() * scale, getInitialOffset().y + scanner.nextInt() * scale);
			mPieces.add(piece);
		}
		mMapView = new MapView();
		setContentView(mMapView);
		// Must follow creating mMapView, since cleanLoosePieces invalidates it.
		resetPuzzle();
	}

	public void resetPuzzle()
	{
		// Clearing mNow makes every piece differ from its mPlace, so the cleanup restacks all of
		// them.
		mPieces.forEach(piece -> piece.mNow = null);
		cleanLoosePieces();
	}

	public void cleanLoosePieces()
	{
		float top = 0;
		for (Piece piece : mPieces)
		{
			// Placed pieces are skipped; loose pieces, even ones dragged away, go back to x 0,
			// each below the last: heights 50 and 30 give tops 0 and 50.
			if (piece.mNow != piece.mPlace)
			{
				piece.mNow = new RectF(piece.mPlace);
				piece.mNow.offsetTo(0, top);
				top = piece.mNow.bottom;
			}
		}
		mMapView.invalidate();
	}

	public void showHighScores()
	{
	}

	/** Draws and drags the pieces. */
	public class MapView extends View
	{
		Paint mPaint = new Paint();
		Piece mDragged;

		MapView()
		{
			super(MapActivity.this);
			setBackgroundColor(getPreferredBackgroundColor());
			mPaint.setTextSize(getBaseTextSize() * getScaleForResolution());
			mPaint.setFakeBoldText(isLabelTextBold());
		}

		public void toggleSoundEffects()
		{
		}

		@Override
		protected void onDraw(Canvas canvas)
		{
			for (Piece piece : mPieces)
			{
				canvas.drawBitmap(piece.mBitmap, null, piece.mNow, mPaint);
				canvas.drawText(piece.mName, piece.mNow.left, piece.mNow.centerY(), mPaint);
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event)
		{
			float x = event.getX();
			float y = event.getY();
			if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				mDragged = null;
				for (Piece piece : mPieces)
				{
					// A later matching piece replaces an earlier one, so the topmost drawn piece
					// is picked.
					if (piece.mNow != piece.mPlace && piece.mNow.contains(x, y))
					{
						mDragged = piece;
					}
				}
			}
			else if (mDragged != null)
			{
				// Centres the piece on the finger for every move and the release.
				mDragged.mNow.offset(x - mDragged.mNow.centerX(), y - mDragged.mNow.centerY());
				if (event.getAction() == MotionEvent.ACTION_UP && mDragged.mPlace.contains(x, y))
				{
					// Sharing the target object locks the piece, since the down hit test skips it
					// until reset.
					mDragged.mNow = mDragged.mPlace;
				}
				invalidate();
			}
			return true;
		}
	}
}
