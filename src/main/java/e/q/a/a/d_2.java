package e.q.a.a;

/**
 * fancy.gif.dialog.d_2 (the dialog button callback) under a second renamed package.
 */
public interface d_2 extends fancy.gif.dialog.d_2 {
}
