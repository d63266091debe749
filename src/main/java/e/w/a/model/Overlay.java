/*
 * Marker interface with no members of its own.
 */
package e.w.a.model;

public interface Overlay
{
}
