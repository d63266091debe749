package e.q.a.a;

/**
 * fancy.gif.dialog.c_2 under a second renamed package; its Builder is the inherited a_2.
 */
public class c_2 extends fancy.gif.dialog.c_2 {
}
