/*
 * Decodes a stored rating status into four bit flags: 1 voted, 2 disliked, 4 liked, 8 later; other
 * bits are ignored. For example, 12 gives liked and later, and 0 gives all false.
 */
package news.briefly.presentationlayer.dialog.model;

public class DialogStatusFlags {
    public final boolean voted;
    public final boolean disliked;
    public final boolean later;
    public final boolean liked;

    public DialogStatusFlags(int status) {
        voted = (status & 1) == 1;
        disliked = (status & 2) == 2;
        later = (status & 8) == 8;
        liked = (status & 4) == 4;
    }

    @Override
    public String toString() {
        return "\nvoted = " + voted +
                "\nliked " + liked +
                "\ndisliked " + disliked +
                "\nlater " + later;
    }
}
