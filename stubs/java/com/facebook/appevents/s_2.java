// Stand-in for the Facebook app-events session state: holds no events.
package com.facebook.appevents;

import com.facebook.internal.b_2;

public class s_2 {
    public s_2(b_2 identifiers, String anonymousAppDeviceGuid) {
    }

    public int b() {
        return 0;
    }
}
