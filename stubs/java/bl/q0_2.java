// Stand-in for an HTTP/IO library internal (OkHttp ResponseBody: a = content length, c = source), named only by merged library code.
package bl;

public abstract class q0_2 {
    public abstract long a();

    public abstract ol.r_2 c();
}
