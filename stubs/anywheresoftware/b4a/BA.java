/*
 * Stand-in for the B4X runtime's BA (written from the calls this app makes): finds subs by name and
 * raises events on a module (static subs) or on a class instance, resumes subs waiting in WaitFor
 * and keeps the shared state of one component (its context, its BA for the process).
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class BA {
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    /** Class names of the components that are running and not paused. */
    static final HashSet<String> running = new HashSet<>();
    /** Subs waiting in WaitFor: {event, sender filter, resumable sub, BA}. */
    static final ArrayList<Object[]> waiting = new ArrayList<>();
    /** CallSubDelayed calls that wait until their activity resumes: {class name, Runnable}. */
    static final ArrayList<Object[]> delayed = new ArrayList<>();
    public static Exception lastException;

    public final Context context;
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public final String className;
    public BA processBA;
    public BA activityBA;
    public Service service;
    public Activity activity;

    /** A module's BA: eventsTarget null means its subs are static. */
    public BA(Context context, Object unusedLayout, BA processBA, String packageName, String className) {
        applicationContext = context.getApplicationContext();
        this.context = context;
        this.eventsTarget = null;
        this.processBA = processBA;
        this.className = className;
        if (context instanceof Activity) activity = (Activity) context;
    }

    /** A class instance's BA, hung from the BA of the module that created it. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.activityBA = parent.activityBA != null ? parent.activityBA : parent;
        this.activity = parent.activity;
    }

    public static abstract class ResumableSub {
        public int state;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    /** Maps each _name method of the class to name, lower case. */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(), m);
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        String name = event.toLowerCase();
        if (resumeWaiting(name, sender, params)) return null;
        Method m = htSubs == null ? null : htSubs.get(name);
        if (m == null) {
            if (throwErrorIfMissing) throw new RuntimeException("Sub " + name + " was not found.");
            return null;
        }
        senderHolder.set(sender);
        try {
            return m.invoke(eventsTarget, params);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Resumes the sub that waits in WaitFor for this event from this sender, if there is one. */
    public static boolean resumeWaiting(String name, Object sender, Object[] params) {
        for (int i = 0; i < waiting.size(); i++) {
            Object[] w = waiting.get(i);
            if (w[0].equals(name) && (w[1] == null || w[1] == sender)) {
                waiting.remove(i);
                try {
                    senderHolder.set(sender);
                    ((ResumableSub) w[2]).resume((BA) w[3], params);
                } catch (Exception e) {
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                }
                return true;
            }
        }
        return false;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void setActivityPaused(boolean paused) {
        if (paused) {
            running.remove(className);
            return;
        }
        running.add(className);
        for (int i = 0; i < delayed.size(); i++) {
            if (delayed.get(i)[0].equals(className)) post((Runnable) delayed.remove(i--)[1]);
        }
    }

    public static boolean isRunning(String className) {
        return running.contains(className);
    }

    public static void delayUntilResumed(String className, Runnable r) {
        delayed.add(new Object[]{className, r});
    }

    public static void waitFor(String event, Object senderFilter, ResumableSub rs, BA ba) {
        waiting.add(new Object[]{event, senderFilter, rs, ba});
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void runHook(String hook, Object target, Object[] args) {
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    /** The hidden strings: their data is left out, so their text is empty. */
    public static String __b(byte[] data, int key) {
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float) return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        return Double.parseDouble(String.valueOf(o));
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static String NumberToString(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static String NumberToString(int i) {
        return String.valueOf(i);
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** A B4X type's text: its public fields as name=value. */
    public static String TypeToString(Object o, boolean unused) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            try {
                if (sb.length() > 1) sb.append(", ");
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }
}
