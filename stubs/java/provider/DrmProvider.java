// Stand-in for a player-library internal (ExoMediaDrm.Provider), named only by merged library code: plainest body.
package provider;

public interface DrmProvider {
}
