// Stand-in for Material's MaterialCalendar (obfuscated as datepicker.k_2); only its class name is used.
package com.google.android.material.datepicker;

public class k_2 {
}
