/*
 * Turns a dialog button click into a call on the owning ResponseDialogFragment. The dialog and the
 * clicked button index are passed unchanged to the owner's onCancelClicked.
 */
package news.briefly.presentationlayer.view.settings;

import android.content.DialogInterface;

final class DialogClickListener implements DialogInterface.OnClickListener {
    private final ResponseDialogFragment owner;

    private DialogClickListener(ResponseDialogFragment owner) {
        this.owner = owner;
    }

    /**
     * The result is returned as the platform interface, so callers never depend on this
     * package-private class.
     */
    public static DialogInterface.OnClickListener create(ResponseDialogFragment owner) {
        return new DialogClickListener(owner);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        owner.onCancelClicked(dialogInterface, which);
    }
}
