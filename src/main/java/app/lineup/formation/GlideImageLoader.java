/*
 * Implements the picture library's ImageEngine with Glide. It uses one shared instance, created
 * when InstanceHolder is first loaded, which happens on the first getInstance call. Every method
 * returns without doing anything when ActivityCompatHelper.assertValidRequest rejects the context,
 * so no request is started for a context the helper refuses.
 */
package app.lineup.formation;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.bumptech.glide.Glide;
import com.callatra.qiudashitiyu.R;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.picture.lib.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine
{


	public static GlideImageLoader getInstance()
	{
		return InstanceHolder.instance;
	}

	private GlideImageLoader()
	{

	}

	private static abstract class InstanceHolder
	{
		final static GlideImageLoader instance = new GlideImageLoader();
	}

	@Override
	public void pauseRequests(Context context)
	{
		if (!ActivityCompatHelper.assertValidRequest(context)) return;
		Glide.with(context).pauseRequests();
	}

	@Override
	public void loadImage(Context context, String uri, ImageView imageView)
	{
		if (!ActivityCompatHelper.assertValidRequest(context)) return;
		Glide.with(context).load(uri).into(imageView);
	}

	@Override
	public void resumeRequests(Context context)
	{
		if (!ActivityCompatHelper.assertValidRequest(context)) return;
		Glide.with(context).resumeRequests();
	}

	@Override
	public void loadAlbumCover(Context context, String uri, ImageView imageview) {
		if (!ActivityCompatHelper.assertValidRequest(context)) return;
		// Requests 180 x 180, which sizeMultiplier 0.5 scales to 90 x 90. The bitmap is
		// centre-cropped before the 8 px corner rounding, so the corners are cut on the final
		// square.
		Glide.with(context).
				asBitmap().
				load(uri).
				override(180, 180).
				sizeMultiplier(0.5f).
				transform(new CenterCrop(), new RoundedCorners(8)).
				placeholder(R.drawable.g_icon_def_head).
				into(imageview);
	}

	@Override
	public void loadImage(Context context, ImageView imageView, String uri, int w, int h)
	{
		if (!ActivityCompatHelper.assertValidRequest(context)) return;
		Glide.with(context)
				.load(uri)
				.override(w, h)
				.into(imageView);
	}

	@Override
	public void loadGridImage(Context context, String uri, ImageView imageView)
	{
		if (!ActivityCompatHelper.assertValidRequest(context)) return;
		// Grid cells load at a fixed 200 x 200 and are centre-cropped, with the default head icon
		// shown until the image arrives.
		Glide.with(context)
				.load(uri)
				.override(200, 200)
				.centerCrop()
				.placeholder(R.drawable.g_icon_def_head)
				.into(imageView);
	}
}
