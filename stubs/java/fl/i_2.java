// Stand-in for an HTTP/IO library internal (OkHttp RealCall: p = canceled), named only by merged library code.
package fl;

public class i_2 {
    public boolean p;
}
