// Stand-in for a one-argument function (Kotlin Function1) used by the activity-result glue.
package functions;

public interface UnaryFunction {
    Object invoke(Object arg);
}
