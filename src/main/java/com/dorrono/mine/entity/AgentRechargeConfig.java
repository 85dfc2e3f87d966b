/*
 * Holds a minimum and a maximum exchange rate as longs with plain accessors. Both read 0 until
 * set, and the class does not check how the two relate.
 */
package com.dorrono.mine.entity;

public class AgentRechargeConfig {

    private long minimum_exchange_rate;
    private long maximum_exchange_rate;

    public long getMinimum_exchange_rate() {
        return minimum_exchange_rate;
    }

    public void setMinimum_exchange_rate(long minimum_exchange_rate) {
        this.minimum_exchange_rate = minimum_exchange_rate;
    }

    public long getMaximum_exchange_rate() {
        return maximum_exchange_rate;
    }

    public void setMaximum_exchange_rate(long maximum_exchange_rate) {
        this.maximum_exchange_rate = maximum_exchange_rate;
    }
}
