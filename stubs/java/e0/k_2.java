// Stand-in for androidx.core.content.ContextCompat under its obfuscated name e0.k_2.
package e0;

public final class k_2 extends androidx.core.content.ContextCompat {
}
