/*
 * Stand-in for the B4X runtime's keywords (written from the calls this app makes): calling subs by
 * name, resumable subs, conversions and the screen's units, each on Android's own classes.
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static Colors Colors = null;
    public static TypefaceWrapper Typeface = null;
    public static File File = null;
    public static anywheresoftware.b4a.keywords.constants.Gravity Gravity = null;


    public static class Bit {
        public static int And(int a, int b) {
            return a & b;
        }

        public static int UnsignedShiftRight(int n, int shift) {
            return n >>> shift;
        }
    }

    public static class DialogResponse {
        public static final int POSITIVE = -1;
        public static final int CANCEL = -3;
        public static final int NEGATIVE = -2;
    }

    /**
     * Holds only Height and Scale, whereas B4X's LayoutValues also has Width and
     * ApproximateScreenSize.
     */
    public static class LayoutValues {
        public int Height;
        public float Scale;
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    public static int DipToCurrent(int dip) {
        Density = metrics().density;
        return (int) (dip * Density + 0.5f);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        // ba is ignored and the share is of the whole display's width, whereas B4A takes it of the
        // activity's own width; PerYToCurrent below does the same with heights.
        return (int) (metrics().widthPixels * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (metrics().heightPixels * percent / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        LayoutValues lv = new LayoutValues();
        lv.Height = metrics().heightPixels;
        lv.Scale = metrics().density;
        return lv;
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] items) {
        anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
        l.Initialize();
        for (Object o : items) l.Add(o);
        return l;
    }

    public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(java.util.Locale.US);
        nf.setMinimumIntegerDigits(minInt);
        nf.setMaximumFractionDigits(maxFrac);
        nf.setMinimumFractionDigits(minFrac);
        nf.setGroupingUsed(grouping);
        return nf.format(number);
    }

    public static String SmartStringFormatter(String format, Object o) {
        // The format is ignored, so every value comes out as ObjectToString gives it, whereas B4X
        // smart strings use it for number, date and time formats.
        return BA.ObjectToString(o);
    }

    public static void LogImpl(String id, String message, int color) {
        // The id and color are dropped here, whereas B4X shows the message in that color in the
        // IDE's log.
        Log.i("B4A", message);
    }

    public static B4AException LastException(BA ba) {
        return (B4AException) AbsObjectWrapper.ConvertToWrapper(new B4AException(), BA.lastException);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        if (fileName.length() > 0) bw.Initialize(dir, fileName);
        return bw;
    }

    /** Shows a list and returns the index the user picked, or DialogResponse.CANCEL. */
    public static int InputList(anywheresoftware.b4a.objects.collections.List items, CharSequence title, int checkedItem, BA ba) {
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++) texts[i] = BA.ObjectToCharSequence(items.Get(i));
        int[] result = {Integer.MIN_VALUE};
        android.app.AlertDialog.Builder b = new android.app.AlertDialog.Builder(ba.context).setTitle(title)
                .setSingleChoiceItems(texts, checkedItem, (d, which) -> {
                    result[0] = which;
                    d.dismiss();
                });
        int r = showModal(b);
        return result[0] != Integer.MIN_VALUE ? result[0] : r;
    }

    /**
     * Shows the dialog and runs the main thread's messages until it is closed, so that the caller
     * gets the answer as a return value. Returns the DialogResponse of the button pressed, or
     * DialogResponse.CANCEL when the dialog was closed otherwise.
     */
    public static int showModal(android.app.AlertDialog.Builder builder) {
        int[] result = {DialogResponse.CANCEL};
        boolean[] done = {false};
        android.app.AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> done[0] = true);
        dialog.show();
        for (int which : new int[]{DialogResponse.POSITIVE, DialogResponse.CANCEL, DialogResponse.NEGATIVE}) {
            android.widget.Button b = dialog.getButton(which);
            if (b != null) b.setOnClickListener(v -> {
                result[0] = which;
                dialog.dismiss();
            });
        }
        try {
            android.os.MessageQueue queue = android.os.Looper.myQueue();
            Method next = android.os.MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (!done[0]) {
                android.os.Message msg = (android.os.Message) next.invoke(queue);
                if (msg == null) break;
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return result[0];
    }

    /** Calls a sub by name: a static sub of a module (not of a paused activity), or a class instance's sub. */
    public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
        return callSub(component, sub, new Object[0]);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) throws Exception {
        return callSub(component, sub, new Object[]{arg});
    }

    static Object callSub(Object component, String sub, Object[] args) throws Exception {
        Object target = null;
        Method m = null;
        if (component instanceof Class) {
            Class<?> cls = (Class<?>) component;
            if (Activity.class.isAssignableFrom(cls) && IsPaused(null, cls)) return "";
            for (Method c : cls.getDeclaredMethods()) {
                if (c.getName().equalsIgnoreCase("_" + sub) && c.getParameterTypes().length == args.length) m = c;
            }
        } else {
            if (component instanceof BA.SubDelegator) {
                Object r = ((BA.SubDelegator) component).callSub(sub, BA.senderHolder.get(), args);
                if (r != BA.SubDelegator.SubNotFound) return r;
            }
            target = component;
            m = ((B4AClass) component).getBA().htSubs.get(sub.toLowerCase());
        }
        if (m == null) return "";
        try {
            return m.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /** Calls the sub once the message queue is free; an activity's sub waits until it resumes. */
    public static void CallSubDelayed(BA ba, Object component, String sub) {
        Runnable call = () -> {
            try {
                callSub(component, sub, new Object[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
        // A paused activity's sub waits here until that activity resumes by itself, whereas B4A's
        // CallSubDelayed starts the activity or brings it to the front so that the call runs.
        BA.post(() -> {
            if (component instanceof Class && IsPaused(ba, component)) BA.delayUntilResumed(((Class<?>) component).getName(), call);
            else call.run();
        });
    }

    public static boolean IsPaused(BA ba, Object component) {
        return !BA.isRunning(((Class<?>) component).getName());
    }

    public static void StartActivity(BA ba, Object target) throws ClassNotFoundException {
        Intent i;
        if (target instanceof Intent) i = (Intent) target;
        else if (target instanceof AbsObjectWrapper) i = (Intent) ((AbsObjectWrapper<?>) target).getObject();
        else i = new Intent(ba.context, target instanceof Class ? (Class<?>) target : Class.forName(String.valueOf(target)));
        if (!(ba.context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(i);
    }

    /** The sub goes on when the event is raised on ba (from senderFilter, where one is given). */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        if (senderFilter instanceof AbsObjectWrapper) senderFilter = ((AbsObjectWrapper<?>) senderFilter).getObjectOrNull();
        BA.waitFor(event.toLowerCase(), senderFilter, rs, ba);
    }

    /** Raises Complete, once the caller has had its turn, for whoever waits on this sub. */
    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object result) {
        BA.post(() -> BA.resumeWaiting("complete", rs, new Object[]{result}));
    }
}
