// Stand-in for a Firebase In-App Messaging fetch result: no campaigns here.
package common;

import java.util.Collections;
import java.util.List;

public class ConfigSnapshot {
    public List getCampaigns() {
        return Collections.emptyList();
    }
}
