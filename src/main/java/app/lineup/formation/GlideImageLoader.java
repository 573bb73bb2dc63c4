package app.lineup.formation;

import android.content.Context;
import android.widget.ImageView;

import app.util3.PermissionChecker;
import com.bumptech.glide.Glide;
import com.callatra.qiudashitiyu.R;

import h2.h0_2;
import h2.l_2;
import media.picker2.ImageLoader;

public class GlideImageLoader implements ImageLoader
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
	public void init(Context context)
	{
		if (!PermissionChecker.isContextValid(context)) return;
		Glide.with(context).v();
	}

	@Override
	public void loadImage(Context context, String uri, ImageView imageView)
	{
		if (!PermissionChecker.isContextValid(context)) return;
		Glide.with(context).load(uri).into(imageView);
	}

	@Override
	public void clearMemory(Context context)
	{
		if (!PermissionChecker.isContextValid(context)) return;
		Glide.with(context).w();
	}

	@Override
	public void loadGif(Context context, String uri, ImageView imageview) {
		if (!PermissionChecker.isContextValid(context)) return;
		Glide.with(context).
				j().
				load(uri).
				override(180, 180).
				i0(0.5f).
				p0(new l_2(), new h0_2(8)).
				a0(R.drawable.g_icon_def_head).
				into(imageview);
	}

	@Override
	public void loadResized(Context context, ImageView imageView, String uri, int w, int h)
	{
		if (!PermissionChecker.isContextValid(context)) return;
		Glide.with(context)
				.load(uri)
				.override(w, h)
				.into(imageView);
	}

	@Override
	public void loadThumbnail(Context context, String uri, ImageView imageView)
	{
		if (!PermissionChecker.isContextValid(context)) return;
		Glide.with(context)
				.load(uri)
				.override(200, 200)
				.c()
				.a0(R.drawable.g_icon_def_head)
				.into(imageView);
	}
}
