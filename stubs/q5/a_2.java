// Stand-in for the Google Mobile Ads SDK's RewardItem (shrunk q5.a_2): type and amount.
package q5;

public class a_2 {
    public final String a;
    public final int b;

    public a_2(String type, int amount) {
        a = type;
        b = amount;
    }
}
