/*
 * Stand-in for the B4X runtime's JavaObject: creates objects and calls methods by name through
 * reflection, choosing the overload whose parameters take the given arguments.
 */
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    private Class<?> cls;

    public void InitializeStatic(String className) throws ClassNotFoundException {
        cls = Class.forName(className);
        setObject(null);
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        for (Constructor<?> c : Class.forName(className).getConstructors()) {
            if (fits(c, args)) {
                setObject(c.newInstance(args));
                return;
            }
        }
        throw new NoSuchMethodException(className);
    }

    @Override
    public void setObject(Object o) {
        super.setObject(o);
        if (o != null) cls = o.getClass();
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        for (Method m : cls.getMethods()) {
            if (m.getName().equals(name) && fits(m, args)) return m.invoke(getObject(), args);
        }
        throw new NoSuchMethodException(name);
    }

    static boolean fits(Executable e, Object[] args) {
        Class<?>[] types = e.getParameterTypes();
        if (types.length != (args == null ? 0 : args.length)) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t.isPrimitive()) {
                if (args[i] == null || !java.lang.invoke.MethodType.methodType(t).wrap().returnType().isInstance(args[i])) return false;
            } else if (args[i] != null && !t.isInstance(args[i])) return false;
        }
        return true;
    }
}
