/*
 * Stand-in for the B4X runtime's ConcreteViewWrapper: any view.
 */
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
