package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for android-gif-drawable's GifImageView, whose native library no JVM here can load: a
 * plain ImageView that shows its drawable.
 */
public class GifImageView extends ImageView {

    /**
     * Only the inflation constructor exists; the library class has more.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
