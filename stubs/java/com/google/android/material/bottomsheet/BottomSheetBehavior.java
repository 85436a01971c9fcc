// Stand-in for Material's BottomSheetBehavior: W holds the callbacks registered on the sheet.
package com.google.android.material.bottomsheet;

import java.util.ArrayList;

public class BottomSheetBehavior {

    public final ArrayList W = new ArrayList();
}
