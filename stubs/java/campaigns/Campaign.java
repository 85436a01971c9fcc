// Stand-in for a Firebase In-App Messaging campaign: none exist here.
package campaigns;

import java.util.Collections;
import java.util.List;

public class Campaign {
    public List getTriggers() {
        return Collections.emptyList();
    }

    public boolean isTestDevice() {
        return false;
    }

    public String getImpressionKey() {
        return null;
    }

    public Info getCampaignInfo() {
        return null;
    }

    public Info getExperiment() {
        return null;
    }

    public static class Info {
        public String getName() {
            return null;
        }
    }
}
