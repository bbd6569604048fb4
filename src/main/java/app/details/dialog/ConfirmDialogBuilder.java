/*
 * Builds the AlertDialog once, in the constructor. show only displays that same instance, so
 * repeated calls reuse the same labels and action.
 */
package app.details.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

// A yes/no dialog: the positive button runs the action, the negative one just closes.
public class ConfirmDialogBuilder {

    public final AlertDialog dialog;

    public ConfirmDialogBuilder(Context context, String title, String message, String positiveLabel,
                                String negativeLabel, ConfirmAction action) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveLabel, (d, which) -> action.onConfirm())
                .setNegativeButton(negativeLabel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
