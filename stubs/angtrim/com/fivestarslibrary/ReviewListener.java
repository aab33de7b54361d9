// Stand-in for the rating library's listener, which no reachable registry serves.
package angtrim.com.fivestarslibrary;

public interface ReviewListener {
    void onReview(int stars);
}
