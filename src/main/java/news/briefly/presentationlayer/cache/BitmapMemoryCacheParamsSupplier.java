/*
 * Supplies the image pipeline's bitmap memory cache limits, computed fresh on each get. The size
 * cap comes from the device memory class: under 32 MB gives 4 MB, under 64 MB gives 6 MB, and
 * otherwise a quarter of it (8 MB on Gingerbread or older). Example: a memory class of 128 on a
 * newer version gives 32 MB.
 */
package news.briefly.presentationlayer.cache;

import android.app.ActivityManager;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class BitmapMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {

    private ActivityManager activityManager;

    public BitmapMemoryCacheParamsSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    @Override
    public MemoryCacheParams get() {
        return createParams();
    }

    public MemoryCacheParams createParams() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lollipop and later get the computed size cap with the other four limits set to 1;
            // earlier versions allow 256 entries and Integer.MAX_VALUE for the rest.
            return new MemoryCacheParams(getMaxCacheSize(), 1, 1, 1, 1);
        } else {
            return new MemoryCacheParams(getMaxCacheSize(), 256, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        }
    }

    private int getMaxCacheSize() {
        final int maxMemory = Math.min(activityManager.getMemoryClass() * ByteConstants.MB, Integer.MAX_VALUE);
        if (maxMemory < 32 * ByteConstants.MB) {
            return 4 * ByteConstants.MB;
        } else if (maxMemory < 64 * ByteConstants.MB) {
            return 6 * ByteConstants.MB;
        } else {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD){
                return 8 * ByteConstants.MB;
            } else {
                return maxMemory / 4;
            }
        }
    }
}
