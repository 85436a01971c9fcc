// Stand-in for the template library's SwitchButton: a framework Switch that reports changes to
// an m_2 listener.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchButton extends Switch {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(m_2 listener) {
        setOnCheckedChangeListener((button, checked) -> listener.a(checked));
    }
}
