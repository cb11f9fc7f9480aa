// Stand-in for the Smart AdServer SDK (not served): no ad, no fill.
package com.smartadserver.android.library.headerbidding;

public class SASBiddingAdResponse {
    public Price getBiddingAdPrice() { return new Price(); }

    public static class Price {
        public String getCurrency() { return "USD"; }

        public double getCpm() { return 0; }
    }
}
