/* Stand-in for the myTarget SDK (not served): the reward a rewarded ad grants. Type only. */
package com.my.target.ads;

public final class Reward {
    public final String type;

    public Reward(String type) {
        this.type = type;
    }
}
