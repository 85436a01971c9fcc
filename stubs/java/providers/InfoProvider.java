// Stand-in for the Firebase user-agent/info provider.
package providers;

public class InfoProvider {
}
