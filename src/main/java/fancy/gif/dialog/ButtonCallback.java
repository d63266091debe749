/*
 * Callback that the fancy dialog's button listeners run just before they dismiss the dialog.
 */
package fancy.gif.dialog;

public interface ButtonCallback
{
    void onAction();
}
