/*
 * Stand-in for the B4X runtime's B4AClass: the base of every B4X class instance, holding its BA.
 */
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        public BA getBA() {
            return ba;
        }

        public BA getActivityBA() {
            return ba.activityBA;
        }
    }
}
