// Stand-in for a dependency-injection module named by merged library code.
package modules;

public class AppModule {
}
