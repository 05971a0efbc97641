/*
 * Stand-in for the B4X runtime's CheckBox and RadioButton: Name_CheckedChange(Checked) is raised on
 * the BA they were initialized with. RadioButtons with the same parent are one group: checking one
 * unchecks the others first.
 */
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    protected void initCompound(BA ba, T button, String eventName) {
        init(ba, button, "");
        button.setOnCheckedChangeListener((b, checked) -> {
            if (checked && b instanceof RadioButton && b.getParent() instanceof android.view.ViewGroup) {
                android.view.ViewGroup parent = (android.view.ViewGroup) b.getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i) != b && parent.getChildAt(i) instanceof RadioButton) ((RadioButton) parent.getChildAt(i)).setChecked(false);
                }
            }
            if (eventName.length() > 0) ba.raiseEvent(b, eventName + "_checkedchange", checked);
        });
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        public void Initialize(BA ba, String eventName) {
            initCompound(ba, new CheckBox(ba.context), eventName);
        }
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        public void Initialize(BA ba, String eventName) {
            initCompound(ba, new RadioButton(ba.context), eventName);
        }
    }
}
