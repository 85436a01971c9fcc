// Stand-in for an HTTP/IO library internal (OkHttp Response: g = body), named only by merged library code.
package bl;

public class o0_2 {
    public q0_2 g;
}
