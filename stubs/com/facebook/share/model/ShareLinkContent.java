// Stand-in for the Facebook SDK's ShareLinkContent: a link with a title to share.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {

    /**
     * Nothing reads these, unlike the Facebook SDK's getters, which feed the share dialog.
     */
    private final String contentTitle;
    private final Uri contentUrl;

    private ShareLinkContent(Builder builder) {
        this.contentTitle = builder.contentTitle;
        this.contentUrl = builder.contentUrl;
    }

    public static final class Builder {

        private String contentTitle;
        private Uri contentUrl;

        /** setContentTitle(title). */
        public Builder a(String contentTitle) {
            this.contentTitle = contentTitle;
            return this;
        }

        /** setContentUrl(url). */
        public Builder a(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        /** build(). */
        public ShareLinkContent a() {
            return new ShareLinkContent(this);
        }
    }
}
