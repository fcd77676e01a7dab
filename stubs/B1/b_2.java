// Stand-in for Unity Ads' SCAR load listener: n() is told that the ad loaded.
package B1;

public interface b_2 {
    void n();
}
