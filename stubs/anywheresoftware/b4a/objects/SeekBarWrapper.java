/*
 * Stand-in for the B4X runtime's SeekBar: Name_ValueChanged(Value, UserChanged) is raised on the BA
 * it was initialized with.
 */
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {
    public void Initialize(BA ba, String eventName) {
        init(ba, new SeekBar(ba.context), "");
        getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar s, int value, boolean fromUser) {
                ba.raiseEvent(s, eventName + "_valuechanged", value, fromUser);
            }

            public void onStartTrackingTouch(SeekBar s) {
            }

            public void onStopTrackingTouch(SeekBar s) {
            }
        });
    }

    public void setValue(int value) {
        getObject().setProgress(value);
    }

    public void setMax(int max) {
        getObject().setMax(max);
    }
}
