/*
 * Maps feed row kinds to fixed integer codes and back. getValue gives a constant's code and
 * getItemType turns a code into its constant, so getItemType(x.getValue()) returns x for every
 * constant.
 */
package news.briefly.presentationlayer.view.adapter.item;

public enum PostType {
    POST(0),
    VIDEO(1),
    GALLERY(2),
    PROGRESSBAR(4),
    FB_NATIVE_AD(5),
    WELCOME(6),
    FEEDBACK(7),
    EMAIL_PERMISSION(8),
    INVITE_FRIEND(9),
    AFTER_UPDATE_MESSAGE(10),
    UPDATE_FEEDBACK(11),
    PUSH_PERMISSION(12),
    BLANK(13),
    FEEDBACK_POSITIVE(14),
    FEEDBACK_NEGATIVE(15);

    private final int postType;

    PostType(int postType) {
        this.postType = postType;
    }

    /**
     * Codes that are not listed, such as 3 or any negative number, fall through to POST, so an
     * unknown code is shown as an ordinary post instead of failing.
     */
    public static PostType getItemType(int someCode) {
        switch (someCode) {
            case 0:
                return POST;
            case 1:
                return VIDEO;
            case 2:
                return GALLERY;
            case 4:
                return PROGRESSBAR;
            case 5:
                return FB_NATIVE_AD;
            case 6:
                return WELCOME;
            case 7:
                return FEEDBACK;
            case 8:
                return EMAIL_PERMISSION;
            case 9:
                return INVITE_FRIEND;
            case 10:
                return AFTER_UPDATE_MESSAGE;
            case 11:
                return UPDATE_FEEDBACK;
            case 12:
                return PUSH_PERMISSION;
            case 13:
                return BLANK;
            case 14:
                return FEEDBACK_POSITIVE;
            case 15:
                return FEEDBACK_NEGATIVE;
            default:
                return POST;
        }
    }

    /**
     * True only for POST, VIDEO and GALLERY; every other constant, including FB_NATIVE_AD and
     * PROGRESSBAR, gives false.
     */
    public boolean isPost() {
        return this == POST || this == VIDEO || this == GALLERY;
    }

    public int getValue() {
        return postType;
    }
}
