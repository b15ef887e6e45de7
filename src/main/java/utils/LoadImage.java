/*
 * An eager singleton wrapping Glide: load fetches a URL into a view with default scaling, while
 * loadfit forces fitCenter. Glide.with(context) ties each request to that context's lifecycle.
 */
package utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads network images into views with Glide.
 */
public class LoadImage {
    private static final LoadImage INSTANCE = new LoadImage();

    public static LoadImage getInstance() {
        return INSTANCE;
    }

    public void load(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadfit(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).fitCenter().into(imageView);
    }
}
