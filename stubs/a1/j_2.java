// Stand-in for Google Mobile Ads' LoadAdError: a is the error code, b the message. The stand-in
// loads never fail, so none is ever made by the stubs.
package a1;

public class j_2 {

    public final int a;
    public final String b;

    public j_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + a + ", " + b + ")";
    }
}
