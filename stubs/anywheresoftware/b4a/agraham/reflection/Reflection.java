/*
 * Stand-in for the B4X runtime's Reflection library: calls a method by name on Target or on a class.
 */
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4j.object.JavaObject;

public class Reflection {
    public Object Target;

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        JavaObject jo = new JavaObject();
        jo.InitializeStatic(className);
        return jo.RunMethod(method, args);
    }

    public Object RunMethod(String method) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(Target);
        return jo.RunMethod(method, null);
    }
}
