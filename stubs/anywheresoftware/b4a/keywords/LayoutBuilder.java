/*
 * Stand-in for the B4X runtime's layout loader. A layout is a plain text file in the assets,
 * <name>.layout: one view a line, "name type parent left top width height key=value ...", with
 * sizes in dip or as N% of the parent's width (left, width) or height (top, height), and "-" as
 * the parent for the panel that loads it. Types are Panel, Label, Button, EditText, CheckBox,
 * ImageView, WebView, ScrollView or a B4X class (a custom view). Each view goes to the module's
 * field of its name; then the layout's designer script runs, then the custom views are created on
 * their bases.
 */
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ConcreteViewWrapper vw = new ConcreteViewWrapper();
        /** Which of left, top, width, height were given in % of the parent. */
        final boolean[] percent = new boolean[4];
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics m = Common.metrics();
        return Math.hypot(m.widthPixels, m.heightPixels) / m.densityDpi;
    }

    public static boolean isPortrait() {
        return Common.metrics().heightPixels >= Common.metrics().widthPixels;
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales each view's place, size and text by 1 + rate * (the screen's size against 320 x 430 dip, less 1).
     * A place or size given in % of the parent stays that share of it: it scales as the parent's width or height did.
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics m = Common.metrics();
        double f = 1 + scaleRate * ((m.widthPixels + m.heightPixels) / (750 * m.density) - 1);
        HashMap<Object, double[]> sizeFactors = new HashMap<>();
        for (ViewWrapperAndAnchor v : views.values()) {
            ConcreteViewWrapper w = v.vw;
            double[] k = new double[4];
            for (int i = 0; i < 4; i++) k[i] = v.percent[i] ? sizeFactors.getOrDefault(w.getObject().getParent(), new double[]{1, 1})[i % 2] : f;
            sizeFactors.put(w.getObject(), new double[]{k[2], k[3]});
            w.SetLayoutAnimated(0, (int) (w.getLeft() * k[0]), (int) (w.getTop() * k[1]), (int) (w.getWidth() * k[2]), (int) (w.getHeight() * k[3]));
            if (w.getObject() instanceof TextView) {
                LabelWrapper l = new LabelWrapper();
                l.setObject((TextView) w.getObject());
                l.setTextSize((float) (l.getTextSize() * f));
            }
        }
    }

    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, ViewGroup root, int width, int height) throws Exception {
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        HashMap<String, Integer[]> sizes = new HashMap<>();
        sizes.put("-", new Integer[]{width, height});
        ArrayList<Object[]> custom = new ArrayList<>();
        Object module = ba.eventsTarget != null ? ba.eventsTarget : Class.forName(ba.className);
        float density = Common.metrics().density;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(File.open(File.getDirAssets(), name.toLowerCase() + ".layout")))) {
            for (String line; (line = r.readLine()) != null; ) {
                String[] f = line.trim().split("\\s+");
                if (f[0].isEmpty() || f[0].startsWith("#")) continue;
                Integer[] ps = sizes.get(f[2]);
                int[] box = new int[4];
                for (int i = 0; i < 4; i++) {
                    String v = f[3 + i];
                    box[i] = v.endsWith("%") ? (int) (ps[i % 2] * Double.parseDouble(v.substring(0, v.length() - 1)) / 100)
                            : Math.round(Float.parseFloat(v) * density);
                }
                Map props = new Map();
                props.Initialize();
                for (int i = 7; i < f.length; i++) {
                    String[] kv = f[i].split("=", 2);
                    props.Put(kv[0], kv[1].startsWith("0x") ? (Object) (int) Long.parseLong(kv[1].substring(2), 16) : kv[1].replace('_', ' '));
                }
                View view = create(f[1], ba.context);
                ViewGroup parent = f[2].equals("-") ? root : (ViewGroup) views.get(f[2]).vw.getObject();
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(box[2], box[3]);
                lp.leftMargin = box[0];
                lp.topMargin = box[1];
                parent.addView(view, lp);
                sizes.put(f[0], new Integer[]{box[2], box[3]});
                ViewWrapperAndAnchor vwa = new ViewWrapperAndAnchor();
                vwa.vw.setObject(view);
                for (int i = 0; i < 4; i++) vwa.percent[i] = f[3 + i].endsWith("%");
                views.put(f[0].toLowerCase(), vwa);
                Object value = view;
                if (f[1].contains(".")) {
                    value = Class.forName(f[1]).getConstructor().newInstance();
                    find(value.getClass(), "_initialize").invoke(value, ba, module, f[0]);
                    custom.add(new Object[]{value, view, props});
                } else {
                    setProps(vwa.vw, props);
                    String event = f[0].toLowerCase();
                    if (ba.htSubs != null && ba.htSubs.containsKey(event + "_click")) view.setOnClickListener(x -> ba.raiseEvent(x, event + "_click"));
                }
                setField(module, ba, f[0], value);
            }
        }
        Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + name.toLowerCase())
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, density);
        for (Object[] c : custom) {
            Method dcv = find(c[0].getClass(), "_designercreateview");
            LabelWrapper lbl = new LabelWrapper();
            lbl.Initialize(ba, "");
            dcv.invoke(c[0], wrap(dcv.getParameterTypes()[0], c[1]), lbl, c[2]);
        }
        return views;
    }

    static View create(String type, Context c) {
        switch (type) {
            case "Label": return new TextView(c);
            case "Button": return new android.widget.Button(c);
            case "EditText": return new android.widget.EditText(c);
            case "CheckBox": return new android.widget.CheckBox(c);
            case "ImageView": return new android.widget.ImageView(c);
            case "WebView": return new android.webkit.WebView(c);
            case "ScrollView": return new android.widget.ScrollView(c);
            default: return new FrameLayout(c);
        }
    }

    static void setProps(ConcreteViewWrapper vw, Map props) {
        View v = vw.getObject();
        if (props.ContainsKey("Color")) vw.setColor((Integer) props.Get("Color"));
        if (props.ContainsKey("Visible")) vw.setVisible(Boolean.parseBoolean((String) props.Get("Visible")));
        if (v instanceof TextView) {
            LabelWrapper l = new LabelWrapper();
            l.setObject((TextView) v);
            if (props.ContainsKey("Text")) l.setText((String) props.Get("Text"));
            if (props.ContainsKey("TextColor")) l.setTextColor((Integer) props.Get("TextColor"));
            if (props.ContainsKey("TextSize")) l.setTextSize(Float.parseFloat((String) props.Get("TextSize")));
        }
    }

    static Method find(Class<?> cls, String name) {
        for (Method m : cls.getMethods()) if (m.getName().equals(name)) return m;
        throw new RuntimeException(cls.getName() + " has no " + name);
    }

    /** A view as the parameter's type asks: itself, or in a new wrapper of that type. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static Object wrap(Class<?> type, Object view) throws Exception {
        if (!AbsObjectWrapper.class.isAssignableFrom(type)) return view;
        AbsObjectWrapper w = (AbsObjectWrapper) type.getConstructor().newInstance();
        w.setObject(view);
        return w;
    }

    /** Hands the view to the module's field of that name (a static field, or one of the instance). */
    static void setField(Object module, BA ba, String name, Object value) throws Exception {
        Class<?> cls = module instanceof Class ? (Class<?>) module : module.getClass();
        Field field;
        try {
            field = cls.getField("_" + name.toLowerCase());
        } catch (NoSuchFieldException e) {
            return;
        }
        Object target = java.lang.reflect.Modifier.isStatic(field.getModifiers()) ? null : module instanceof Class ? ba.activity : module;
        field.set(target, value instanceof View ? wrap(field.getType(), value) : value);
    }
}
