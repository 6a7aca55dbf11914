// Stand-in for the Google Mobile Ads SDK's AdInfo (shrunk p5.a_2): the query info of a unit and
// the ad string it goes with.
package p5;

import query.QueryData;

public class a_2 {
    public final QueryData a;
    public final String b;

    public a_2(QueryData queryInfo, String adString) {
        a = queryInfo;
        b = adString;
    }
}
