// Stand-in for the rating library's listener, which no reachable registry serves.
package angtrim.com.fivestarslibrary;

public interface NegativeReviewListener {
    void onNegativeReview(int stars);
}
