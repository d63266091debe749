/*
 * A class with no fields or methods; nothing in it runs.
 */
package app.video.listeners;

public class EmptyPlaceholder {
}
