/*
 * Wraps Glide to load a URL or other model into an ImageView. Each kind of avatar gets its own
 * default head drawable as placeholder and error image, some loads add circle, bordered-circle or
 * rounded-corner transforms, and some add tenth-size thumbnails. The nested CircleCrop
 * transformation cuts the source to a centred square and paints it as a circle through a bitmap
 * shader. It then strokes a ring over it and folds its border width and color into Glide's disk
 * cache key.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.callatra.qiudashitiyu.R;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public abstract class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImageWithThumbnail(Context context, String url, ImageView imageView) {
        // dontAnimate turns off the placeholder-to-image transition; thumbnail(0.1f) first shows
        // the same image at a tenth of the requested size.
        RequestOptions requestOptions = new RequestOptions().dontAnimate();
        Glide.with(context).load(url).apply(requestOptions).thumbnail(0.1f).into(imageView);
    }

    /**
     * Expert and player heads apply the CircleCrop transform before their own options. Each kind falls
     * back to its own default head drawable.
     */
    public static void loadExpertHead(Context context, Object url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.g_icon_def_head_expert)
                .error(R.drawable.g_icon_def_head_expert)
                .dontAnimate();
        // Fully qualified because, inside ImageLoader, the simple name CircleCrop resolves to the
        // nested bordered class. The options applied afterwards add no transform, so the crop
        // stays.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).apply(options).into(imageView);
    }

    public static void loadPlayerHead(Context context, Object url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.g_icon_def_head_player)
                .error(R.drawable.g_icon_def_head_player)
                .dontAnimate();
        // Same chain as loadExpertHead, differing only in the player default drawable.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).apply(options).into(imageView);
    }

    /**
     * borderWidth is in dp and is turned into pixels by the nested CircleCrop; no placeholder or
     * error drawable is set here.
     */
    public static void loadImageWithBorder(Context context, Object url, int borderWidth, int borderColor, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new ImageLoader.CircleCrop(context, borderWidth, borderColor))).into(imageView);
    }

    /**
     * 加载边框为白色的图片
     */
    public static void loadImageWithWhiteBorder(Context context, Object url, ImageView imageView) {
        // A one-dp ring in the white color from the base library's resources.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new ImageLoader.CircleCrop(context, 1, context.getResources().getColor(com.callatra.lib_base.R.color.white)))).into(imageView);
    }

    /**
     * 用户默认头像
     */
    public static void loadHead(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.g_icon_def_head).error(R.drawable.g_icon_def_head)
                .dontAnimate();
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载用户头像
     */
    public static void loadRoundedHead(Context context, String url, ImageView imageView) {
        // The radius of 30 is in pixels, so the visible rounding changes with screen density; a
        // tenth-size thumbnail loads first.
        RoundedCorners transform = new RoundedCorners(30);
        RequestOptions options = new RequestOptions()
                .transform(transform)
                .placeholder(R.drawable.g_icon_def_head)
                .error(R.drawable.g_icon_def_head)
                .dontAnimate();
        Glide.with(context)
                .load(url)
                .apply(options)
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * 加载球队头像
     */
    public static void loadTeamHead(Context context, String url, ImageView imageView) {
        // Team heads get their own default drawable and no crop or rounding.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.g_icon_def_head_team)
                .error(R.drawable.g_icon_def_head_team)
                .dontAnimate();
        Glide.with(context).load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Glide transformation that returns a circular bitmap with a stroked ring. The source is
     * cropped to its shorter side, not scaled to the requested size.
     */
    static class CircleCrop extends BitmapTransformation {
        private float borderWidth;
        private Paint borderPaint;

        public CircleCrop(Context context, int borderWidth, int borderColor) {
            // Stored in pixels: on a density-3 screen a borderWidth of 2 becomes a 6 px stroke.
            this.borderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidth;
            borderPaint = new Paint();
            borderPaint.setDither(true);
            borderPaint.setAntiAlias(true);
            borderPaint.setColor(borderColor);//边框颜色
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(this.borderWidth);//边框宽度
        }

        private Bitmap cropCircle(BitmapPool pool, Bitmap source) {
            if (source == null) {
                return null;
            }
            // The square side is the shorter edge minus half the stroke, cut from the centre: a
            // 200×300 source with a 6 px stroke gives side 197 at offset (1, 51).
            int side = (int) (Math.min(source.getWidth(), source.getHeight()) - borderWidth / 2);
            Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2,
                    side, side);
            // A pooled bitmap of the right size is reused when the pool has one; otherwise a new
            // one is allocated.
            Bitmap result = pool.get(side, side, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);
            float r = side / 2f;
            canvas.drawCircle(r, r, r, paint);

            if (borderPaint != null) {//绘制边框
                // The stroke straddles radius r - borderWidth/2, so its outer edge lands exactly
                // on r and the ring stays inside the bitmap.
                canvas.drawCircle(r, r, r - borderWidth / 2.0f, borderPaint);
            }
            return result;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // outWidth and outHeight are not used; the output size comes only from the source.
            return cropCircle(pool, toTransform);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Class name, pixel border width and color form the cache key, so images with
            // different borders are cached apart.
            messageDigest.update((getClass().getName() + ";" + borderWidth + ";" + borderPaint.getColor())
                    .getBytes(Charset.forName("UTF-8")));
        }
    }
}
