// Stand-in for the Firebase transport CCT backend factory.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
