/*
 * Callback a ConfirmDialogBuilder runs when its positive button is pressed.
 */
package app.details.dialog;

public interface ConfirmAction {
    void onConfirm();
}
