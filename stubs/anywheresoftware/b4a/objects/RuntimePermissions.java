/*
 * Stand-in for the B4X runtime's RuntimePermissions: the app creates it and calls nothing on it.
 */
package anywheresoftware.b4a.objects;

public class RuntimePermissions {
}
