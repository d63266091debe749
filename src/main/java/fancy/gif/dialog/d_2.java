package fancy.gif.dialog;

/**
 * ButtonCallback under its renamed name: a() is the callback that onAction() runs.
 */
public interface d_2 extends ButtonCallback
{
    void a();

    default void onAction()
    {
        a();
    }
}
