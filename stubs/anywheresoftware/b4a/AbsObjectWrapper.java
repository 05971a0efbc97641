/*
 * Stand-in for the B4X runtime's AbsObjectWrapper: a B4X type that wraps one Android object.
 */
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
    private Object object;

    @SuppressWarnings("unchecked")
    public T getObject() {
        // Returns null when nothing is set; B4A's getObject throws for an uninitialized wrapper.
        return (T) object;
    }

    @SuppressWarnings("unchecked")
    public T getObjectOrNull() {
        return (T) object;
    }

    public void setObject(T o) {
        object = o;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static AbsObjectWrapper ConvertToWrapper(AbsObjectWrapper wrapper, Object o) {
        wrapper.object = o;
        return wrapper;
    }

    @Override
    public String toString() {
        return String.valueOf(object);
    }
}
