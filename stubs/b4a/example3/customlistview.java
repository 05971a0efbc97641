/*
 * Stand-in for the B4X CustomListView class: a vertical list of item panels in a scroll view.
 */
package b4a.example3;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class customlistview extends B4AClass.ImplB4AClass {
    public static class _clvitem {
        public B4XViewWrapper Panel;
        public Object Value;
    }

    private final ScrollViewWrapper scrollView = new ScrollViewWrapper();
    private final List items = new List();

    /**
     * callback and eventName are ignored here, so no events are raised, unlike CustomListView,
     * which raises events such as ItemClick through them.
     */
    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = new BA(ba, this, null, "b4a.example3.customlistview");
        scrollView.Initialize(this.ba, 0);
        items.Initialize();
        return "";
    }

    /**
     * lbl and props are ignored here, so designer settings take no effect.
     */
    public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
        B4XViewWrapper b = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
        b.AddView(scrollView.getObject(), 0, 0, b.getWidth(), b.getHeight());
        return "";
    }

    /** Adds the panel below the last item, as wide as the list. */
    public String _add(B4XViewWrapper pnl, Object value) {
        _clvitem item = new _clvitem();
        item.Panel = pnl;
        item.Value = value;
        scrollView.getPanel().AddView((android.view.View) pnl.getObject(), 0, scrollView.getPanel().getHeight(), scrollView.getWidth(), pnl.getHeight());
        scrollView.getPanel().setHeight(scrollView.getPanel().getHeight() + pnl.getHeight());
        items.Add(item);
        return "";
    }

    public String _clear() {
        scrollView.getPanel().RemoveAllViews();
        scrollView.getPanel().setHeight(0);
        items.Clear();
        return "";
    }

    public int _getsize() {
        return items.getSize();
    }

    public _clvitem _getrawlistitem(int index) {
        return (_clvitem) items.Get(index);
    }
}
