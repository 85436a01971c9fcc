// Stand-in for Material's SideSheetBehavior: x() sets the sheet's state.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {

    public int state;

    /**
     * Only stores the value; Material's setState also moves the sheet to that state.
     */
    public void x(int state) {
        this.state = state;
    }
}
