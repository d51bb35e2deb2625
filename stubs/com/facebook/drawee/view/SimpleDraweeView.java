/*
 * Stand-in for Fresco's SimpleDraweeView: an ImageView that shows the image at its URI. Besides
 * what ImageView reads (content, file and android.resource URIs), it reads the app's assets
 * (file:///android_asset/...) and base64 data URIs; other URIs (http) show nothing, as no
 * network is reached.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Base64;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class SimpleDraweeView extends ImageView {
    private static final String ASSET_PREFIX = "/android_asset/";

    public SimpleDraweeView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * Decodes here on the calling thread; Fresco fetches and decodes in the background and shows
     * the image later.
     */
    @Override
    public void setImageURI(Uri uri) {
        if (uri == null || uri.getScheme() == null) {
            setImageDrawable(null);
            return;
        }
        String scheme = uri.getScheme();
        if ("file".equals(scheme) && uri.getPath() != null && uri.getPath().startsWith(ASSET_PREFIX)) {
            try (InputStream in = getContext().getAssets().open(uri.getPath().substring(ASSET_PREFIX.length()))) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                setImageBitmap(bitmap);
            } catch (IOException e) {
                setImageDrawable(null);
            }
        } else if ("data".equals(scheme)) {
            String data = uri.toString();
            byte[] bytes = Base64.decode(data.substring(data.indexOf(',') + 1), Base64.DEFAULT);
            setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } else if ("http".equals(scheme) || "https".equals(scheme)) {
            setImageDrawable(null);
        } else {
            super.setImageURI(uri);
        }
    }
}
