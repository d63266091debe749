/*
 * Marker interface for highlight targets; it declares no methods.
 */
package e.w.a.geometry;

public interface Target
{
}
