/*
 * Offers three font size choices, each with a multiplier that scales text relative to the normal
 * size.
 */
package news.briefly.datalayer.prefs;

public interface FontSizes {

    enum FontSize {
        SMALL(0.8f),
        NORMAL(1.0f),
        LARGE(1.3f);

        private float mScale;

        FontSize(float scale) {
            mScale = scale;
        }

        public float getScale() {
            return mScale;
        }
    }

}
