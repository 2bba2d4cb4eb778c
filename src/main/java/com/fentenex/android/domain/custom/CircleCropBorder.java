/*
 * Crops a Glide bitmap to a circle and, when ping data is given, draws a coloured ring chosen from
 * that data. The two-argument constructor makes the ring reflect unread chats. Passing a local
 * user id makes it reflect the ping status and who sent the ping. Equality, hashing and the disk
 * cache key all come from borderKey, so Glide reuses a cached result only when the same border
 * would be drawn.
 */
package com.fentenex.android.domain.custom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.fentenex.android.R;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.model.PingData;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * A {@link BitmapTransformation} which crops the image to a circle in the center of the original
 * image and draws a border around it depending on the ping data.
 */
public class CircleCropBorder extends BitmapTransformation
{

	/**
	 * This key, together with the border that the ping data and the user id select, identifies
	 * the transformation in Glide's caches.
	 */
	private static final String ID = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1";
	private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
	private static final int VERSION = 1;
	private final AndroidOps androidOps;
	private final PingData pingData;
	/**
	 * -1, set by the two-argument constructor, selects chat mode. Any other value selects ping
	 * mode and is compared with the ping's sender id.
	 */
	private final int localUserId;

	public CircleCropBorder(AndroidOps androidOps, PingData pingData, int localUserId)
	{
		super();
		this.androidOps = androidOps;
		this.pingData = pingData;
		this.localUserId = localUserId;
	}

	public CircleCropBorder(AndroidOps androidOps, PingData pingData)
	{
		super();
		this.androidOps = androidOps;
		this.pingData = pingData;
		this.localUserId = -1;
	}

	/**
	 * Combines the fixed ID hash with the border key, so that transformations that are equal also
	 * hash alike.
	 */
	@Override
	public int hashCode()
	{
		return ID.hashCode() * 31 + borderKey().hashCode();
	}

	@Override
	public boolean equals(Object o)
	{
		// Two instances compare equal when their ping data selects the same border.
		return (o instanceof CircleCropBorder) && borderKey().equals(((CircleCropBorder) o).borderKey());
	}

	/**
	 * Encodes the inputs that decide the border. For example, status "pending" sent by user 7 with
	 * local user 7 gives "ping:pending:true", and 3 unread chats in chat mode give "chat:true".
	 */
	private String borderKey()
	{
		if (pingData == null)
		{
			return "none";
		}
		if (localUserId == -1)
		{
			return "chat:" + (pingData.getUnreadChatsCount() > 0);
		}
		return "ping:" + pingData.getPingStatus() + ":" + (pingData.getPingFromUserId() == localUserId);
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest)
	{
		// Writes the fixed ID and then the border key, so cached bitmaps with different borders
		// get different disk keys.
		messageDigest.update(ID_BYTES);
		messageDigest.update(borderKey().getBytes(CHARSET));
	}

	/**
	 * Returns a square bitmap whose side is the source width plus the border on each side. A
	 * 100-pixel source with borderWidth 10 gives a 120x120 bitmap with the photo drawn at offset
	 * 10. The stroke is 10 wide on a circle of radius 55 centred at 60, so it covers radii 50 to
	 * 60, just outside the photo.
	 */
	protected Bitmap addBorderToCircularBitmap(Bitmap srcBitmap, int borderWidth, int borderColor, int borderColorBelow, boolean isDashed)
	{
		int dstBitmapWidth = srcBitmap.getWidth() + borderWidth * 2;
		Bitmap dstBitmap = Bitmap.createBitmap(dstBitmapWidth, dstBitmapWidth, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dstBitmap);
		canvas.drawBitmap(srcBitmap, borderWidth, borderWidth, null);
		Paint paint = new Paint();
		paint.setColor(borderColor);
		paint.setStyle(Paint.Style.STROKE);
		// The gradient is centred on the bottom-right corner with a radius equal to the width, and
		// blends from borderColorBelow there to borderColor at that radius.
		paint.setShader(new RadialGradient(canvas.getWidth(), canvas.getWidth(), canvas.getWidth(), borderColorBelow, borderColor, Shader.TileMode.MIRROR));
		paint.setStrokeWidth(borderWidth);
		// SRC_OUT keeps the stroke only where the canvas is still transparent, so the ring shows
		// around the photo rather than over it.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
		paint.setAntiAlias(true);
		if (isDashed)
		{
			// Dashes are 20 pixels drawn, then 10 skipped.
			paint.setPathEffect(new DashPathEffect(new float[] { 20, 10 }, 0));
		}
		canvas.drawCircle(
				canvas.getWidth() / 2,
				canvas.getWidth() / 2,
				canvas.getWidth() / 2 - borderWidth / 2,
				paint);
		// The source is recycled once it has been copied, so callers must not use it afterwards.
		srcBitmap.recycle();
		return dstBitmap;
	}

	@Override
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
	                           int outWidth, int outHeight)
	{
		Bitmap circularBitmap = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
		if (pingData != null)
		{
			return localUserId == -1 ? switchBetweenChatReadStatus(circularBitmap) : switchBetweenPingStatuses(circularBitmap);
		}
		else
		{
			return addBorderToCircularBitmap(circularBitmap, 0, 0, 0, false);
		}
	}

	private Bitmap switchBetweenChatReadStatus(Bitmap circularBitmap)
	{
		// Any unread chat gives a solid red-to-orange ring; no unread chats gives a border width
		// of 0.
		if (pingData.getUnreadChatsCount() > 0)
		{
			return addBorderToCircularBitmap(circularBitmap, 10, androidOps.getColor(R.color.colorBorderRed), androidOps.getColor(R.color.colorBorderOrange), false);
		}
		else
		{
			return addBorderToCircularBitmap(circularBitmap, 0, 0, 0, false);
		}
	}

	private Bitmap switchBetweenPingStatuses(Bitmap circularBitmap)
	{
		// Accepted pings get a solid green/blue ring. Pending pings sent by the local user get a
		// dashed green/blue ring, and pending pings from others get a solid red/orange one. Any
		// other status gets a border width of 0.
		switch (pingData.getPingStatus())
		{
			case "accepted":
				return addBorderToCircularBitmap(circularBitmap, 10, androidOps.getColor(R.color.colorBorderGreen), androidOps.getColor(R.color.colorBorderBlue), false);
			case "pending":
				if (pingData.getPingFromUserId() == localUserId)
				{
					return addBorderToCircularBitmap(circularBitmap, 10, androidOps.getColor(R.color.colorBorderGreen), androidOps.getColor(R.color.colorBorderBlue), true);
				}
				else
				{
					return addBorderToCircularBitmap(circularBitmap, 10, androidOps.getColor(R.color.colorBorderRed), androidOps.getColor(R.color.colorBorderOrange), false);
				}
			default:
				return addBorderToCircularBitmap(circularBitmap, 0, 0, 0, false);
		}
	}
}
