/*
 * Forwards a dialog's show event to the owning ResponseDialogFragment. The owner receives both the
 * AlertDialog captured at creation and the DialogInterface the platform passes to onShow.
 */
package news.briefly.presentationlayer.view.settings;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

final class DialogShowListener implements DialogInterface.OnShowListener {
    private final ResponseDialogFragment owner;
    /**
     * Kept because onShow only receives a DialogInterface; storing it gives the owner the concrete
     * AlertDialog type without a cast.
     */
    private final AlertDialog dialog;

    private DialogShowListener(ResponseDialogFragment owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public static DialogInterface.OnShowListener create(ResponseDialogFragment owner, AlertDialog dialog) {
        return new DialogShowListener(owner, dialog);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        owner.onShow(dialog, dialogInterface);
    }
}
